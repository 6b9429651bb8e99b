/*
 * Binds one of several list modes, fixed by the constructor's viewType, to RecyclerView rows of
 * movies, series or episodes: modes 0 to 5 each have their own branch, and any other value takes a
 * default branch. Each mode has its own holder class, item class and click code. Modes 2 and 4 add
 * one trailing "show all" row after the items, so getItemCount, getItemViewType and
 * onBindViewHolder all treat position items.size() as that row. onCreateViewHolder stores the
 * parent's context in parentContext, which binding then reaches through each holder to load
 * thumbnails with Glide. Each item row gets its title, year, thumbnail, premium badge, colored tag
 * and click listener, and AppConfig flags decide whether the thumbnail is a placeholder, an image
 * proxy URL or the raw thumbnail string.
 */
package app.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.EpisodeItem;
import app.model.MovieItem;
import app.model.SeriesItem;
import app.ui2.AppConfig;
import app.ui2.DrawableRes;
import app.ui2.LayoutResources;
import app.ui4.AppUtils;

import com.bumptech.glide.Glide;
import com.razorpay.h0_2;

import java.util.ArrayList;

public final class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * List mode chosen once at construction and final, so the mode that created a holder is the
     * one that binds it. getItemCount, getItemViewType, onBindViewHolder and onCreateViewHolder
     * all switch on this field, not on the per-row view type RecyclerView passes in.
     */
    public final int viewType;
    /**
     * Context of the RecyclerView parent, overwritten on every onCreateViewHolder call. Glide
     * loads in onBindViewHolder reach it through the holder, and RecyclerView creates a holder
     * before binding it, so it is set by the time it is read.
     */
    public Context parentContext;
    /**
     * Context passed to the three-argument constructor; in this class it is read only when mode 3
     * inflates its item layout.
     */
    public Context context;
    /**
     * Raw list whose element class depends on the mode: MovieItem for modes 0, 2 and 5, SeriesItem
     * for 1, 4 and the default branch, and EpisodeItem for 3. An element of the wrong class makes
     * the casts in onBindViewHolder throw ClassCastException.
     */
    public ArrayList items;

    /**
     * Row count is items.size() in every mode except 2 and 4, which add the trailing show-all row.
     * For example, 3 items in mode 4 give 4 rows: positions 0 to 2 are items and position 3 is
     * show all. An empty list in those two modes still yields one row, the show-all link alone.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case 5 -> {return items.size();}
            case 4 -> {return items.size() + 1;}
            case 3 -> {return items.size();}
            // Mode 2 counts the same extra row as mode 4, matching the position == items.size()
            // checks in getItemViewType and onBindViewHolder.
            case 2 -> {return items.size() + 1;}            case 1 -> {
                return items.size();
            }
            default -> {
                return items.size();
            }
        }
    }

    /**
     * Sets only the mode; context and items stay null until assigned through their public fields,
     * and getItemCount calls items.size().
     */
    public ContentListAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Main constructor; the list reference is stored, not copied, so later changes to that list
     * reach this adapter but need a RecyclerView notify call to be redrawn.
     */
    public ContentListAdapter(Context context, int viewType, ArrayList items) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }


    /**
     * Returns layout ids as view types: AppConfig.ITEM_VIEW for item rows and
     * LayoutResources.show_all for the trailing row in modes 2 and 4. Modes 3, 5 and the default
     * fall through to RecyclerView's default type; their onCreateViewHolder branches never read
     * the view type, so that value only groups recycled holders.
     */
    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 0 -> {
                return AppConfig.ITEM_VIEW;
            }
            case 1 -> {
                return AppConfig.ITEM_VIEW;
            }
            case 2 -> {
                // The extra last position shows the "show all" item
                if (position == items.size()) {
                    return LayoutResources.show_all;
                } else {
                    return AppConfig.ITEM_VIEW;
                }
            }
            // Same rule as mode 2: with 4 series, positions 0 to 3 return ITEM_VIEW and position 4
            // returns show_all.
            case 4 -> {
                if (position == items.size()) {
                    return LayoutResources.show_all;
                } else {
                    return AppConfig.ITEM_VIEW;
                }
            }

        }
        return super.getItemViewType(position);
    }

    /**
     * Casts the holder and the item to the classes the mode expects, then fills the row. Badge and
     * tag visibility are set in both branches because RecyclerView reuses holders, and a row bound
     * earlier may have left a badge or tag visible.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0 -> {
                // Mode 0 pairs ContentViewHolder with MovieItem; onCreateViewHolder builds a
                // ContentViewHolder for this mode, so the cast holds.
                ContentViewHolder contentHolder = (ContentViewHolder) holder;
                MovieItem movieInfo = (MovieItem) items.get(position);

                // Set text data
                contentHolder.title.setText(movieInfo.title);
                // Reads the same element a second time, so this is the same value as
                // movieInfo.year.
                contentHolder.year.setText(((MovieItem) items.get(position)).year);

                // usePlaceholderImages is checked before useImageProxy, so with both true only the
                // placeholder drawable loads and the item's thumbnail is never read.
                if (AppConfig.usePlaceholderImages) {
                    Glide.with(contentHolder.owner.parentContext)
                            .load(DrawableRes.thumbnail_placeholder)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(contentHolder.thumbnail);

                } else if (AppConfig.useImageProxy) {
                    // The thumbnail goes through encodeUrl first and base64Encode second, and is
                    // appended after "/imageProxy/" on AppConfig.apiBaseUrl. Reversing the two calls changes
                    // the path.
                    StringBuilder url = new StringBuilder();
                    url.append(AppConfig.apiBaseUrl).append("/imageProxy/").append(AppUtils.base64Encode(AppUtils.encodeUrl(movieInfo.thumbnail)));
                    Glide.with(contentHolder.owner.parentContext)
                            .load(url.toString())
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(contentHolder.thumbnail);
                } else {
                    // Direct load of the item's thumbnail string, with the placeholder drawable
                    // shown while Glide loads it.
                    Glide.with(contentHolder.owner.parentContext)
                            .load(movieInfo.thumbnail)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(contentHolder.thumbnail);
                }


                // Set Premium Tag For Items with Premium Type
                if (AppConfig.MOVIE_TAG_MODE == 0) {
                    // Automatic

                    // Premium Tag Show / Hide
                    if (movieInfo.type == 1) {
                        // In automatic mode, only movie type 1 shows the badge; type 0 or any
                        // other value hides it.
                        contentHolder.premiumTag.setVisibility(View.VISIBLE);
                    } else {
                        // MOVIE_TAG_MODE values other than 0, 1 and 2 make no visibility call, so
                        // the badge keeps whatever state the recycled view had.
                        contentHolder.premiumTag.setVisibility(View.GONE);
                    }

                } else if (AppConfig.MOVIE_TAG_MODE == 1) {
                    // Always Hide

                    // Premium Tag Show / Hide
                    contentHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.MOVIE_TAG_MODE == 2) {
                    // Always show

                    // Premium Tag Show / Hide
                    contentHolder.premiumTag.setVisibility(View.VISIBLE);

                }

                // Set Tag
                if (!movieInfo.tagLabel.isEmpty()) {
                    // This block runs only for a non-empty label, and tagLabel must be non-null
                    // for isEmpty. Both color strings must be in a form Color.parseColor accepts,
                    // such as #RRGGBB or #AARRGGBB, or it throws IllegalArgumentException.
                    contentHolder.tagText.setText(movieInfo.tagLabel);
                    contentHolder.tagCard.setVisibility(View.VISIBLE);
                    contentHolder.tagText.setTextColor(Color.parseColor(movieInfo.tagTextColor));
                    // Tints the card's existing background rather than replacing it, so the card
                    // keeps its shape and changes only its color.
                    contentHolder.tagCard.setBackgroundTintList(
                            ColorStateList.valueOf(
                                    Color.parseColor(movieInfo.tagBackgroundColor)
                            )
                    );
                } else {
                    // GONE, not INVISIBLE, so a row without a label takes no space for the tag
                    // card.
                    contentHolder.tagCard.setVisibility(View.GONE);
                }

                // Click Listener
                ContentClickListener contentClickListener = new ContentClickListener(this, position, 0);
                // The listener captures this adapter, the position as it is at bind time, and code
                // 0. In this class, ContentClickListener gets 0 in mode 0, 1 in mode 1, 7 in mode
                // 3 and 9 in mode 4.
                contentHolder.itemCard.setOnClickListener(contentClickListener);
            }
            case 1 -> {
                // Mode 1 binds SeriesItem into MovieViewHolder2, whose adapter field holds the
                // adapter passed to it, and reads parentContext from there for Glide.
                MovieViewHolder2 seriesHolder = (MovieViewHolder2) holder;
                SeriesItem movieInfo = (SeriesItem) items.get(position);

                seriesHolder.title.setText(movieInfo.title);
                seriesHolder.year.setText(((SeriesItem) items.get(position)).year);

                if (AppConfig.usePlaceholderImages) {
                    Glide.with(seriesHolder.adapter.parentContext)
                            .load(DrawableRes.thumbnail_placeholder)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(seriesHolder.thumbnail);

                } else if (AppConfig.useImageProxy) {
                    StringBuilder url = new StringBuilder();
                    // Same proxy path as mode 0: apiBaseUrl, then "/imageProxy/", then
                    // base64Encode applied to encodeUrl of the thumbnail.
                    url.append(AppConfig.apiBaseUrl).append("/imageProxy/").append(AppUtils.base64Encode(AppUtils.encodeUrl(movieInfo.thumbnail)));
                    Glide.with(seriesHolder.adapter.parentContext)
                            .load(url.toString())
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(seriesHolder.thumbnail);
                } else {
                    Glide.with(seriesHolder.adapter.parentContext)
                            .load(movieInfo.thumbnail)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(seriesHolder.thumbnail);
                }

                // Set Premium Tag For Items with Premium Type
                if (AppConfig.SERIES_TAG_MODE == 0) {
                    // Automatic

                    // Premium Tag Show / Hide
                    if (movieInfo.type == 2) {
                        // Series differ from movies here: the automatic rule reads SERIES_TAG_MODE
                        // and shows the badge for type 2, not type 1.
                        seriesHolder.premiumTag.setVisibility(View.VISIBLE);
                    } else {
                        seriesHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.SERIES_TAG_MODE == 1) {
                    // Always Hide

                    // Premium Tag Show / Hide
                    seriesHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.SERIES_TAG_MODE == 2) {
                    // Always show

                    // Premium Tag Show / Hide
                    seriesHolder.premiumTag.setVisibility(View.VISIBLE);

                }

                // Set Tag
                if (!movieInfo.tagLabel.isEmpty()) {
                    seriesHolder.tagText.setText(movieInfo.tagLabel);
                    seriesHolder.tagCard.setVisibility(View.VISIBLE);
                    seriesHolder.tagText.setTextColor(Color.parseColor(movieInfo.tagTextColor));
                    seriesHolder.tagCard.setBackgroundTintList(
                            ColorStateList.valueOf(
                                    Color.parseColor(movieInfo.tagBackgroundColor)
                            )
                    );
                } else {
                    // As with movies, an empty label hides the tag card so a recycled row does not
                    // keep an old tag.
                    seriesHolder.tagCard.setVisibility(View.GONE);
                }

                // Click Listener
                ContentClickListener contentClickListener = new ContentClickListener(this, position, 1);
                // Series clicks carry code 1 and go on the holder's card view.
                seriesHolder.card.setOnClickListener(contentClickListener);
            }
            case 2 -> {
                // Mode 2 uses MovieTagViewHolder for both the item layout and the show_all layout;
                // the position decides which of its views are filled.
                MovieTagViewHolder tagHolder = (MovieTagViewHolder) holder;
                // Positions below items.size() are movies. Position items.size() is the extra row
                // counted by getItemCount, where items.get would be out of range.
                if (position != items.size()) {
                    MovieItem movieInfo = (MovieItem) items.get(position);

                    tagHolder.titleText.setText(movieInfo.title);
                    tagHolder.yearText.setText(((MovieItem) items.get(position)).year);

                    if (AppConfig.usePlaceholderImages) {
                        Glide.with(tagHolder.owner.parentContext)
                                .load(DrawableRes.thumbnail_placeholder)
                                .placeholder(DrawableRes.thumbnail_placeholder)
                                .into(tagHolder.thumbnail);

                    } else if (AppConfig.useImageProxy) {
                        StringBuilder url = new StringBuilder();
                        url.append(AppConfig.apiBaseUrl).append("/imageProxy/").append(AppUtils.base64Encode(AppUtils.encodeUrl(movieInfo.thumbnail)));
                        Glide.with(tagHolder.owner.parentContext)
                                .load(url.toString())
                                .placeholder(DrawableRes.thumbnail_placeholder)
                                .into(tagHolder.thumbnail);
                    } else {
                        Glide.with(tagHolder.owner.parentContext)
                                .load(movieInfo.thumbnail)
                                .placeholder(DrawableRes.thumbnail_placeholder)
                                .into(tagHolder.thumbnail);
                    }

                    // Premium tag is hidden in every mode
                    if (AppConfig.MOVIE_TAG_MODE == 0) {
                        if (movieInfo.type == 1) {
                            tagHolder.premiumTag.setVisibility(View.GONE);
                        } else {
                            tagHolder.premiumTag.setVisibility(View.GONE);
                        }

                    } else if (AppConfig.MOVIE_TAG_MODE == 1) {
                        tagHolder.premiumTag.setVisibility(View.GONE);
                    } else if (AppConfig.MOVIE_TAG_MODE == 2) {
                        tagHolder.premiumTag.setVisibility(View.GONE);

                    }

                    // Set Tag
                    if (!movieInfo.tagLabel.isEmpty()) {
                        tagHolder.tagText.setText(movieInfo.tagLabel);
                        tagHolder.tagCard.setVisibility(View.VISIBLE);
                        tagHolder.tagText.setTextColor(Color.parseColor(movieInfo.tagTextColor));
                        tagHolder.tagCard.setBackgroundTintList(
                                ColorStateList.valueOf(
                                        Color.parseColor(movieInfo.tagBackgroundColor)
                                )
                        );
                    } else {
                        tagHolder.tagCard.setVisibility(View.GONE);
                    }


                    // Click Listener
                    com.google.android.exoplayer2.ui.A_2 contentClickListener = new com.google.android.exoplayer2.ui.A_2(this, position, 8);
                    // Movie rows in this mode get an A_2 built with this adapter, the position and
                    // 8, instead of a ContentClickListener.
                    tagHolder.movieCard.setOnClickListener(contentClickListener);
                } else {
                    // The show-all text color is parsed from AppConfig.SHOW_ALL_TEXT_COLOR on each
                    // bind, so an unparsable value throws here.
                    tagHolder.showAllText.setTextColor(Color.parseColor(AppConfig.SHOW_ALL_TEXT_COLOR));
                    // The show-all card gets a new MoviesTabClickListener built with no adapter or
                    // position.
                    MoviesTabClickListener moviesTabClickListener = new MoviesTabClickListener();
                    tagHolder.showAllCard.setOnClickListener(moviesTabClickListener);
                }
            }
            case 3 -> {
                // Mode 3 binds EpisodeItem into TagMovieHolder and has no show-all row.
                TagMovieHolder episodeHolder = (TagMovieHolder) holder;
                EpisodeItem movieInfo = (EpisodeItem) items.get(position);

                episodeHolder.titleText.setText(movieInfo.title);
                episodeHolder.yearText.setText(((EpisodeItem) items.get(position)).year);

                if (AppConfig.usePlaceholderImages) {
                    Glide.with(episodeHolder.owner.parentContext)
                            .load(DrawableRes.thumbnail_placeholder)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(episodeHolder.thumbnail);

                } else if (AppConfig.useImageProxy) {
                    StringBuilder url = new StringBuilder();
                    url.append(AppConfig.apiBaseUrl).append("/imageProxy/").append(AppUtils.base64Encode(AppUtils.encodeUrl(movieInfo.thumbnail)));
                    Glide.with(episodeHolder.owner.parentContext)
                            .load(url.toString())
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(episodeHolder.thumbnail);
                } else {
                    Glide.with(episodeHolder.owner.parentContext)
                            .load(movieInfo.thumbnail)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(episodeHolder.thumbnail);
                }


                // Set Premium Tag For Items with Premium Type
                if (((EpisodeItem) items.get(position)).type == 1) {
                    // Episodes ignore both tag-mode settings: the badge shows exactly when the
                    // item's type is 1.
                    episodeHolder.premiumTag.setVisibility(View.VISIBLE);
                } else {
                    episodeHolder.premiumTag.setVisibility(View.GONE);
                }


                // Set Tag
                if (!movieInfo.tagLabel.isEmpty()) {
                    episodeHolder.tagText.setText(movieInfo.tagLabel);
                    episodeHolder.tagCard.setVisibility(View.VISIBLE);
                    episodeHolder.tagText.setTextColor(Color.parseColor(movieInfo.tagTextColor));
                    episodeHolder.tagCard.setBackgroundTintList(
                            ColorStateList.valueOf(
                                    Color.parseColor(movieInfo.tagBackgroundColor)
                            )
                    );
                } else {
                    episodeHolder.tagCard.setVisibility(View.GONE);
                }

                // Click Listener
                ContentClickListener contentClickListener = new ContentClickListener(this, position, 7);
                // Episode clicks carry code 7 and go on the holder's movieItem view.
                episodeHolder.movieItem.setOnClickListener(contentClickListener);
            }
            case 4 -> {
                // Mode 4 mirrors mode 2 for series: series rows plus a trailing show-all row, both
                // held in ShowAllMovieHolder.
                ShowAllMovieHolder showAllHolder = (ShowAllMovieHolder) holder;
                // Position items.size() is the show-all row; smaller positions index into items.
                if (position != items.size()) {
                    SeriesItem movieInfo = (SeriesItem) items.get(position);

                    showAllHolder.titleText.setText(movieInfo.title);
                    showAllHolder.yearText.setText(((SeriesItem) items.get(position)).year);

                    if (AppConfig.usePlaceholderImages) {
                        Glide.with(showAllHolder.owner.parentContext)
                                .load(DrawableRes.thumbnail_placeholder)
                                .placeholder(DrawableRes.thumbnail_placeholder)
                                .into(showAllHolder.thumbnail);

                    } else if (AppConfig.useImageProxy) {
                        StringBuilder url = new StringBuilder();
                        url.append(AppConfig.apiBaseUrl).append("/imageProxy/").append(AppUtils.base64Encode(AppUtils.encodeUrl(movieInfo.thumbnail)));
                        Glide.with(showAllHolder.owner.parentContext)
                                .load(url.toString())
                                .placeholder(DrawableRes.thumbnail_placeholder)
                                .into(showAllHolder.thumbnail);
                    } else {
                        Glide.with(showAllHolder.owner.parentContext)
                                .load(movieInfo.thumbnail)
                                .placeholder(DrawableRes.thumbnail_placeholder)
                                .into(showAllHolder.thumbnail);
                    }

                    // Premium tag is hidden in every mode
                    if (AppConfig.SERIES_TAG_MODE == 0) {
                        if (movieInfo.type == 2) {
                            showAllHolder.premiumTag.setVisibility(View.GONE);
                        } else {
                            showAllHolder.premiumTag.setVisibility(View.GONE);
                        }
                    } else if (AppConfig.SERIES_TAG_MODE == 1) {
                        showAllHolder.premiumTag.setVisibility(View.GONE);
                    } else if (AppConfig.SERIES_TAG_MODE == 2) {
                        showAllHolder.premiumTag.setVisibility(View.GONE);

                    }


                    // Set Tag
                    if (!movieInfo.tagLabel.isEmpty()) {
                        showAllHolder.tagText.setText(movieInfo.tagLabel);
                        showAllHolder.tagCard.setVisibility(View.VISIBLE);
                        showAllHolder.tagText.setTextColor(Color.parseColor(movieInfo.tagTextColor));
                        showAllHolder.tagCard.setBackgroundTintList(
                                ColorStateList.valueOf(
                                        Color.parseColor(movieInfo.tagBackgroundColor)
                                )
                        );
                    } else {
                        showAllHolder.tagCard.setVisibility(View.GONE);
                    }

                    // Click Listener
                    ContentClickListener contentClickListener = new ContentClickListener(this, position, 9);
                    // Series rows here use ContentClickListener with code 9 on the movieItem view.
                    showAllHolder.movieItem.setOnClickListener(contentClickListener);
                } else {
                    showAllHolder.showAllText.setTextColor(Color.parseColor(AppConfig.SHOW_ALL_TEXT_COLOR));
                    // The show-all card gets an h0_2 built with 1, not the MoviesTabClickListener
                    // that mode 2 uses.
                    h0_2 allListLink = new h0_2(1);
                    showAllHolder.showAllCard.setOnClickListener(allListLink);
                }
            }
            case 5 -> {
                // Mode 5 binds MovieItem into MovieGridHolder with no show-all row; its badge
                // logic matches mode 0.
                MovieGridHolder gridHolder = (MovieGridHolder) holder;
                MovieItem movieInfo = (MovieItem) items.get(position);

                gridHolder.titleText.setText(movieInfo.title);
                gridHolder.yearText.setText(((MovieItem) items.get(position)).year);

                if (AppConfig.usePlaceholderImages) {
                    Glide.with(gridHolder.owner.parentContext)
                            .load(DrawableRes.thumbnail_placeholder)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(gridHolder.thumbnail);

                } else if (AppConfig.useImageProxy) {
                    StringBuilder url = new StringBuilder();
                    url.append(AppConfig.apiBaseUrl).append("/imageProxy/").append(AppUtils.base64Encode(AppUtils.encodeUrl(movieInfo.thumbnail)));
                    Glide.with(gridHolder.owner.parentContext)
                            .load(url.toString())
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(gridHolder.thumbnail);
                } else {
                    Glide.with(gridHolder.owner.parentContext)
                            .load(movieInfo.thumbnail)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(gridHolder.thumbnail);
                }


                // Set Premium Tag For Items with Premium Type
                if (AppConfig.MOVIE_TAG_MODE == 0) {
                    // Automatic

                    // Premium Tag Show / Hide
                    if (movieInfo.type == 1) {
                        gridHolder.premiumTag.setVisibility(View.VISIBLE);
                    } else {
                        gridHolder.premiumTag.setVisibility(View.GONE);
                    }

                } else if (AppConfig.MOVIE_TAG_MODE == 1) {
                    // Always Hide

                    // Premium Tag Show / Hide
                    gridHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.MOVIE_TAG_MODE == 2) {
                    // Always show

                    // Premium Tag Show / Hide
                    gridHolder.premiumTag.setVisibility(View.VISIBLE);

                }


                // Set Tag
                if (!movieInfo.tagLabel.isEmpty()) {
                    gridHolder.tagText.setText(movieInfo.tagLabel);
                    gridHolder.tagCard.setVisibility(View.VISIBLE);
                    gridHolder.tagText.setTextColor(Color.parseColor(movieInfo.tagTextColor));
                    gridHolder.tagCard.setBackgroundTintList(
                            ColorStateList.valueOf(
                                    Color.parseColor(movieInfo.tagBackgroundColor)
                            )
                    );
                } else {
                    gridHolder.tagCard.setVisibility(View.GONE);
                }

                // Click Listener
                com.google.android.exoplayer2.ui.A_2 contentClickListener = new com.google.android.exoplayer2.ui.A_2(this, position, 14);
                // Grid clicks get an A_2 built with this adapter, the position and 14.
                gridHolder.movieItem.setOnClickListener(contentClickListener);
            }
            default -> {
                // Any mode outside 0 to 5 lands here and binds SeriesItem into MovieTagHolder; its
                // badge logic follows SERIES_TAG_MODE as in mode 1.
                MovieTagHolder seriesTagHolder = (MovieTagHolder) holder;
                SeriesItem movieInfo = (SeriesItem) items.get(position);

                seriesTagHolder.titleText.setText(movieInfo.title);
                seriesTagHolder.yearText.setText(((SeriesItem) items.get(position)).year);

                if (AppConfig.usePlaceholderImages) {
                    Glide.with(seriesTagHolder.owner.parentContext)
                            .load(DrawableRes.thumbnail_placeholder)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(seriesTagHolder.thumbnail);

                } else if (AppConfig.useImageProxy) {
                    StringBuilder url = new StringBuilder();
                    url.append(AppConfig.apiBaseUrl).append("/imageProxy/").append(AppUtils.base64Encode(AppUtils.encodeUrl(movieInfo.thumbnail)));
                    Glide.with(seriesTagHolder.owner.parentContext)
                            .load(url.toString())
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(seriesTagHolder.thumbnail);
                } else {
                    Glide.with(seriesTagHolder.owner.parentContext)
                            .load(movieInfo.thumbnail)
                            .placeholder(DrawableRes.thumbnail_placeholder)
                            .into(seriesTagHolder.thumbnail);
                }


                // Set Premium Tag For Items with Premium Type
                if (AppConfig.SERIES_TAG_MODE == 0) {
                    // Automatic

                    // Premium Tag Show / Hide
                    if (movieInfo.type == 2) {
                        // As in mode 1, automatic mode shows the series badge for type 2 only.
                        seriesTagHolder.premiumTag.setVisibility(View.VISIBLE);
                    } else {
                        seriesTagHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.SERIES_TAG_MODE == 1) {
                    // Always Hide

                    // Premium Tag Show / Hide
                    seriesTagHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.SERIES_TAG_MODE == 2) {
                    // Always show

                    // Premium Tag Show / Hide
                    seriesTagHolder.premiumTag.setVisibility(View.VISIBLE);

                }


                // Set Tag
                if (!movieInfo.tagLabel.isEmpty()) {
                    seriesTagHolder.tagText.setText(movieInfo.tagLabel);
                    seriesTagHolder.tagCard.setVisibility(View.VISIBLE);
                    seriesTagHolder.tagText.setTextColor(Color.parseColor(movieInfo.tagTextColor));
                    seriesTagHolder.tagCard.setBackgroundTintList(
                            ColorStateList.valueOf(
                                    Color.parseColor(movieInfo.tagBackgroundColor)
                            )
                    );
                } else {
                    seriesTagHolder.tagCard.setVisibility(View.GONE);
                }

                // Click Listener
                com.google.android.exoplayer2.ui.A_2 contentClickListener = new com.google.android.exoplayer2.ui.A_2(this, position, 15);
                // A_2 again, this time with 15, on the holder's movieItem view.
                seriesTagHolder.movieItem.setOnClickListener(contentClickListener);
            }
        }
    }


    /**
     * Switches on this.viewType, the list mode, while the parameter of the same name is the row
     * type from getItemViewType. Only modes 2 and 4 read the parameter, to choose between the item
     * layout and show_all. Every branch first stores the parent's context in parentContext for the
     * Glide loads done during binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (this.viewType) {
            case 5 -> {
                parentContext = parent.getContext();
                View view = LayoutInflater.from(parent.getContext()).inflate(AppConfig.ITEM_VIEW, parent, false);
                return new MovieGridHolder(this, view);
            }
            case 4 -> {
                parentContext = parent.getContext();
                View view;
                // ITEM_VIEW gets the item layout; the other type getItemViewType can return in
                // this mode is show_all, which gets the show-all layout.
                if (viewType == AppConfig.ITEM_VIEW) {
                    view = LayoutInflater.from(parent.getContext()).inflate(AppConfig.ITEM_VIEW, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.show_all, parent, false);
                }
                // The same holder class wraps either layout; onBindViewHolder chooses which views
                // to use by comparing the position with items.size().
                return new ShowAllMovieHolder(this, view);
            }
            case 3 -> {
                parentContext = parent.getContext();
                // Unlike the other branches, this one inflates from the context field set by the
                // constructor, not from the parent's context, so mode 3 needs that field set
                // before views are created.
                View view = LayoutInflater.from(context).inflate(AppConfig.ITEM_VIEW, parent, false);
                return new TagMovieHolder(this, view);
            }
            case 2 -> {
                parentContext = parent.getContext();
                View view;
                if (viewType == AppConfig.ITEM_VIEW) {
                    view = LayoutInflater.from(parent.getContext()).inflate(AppConfig.ITEM_VIEW, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.show_all, parent, false);
                }
                // As in mode 4, one holder class serves both layouts, and binding picks its fields
                // by position.
                return new MovieTagViewHolder(this, view);
            }
            case 1 -> {
                parentContext = parent.getContext();
                View view = LayoutInflater.from(parent.getContext()).inflate(AppConfig.ITEM_VIEW, parent, false);
                return new MovieViewHolder2(this, view);
            }
            case 0 -> {
                parentContext = parent.getContext();
                View view = LayoutInflater.from(parent.getContext()).inflate(AppConfig.ITEM_VIEW, parent, false);
                return new ContentViewHolder(this, view);
            }
            // The default mode builds MovieTagHolder, matching the default branch of
            // onBindViewHolder.
            default -> {
                parentContext = parent.getContext();
                View view = LayoutInflater.from(parent.getContext()).inflate(AppConfig.ITEM_VIEW, parent, false);
                return new MovieTagHolder(this, view);
            }
        }
    }


}
