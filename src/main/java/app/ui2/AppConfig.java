package app.ui2;

/**
 * The app's settings, held once in static fields. ApiConfig and common.Config name this same holder.
 * Splash fills the server fields from remote config (SERVER_URL, API_KEY, ...); the rest keep these
 * defaults until the app's own config sets them.
 */
public class AppConfig {

    // Remote config: SERVER_URL, SERVER_URL + "android/", API_KEY and the security switches.
    public static String serverUrl = "";
    public static String apiBaseUrl = "";
    public static String apiKey = "";
    public static boolean allowVpn = true;
    public static boolean flagSecure = false;
    public static boolean allowRoot = true;
    public static boolean verifyInstaller = false;
    public static boolean validateSignature = false;
    public static String releaseSignature = "";
    public static boolean allowPrivateDns = true;

    // Token sent with the rating lookup.
    public static String clientToken = "";
    // Rating lookup, movie database and its key; a run or test points them at the server stand-in.
    public static String ratingUrl = "https://api.content-host.example/IMDB/index.php";
    public static String movieDbUrl = "https://api.themoviedb.org/3/";
    public static String movieDbKey = "YOUR_TMDB_API_KEY";

    // Colours, as Color.parseColor strings.
    public static String themeColor = "#FF3D00";
    public static String primaryColor = "#FF3D00";
    public static String titleColor = "#FFFFFF";
    public static String ACCENT_COLOR = "#FF3D00";
    public static String SHOW_ALL_TEXT_COLOR = "#FF3D00";

    // Extra links: type or mode 1 opens a browser, 2 the in-app WebView.
    public static String linkUrl = "";
    public static int linkType = 1;
    public static String secondaryLinkUrl = "";
    public static int secondaryLinkType = 1;

    // Images: placeholders only, or through the server's image proxy.
    public static boolean usePlaceholderImages = false;
    public static boolean useImageProxy = false;

    // Premium handling: 0 by the item's type, 1 free / hidden, 2 always premium / shown.
    public static int contentAccessMode = 0;
    public static int playMode = 0;
    public static int downloadMode = 0;
    public static int premiumTagMode = 0;
    public static int MOVIE_TAG_MODE = 0;
    public static int SERIES_TAG_MODE = 0;
    public static int CONTENT_PREMIUM_MODE = 0;
    public static int CHANNEL_PREMIUM_MODE = 0;
    public static int type = 0;
    public static boolean hideEpisodeLayout = false;

    // Item layouts the lists inflate.
    public static int ITEM_VIEW = LayoutResources.movie_item;
    public static int layout2 = LayoutResources.movie_item;
    public static int MOVIE_ITEM_LAYOUT = LayoutResources.movie_item;
    public static int LIVE_TV_ITEM_LAYOUT = LayoutResources.live_tv_channel_item;
    public static int CHANNEL_ITEM_LAYOUT = LayoutResources.live_tv_channel_item;

    // Checks run by the start screen's dialog task.
    public static boolean statusFlag = false;
    public static boolean detectionTarget = false;

    // Ad units.
    public static String unityPlacementId = "";
    public static String bannerAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String appOpenAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String ironSourceAppKey = "";
    public static String zenvovelAppKey = "";

    // The ad network the screens load ads from; NO_ADS (the default) keeps the start free of ads.
    public static final int NO_ADS = 0, ADMOB = 1, APPLOVIN = 2, STARTAPP = 3, UNITY = 4, ADCOLONY = 5,
            IRONSOURCE = 6, ZENVOVEL = 7;
    public static int adNetwork = NO_ADS;
}
