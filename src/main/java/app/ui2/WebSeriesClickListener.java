/*
 * Dispatches clicks on the web series details screen by a fixed mode: closing it, opening login,
 * following either configured link, playing the trailer, toggling the favourite on the server,
 * sharing the app, opening a report dialog, and showing or hiding comments. All state comes from
 * the WebSeriesDetails activity and ApiConfig, read when the click happens.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanrino.online.LoginSignup;
import com.lanrino.online.TrailerPlayer;
import com.lanrino.online.WebSeriesDetails;
import com.lanrino.online.WebView;

import messagebar.MessageBar;

import netutil.RequestManager;

public final class WebSeriesClickListener implements View.OnClickListener {
    public final WebSeriesDetails details;
    public final int mode;

    public WebSeriesClickListener(WebSeriesDetails details, int mode) {
        this.mode = mode;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        final WebSeriesDetails details = this.details;
        // Mode 9 and any unlisted value both only hide comments, the same as the hide branch of
        // mode 8.
        switch (this.mode) {
            case 0:
                details.finish();
                break;
            case 1:
                details.startActivity(new Intent(details, (Class<?>) LoginSignup.class));
                break;
            case 2:
                // An empty link makes the click do nothing. Link type 1 opens the URL with
                // ACTION_VIEW, type 2 opens it in the in-app WebView, and any other type does
                // nothing.
                if (!ApiConfig.linkUrl.equals("")) {
                    int linkType = ApiConfig.linkType;
                    if (linkType != 1) {
                        if (linkType == 2) {
                            Intent webViewIntent = new Intent(details, (Class<?>) WebView.class);
                            webViewIntent.putExtra("URL", ApiConfig.linkUrl);
                            details.startActivity(webViewIntent);
                        }
                    } else {
                        details.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ApiConfig.linkUrl)));
                    }
                }
                break;
            case 3:
                // equals is called on trailerUrl, so it must not be null. An empty URL makes the
                // click do nothing.
                if (!details.trailerUrl.equals("")) {
                    Intent trailerPlayerIntent = new Intent(details, (Class<?>) TrailerPlayer.class);
                    trailerPlayerIntent.putExtra("Trailer_URL", details.trailerUrl);
                    details.startActivity(trailerPlayerIntent);
                }
                break;
            case 4:
                // Gated on the second link being non-empty. The second link type then chooses
                // between ACTION_VIEW (1) and the WebView (2).
                if (!ApiConfig.secondaryLinkUrl.equals("")) {
                    int secondLinkType = ApiConfig.secondaryLinkType;
                    if (secondLinkType != 1) {
                        if (secondLinkType == 2) {
                            Intent webViewIntent2 = new Intent(details, (Class<?>) WebView.class);
                            webViewIntent2.putExtra("URL", ApiConfig.secondaryLinkUrl);
                            details.startActivity(webViewIntent2);
                        }
                    } else {
                        details.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ApiConfig.secondaryLinkUrl)));
                    }
                }
                break;
            case 5:
                // isFavourite picks REMOVE or SET; the URL then carries the user id, the literal
                // WebSeries and the content id. Callback mode 4 with request type 9 is used for
                // removal, and mode 0 with type 7 for setting.
                if (details.isFavourite) {
                    RequestManager.newRequestQueue(details).add(new ApiKeyRequest(0, ApiConfig.apiBaseUrl + "favourite/REMOVE/" + details.userId + "/WebSeries/" + details.contentId, new WebSeriesDetailsCallback(details, 4), new TaskDispatcher(7), 9));
                } else {
                    RequestManager.newRequestQueue(details).add(new ApiKeyRequest(0, ApiConfig.apiBaseUrl + "favourite/SET/" + details.userId + "/WebSeries/" + details.contentId, new WebSeriesDetailsCallback(details, 0), new TaskDispatcher(7), 7));
                }
                break;
            case 6:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // Subject and text come from string resources, and the chooser lets the user pick
                // the receiving app.
                shareIntent.putExtra("android.intent.extra.SUBJECT", details.getResources().getString(StringResources.app_name));
                shareIntent.putExtra("android.intent.extra.TEXT", details.getResources().getString(StringResources.share_app_text));
                details.startActivity(Intent.createChooser(shareIntent, "Share app via"));
                break;
            case 7:
                // Reporting needs a signed-in user. Without one, a message bar offers a Login
                // action that reuses this class with mode 1.
                if (details.user != null) {
                    final Dialog dialog = new Dialog(details);
                    // Feature 1 is Window.FEATURE_NO_TITLE. The transparent ColorDrawable(0) lets
                    // the dialog layout's own background show through.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.setContentView(LayoutResources.report_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCanceledOnTouchOutside(true);
                    ImageView close = (ImageView) dialog.findViewById(ViewIds.Coupan_Dialog_Close);
                    close.setOnClickListener(new DialogDismissClickListener(dialog, 4));
                    EditText title = (EditText) dialog.findViewById(ViewIds.titleEditText);
                    // The title field is filled in with the series title. The submit listener gets
                    // the details screen, the dialog and both fields, so it can read them when
                    // tapped.
                    title.setText(details.title);
                    final EditText description = (EditText) dialog.findViewById(ViewIds.descriptionEditText);
                    Button submit = (Button) dialog.findViewById(ViewIds.submitBtn);
                    submit.setOnClickListener(new com.google.android.exoplayer2.ui.H_2(details, dialog, title, description, 3));
                    dialog.show();
                } else {
                    MessageBar message = MessageBar.make(details.rootView, -1, "Login to Report Content!");
                    message.setAction("Login", new WebSeriesClickListener(details, 1));
                    message.show();
                }
                break;
            case 8:
                // Visibility 8 is GONE. A hidden comment tab is shown and loadComments is called;
                // a visible one is hidden. Because loading happens only on opening, each reopen
                // loads the comments again.
                if (details.findViewById(ViewIds.comment_tab).getVisibility() == 8) {
                    details.setCommentsVisible(true);
                    details.loadComments();
                } else {
                    details.setCommentsVisible(false);
                }
                break;
            case 9:
                details.setCommentsVisible(false);
                break;
            default:
                details.setCommentsVisible(false);
                break;
        }
    }
}
