/*
 * Binds rows of one fixed kind into a RecyclerView: genres, cast members, downloads or upcoming
 * titles. The kind comes from the viewType field, set once at construction, and not from the
 * per-position view type RecyclerView passes in. onCreateViewHolder picks the layout and holder
 * for that kind, and onBindViewHolder casts both the holder and the element of items to the
 * matching types, so items must hold only objects of that kind. For downloads, updateDownload and
 * updateProgress edit items in place and send an insert, change or remove notification, which
 * makes RecyclerView call onBindViewHolder again for the affected row.
 */
package app.list;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrino.online.AllGenre;
import com.lanrino.online.Downloads;
import com.lanrino.online.UpcomingActivity;
import com.lanrino.online.utils.BaseActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

import app.compat.DrawableLoader;
import app.fetch.DownloadStatus;
import app.fetch.FetchDrawables;
import app.model.CastItem;
import app.model.GenreItem;
import app.model.UpcomingItem;
import app.ui2.AppConfig;
import app.ui2.DrawableRes;
import app.ui2.LayoutResources;
import app.ui2.StringResources;
import app.ui4.AppUtils;

/**
 * Adapter whose rows depend on viewType: 0 genres, 1 cast, 2 downloads, anything else upcoming titles.
 */
public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads and, for cast rows, for inflating. Genre binds cast it to AllGenre and
     * upcoming binds cast it to UpcomingActivity, so for those kinds it must be that class.
     */
    public BaseActivity activity;
    /**
     * Raw list whose elements are cast per kind at bind time. Every getItemCount branch reads its
     * size, so it must be non-null before the adapter is attached.
     */
    public ArrayList items;
    /**
     * Fixed at construction. The viewType argument RecyclerView hands to onCreateViewHolder is
     * ignored in favour of this field.
     */
    public final int viewType;

    /**
     * Cast adapter (kind 1) over the caller's list. The list reference itself is stored, so later
     * edits to it reach the screen only after a notify call.
     */
    public ContentAdapter(BaseActivity activity, ArrayList items) {
        this.viewType = 1;
        this.activity = activity;
        this.items = items;
    }

    /**
     * Download adapter that starts empty; rows then arrive through updateDownload.
     */
    public ContentAdapter(Downloads activity) {
        this.viewType = 2;
        this.items = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Leaves activity and items null. Both are public and must be assigned before the adapter is
     * used, because every count and bind path dereferences items.
     */
    public ContentAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only cast rows inflate from activity; the other kinds inflate from the parent's context,
        // so a cast adapter needs activity set before its first row is created.
        int r3 = this.viewType;
        if (r3 != 0) {
            if (r3 == 1) {
                return new CastViewHolder(this, LayoutInflater.from(this.activity).inflate(LayoutResources.cast_item_layout, parent, false));
            }
            if (r3 != 2) {
                return new UpcomingHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutResources.upcoming_item, parent, false));
            }
            // DownloadHolder is the only holder here built without a reference back to this
            // adapter.
            return new DownloadHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.download_item, parent, false));
        }
        return new GenreHolder(this, LayoutInflater.from(parent.getContext()).inflate(LayoutResources.genre_item, parent, false));
    }

    @Override
    public final int getItemCount() {
        // All four kinds count the same way, by the size of items.
        int r2 = this.viewType;
        if (r2 != 0) {
            if (r2 == 1) {
                return this.items.size();
            }
            if (r2 != 2) {
                return this.items.size();
            }
            return this.items.size();
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int r2 = this.viewType;
        if (r2 == 0) {
            // The holder's owner is this adapter, so owner.activity below is this adapter's own
            // activity field.
            GenreHolder genreHolder = (GenreHolder) holder;
            GenreItem genre = (GenreItem) this.items.get(position);
            genreHolder.genreText.setText(genre.name);
            GenreItem genreItem = (GenreItem) this.items.get(position);
            // image must be non-null, since equals is called on it.
            boolean noImage = genreItem.image.equals("");
            RoundedImageView genreImage = genreHolder.genreImage;
            ContentAdapter owner = genreHolder.owner;
            if (noImage) {
                // Genres without an image get one of the bundled genre images at random
                int imageNumber = new Random().nextInt(20) + 1;
                // nextInt(20) yields 0 to 19, so the file number runs 1 to 20; a draw of 4 loads
                // genre image 5.png under serverUrl. A fresh draw is made on every bind, so the
                // same genre can show a different image after scrolling away and back.
                com.bumptech.glide.Glide.with((AllGenre) owner.activity)
                        .load(AppConfig.serverUrl + "assets/images/genre/" + imageNumber + ".png").placeholder(DrawableRes.poster_placeholder).into(genreImage);
            } else {
                com.bumptech.glide.Glide.with((AllGenre) owner.activity).load(genreItem.image)
                        .placeholder(DrawableRes.poster_placeholder).into(genreImage);
            }
            // The listener is rebuilt on every bind with the current position, so a recycled
            // holder never keeps the position of the row it showed before.
            genreHolder.genreItem.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this, position, 1));
        } else if (r2 == 1) {
            // Each of the three reads of items below must yield a CastItem.
            CastViewHolder castHolder = (CastViewHolder) holder;
            CastItem cast = (CastItem) this.items.get(position);
            castHolder.name.setText(cast.name);
            castHolder.role.setText(((CastItem) this.items.get(position)).role);
            CastItem castItem = (CastItem) this.items.get(position);
            // The activity is reached through the holder's adapter reference, which is this
            // adapter.
            com.bumptech.glide.Glide.with(castHolder.adapter.activity).load(castItem.imageUrl)
                    .placeholder(DrawableRes.ic_profile_user).into(castHolder.image);
        } else if (r2 == 2) {
            DownloadHolder downloadHolder = (DownloadHolder) holder;
            // Clearing first means that a status with no branch in the action-button chain below
            // ends the bind with no click action, rather than one carried over from this recycled
            // holder's previous row.
            downloadHolder.actionButton.setOnClickListener(null);
            ImageView actionButton = downloadHolder.actionButton;
            // Any disabled state left on a recycled holder is undone on each bind.
            actionButton.setEnabled(true);
            DownloadItem downloadItem = (DownloadItem) this.items.get(position);
            com.tonyodev.fetch2.database.h_2 download = downloadItem.download;
            Uri.parse(download != null ? download.A() : "");
            Uri fileUri = downloadItem.download.n();
            DownloadStatus status = downloadItem.download.x();
            Context context = downloadHolder.itemView.getContext();
            // The title is the last path segment of the Uri; for a path ending in /movies/clip.mp4
            // it shows clip.mp4.
            downloadHolder.titleText.setText(fileUri.getLastPathSegment());
            int ordinal = status.ordinal();
            // Reading the chain: 0 Not Queued, 1 Waiting in Queue, 2 Downloading, 3 Paused, 4
            // Done, 6 Error, 7 Removed; 5, 8 and any higher ordinal fall through to Unknown.
            String statusText = ordinal != 0
                    ? ordinal != 1
                    ? ordinal != 2
                    ? ordinal != 3
                    ? ordinal != 4 ? ordinal != 6 ? ordinal != 7 ? "Unknown" : "Removed" : "Error" : "Done"
                    : "Paused" : "Downloading" : "Waiting in Queue" : "Not Queued";
            downloadHolder.statusText.setText(statusText);
            int progress = downloadItem.download.v();
            // -1 is shown as 0, so neither the bar nor the percent text gets that value. A
            // progress of 42 sets the bar to 42 and passes 42 to percent_progress.
            if (progress == -1) {
                progress = 0;
            }
            downloadHolder.progressBar.setProgress(progress);
            String progressText = context.getString(StringResources.percent_progress, Integer.valueOf(progress));
            downloadHolder.progressText.setText(progressText);
            long etaInMs = downloadItem.etaInMs;
            TextView etaText = downloadHolder.etaText;
            // -1 is the value updateDownload gives a new row, so a row with no progress report yet
            // shows an empty ETA.
            if (etaInMs == -1L) {
                etaText.setText("");
            } else {
                String eta;
                if (etaInMs < 0L) {
                    eta = "";
                } else {
                    // Split the remaining time into hours, minutes and seconds
                    int seconds = (int) (etaInMs / 1000L);
                    // Example: 3,725,000 ms gives 3725 s, then 1 hour with 125 s left, then 2
                    // minutes and 5 seconds, so the hours string gets 1, 2, 5. 65,000 ms gives 0
                    // hours and uses the minutes string with 1 and 5. Under a minute, only the
                    // seconds string is used.
                    long hours = seconds / 3600;
                    int secondsLeft = (int) (seconds - 3600L * hours);
                    long minutes = secondsLeft / 60;
                    int remainingSeconds = (int) (secondsLeft - 60L * minutes);
                    eta = hours > 0L
                            ? context.getString(StringResources.download_eta_hrs, Long.valueOf(hours), Long.valueOf(minutes),
                            Integer.valueOf(remainingSeconds))
                            : minutes > 0L
                            ? context.getString(StringResources.download_eta_min, Long.valueOf(minutes), Integer.valueOf(remainingSeconds))
                            : context.getString(StringResources.download_eta_sec, Integer.valueOf(remainingSeconds));
                }
                etaText.setText(eta);
            }
            long bytesPerSecond = downloadItem.bytesPerSecond;
            TextView speedText = downloadHolder.speedText;
            // 0 is what updateDownload gives a new row, so new rows show no speed. Negative values
            // also show nothing.
            if (bytesPerSecond == 0L) {
                speedText.setText("");
            } else {
                String speed;
                if (bytesPerSecond < 0L) {
                    speed = "";
                } else {
                    // Units step by 1000, not 1024. 1,234,000 B/s is 1234 KB and 1.234 MB, shown
                    // as 1.23 with the MB string. 500 B/s is 0.5 KB, so the raw count 500 goes to
                    // the bytes string.
                    double kilobytes = bytesPerSecond / 1000.0;
                    double megabytes = kilobytes / 1000.0;
                    // The pattern requires no integer digit, which would only show below 1. Both
                    // branches that use it run only when the value is at least 1.
                    NumberFormat format = new DecimalFormat(".##");
                    speed = megabytes >= 1.0 ? context.getString(StringResources.download_speed_mb, format.format(megabytes))
                            : kilobytes >= 1.0 ? context.getString(StringResources.download_speed_kb, format.format(kilobytes))
                            : context.getString(StringResources.download_speed_bytes, Long.valueOf(bytesPerSecond));
                }
                speedText.setText(speed);
            }
            // The action button depends on the download status
            int statusOrdinal = status.ordinal();
            // Ordinals 1 and 2 get the pause drawable (listener argument 2), 3 refresh (1), 4 the
            // play icon with a listener built from the item and context, 6 retry (0), and 9 the
            // download icon (3). Every other ordinal leaves the listener cleared.
            if (statusOrdinal != 1 && statusOrdinal != 2) {
                if (statusOrdinal != 3) {
                    if (statusOrdinal != 4) {
                        if (statusOrdinal != 6) {
                            if (statusOrdinal == 9) {
                                actionButton.setImageDrawable(DrawableLoader.getDrawable(context, DrawableRes.download_icon));
                                actionButton.setOnClickListener(new DownloadClickListener(this, downloadHolder, downloadItem, 3));
                            }
                        } else {
                            Log.d("test", downloadItem.download.j().toString());
                            actionButton.setImageDrawable(DrawableLoader.getDrawable(context, FetchDrawables.fetch_notification_retry));
                            actionButton.setOnClickListener(new DownloadClickListener(this, downloadHolder, downloadItem, 0));
                        }
                    } else {
                        actionButton.setImageDrawable(DrawableLoader.getDrawable(context, DrawableRes.play_button_icon));
                        actionButton.setOnClickListener(new com.ironsource.A_2(6, downloadItem, context));
                    }
                } else {
                    actionButton.setImageDrawable(DrawableLoader.getDrawable(context, DrawableRes.refresh));
                    actionButton.setOnClickListener(new DownloadClickListener(this, downloadHolder, downloadItem, 1));
                }
            } else {
                actionButton.setImageDrawable(DrawableLoader.getDrawable(context, FetchDrawables.fetch_notification_pause));
                actionButton.setOnClickListener(new DownloadClickListener(this, downloadHolder, downloadItem, 2));
            }
            // Replaced on every bind, so the long-click listener always holds this row's current
            // DownloadItem.
            downloadHolder.itemView.setOnLongClickListener(new DownloadLongClickListener(this, downloadItem, context));
        } else {
            UpcomingHolder upcomingHolder = (UpcomingHolder) holder;
            UpcomingItem upcoming = (UpcomingItem) this.items.get(position);
            upcomingHolder.nameText.setText(upcoming.name);
            UpcomingItem upcomingItem = (UpcomingItem) this.items.get(position);
            boolean hidePosters = AppConfig.usePlaceholderImages;
            ImageView poster = upcomingHolder.poster;
            ContentAdapter owner = upcomingHolder.owner;
            // Poster source, in priority order: usePlaceholderImages beats useImageProxy, which
            // beats the direct poster URL. Through the proxy, the poster is passed through
            // prepareImageUrl and then toPathSegment, appended after apiBaseUrl plus /imageProxy/,
            // and shown with thumbnail_placeholder instead of poster_placeholder.
            if (hidePosters) {
                com.bumptech.glide.Glide.with((UpcomingActivity) owner.activity)
                        .load(DrawableRes.poster_placeholder).placeholder(DrawableRes.poster_placeholder).into(poster);
            } else if (AppConfig.useImageProxy) {
                com.bumptech.glide.Glide.with((UpcomingActivity) owner.activity)
                        .load(AppConfig.apiBaseUrl + "/imageProxy/" + AppUtils.toPathSegment(AppUtils.prepareImageUrl(upcomingItem.poster)))
                        .placeholder(DrawableRes.thumbnail_placeholder).into(poster);
            } else {
                com.bumptech.glide.Glide.with((UpcomingActivity) owner.activity).load(upcomingItem.poster)
                        .placeholder(DrawableRes.poster_placeholder).into(poster);
            }
            String releaseDate = ((UpcomingItem) this.items.get(position)).releaseDate;
            upcomingHolder.releaseDateText.setText(releaseDate);
            String description = ((UpcomingItem) this.items.get(position)).description;
            upcomingHolder.descriptionText.setText(description);
            // trailerUrl must be non-null, since equals is called on it; an empty string hides the
            // button.
            boolean noTrailer = ((UpcomingItem) this.items.get(position)).trailerUrl.equals("");
            View trailerButton = upcomingHolder.trailerButton;
            if (!noTrailer) {
                trailerButton.setVisibility(View.VISIBLE);
            } else {
                trailerButton.setVisibility(View.GONE);
            }
            // Attached even when the button is GONE; a GONE view receives no clicks, so the
            // listener only acts once a trailer exists.
            trailerButton.setOnClickListener(new com.google.android.exoplayer2.ui.A_2(this, position, 13));
            int type = ((UpcomingItem) this.items.get(position)).type;
            View contentType = upcomingHolder.contentType;
            TextView contentTypeText = upcomingHolder.contentTypeText;
            // Types 1 and 2 show a label. Any other value hides the card and resets its text to
            // --, so a recycled row never keeps the previous row's label.
            if (type == 1) {
                contentTypeText.setText("Movie");
                contentType.setVisibility(View.VISIBLE);
            } else if (((UpcomingItem) this.items.get(position)).type == 2) {
                contentTypeText.setText("Web Series");
                contentType.setVisibility(View.VISIBLE);
            } else {
                contentTypeText.setText("--");
                contentType.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the download to the list, or refreshes its row if it is already there.
     */
    public void updateDownload(com.tonyodev.fetch2.database.h_2 download) {
        // Linear search by id: the first item whose id equals download.q() is taken, so any later
        // duplicate is never refreshed. Each element is cast to DownloadItem, so this method only
        // suits the download kind.
        int position = -1;
        boolean found = false;
        DownloadItem downloadItem = null;
        for (int i = 0; i < this.items.size(); i++) {
            DownloadItem temp = (DownloadItem) this.items.get(i);
            if (temp.id == download.q()) {
                position = i;
                downloadItem = temp;
                found = true;
                break;
            }
        }
        if (!found) {
            // A new row starts with etaInMs -1 and bytesPerSecond 0, the two values
            // onBindViewHolder shows as empty ETA and speed text. It is appended last, so its
            // position is size - 1 after the add.
            DownloadItem downloadItem2 = new DownloadItem();
            downloadItem2.etaInMs = -1L;
            downloadItem2.bytesPerSecond = 0L;
            downloadItem2.id = download.q();
            downloadItem2.download = download;
            this.items.add(downloadItem2);
            notifyItemInserted(this.items.size() - 1);
            return;
        }
        // Only the download is swapped; the ETA and speed stay as the last updateProgress call
        // left them.
        downloadItem.download = download;
        notifyItemChanged(position);
    }

    /**
     * Updates progress of a listed download; removed and deleted downloads leave the list.
     */
    public void updateProgress(com.tonyodev.fetch2.database.h_2 download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        // Ids not in the list are ignored: the loop ends without adding a row, unlike
        // updateDownload. Returning at the first match also keeps the removal below from shifting
        // the loop index.
        for (int position = 0; position < this.items.size(); position++) {
            DownloadItem downloadItem = (DownloadItem) this.items.get(position);
            if (downloadItem.id == download.q()) {
                // Ordinals 7 and 8 take the row out of the list. Every other ordinal stores the
                // download with the new ETA and speed, then rebinds that row.
                switch (download.x().ordinal()) {
                    default:
                        downloadItem.download = download;
                        downloadItem.etaInMs = etaInMilliSeconds;
                        downloadItem.bytesPerSecond = downloadedBytesPerSecond;
                        notifyItemChanged(position);
                        return;
                    case 7:
                    case 8:
                        this.items.remove(position);
                        notifyItemRemoved(position);
                        return;
                }
            }
        }
    }
}
