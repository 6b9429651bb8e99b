/*
 * Dispatches WebView callbacks by an integer mode to one of several host screens, each kept in the
 * untyped target field. Mode 0 serves an ApiConfig payment page, 1 forwards page events to its
 * target, 2 a RedirectGuard, 3 an EmbedPlayer with host blocking, 4 a Player that picks up media
 * URLs, 5 a bKashActivity checkout page and 6 an InvoiceState that verifies invoices. Every
 * callback switches on mode and casts target to the type that mode expects, so the two must agree
 * when the client is built. Modes a callback does not handle fall through to the default
 * WebViewClient behavior.
 */
package app.ads;

import web.RedirectGuard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.flutterwave.raveandroid.rave_java_commons.RaveConstants;
import com.flutterwave.raveandroid.rave_logger.Event;
import com.flutterwave.raveandroid.rave_logger.events.RedirectEvent;
import com.flutterwave.raveandroid.rave_logger.events.ScreenMinimizeEvent;
import com.razorpay.o_2;
import com.razorpay.s0_2;
import com.lanrino.online.EmbedPlayer;
import com.lanrino.online.Player;
import com.lanrino.online.bKashActivity;
import util.UrlBuilder;
import tasks.UiTask;
import invoice.InvoiceState;
import callbacks.InvoiceCallback;
import media.StreamLink;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PaymentWebClient extends WebViewClient {
    // Selects which screen this client serves and how the callbacks behave.
    public final int mode;
    /**
     * Cast in each callback to the type its mode expects; a target of another type throws
     * ClassCastException on the first callback.
     */
    public Object target;

    /**
     * Leaves target null, so it has to be assigned before the WebView calls back in mode 1.
     */
    public PaymentWebClient() {
        this.mode = 1;
    }

    /**
     * Any int is accepted. Values outside 0 to 6 get only default behavior, and 3 here behaves
     * like the EmbedPlayer constructor.
     */
    public PaymentWebClient(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(webView, str);
                ApiConfig apiConfig = (ApiConfig) this.target;
                // Hides the indicator that onPageStarted showed in mode 0, on every finished page.
                apiConfig.showProgressIndicator(false);
                Log.d("finished URLS", str);
                if (str.contains(RaveConstants.RAVE_3DS_CALLBACK) || str.contains("http://127.0.0.0")) {
                    Intent intent = new Intent();
                    apiConfig.logEvent(new ScreenMinimizeEvent("Web Fragment").getEvent());
                    // Without an attached activity the event is still logged but nothing is
                    // closed.
                    if (apiConfig.getActivity() != null) {
                        apiConfig.getActivity().setResult(111, intent);
                        apiConfig.getActivity().finish();
                        break;
                    }
                }
                break;
            case 1:
                s0_2 handler = (s0_2) this.target;
                // Mode 1 only forwards the URL with the tag 2 to the target. onPageStarted and the
                // older onReceivedError use the same tag.
                handler.r(2, str);
                break;
            case 2:
                RedirectGuard redirectGuard = (RedirectGuard) this.target;
                // Only when the guard holds a non-empty URL and the finished page is a different
                // one is UiTask(4) posted to the activity's UI thread. An empty guard URL turns
                // the check off.
                if (!TextUtils.isEmpty((String) redirectGuard.url) && !str.equals((String) redirectGuard.url)) {
                    ((Activity) redirectGuard.activity).runOnUiThread(new UiTask(4));
                }
                super.onPageFinished(webView, str);
                break;
            case 5:
                bKashActivity bkashactivity = (bKashActivity) this.target;
                // Builds a query string from the merchant key, secret, user and password fields,
                // in that order, joined as they stand.
                String str2 = "?app_key=" + bkashactivity.merchantKey + "&app_secret=" + bkashactivity.merchantSecret + "&username=" + bkashactivity.merchantUser + "&password=" + bkashactivity.merchantPassword;
                // Both arguments pass through escapeJsString because they sit inside single-quoted
                // literals of the javascript: URL. Without it, a quote in any field would end the
                // literal early.
                bkashactivity.webView.loadUrl(com.ironsource.adqualitysdk.sdk.internal.SdkUtils.createStringBuilderWithThreeValues("javascript:callReconfigure2('", escapeJsString(str2), "',  '")
                        .append(escapeJsString(String.valueOf(bkashactivity.token))).append("')").toString());
                StringBuilder sb = new StringBuilder("{paymentRequest:");
                // The request text is built from "{paymentRequest:", paymentJson and a closing
                // brace. It is passed to callReconfigure as a bare object expression, not as a
                // string literal.
                String sb2 = UrlBuilder.appendAll(bkashactivity.paymentJson, "}", sb);
                bkashactivity.webView.loadUrl("javascript:callReconfigure(" + sb2 + " )");
                // Scripts are issued in order: reconfigure with credentials and token, reconfigure
                // with the request, then the pay button click.
                bkashactivity.webView.loadUrl("javascript:clickPayButton()");
                // Undoes the hiding done in onPageStarted, so the checkout view is shown only
                // after the scripts are queued.
                bkashactivity.webView.setVisibility(View.VISIBLE);
                break;
            case 6:
                super.onPageFinished(webView, str);
                InvoiceState invoiceState = (InvoiceState) this.target;
                Dialog dialog = invoiceState.progressDialog;
                // The progress dialog is dismissed on any finished page, whether or not it matches
                // the redirect URL.
                if (dialog != null && dialog.isShowing()) {
                    invoiceState.progressDialog.dismiss();
                }
                // Only pages under the redirect URL prefix are inspected. Other pages finish
                // without further action.
                if (str.startsWith(invoiceState.redirectUrl)) {
                    if (str.contains("invoice_id=")) {
                        // 11 is the length of "invoice_id=", so the id is everything after the
                        // marker to the end of the URL. For example, "...?invoice_id=abc" gives
                        // "abc".
                        String substring = str.substring(str.indexOf("invoice_id=") + 11);
                        Context context = invoiceState.rootView.getContext();
                        String str3 = invoiceState.apiKey;
                        String str4 = invoiceState.verifyUrl;
                        MediaType parse = MediaType.parse("application/json; charset=utf-8");
                        // The id comes from the URL, so quotes and backslashes are escaped for JSON.
                        String escapedId = substring.replace("\\", "\\\\").replace("\"", "\\\"");
                        RequestBody create = RequestBody.create("{\"invoice_id\": \"" + escapedId + "\"}", parse);
                        OkHttpClient builder = new OkHttpClient();
                        // Verification is a JSON POST to verifyUrl carrying the API key header.
                        // The reply arrives asynchronously in InvoiceCallback, which gets the raw
                        // id rather than the escaped one, and this callback returns without
                        // waiting.
                        builder.newCall(new Request.Builder().url(str4).addHeader("accept", "application/json").addHeader("RT-UDDOKTAPAY-API-KEY", str3).addHeader("content-type", "application/json").post(create).build()).enqueue(new InvoiceCallback(invoiceState, context, substring));
                        break;
                    } else {
                        // A redirect without the marker shows a message instead of starting
                        // verification.
                        InvoiceState.showMessage(invoiceState.rootView.getContext(), "Invoice ID parameter not found in URL");
                    }
                }
                break;
            default:
                super.onPageFinished(webView, str);
                break;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                Log.d("started URLS", str);
                ((ApiConfig) this.target).showProgressIndicator(true);
                return;
            case 1:
                // Mode 1 stores the starting URL as the WebView's tag before consulting the
                // target, so the latest started URL can be read back from the view.
                webView.setTag(str);
                s0_2 handler = (s0_2) this.target;
                Activity activity = handler.a;
                if (handler.b.d(2)) {
                    o_2.o(activity);
                    return;
                }
                return;
            // Mode 5 hides the checkout view on every navigation start.
            case 5:
                ((bKashActivity) this.target).webView.setVisibility(View.GONE);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (this.mode) {
            // This older error callback serves only mode 1, which forwards the description with
            // tag 2.
            case 1:
                s0_2 handler = (s0_2) this.target;
                handler.e(2, str);
                return;
            default:
                super.onReceivedError(webView, i, str, str2);
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 3:
                // An empty body, returned in place of blocked content.
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream("".getBytes());
                String adblocklist = String.valueOf(((EmbedPlayer) this.target).adBlockRules);
                // A host is blocked when adBlockRules contains five colons followed by that host.
                // For example, the rules ":::::h1:::::h2" block hosts h1 and h2. A request without
                // a host is never blocked.
                if (webResourceRequest.getUrl().getHost() == null || !adblocklist.contains(":::::" + webResourceRequest.getUrl().getHost())) {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
                return new WebResourceResponse("text/plain", "utf-8", byteArrayInputStream);
            case 4:
                // Each request URL is checked, ignoring case, for master.m3u8, then .m3u8, .mp4
                // other than blank.mp4, .mkv and .ts. The first media URL seen while streamLinks
                // is empty becomes the single "Auto" link, and later matches are ignored.
                boolean isMaster = webResourceRequest.getUrl().toString().toLowerCase().contains("master.m3u8");
                Player player = (Player) this.target;
                if (isMaster) {
                    if (player.streamLinks.isEmpty()) {
                        player.streamLinks.add(new StreamLink("Auto", "m3u8", webResourceRequest.getUrl().toString(), webResourceRequest.getUrl().toString()));
                    }
                } else if (webResourceRequest.getUrl().toString().toLowerCase().contains(".m3u8")) {
                    if (player.streamLinks.isEmpty()) {
                        player.streamLinks.add(new StreamLink("Auto", "m3u8", webResourceRequest.getUrl().toString(), webResourceRequest.getUrl().toString()));
                    }
                } else if (webResourceRequest.getUrl().toString().toLowerCase().contains(".mp4") && !webResourceRequest.getUrl().toString().toLowerCase().contains("blank.mp4")) {
                    if (player.streamLinks.isEmpty()) {
                        player.streamLinks.add(new StreamLink("Auto", "mp4", webResourceRequest.getUrl().toString(), webResourceRequest.getUrl().toString()));
                    }
                } else if (webResourceRequest.getUrl().toString().toLowerCase().contains(".mkv")) {
                    if (player.streamLinks.isEmpty()) {
                        player.streamLinks.add(new StreamLink("Auto", "mkv", webResourceRequest.getUrl().toString(), webResourceRequest.getUrl().toString()));
                    }
                } else if (webResourceRequest.getUrl().toString().toLowerCase().contains(".ts") && player.streamLinks.isEmpty()) {
                    player.streamLinks.add(new StreamLink("Auto", "ts", webResourceRequest.getUrl().toString(), webResourceRequest.getUrl().toString()));
                }
                // Picking up media URLs never blocks anything: the request always continues
                // through the default handling.
                return super.shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                // Mode 0 logs every redirect and loads it in this same WebView, returning true so
                // the system does not also handle it. A callback URL hides the view first, so the
                // closing page is not shown.
                Event event = new RedirectEvent(str).getEvent();
                ApiConfig apiConfig = (ApiConfig) this.target;
                apiConfig.logEvent(event);
                if (str.contains(RaveConstants.RAVE_3DS_CALLBACK) || str.contains("http://127.0.0.0")) {
                    apiConfig.webView.setVisibility(View.INVISIBLE);
                }
                webView.loadUrl(str);
                return true;
            case 1:
                // Returning false lets the WebView load every URL itself in mode 1.
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 3:
                Log.d("test", webResourceRequest.getUrl() + "::" + webResourceError.getDescription());
                // Only a failure of the main embed URL, not of its sub-resources, replaces the
                // page with the embedErrorCode HTML, and only when that string is non-empty.
                if (webResourceRequest.getUrl().toString().equals(((EmbedPlayer) this.target).url)) {
                    EmbedPlayer embedPlayer = (EmbedPlayer) this.target;
                    if (!embedPlayer.embedErrorCode.equals("")) {
                        webView.loadDataWithBaseURL((String) null, ((EmbedPlayer) this.target).embedErrorCode, "text/html", "utf-8", (String) null);
                    }
                }
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    private static String escapeJsString(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '<': out.append("\\u003c"); break;
                case '>': out.append("\\u003e"); break;
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    public PaymentWebClient(EmbedPlayer embedPlayer) {
        this.mode = 3;
        this.target = embedPlayer;
        new HashMap();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Mirrors the String overload for mode 0. Mode 3 keeps all navigation inside the player
        // view. Mode 5 sends only the exact terms-and-conditions page to an external viewer
        // through ACTION_VIEW.
        switch (this.mode) {
            case 0:
                Event event = new RedirectEvent(webResourceRequest.getUrl().toString()).getEvent();
                ApiConfig apiConfig = (ApiConfig) this.target;
                apiConfig.logEvent(event);
                if (webResourceRequest.getUrl().toString().contains(RaveConstants.RAVE_3DS_CALLBACK) || webResourceRequest.getUrl().toString().contains("http://127.0.0.0")) {
                    apiConfig.webView.setVisibility(View.INVISIBLE);
                }
                webView.loadUrl(webResourceRequest.getUrl().toString());
                return true;
            case 3:
                return false;
            case 5:
                if (webResourceRequest.getUrl().toString().equals("https://www.bkash.com/terms-and-conditions")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(webResourceRequest.getUrl().toString()));
                    ((bKashActivity) this.target).startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
