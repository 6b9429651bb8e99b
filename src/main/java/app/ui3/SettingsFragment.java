/*
 * Builds the settings screen and switches between a profile view and a guest view, depending on
 * whether a "UserData" entry is stored in the "SharedPreferences" file. onCreateView wires every
 * row. The switches go through check, the screen rows through open, and report and request through
 * submitDialog. Account editing goes through editAccount and the language row through
 * showLanguages. The fields it sets (context, preferences, downloader, userId) are read later by
 * those listeners and dialogs, so none of them may run before onCreateView. Saving a language
 * stores languageCode under "language", and applyLanguage then hands it to AppCompatDelegate.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.C_2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanrino.online.Downloads;
import com.lanrino.online.Favorites;
import com.lanrino.online.LoginSignup;
import com.lanrino.online.SubscriptionList;
import com.lanrino.online.TermsAndConditions;
import com.lanrino.online.UpcomingActivity;

import app.dialog.CustomDialog;
import app.ui.ErrorDialogHolder;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;
import app.ui4.ErrorDialog;

/**
 * The settings tab: the profile (or a sign-in button), the switches, the language choice and
 * sign-out.
 */
public class SettingsFragment extends C_2 {

    /**
     * Set from getContext() in onCreateView and reused by every listener and dialog here, so it is
     * null until the view has been created.
     */
    public Context context;
    /**
     * Wraps the layout's progressBar and is rebuilt each time the view is created.
     */
    public LoginSignup.Loader loadingIndicator;
    /** The switches' values, in the "SharedPreferences" file. */
    public ErrorDialogHolder preferences;
    /** The download manager whose network rule the Wi-Fi-only switch sets. */
    public com.tonyodev.fetch2.fetch.v_2 downloader;
    /** The language picked in the language dialog; its save button keeps and applies it. */
    public String languageCode;
    /** The signed-in user's id, which a report or content request sends (a guest's is null). */
    public String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.fragment_more, container, false);
        context = getContext();
        loadingIndicator = new LoginSignup.Loader(view.findViewById(ViewIds.progressBar));
        // Every key this screen reads (UserData, the four switch keys and language) lives in this
        // one private file.
        SharedPreferences shared = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        preferences = new ErrorDialogHolder(shared);
        // Taken from the shared download.ApiConfig instance rather than created here.
        downloader = download.ApiConfig.getInstance();

        // UserData holds a JSON object as a string; null means a guest, and that alone decides
        // which views get hidden below.
        String userData = shared.getString("UserData", null);
        View account = view.findViewById(ViewIds.accountDetails);
        View guest = view.findViewById(ViewIds.guest_text);
        View login = view.findViewById(ViewIds.loginBtn);
        View logout = view.findViewById(ViewIds.Logout_btn);
        if (userData != null) {
            JsonObject user = JsonParser.parseString(userData).getAsJsonObject();
            // ID is read as a string for userId, while editAccount reads the same field with
            // getAsInt, so it has to be numeric.
            userId = user.get("ID").getAsString();
            ((TextView) view.findViewById(ViewIds.User_Name)).setText(user.get("Name").getAsString());
            ((TextView) view.findViewById(ViewIds.User_Email)).setText(user.get("Email").getAsString());
            // When signed in, only the guest text and the login button are hidden, and the account
            // block and logout stay as laid out.
            guest.setVisibility(View.GONE);
            login.setVisibility(View.GONE);
            view.findViewById(ViewIds.editAccount).setOnClickListener(v -> editAccount(user));
        } else {
            // For a guest, the account block and logout are hidden and userId stays null.
            account.setVisibility(View.GONE);
            logout.setVisibility(View.GONE);
        }
        // The listener is set in both branches, but when signed in the button is gone and cannot
        // be tapped.
        login.setOnClickListener(v -> startActivity(new Intent(context, LoginSignup.class)));
        logout.setOnClickListener(v -> {
            // Sign-out asks first; "Yes" clears the stored data and starts again from Splash.
            ErrorDialog dialog = new ErrorDialog(requireActivity());
            dialog.title = "Logout";
            dialog.message = "Do you want to log out?";
            dialog.retryText = "Yes";
            // The "Yes" action is given this fragment rather than the dialog.
            dialog.retryAction = new ContentOpenCallback(this);
            dialog.exitText = "No";
            // "No" only dismisses, so nothing is cleared.
            dialog.exitAction = action -> dialog.dismiss();
            dialog.show();
        });

        // The mode number tells SwitchCheckedListener which setting a switch applies, and the key
        // strings must stay spelled exactly as stored (for example "enable_extentions") or saved
        // values stop being found.
        check(view, ViewIds.blockNotifications, "block_notifications", 0);
        check(view, ViewIds.networkSwitch, "networkSwitch", 1);
        check(view, ViewIds.autoPlay, "auto_play", 2);
        check(view, app.ui2.R.id.extensionsSwitch, "enable_extentions", 3);

        view.findViewById(ViewIds.languageBtn).setOnClickListener(v -> showLanguages());
        open(view, ViewIds.favourite_list_btn, Favorites.class);
        open(view, ViewIds.downloadLayout, Downloads.class);
        open(view, app.ui2.R.id.upcomingBtn, UpcomingActivity.class);
        open(view, ViewIds.Subscription_Btn, SubscriptionList.class);
        // The history when signed in, else the sign-in screen; this row has no prompt of its own to close.
        view.findViewById(ViewIds.upgradeToPremiumLinearLayout).setOnClickListener(v ->
                new app.callbacks.CallbackHub(requireActivity()).navigateAfterLogin(new checkout.CheckoutConfig()));
        open(view, ViewIds.termsCondition, TermsAndConditions.class);
        // The report offers three types and the request offers two, and the spinner shows them in
        // the order given here.
        view.findViewById(ViewIds.report_btn).setOnClickListener(v -> submitDialog(LayoutResources.custom_report_dialog, 0,
                "General", "Movie", "Web Series"));
        view.findViewById(ViewIds.requestConstrainLayout).setOnClickListener(v -> submitDialog(LayoutResources.request_dialog, 1,
                "Movie", "Web Series"));
        return view;
    }

    /** The account dialog: new name, e-mail and password, sent by the save button. */
    void editAccount(JsonObject user) {
        CustomDialog dialog = new CustomDialog(context);
        // user is the object parsed in onCreateView, so the fields prefilled below are as they
        // were when the screen was built.
        dialog.setContentView(LayoutResources.account_dialog);
        EditText name = dialog.findViewById(ViewIds.nameEditText);
        EditText email = dialog.findViewById(ViewIds.emailEditText);
        name.setText(user.get("Name").getAsString());
        email.setText(user.get("Email").getAsString());
        // The listener gets the user's ID as an int along with the three input fields and the save
        // progress view.
        dialog.findViewById(ViewIds.saveBtn).setOnClickListener(new AccountUpdateClickListener(this,
                dialog.findViewById(ViewIds.saveLoadingProgress), user.get("ID").getAsInt(), name, email,
                dialog.findViewById(ViewIds.passwordEditText)));
        dialog.show();
    }

    /** The report (mode 0) or content request (mode 1) dialog: title, description and type, sent by its submit button. */
    void submitDialog(int layout, int mode, String... types) {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setContentView(layout);
        MaterialSpinner type = dialog.findViewById(ViewIds.typeSpinner);
        type.setItems(types);
        // userId is passed at the moment the dialog opens, so it is null for a guest.
        dialog.findViewById(ViewIds.submitBtn).setOnClickListener(new DialogSubmitClickListener(this, dialog, userId,
                dialog.findViewById(ViewIds.titleEditText), dialog.findViewById(ViewIds.descriptionEditText), type, mode));
        dialog.show();
    }

    /** A row that opens a screen. */
    void open(View view, int id, Class<?> screen) {
        // Each row starts its screen class with the fragment's context and passes no extras.
        view.findViewById(id).setOnClickListener(v -> startActivity(new Intent(context, screen)));
    }

    /** A switch shows its stored value and stores (and applies) each change. */
    void check(View view, int id, String key, int mode) {
        CompoundButton button = view.findViewById(id);
        // The value is read straight from the file, and a missing key shows as unchecked.
        button.setChecked(context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getBoolean(key, false));
        // The listener is attached only after setChecked, so showing the stored value does not
        // store or apply it again.
        button.setOnCheckedChangeListener(new SwitchCheckedListener(this, mode));
    }

    void showLanguages() {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setContentView(LayoutResources.language_change_dialog);
        // rows and labels are parallel by index: 0 is English, 1 Hindi, and so on up to 6.
        int[] rows = {ViewIds.linearlayout_english, ViewIds.linearlayout_hindi, ViewIds.linearlayout_bengali, ViewIds.linearlayout_spanish,
                ViewIds.linearlayout_russian, ViewIds.linearlayout_turkish, ViewIds.linearlayout_chaines};
        int[] labels = {ViewIds.textview_english, ViewIds.textview_hindi, ViewIds.textview_bengali, ViewIds.textview_spanish,
                ViewIds.textview_russian, ViewIds.textview_turkish, ViewIds.textview_chaines};
        // Both arrays are fixed at seven entries to match the id arrays, so adding a language
        // means changing the ids, these sizes, the loop bounds and the listener's argument list
        // together.
        LinearLayout[] r = new LinearLayout[7];
        TextView[] t = new TextView[7];
        for (int i = 0; i < 7; i++) {
            r[i] = dialog.findViewById(rows[i]);
            t[i] = dialog.findViewById(labels[i]);
        }
        TextView title = dialog.findViewById(ViewIds.languageDialogHeader);
        TextView subtitle = dialog.findViewById(ViewIds.languageDialogSubHeader);
        for (int i = 0; i < 7; i++) {
            // Each listener gets all seven rows and labels plus its own index i, so one tap can
            // restyle the whole dialog as well as the header texts.
            r[i].setOnClickListener(new LanguageOptionClickListener(this, r[0], r[1], r[2], r[3], r[4], r[5], r[6],
                    t[0], t[1], t[2], t[3], t[4], t[5], t[6], title, subtitle, i));
        }
        dialog.findViewById(ViewIds.saveBtn).setOnClickListener(v -> {
            // Save keeps the picked language (none picked: nothing changes) and applies it now
            if (languageCode != null) {
                // apply() updates the in-memory preferences at once, so applyLanguage, which reads
                // the value back right after, already sees the new code.
                context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit().putString("language", languageCode).apply();
                applyLanguage(context);
            }
            // The dialog closes whether or not a language was picked.
            dialog.dismiss();
        });
        dialog.show();
    }

    /** Applies the kept language to the app; the app's start calls it as well. */
    public static void applyLanguage(Context context) {
        // A tag such as "es" becomes a one-locale list; with nothing stored the app keeps its
        // current locales.
        String code = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("language", null);
        if (code != null) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
        }
    }
}
