package app.ui3;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;
import app.ui2.ViewIds;
import com.lanrino.online.Home;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void signedInUserSeesProfileAndChangesSettings() {
        Home host = Robolectric.buildActivity(Home.class).setup().get();
        SharedPreferences preferences = host.getSharedPreferences("SharedPreferences", 0);
        preferences.edit().putString("UserData", "{\"ID\":2,\"Name\":\"New User\",\"Email\":\"new@example.com\",\"Status\":\"Successful\"}").commit();
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();

        assertEquals("New User", ((TextView) settings.getView().findViewById(ViewIds.User_Name)).getText().toString());
        ((CompoundButton) settings.getView().findViewById(ViewIds.autoPlay)).setChecked(true);
        ((CompoundButton) settings.getView().findViewById(ViewIds.networkSwitch)).setChecked(true);
        assertTrue(preferences.getBoolean("auto_play", false));
        assertTrue(preferences.getBoolean("networkSwitch", false));

        settings.getView().findViewById(ViewIds.languageBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.linearlayout_spanish).performClick();
        assertEquals("es", settings.languageCode);
    }
}
