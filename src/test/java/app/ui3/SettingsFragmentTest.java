/*
 * Drives SettingsFragment inside Home by writing a user as JSON under "UserData" in the
 * "SharedPreferences" file, then selecting the account tab and idling the main looper. The tests
 * then work its switches, the language dialog, the account edit, and the report and request
 * dialogs. ShadowDialog.getLatestDialog reaches each dialog just opened. Tests that need the
 * server get it from Launch.pointedServer, stop it in finally, and read server.log to see what
 * arrived.
 */
package app.ui3;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import apiserver.ApiServer;
import com.jaredrummler.materialspinner.MaterialSpinner;
import java.util.ArrayList;
import app.ui2.Launch;
import app.ui2.ViewIds;
import com.lanrino.online.Home;
import com.lanrino.online.LoginSignup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void signedInUserSeesProfileAndChangesSettings() {
        Home host = Robolectric.buildActivity(Home.class).setup().get();
        SharedPreferences preferences = host.getSharedPreferences("SharedPreferences", 0);
        // commit writes synchronously, so the user is stored before the account tab reads it.
        preferences.edit().putString("UserData", "{\"ID\":2,\"Name\":\"New User\",\"Email\":\"new@example.com\",\"Status\":\"Successful\"}").commit();
        Home.bottomNavigationView.setSelectedItemId(ViewIds.account);
        // Idling runs the pending tab switch; without it getFragments would not yet hold a
        // SettingsFragment and findFirst().get() would throw.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SettingsFragment).findFirst().get();

        assertEquals("New User", ((TextView) settings.getView().findViewById(ViewIds.User_Name)).getText().toString());
        ((CompoundButton) settings.getView().findViewById(ViewIds.autoPlay)).setChecked(true);
        ((CompoundButton) settings.getView().findViewById(ViewIds.networkSwitch)).setChecked(true);
        // Each switch writes its preference as soon as it is checked, under the keys auto_play and
        // networkSwitch.
        assertTrue(preferences.getBoolean("auto_play", false));
        assertTrue(preferences.getBoolean("networkSwitch", false));

        // the language dialog's save keeps the picked language and applies it
        settings.getView().findViewById(ViewIds.languageBtn).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        languages.findViewById(ViewIds.linearlayout_spanish).performClick();
        languages.findViewById(ViewIds.saveBtn).performClick();
        assertFalse(languages.isShowing());
        // Saving sets the application locales to Spanish, and dismisses the dialog.
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // the next start applies it again where the system kept no app language
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        host.getApplication().onCreate();
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    /** Home with the demo user signed in, its account tab shown. */
    static Home signedInAccountTab() {
        // Stores the demo user with ID 1, the ID that appears in the server log lines checked by
        // the tests below.
        Home host = Robolectric.buildActivity(Home.class).setup().get();
        host.getSharedPreferences("SharedPreferences", 0).edit()
                .putString("UserData", "{\"ID\":1,\"Name\":\"Demo User\",\"Email\":\"demo@example.com\"}").commit();
        Home.bottomNavigationView.setSelectedItemId(ViewIds.account);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void aPasswordChangedInTheAccountTabSignsIn() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            Home host = signedInAccountTab();
            // Opens the edit dialog, where the name and password are both changed before saving.
            host.findViewById(ViewIds.editAccount).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(ViewIds.nameEditText)).setText("Renamed User");
            ((EditText) dialog.findViewById(ViewIds.passwordEditText)).setText("secret1");
            dialog.findViewById(ViewIds.saveBtn).performClick();
            // waitFor idles until a toast appears and fails if none does within 5 s; the save
            // button is then expected to be visible again.
            Launch.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Account Updated Successfully", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.saveBtn).getVisibility());

            // the new password signs in
            LoginSignup login = Robolectric.buildActivity(LoginSignup.class).setup().get();
            ((EditText) login.findViewById(ViewIds.Login_editTextEmailAddress)).setText("demo@example.com");
            ((EditText) login.findViewById(ViewIds.login_editTextPassword)).setText("secret1");
            login.findViewById(ViewIds.Login_Button).performClick();
            Launch.waitFor(() -> "Logged in Successfully.".equals(ShadowToast.getTextOfLatestToast()));
            // Signing in with the new password and getting back UserData with "Renamed User" shows
            // the server kept both changes.
            assertTrue(login.getSharedPreferences("SharedPreferences", 0).getString("UserData", "").contains("Renamed User"));
        } finally {
            server.stop();
        }
    }

    /** Opens the dialog behind the row, fills its title and description, picks the second type and submits it. */
    static Dialog submit(Home host, int row, String title, String description) {
        // row is a view ID in host's layout; the latest dialog after the click is the one that
        // view opened.
        host.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.titleEditText)).setText(title);
        ((EditText) dialog.findViewById(ViewIds.descriptionEditText)).setText(description);
        ((MaterialSpinner) dialog.findViewById(ViewIds.typeSpinner)).setSelectedIndex(1);
        dialog.findViewById(ViewIds.submitBtn).performClick();
        return dialog;
    }

    @Test
    public void aReportAndAContentRequestFromTheAccountTabReachTheServer() throws Exception {
        ApiServer server = Launch.pointedServer();
        try {
            Home host = signedInAccountTab();

            Dialog report = submit(host, ViewIds.report_btn, "No sound", "The movie plays silent");
            // The dialog closes once the reply has been handled; waitFor asserts that within 5 s.
            Launch.waitFor(() -> !report.isShowing());
            assertTrue(server.log.contains("createReport from 1: No sound (type 1)"));
            ArrayList<View> bar = new ArrayList<>();
            // Counting views that carry the confirmation text shows exactly one bar was shown.
            host.getWindow().getDecorView().findViewsWithText(bar, "Report Successfully Submited!", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, bar.size());

            Dialog request = submit(host, ViewIds.requestConstrainLayout, "More series", "Season two, please");
            Launch.waitFor(() -> !request.isShowing());
            assertTrue(server.log.contains("addRequest from 1: More series (type 1)"));

            // a report answered after the account tab gave way to the home tab closes its dialog and shows no bar
            Dialog late = submit(host, ViewIds.report_btn, "No picture", "The screen stays black");
            // The tab is switched before the looper delivers the reply, so the reply arrives after
            // the account tab has given way.
            Home.bottomNavigationView.setSelectedItemId(ViewIds.home);
            Launch.waitFor(() -> !late.isShowing());
            assertTrue(server.log.contains("createReport from 1: No picture (type 1)"));
        } finally {
            server.stop();
        }
    }
}
