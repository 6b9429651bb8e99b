/*
 * Receives both the text body and the failure of network requests made from the login and signup
 * screen, with mode telling which request this listener serves. onResponse parses the body as JSON
 * and reads its Status value. Modes 1 and 5 map known signup statuses to toasts, and every other
 * mode treats the body as a login reply. A success on any path saves the raw body through
 * saveUserData, opens Splash and finishes the activity. Each response path and each error path
 * turns the activity's loader off.
 */
package app.ui2;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrino.online.LoginSignup;
import com.lanrino.online.Splash;

import app.network.ErrorListener;
import app.network.RequestError;
import app.network.ResponseListener;
import app.toast.ToastHelper;
import app.util.UrlBuilder;

public final class LoginSignupResponseListener implements ErrorListener, ResponseListener {
    /**
     * Only 1 and 5 get their own branch in onResponse. onErrorResponse gives 3 and 8 an extra
     * error toast and treats every other value alike.
     */
    public final int mode;
    public final LoginSignup activity;

    public LoginSignupResponseListener(LoginSignup loginSignup, int i) {
        this.mode = i;
        this.activity = loginSignup;
    }

    @Override // app.network.ResponseListener
    public void onResponse(Object obj) {
        int i2;
        // The body is expected to be a String; any other type makes the cast throw
        // ClassCastException.
        String str = (String) obj;
        switch (this.mode) {
            case 1: {
                LoginSignup loginSignup = this.activity;
                // get("Status").toString() yields the JSON text of the value with its quotes, for
                // example "Successful" including both quote marks. The next line cuts one
                // character from each end, leaving Successful.
                String statusJson = new Gson().fromJson(str, JsonObject.class).get("Status").toString();
                // strip the surrounding quotes of the JSON string value
                String status = statusJson.substring(1, statusJson.length() - 1);
                LoginSignup loginSignup2 = loginSignup.context;
                // The status is first turned into a code, and then the code picks the toast. A
                // status matching none of the three texts gives -1, which shows no toast but still
                // hides the loader below.
                switch (status) {
                    case "Successful":
                        i2 = 2;
                        break;
                    case "Email Already Regestered":
                        i2 = 1;
                        break;
                    case "Something Went Wrong!":
                        i2 = 0;
                        break;
                    default:
                        i2 = -1;
                        break;
                }
                switch (i2) {
                    case 0:
                        ToastHelper.error(loginSignup2, "Something Went Wrong!").show();
                        break;
                    case 1:
                        ToastHelper.error(loginSignup2, "Email Already Regestered").show();
                        break;
                    case 2:
                        ToastHelper.success(loginSignup2, "Registered Successfully.").show();
                        // The whole raw body is saved, not just the status.
                        loginSignup.saveUserData(str);
                        loginSignup.startActivity(new Intent(loginSignup, Splash.class));
                        loginSignup.finish();
                        break;
                }
                loginSignup.loader.setLoading(false);
                return;
            }
            case 5: {
                LoginSignup loginSignup2 = this.activity;
                String statusJson = new Gson().fromJson(str, JsonObject.class).get("Status").toString();
                // strip the surrounding quotes of the JSON string value
                String status = statusJson.substring(1, statusJson.length() - 1);
                LoginSignup loginSignup3 = loginSignup2.context;
                // Same scheme as mode 1 with one extra status, so the codes shift by one:
                // Successful is 3 here, not 2.
                switch (status) {
                    case "Successful":
                        i2 = 3;
                        break;
                    case "Email Already Regestered":
                        i2 = 2;
                        break;
                    case "Something Went Wrong!":
                        i2 = 1;
                        break;
                    case "Disposable Emails are not allowed":
                        i2 = 0;
                        break;
                    default:
                        i2 = -1;
                        break;
                }
                switch (i2) {
                    case 0:
                        // The toast text adds an exclamation mark that the matched status text
                        // lacks.
                        ToastHelper.error(loginSignup3, "Disposable Emails are not allowed!").show();
                        break;
                    case 1:
                        ToastHelper.error(loginSignup3, "Something Went Wrong!").show();
                        break;
                    case 2:
                        ToastHelper.error(loginSignup3, "Email Already Regestered").show();
                        break;
                    case 3:
                        ToastHelper.success(loginSignup3, "Registered Successfully.").show();
                        loginSignup2.saveUserData(str);
                        loginSignup2.startActivity(new Intent(loginSignup2, Splash.class));
                        loginSignup2.finish();
                        break;
                }
                loginSignup2.loader.setLoading(false);
                return;
            }
            default: {
                LoginSignup loginSignup4 = this.activity;
                str.equals("");
                // A plain "invalid" body has no Status field to read.
                String status = str.equals("invalid") ? "" : UrlBuilder.trimEnds(1, 1, new Gson().fromJson(str, JsonObject.class).get("Status").toString());
                LoginSignup loginSignup5 = loginSignup4.context;
                // Checked before the status, so an invalid body never reaches the Successful test.
                // Any Status other than Successful or Invalid Credential, including an empty one,
                // shows the generic error.
                if (str.equals("invalid")) {
                    ToastHelper.error(loginSignup5, "Invalid Request.").show();
                } else if (status.equals("Successful")) {
                    ToastHelper.success(loginSignup5, "Logged in Successfully.").show();
                    loginSignup4.saveUserData(str);
                    loginSignup4.startActivity(new Intent(loginSignup4, Splash.class));
                    loginSignup4.finish();
                } else if (status.equals("Invalid Credential")) {
                    ToastHelper.error(loginSignup5, "Invalid Credential.").show();
                } else {
                    ToastHelper.error(loginSignup5, "Something Went Wrong!").show();
                }
                loginSignup4.loader.setLoading(false);
                return;
            }
        }
    }

    @Override // app.network.ErrorListener
    public void onErrorResponse(RequestError requestError) {
        // Every branch hides the loader, and only 3 and 8 also show a generic error toast. Modes
        // 0, 2, 4, 6, 9 and all others behave alike, and the RequestError itself is never
        // inspected.
        switch (this.mode) {
            case 0:
                this.activity.loader.setLoading(false);
                return;
            case 2:
                this.activity.loader.setLoading(false);
                return;
            case 3: {
                LoginSignup loginSignup = this.activity;
                loginSignup.loader.setLoading(false);
                ToastHelper.error(loginSignup.context, "Something Went Wrong!").show();
                return;
            }
            case 4:
                this.activity.loader.setLoading(false);
                return;
            case 6:
                this.activity.loader.setLoading(false);
                return;
            case 8: {
                LoginSignup loginSignup2 = this.activity;
                loginSignup2.loader.setLoading(false);
                ToastHelper.error(loginSignup2.context, "Something Went Wrong!").show();
                return;
            }
            case 9:
                this.activity.loader.setLoading(false);
                return;
            default:
                this.activity.loader.setLoading(false);
                return;
        }
    }
}
