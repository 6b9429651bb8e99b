/*
 * Handles clicks on the movie details screen, with the action code fixed at construction choosing
 * the behaviour, so each control gets its own instance. Each branch reads or changes state held on
 * the MovieDetails activity and on AppConfig. Favourite clicks queue a SET or REMOVE request, link
 * clicks open a browser or the in-app WebView, and watch and download clicks check the access mode
 * and premium flags before playing or downloading. Codes without their own case open a report
 * dialog, or a login prompt whose action is a new instance with code 1.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.messagebar.MessageBar;
import app.net.RequestQueue;
import app.netqueue.RequestManager;
import app.ui4.AppUtils;

import com.lanrino.online.LoginSignup;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.TrailerPlayer;
import com.lanrino.online.WebView;

import java.util.Objects;

public final class MovieDetailsClickListener implements View.OnClickListener {
    // Selects which click on the movie details screen this instance handles.
    public final int action;

    /**
     * Activity whose fields the branches read and whose methods they call; the listener keeps no
     * state of its own beyond the action code.
     */
    public final MovieDetails details;

    public MovieDetailsClickListener(MovieDetails details, int action) {
        this.action = action;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 7:
                // isFavourite only chooses the endpoint and is not changed here; the response
                // handler is given code 4 for removal and 13 for adding. With userId 5 and movieId
                // 42 the URL ends in favourite/REMOVE/5/Movie/42, or favourite/SET/5/Movie/42 on
                // the other path.
                if (details.isFavourite) {
                    // Remove Favourite
                    RequestQueue queue = RequestManager.getQueue(details);
                    String Url = AppConfig.apiBaseUrl + "favourite/REMOVE/" + details.userId + "/Movie/" + details.movieId;
                    ApiKeyRequest2 request = new ApiKeyRequest2(
                            0,
                            Url,
                            new FavouriteResponseHandler(details, 4),
                            new com.google.android.exoplayer2.N0_2(23),
                            15);
                    queue.add(request);
                } else {

                    // Add to Favourite
                    RequestQueue queue = RequestManager.getQueue(details);
                    String Url = AppConfig.apiBaseUrl + "favourite/SET/" + details.userId + "/Movie/" + details.movieId;
                    ApiKeyRequest2 request = new ApiKeyRequest2(
                            0,
                            Url,
                            new FavouriteResponseHandler(details, 13),
                            new com.google.android.exoplayer2.N0_2(23),
                            13);
                    queue.add(request);
                }
                return;

            case 8:
                MovieDetails mActivity2 = details;

                // secondaryLinkUrl must be non-null, since equals is called on it.
                if (!AppConfig.secondaryLinkUrl.equals("")) {
                    // Link type 1 opens an external browser and 2 opens the in-app WebView. Any
                    // other type, or an empty secondaryLinkUrl, makes the click do nothing.
                    switch (AppConfig.secondaryLinkType) {
                        case 1: {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.secondaryLinkUrl));
                            mActivity2.startActivity(browserIntent);
                            return;
                        }

                        case 2: {
                            Intent intent = new Intent(mActivity2, WebView.class);
                            String Url = AppConfig.secondaryLinkUrl;
                            intent.putExtra("URL", Url);
                            mActivity2.startActivity(intent);
                            return;
                        }
                    }
                }

                return;

            // Back control: finishes the details activity.
            case 0: {
                details.finish();
                return;
            }

            case 11: { // share
                MovieDetails mActivity = details;
                // Builds a plain-text share intent whose subject is the app_name string and whose
                // body is the share_app_text string, shown through a chooser so the user picks the
                // target app.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                Resources res = mActivity.getResources();
                int strResId = StringResources.app_name;
                String str = res.getString(strResId);
                intent.putExtra(Intent.EXTRA_SUBJECT, str);
                Resources res2 = mActivity.getResources();
                int strResId2 = StringResources.share_app_text;
                String str2 = res2.getString(strResId2);
                intent.putExtra(Intent.EXTRA_TEXT, str2);
                mActivity.startActivity(Intent.createChooser(intent, "Share app via"));
                return;
            }

            case 10: {
                // Only clears the loading state on the activity.
                details.setLoading(false);
                return;
            }

            case 1: { // login
                MovieDetails mActivity33 = details;

                // Opens LoginSignup on top of the details screen; the details activity is not
                // finished.
                Intent intent2 = new Intent(mActivity33, LoginSignup.class);

                mActivity33.startActivity(intent2);
                return;
            }

            case 2: {
                MovieDetails mActivity32 = details;

                // Same flow as case 8 but driven by linkUrl and linkType: type 1 opens the system
                // browser, type 2 the in-app WebView with the URL extra, and any other type or an
                // empty URL does nothing.
                if (!AppConfig.linkUrl.equals("")) {
                    switch (AppConfig.linkType) {
                        case 1: {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.linkUrl));
                            mActivity32.startActivity(browserIntent);
                            return;
                        }

                        case 2: {
                            Intent intent = new Intent(mActivity32, WebView.class);
                            String Url = AppConfig.linkUrl;
                            intent.putExtra("URL", Url);
                            mActivity32.startActivity(intent);
                            return;
                        }
                    }
                }

                return;
            }

            case 3: { // play trailer
                MovieDetails details = this.details;

                // An empty trailerUrl makes the click a no-op; otherwise the URL goes to
                // TrailerPlayer under the Trailer_URL extra.
                if (!details.trailerUrl.equals("")) {
                    Intent intent3 = new Intent(details, TrailerPlayer.class);
                    String Url = details.trailerUrl;
                    intent3.putExtra("Trailer_URL", Url);
                    details.startActivity(intent3);
                }
                return;
            }

            case 4: { // toggle comments
                // The comment tab's visibility is the toggle state: when it is GONE the panel is
                // shown and comments are fetched again on each opening, otherwise it is hidden
                // without a fetch.
                if (details.findViewById(ViewIds.comment_tab).getVisibility() == View.GONE) {
                    details.setCommentsVisible(true);
                    details.loadComments();
                } else {
                    details.setCommentsVisible(false);
                }
                return;
            }

            // Both codes only hide the panel, so they never trigger a comment load.
            case 5:
            case 6: { // hide comment panel
                details.setCommentsVisible(false);
                return;
            }

            case 9: { // watch
                MovieDetails details4 = this.details;

                // Mode 0 gates only tier 1 content on canWatchPremium, mode 1 plays everything,
                // mode 2 gates all content, and any other mode does nothing. For example mode 0,
                // contentTier 1 and canWatchPremium false shows the premium prompt instead of
                // playing.
                switch (AppConfig.contentAccessMode) {
                    case 0:
                        if (details4.contentTier == 1) {
                            if (details4.canWatchPremium) {
                                details4.playStream(details4.streamUrl);
                            } else {
                                AppUtils.showPremiumPrompt(details4, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
                            }
                        } else {
                            details4.playStream(details4.streamUrl);
                        }
                        break;

                    case 1:
                        details4.playStream(details4.streamUrl);
                        break;

                    case 2:
                        if (details4.canWatchPremium) {
                            details4.playStream(details4.streamUrl);
                        } else {
                            AppUtils.showPremiumPrompt(details4, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
                        }
                        break;
                }
                return;
            }

            case 12: { // download
                // The double negative means the branch runs only when downloadState equals 1; any
                // other state ignores the click. Inside, the same mode rules as watching apply,
                // but checked against canDownloadPremium.
                if (!(details.downloadState != 1)) {
                    switch (AppConfig.contentAccessMode) {
                        case 0:
                            if (details.contentTier == 1) {
                                if (details.canDownloadPremium) {
                                    details.download(details.streamUrl);
                                } else {
                                    AppUtils.showPremiumPrompt(details, "Buy Premium Subscription To Download Premium Content", DrawableResources.rocket_telescope);
                                }
                            } else {
                                details.download(details.streamUrl);
                            }
                            break;

                        case 1:
                            details.download(details.streamUrl);
                            break;

                        case 2:
                            if (details.canDownloadPremium) {
                                details.download(details.streamUrl);
                            } else {
                                AppUtils.showPremiumPrompt(details, "Buy Premium Subscription To Download Premium Content", DrawableResources.rocket_telescope);
                            }
                            break;
                    }
                }
                return;
            }

            // Reached by any code outside 0 to 12, since each of those has its own case. Reporting
            // needs a signed-in user, detected by a non-null userId.
            default: { // report
                MovieDetails details5 = this.details;

                if (details5.userId != null) {
                    Dialog dialog = new Dialog(details5);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The later setCanceledOnTouchOutside(true) also turns cancelable back on, so
                    // both outside touches and the back key end up dismissing the dialog.
                    dialog.setCancelable(false);

                    // Inflate the layout from XML
                    dialog.setContentView(LayoutResources.report_dialog);

                    // Making Background Transparent
                    Window window = dialog.getWindow();
                    // requireNonNull throws if the dialog has no window, before any view in it is
                    // looked up.
                    Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Cancelable on touch outside
                    dialog.setCanceledOnTouchOutside(true);

                    ImageView closeButton = dialog.findViewById(ViewIds.Coupan_Dialog_Close);
                    closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));

                    EditText titleET = dialog.findViewById(ViewIds.titleEditText);

					// Title field is pre-filled from reportTitle; the description field starts
					// empty.
					titleET.setText(details5.reportTitle);

                    EditText DescriptionET = dialog.findViewById(ViewIds.descriptionEditText);

                    Button submitButton = dialog.findViewById(ViewIds.submitBtn);
                    // Submit gets a listener built from the activity, the dialog and both input
                    // fields, with code 1.
                    submitButton.setOnClickListener(new com.google.android.exoplayer2.ui.H_2(details5, dialog, titleET, DescriptionET, 1));

                    dialog.show();
                } else {
                    MessageBar bar = MessageBar.make(details5.anchorView, -1, "Login to Report Content!");
                    // The bar's Login action reuses this class with code 1, which opens
                    // LoginSignup.
                    bar.setAction("Login", new MovieDetailsClickListener(details5, 1));
                    bar.show();
                }
                return;
            }
        }
    }
}
