/*
 * Routes clicks from DetailsScreen controls by action code. Codes 0 and 1 open the configured
 * link, code 2 asks before clearing the continue-playing list, and codes 3 to 7 open the movie,
 * series or live-TV screens. Any other code opens a channel link in a messaging app. Each branch
 * only starts an activity or shows a dialog from the screen and keeps no state between clicks.
 */
package app.ui3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.C_2;

import com.lanrino.online.AllMoviesActivity;
import com.lanrino.online.AllWebSeriesActivity;
import com.lanrino.online.LiveTv;
import com.lanrino.online.WebView;

import app.ui2.AppConfig;
import app.ui2.DrawableRes;
import app.ui2.TaskDispatcher;
import app.ui4.ErrorDialog;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so several controls can share this class with different codes. Codes
     * 3 and 6 lead to the same activity, as do codes 4 and 7.
     */
    public final int action;

    public final DetailsScreen screen;

    public MenuClickListener(DetailsScreen detailsScreen, int action) {
        this.action = action;
        this.screen = detailsScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DetailsScreen detailsScreen = this.screen;
                // An empty AppConfig.linkUrl makes the click do nothing.
                if (!AppConfig.linkUrl.equals("")) {
                    int linkMode = AppConfig.linkType;
                    // linkType 1 hands the URL to any app that can view it. linkType 2 opens it in
                    // the app's own WebView activity under the extra key URL. Any other value does
                    // nothing.
                    if (linkMode == 1) {
                        detailsScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.linkUrl)));
                        break;
                    } else if (linkMode == 2) {
                        Intent intent = new Intent(detailsScreen.context, WebView.class);
                        intent.putExtra("URL", AppConfig.linkUrl);
                        detailsScreen.startActivity(intent);
                        break;
                    }
                }
                break;
            case 1:
                DetailsScreen detailsScreen2 = this.screen;
                // Same handling as code 0, since both codes read the same AppConfig link fields.
                if (!AppConfig.linkUrl.equals("")) {
                    int linkMode2 = AppConfig.linkType;
                    if (linkMode2 == 1) {
                        detailsScreen2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.linkUrl)));
                        break;
                    } else if (linkMode2 == 2) {
                        Intent intent2 = new Intent(detailsScreen2.context, WebView.class);
                        intent2.putExtra("URL", AppConfig.linkUrl);
                        detailsScreen2.startActivity(intent2);
                        break;
                    }
                }
                break;
            case 2:
                DetailsScreen detailsScreen3 = this.screen;
                // Asks for confirmation first, because clearing the continue playing list cannot
                // be undone. Only "Yes" runs DetailsCallback with code 18.
                ErrorDialog errorDialog = new ErrorDialog(detailsScreen3.getActivity());
                errorDialog.title = "Clear Continue Playing List?";
                errorDialog.message = "You can't Revert this!";
                errorDialog.cancelable = true;
                errorDialog.iconRes = DrawableRes.clean;
                errorDialog.retryText = "Yes";
                errorDialog.retryIcon = DrawableRes.delete;
                errorDialog.retryAction = new DetailsCallback(detailsScreen3, 18);
                errorDialog.exitText = "NO";
                errorDialog.exitIcon = DrawableRes.close;
                errorDialog.exitAction = new TaskDispatcher(13);
                errorDialog.show();
                break;
            case 3:
                DetailsScreen detailsScreen4 = this.screen;
                detailsScreen4.startActivity(new Intent(detailsScreen4.context, AllMoviesActivity.class));
                break;
            case 4:
                DetailsScreen detailsScreen5 = this.screen;
                detailsScreen5.startActivity(new Intent(detailsScreen5.context, AllWebSeriesActivity.class));
                break;
            case 5:
                DetailsScreen detailsScreen6 = this.screen;
                detailsScreen6.startActivity(new Intent(detailsScreen6.context, LiveTv.class));
                break;
            case 6:
                DetailsScreen detailsScreen7 = this.screen;
                detailsScreen7.startActivity(new Intent(detailsScreen7.context, AllMoviesActivity.class));
                break;
            case 7:
                DetailsScreen detailsScreen8 = this.screen;
                detailsScreen8.startActivity(new Intent(detailsScreen8.context, AllWebSeriesActivity.class));
                break;
            default:
                // DetailsScreen is used here through its C_2 type, which supplies startActivity.
                C_2 fragment = this.screen;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://t.me/examplechannel"));
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is not installed. The catch below turns
                // that case into opening the app's store listing.
                intent3.setPackage("org.telegram.messenger");
                try {
                    fragment.startActivity(intent3);
                    break;
                } catch (ActivityNotFoundException unused) {
                    // This fallback has no catch, so a device that can handle neither URL throws
                    // from here.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger")));
                    break;
                }
        }
    }
}
