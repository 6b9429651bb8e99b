/*
 * Handles a tap on one banner item, chosen by index into the owning adapter's items, and picks the
 * action from kind: 0 opens the item by its type, 1 shares a text invitation through a chooser,
 * any other kind opens the favorites screen with the item's id. The item is read from owner.items
 * at click time, not at construction, so the position must still be valid when the tap happens.
 */
package app.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanrino.online.Favorites;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;
import com.lanrino.online.WebView;

import app.ui2.StringResources;

public final class ItemClickListener implements View.OnClickListener {
    public final BannerAdapter owner;
    public final int position;
   public final int kind;
    public ItemClickListener(BannerAdapter  owner, int  position,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position= position;
    }
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                Intent i;

                // Types 0 and 1 pass the item's id under "ID", type 2 passes its url under "URL"
                // to the in-app web view, type 3 hands the url to any app that can view it; other
                // types start nothing.
                switch (owner.items.get(position).type) {
                    case 0:
                        i = new Intent(owner.context, MovieDetails.class);
                        i.putExtra("ID", owner.items.get(position).id);
                        break;
                    case 1:
                        i = new Intent(owner.context, WebSeriesDetails.class);
                        i.putExtra("ID", owner.items.get(position).id);
                        break;
                    case 2:
                        i = new Intent(owner.context, WebView.class);
                        i.putExtra("URL", owner.items.get(position).url);
                        break;
                    case 3:
                        String url = owner.items.get(position).url;
                        i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        break;
                    default:
                        return;
                }
                owner.context.startActivity(i);
                break;
            case 1:
                String title = owner.items.get(position).title;
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String AppName = owner.context.getResources().getString(StringResources.app_name);
                String DownloadLink = owner.context.getResources().getString(StringResources.AppLinkDownload);
                // For a title X the text reads: Watch "X" in <app name>. Download the app now:
                // <download link>.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Watch \"" + title + "\" in " + AppName + ". " +
                        "Download the app now: " + DownloadLink);
                owner.context.startActivity(Intent.createChooser(sendIntent, "Share app via"));
                break;
            default:
                Intent intent = new Intent(owner.context, Favorites.class);
                intent.putExtra("ID", owner.items.get(position).id);
                owner.context.startActivity(intent);
                break;
        }
    }
}
