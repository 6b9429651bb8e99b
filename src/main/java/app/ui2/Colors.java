/*
 * Holds int identifiers, grouped by screen and purpose, that are used for color lookups.
 * FavoritesResponseHandler passes two of them, with an activity, to ContextHelper.getColor to get
 * default tag colors.
 */
package app.ui2;

/**
 * The fields are static but not final, so any code can reassign one, and every later lookup
 * through that field changes with it.
 */
public abstract class Colors {

    public static int Primary = 2131099660;
    public static int Screen_Background = 2131099662;
    public static int Home_Background = 2131099656;
    public static int Splash_Background = 2131099664;
    public static int login_signup_Background = 2131099907;
    public static int TitleBar_BG = 2131099666;
    public static int Home_TitleBar_BG = 2131099657;
    public static int Splash_TitleBar_BG = 2131099665;
    public static int login_signup_TitleBar_BG = 2131099908;
    public static int Selected = 2131099663;
    public static int Non_Selected = 2131099658;
    public static int Gray = 2131099652;
    public static int bnv_tab_item_foreground = 2131099745;


    public static int Blue = 2131099649;
    public static int Red_Smooth = 2131099661;
    public static int Orange_Smooth = 2131099659;
    public static int Grediant_Red_1 = 2131099654;
    public static int Grediant_Red_2 = 2131099655;
    public static int Black_Smooth = 2131099648;
    public static int Gray_Smooth = 2131099653;
    public static int Divider = 2131099651;

    public static int Yellow = 2131099667;
    public static int Deep_Red = 2131099650;

    public static int white = 2131100655;
    public static int black = 2131099733;
    public static int w_Dark = 2131100640;
    public static int grayBG = 2131099895;
    public static int ic_launcher_background = 2131099903;
    public static int teal_200 = 2131100635;
    public static int teal_700 = 2131100636;
    public static int purple_700 = 2131100602;
    /**
     * FavoritesResponseHandler uses this field, and the text color field below it, as defaults
     * when an item has no custom_tag object.
     */
    public static int custom_tag_background_color = 2131099804;

    public static int custom_tag_text_color = 2131099805;
}
