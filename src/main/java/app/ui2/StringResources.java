/*
 * String resource IDs held as public static int fields; each holds a number, not text, so the
 * words must be looked up from the ID at run time. Names are in ASCII order, capitalized names
 * before lowercase ones, and values rise with them without repeats.
 */
package app.ui2;

public abstract class StringResources {
    /**
     * The 23 capitalized entries run without gaps, from 2131951616 here through Welcome_to at
     * 2131951638.
     */
    public static int Account_Menu = 2131951616;
    public static int AppLinkDownload = 2131951617;
    public static int Community = 2131951618;
    public static int Continue_Playing = 2131951619;
    public static int Explore_Your_Favourite_Content = 2131951620;
    public static int Forgot_Password = 2131951621;
    public static int Guest = 2131951622;
    public static int Hello = 2131951623;
    public static int Home_Menu = 2131951624;
    public static int Live_TV = 2131951625;
    public static int Most_Popular_Movies = 2131951626;
    public static int Most_Popular_WebSeries = 2131951627;
    public static int Movies = 2131951628;
    public static int Movies_Menu = 2131951629;
    public static int Movies_Only_For_You = 2131951630;
    public static int Please_Enter_Your_Details_To_Join_Our_Community = 2131951631;
    public static int Recently_Added_Movies = 2131951632;
    public static int Recently_Added_Web_Series = 2131951633;
    public static int Search_Menu = 2131951634;
    public static int Series_Menu = 2131951635;
    public static int WebSeries_Only_For_You = 2131951636;
    public static int Web_Series = 2131951637;
    public static int Welcome_to = 2131951638;
    /**
     * Lowercase names start here after a jump of 31, from 2131951638 to 2131951669.
     */
    public static int admob_application_id = 2131951669;
    public static int app_name = 2131951730;
    public static int applovin_sdk_key = 2131951741;
    public static int colored_text = 2131951831;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951832;
    public static int default_web_client_id = 2131951861;
    public static int delete_title = 2131951863;
    /**
     * The six download entries that follow are consecutive, 2131951865 to 2131951870.
     */
    public static int download_eta_hrs = 2131951865;
    public static int download_eta_min = 2131951866;
    public static int download_eta_sec = 2131951867;
    public static int download_speed_bytes = 2131951868;
    public static int download_speed_kb = 2131951869;
    public static int download_speed_mb = 2131951870;
    public static int gcm_defaultSenderId = 2131951983;
    /**
     * Key-like names such as google_api_key still hold only an int resource ID here, not the key
     * text.
     */
    public static int google_api_key = 2131951984;
    public static int google_app_id = 2131951985;
    public static int google_crash_reporting_api_key = 2131951986;
    public static int google_storage_bucket = 2131951987;
    public static int percent_progress = 2131952194;
    public static int project_id = 2131952209;
    public static int share_app_text = 2131952235;
    public static int startapp_app_id = 2131952239;
    public static int track_selection_title = 2131952256;
    /**
     * Highest ID in this class, 2131952290.
     */
    public static int wifiOnly = 2131952290;
}
