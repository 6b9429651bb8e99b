// Stands in for the no-internet dialog library's string resources (not served); the texts are in values/player.xml.
package connectivityres;

import app.ui2.R;

public final class StringRes {
    public static final int default_title = R.string.no_internet_default_title;
    public static final int default_message = R.string.no_internet_default_message;
    public static final int please_turn_on = R.string.no_internet_please_turn_on;
    public static final int wifi = R.string.no_internet_wifi;
    public static final int mobile_data = R.string.no_internet_mobile_data;
    public static final int default_airplane_mode_message = R.string.no_internet_default_airplane_mode_message;
    public static final int please_turn_off = R.string.no_internet_please_turn_off;
    public static final int airplane_mode = R.string.no_internet_airplane_mode;
}
