/*
 * Binds a list of favorites, movies, series or subscriptions to RecyclerView rows, with one row
 * kind fixed for the whole adapter by viewType. onCreateViewHolder inflates that kind's layout and
 * stores the parent's context. onBindViewHolder casts the holder and the items entry to the
 * matching types, fills the text, loads the image with Glide and attaches a click listener that
 * carries the position. AppConfig flags decide whether images load directly, through the API's
 * image proxy, or as the placeholder drawable.
 */
package app.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppConfig;
import app.ui2.DrawableRes;
import app.ui2.LayoutResources;
import app.ui2.MipmapResources;
import app.ui4.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.A_2;
import com.lanrino.online.Favorites;
import com.lanrino.online.SubscriptionList;
import com.lanrino.online.utils.BaseActivity;

import java.util.ArrayList;

import app.model.FavoriteItem;
import app.model.MovieItem;
import app.model.SeriesItem;
import app.model.SubscriptionItem;

import transform.ImageTransform;

public final class ItemAdapter extends RecyclerView.Adapter{


    /**
     * Fixed at construction: 0 is favorites, 1 movie rows, 2 series cards, and any other value
     * subscriptions. Both onCreateViewHolder and onBindViewHolder switch on it, so every row in
     * one adapter is the same kind.
     */
    public final int viewType;
    /**
     * Cast to Favorites when viewType is 0 and to SubscriptionList for the default kind, so it
     * must be that activity type there; kinds 1 and 2 never read it.
     */
    public BaseActivity activity;
    /**
     * Read by position. Every element must be the model class for viewType (FavoriteItem,
     * MovieItem, SeriesItem or SubscriptionItem), because each bind casts without checking.
     */
    public ArrayList items;
    /**
     * Overwritten with the parent's context by each onCreateViewHolder call, and null until the
     * first holder is created.
     */
    public Context context;

    /**
     * Leaves activity, items and context null. items must be assigned before the RecyclerView asks
     * for the count or binds a row, and kinds 0 and default also need activity.
     */
    public ItemAdapter(int viewType ) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the same size, so the count is the list length whatever the kind;
        // an empty list shows no rows.
        return switch (viewType) {
            case 0 -> items.size();
            case 1 -> items.size();
            case 2 -> items.size();
            default -> items.size();
        };

    }

    @Override
    public final void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        switch (viewType){
            case 0:
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
                favoriteViewHolder.title.setText(((FavoriteItem) items.get(position)).title);
                favoriteViewHolder.subtitle.setText(((FavoriteItem) items.get(position)).subtitle);

                // Proxy mode encodes the image URL, turns it into a path with AppUtils.toProxyPath
                // and appends it to apiBaseUrl plus /imageProxy/. Otherwise the URL loads as
                // stored. Both paths show the thumbnail placeholder while loading.
                if (AppConfig.useImageProxy) {
                    ((RequestBuilder) Glide.with(favoriteViewHolder.adapter.context)
                            .load(AppConfig.apiBaseUrl + "/imageProxy/" + AppUtils.toProxyPath(AppUtils.encodeUrl(((FavoriteItem) items.get(position)).imageUrl)))
                            .placeholder(DrawableRes.thumbnail_placeholder))
                            .into(favoriteViewHolder.thumbnail);
                } else {
                    ((RequestBuilder) Glide.with(favoriteViewHolder.adapter.context)
                            .load(((FavoriteItem) items.get(position)).imageUrl)
                            .placeholder(DrawableRes.thumbnail_placeholder))
                            .into(favoriteViewHolder.thumbnail);
                }

                // labelText must be non-null. A non-empty label shows the container, and both
                // color strings go through Color.parseColor, which throws IllegalArgumentException
                // on a string it cannot parse. The explicit GONE for an empty label matters
                // because a recycled view may still show the previous row's label.
                if (!((FavoriteItem) items.get(position)).labelText.isEmpty()) {
                    favoriteViewHolder.label.setText(((FavoriteItem) items.get(position)).labelText);
                    favoriteViewHolder.labelContainer.setVisibility(View.VISIBLE);
                    favoriteViewHolder.label.setTextColor(Color.parseColor(((FavoriteItem) items.get(position)).labelTextColor));
                    favoriteViewHolder.labelContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(((FavoriteItem) items.get(position)).labelBackgroundColor)));
                } else {
                    favoriteViewHolder.labelContainer.setVisibility(View.GONE);
                }

                // Only item type 1 shows the badge; setting GONE otherwise resets a recycled row.
                if (((FavoriteItem) items.get(position)).type == 1) {
                    favoriteViewHolder.badge.setVisibility(View.VISIBLE);
                } else {
                    favoriteViewHolder.badge.setVisibility(View.GONE);
                }

                // The listener receives the adapter and the bound position. Its third argument
                // differs per row kind: 3 here, 10 and 11 for movies and series, 8 for
                // subscriptions.
                favoriteViewHolder.container.setOnClickListener(new ContentClickListener(this, position, 3));
                break;
            case 1:
                MovieListHolder movieListHolder = (MovieListHolder)holder;
                movieListHolder.titleText.setText(((MovieItem) items.get(position)).title);
                movieListHolder.yearText.setText(((MovieItem) items.get(position)).year);

                // usePlaceholderImages is tested before useImageProxy, so it wins: the placeholder
                // drawable itself is loaded and no remote image is requested. Favorite rows do not
                // check this flag.
                if (AppConfig.usePlaceholderImages) {
                    ((RequestBuilder) Glide.with(movieListHolder.owner.context)
                            .load(DrawableRes.thumbnail_placeholder)
                            .placeholder(DrawableRes.thumbnail_placeholder))
                            .into(movieListHolder.thumbnail);
                } else if (AppConfig.useImageProxy) {
                    ((RequestBuilder) Glide.with(movieListHolder.owner.context)
                            .load(AppConfig.apiBaseUrl + "/imageProxy/" + AppUtils.toProxyPath(AppUtils.encodeUrl(((MovieItem) items.get(position)).thumbnail)))
                            .placeholder(DrawableRes.thumbnail_placeholder))
                            .into(movieListHolder.thumbnail);
                } else {
                    ((RequestBuilder) Glide.with(movieListHolder.owner.context)
                            .load(((MovieItem) items.get(position)).thumbnail)
                            .placeholder(DrawableRes.thumbnail_placeholder))
                            .into(movieListHolder.thumbnail);
                }

                // When AppConfig.type is 0, 1 or 2 the premium tag ends hidden whatever the item's
                // type. Any other value leaves its visibility as the layout or an earlier bind
                // left it.
                if (AppConfig.type == 0) {
                    if (((MovieItem) items.get(position)).type == 1) {
                        movieListHolder.premiumTag.setVisibility(View.GONE);
                    } else {
                        movieListHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.type == 1) {
                    movieListHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.type == 2) {
                    movieListHolder.premiumTag.setVisibility(View.GONE);
                }

                // The label rules match the favorite row: tagLabel must not be null, and both
                // colors must be parseable.
                if (!((MovieItem) items.get(position)).tagLabel.isEmpty()) {
                    movieListHolder.tagText.setText(((MovieItem) items.get(position)).tagLabel);
                    movieListHolder.tagCard.setVisibility(View.VISIBLE);
                    movieListHolder.tagText.setTextColor(Color.parseColor(((MovieItem) items.get(position)).tagTextColor));
                    movieListHolder.tagCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(((MovieItem) items.get(position)).tagBackgroundColor)));
                } else {
                    movieListHolder.tagCard.setVisibility(View.GONE);
                }

                // Movie rows use A_2 rather than ContentClickListener, with code 10.
                movieListHolder.movieItem.setOnClickListener(new A_2(this, position, 10));
                break;
            case 2:
                // Series cards repeat the movie-row logic with SeriesItem data in a
                // MovieCardHolder, so the same flag order and tag rules apply.
                MovieCardHolder movieCardHolder = (MovieCardHolder) holder;
                movieCardHolder.titleText.setText(((SeriesItem) items.get(position)).title);
                movieCardHolder.yearText.setText(((SeriesItem) items.get(position)).year);

                if (AppConfig.usePlaceholderImages) {
                    ((RequestBuilder) Glide.with(movieCardHolder.owner.context)
                            .load(DrawableRes.thumbnail_placeholder)
                            .placeholder(DrawableRes.thumbnail_placeholder))
                            .into(movieCardHolder.thumbnail);
                } else if (AppConfig.useImageProxy) {
                    ((RequestBuilder) Glide.with(movieCardHolder.owner.context)
                            .load(AppConfig.apiBaseUrl + "/imageProxy/" + AppUtils.toProxyPath(AppUtils.encodeUrl(((SeriesItem) items.get(position)).thumbnail)))
                            .placeholder(DrawableRes.thumbnail_placeholder))
                            .into(movieCardHolder.thumbnail);
                } else {
                    ((RequestBuilder) Glide.with(movieCardHolder.owner.context)
                            .load(((SeriesItem) items.get(position)).thumbnail)
                            .placeholder(DrawableRes.thumbnail_placeholder))
                            .into(movieCardHolder.thumbnail);
                }

                if (AppConfig.type == 0) {
                    if (((SeriesItem) items.get(position)).type == 1) {
                        movieCardHolder.premiumTag.setVisibility(View.GONE);
                    } else {
                        movieCardHolder.premiumTag.setVisibility(View.GONE);
                    }
                } else if (AppConfig.type == 1) {
                    movieCardHolder.premiumTag.setVisibility(View.GONE);
                } else if (AppConfig.type == 2) {
                    movieCardHolder.premiumTag.setVisibility(View.GONE);
                }

                // The same tag rules as movie rows apply: tagLabel must be non-null and both
                // colors must be parseable.
                if (!((SeriesItem) items.get(position)).tagLabel.isEmpty()) {
                    movieCardHolder.tagText.setText(((SeriesItem) items.get(position)).tagLabel);
                    movieCardHolder.tagCard.setVisibility(View.VISIBLE);
                    movieCardHolder.tagText.setTextColor(Color.parseColor(((SeriesItem) items.get(position)).tagTextColor));
                    movieCardHolder.tagCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(((SeriesItem) items.get(position)).tagBackgroundColor)));
                } else {
                    movieCardHolder.tagCard.setVisibility(View.GONE);
                }

                movieCardHolder.movieItem.setOnClickListener(new A_2(this, position, 11));
                break;

            default:
                // Any viewType other than 0, 1 or 2 binds a subscription row. Its image always
                // loads directly, ignoring both AppConfig image flags, is run through
                // ImageTransform, and uses the launcher icon as placeholder.
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) holder;
                subscriptionHolder.nameText.setText(((SubscriptionItem) items.get(position)).name);
                // Days are concatenated without a space, so 30 days shows as 30Days.
                subscriptionHolder.timeText.setText(String.valueOf(((SubscriptionItem) items.get(position)).days + "Days"));
                // Only startDate goes through AppUtils.formatDate. endDate is appended as stored,
                // giving the formatted start, then " - ", then the raw end value.
                subscriptionHolder.amountText.setText(String.valueOf(AppUtils.formatDate(((SubscriptionItem) items.get(position)).startDate) + " - " + ((SubscriptionItem) items.get(position)).endDate));
                ((RequestBuilder) Glide.with(subscriptionHolder.owner.context)
                        .load(((SubscriptionItem) items.get(position)).imageUrl)
                        .apply((q2.f_2) new q2.f_2().s(new ImageTransform(), true))
                        .placeholder(MipmapResources.ic_launcher))
                        .into(subscriptionHolder.background);
                // Uses code 8 with the bound position, through the same ContentClickListener as
                // favorites.
                subscriptionHolder.subscriptionItem.setOnClickListener(new ContentClickListener(this, position, 8));
                break;
        }
    }

    @androidx.annotation.NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Switches on the adapter's own viewType field, not the parameter of the same name, which
        // this method does not read.
        switch (this.viewType){
            case 0:
            {
                // Kept so that bind-time Glide calls made through the holders have a context.
                context = parent.getContext();
                // Inflates AppConfig.layout2 with activity cast to Favorites as the inflater
                // context; the cast throws ClassCastException if activity is any other type.
                // attachToRoot is false because RecyclerView attaches the view itself.
                View view = LayoutInflater.from((Favorites) activity).inflate(AppConfig.layout2, parent, false);
                holder = new FavoriteViewHolder(this, view);
            }
            break;

            case 1:
            {
                context = parent.getContext();
                // Kinds 1 and 2 inflate the same layout2 as favorites, but from the parent's
                // context instead of activity.
                View view = LayoutInflater.from(parent.getContext()).inflate(AppConfig.layout2, parent, false);
                holder = new MovieListHolder(this, view);
            }
            break;

            case 2: {
                context = parent.getContext();
                View view = LayoutInflater.from(parent.getContext()).inflate(AppConfig.layout2, parent, false);
                holder = new MovieCardHolder(this, view);
            }
            break;

            default:
            {
                context = parent.getContext();
                // Subscriptions inflate their own layout, with activity cast to SubscriptionList.
                View view = LayoutInflater.from((SubscriptionList) activity).inflate(LayoutResources.subscription_item, parent, false);
                holder = new SubscriptionHolder(this, view);
            }

            break;
        }
        return holder;
    }

    /**
     * Main constructor. It stores the activity and list as passed; context stays null until the
     * first holder is created.
     */
    public ItemAdapter(BaseActivity activity, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.activity = activity;
        this.items = items;
    }

}
