/*
 * Mirrors the generated R.id table of package app.ui2 as plain static int fields, each copied from
 * the R.id member of the same name when the class is initialized, so other code can read
 * ViewIds.name wherever it would read R.id.name.
 */
package app.ui2;

/**
 * Declared abstract and holding only static members, so nothing creates it with new and every use
 * goes through the class name, as in ViewIds.home. The first read of any field initializes the
 * whole class, running every initializer below in textual order. Each one copies a single int, so
 * no initializer depends on another. R has no import and no qualifier, so it resolves to the R
 * class of package app.ui2; this file must stay in that package or gain an explicit import.
 */
public abstract class ViewIds {

    /**
     * Each right-hand side names an R.id member that the Android build generates from id
     * declarations in resource files. Renaming or deleting an id there removes that member, and
     * the matching line here stops compiling, so resource edits and this table change together. An
     * id newly added to a layout gets no field here on its own; it is reachable only through R.id
     * until a line is added.
     */
    public static int home_Web_Series_list_Recycler_View = R.id.home_Web_Series_list_Recycler_View;
    public static int Live_Tv_Banner = R.id.Live_Tv_Banner;
    /**
     * The fields are not final, so none is a constant expression. A switch on view.getId() cannot
     * use ViewIds.movies as a case label, and callers have to compare with == in if chains
     * instead. An assignment to one of these fields from elsewhere changes what every later read
     * returns, while the R.id member keeps its own value.
     */
    public static int movie_list_recycleview = R.id.movie_list_recycleview;
    public static int web_series_list_recycleview = R.id.web_series_list_recycleview;
    /**
     * profile_image here, and profileImage and profileImageLayout further down, are three separate
     * R.id members. The same holds for profile_name, Profile_Name and profileName. Java names are
     * case-sensitive, so choosing the wrong spelling still compiles but looks up a different view.
     */
    public static int profile_image = R.id.profile_image;
    public static int profile_name = R.id.profile_name;

    public static int Search_content_editText = R.id.Search_content_editText;
    public static int home = R.id.home;
    public static int movies = R.id.movies;
    public static int series = R.id.series;
    /**
     * The digit in textView1 is only part of the name. textView, textView1 and the later numbered
     * textView names are unrelated ids, and numbers such as 3 or 5 have no field at all, so the
     * numbers form no sequence that code could step through.
     */
    public static int textView = R.id.textView;
    public static int textView1 = R.id.textView1;

    /**
     * Live_Tv_Title, Live_Tv_Banner above and Live_logo further on share words but not one
     * spelling pattern, and none is derived from another. Each has to be written exactly as R.id
     * spells it.
     */
    public static int Live_Tv_Title = R.id.Live_Tv_Title;

    /**
     * A value here identifies a view only relative to a root. findViewById searches the hierarchy
     * it is called on and returns the first view carrying that id, or null when none does. Reading
     * home_Live_TV_list_Recycler_View against a root inflated from a layout that lacks it
     * therefore gives null at the lookup, not an error at this field.
     */
    public static int home_Live_TV_list_Recycler_View = R.id.home_Live_TV_list_Recycler_View;
    public static int continuePlaying_list_Recycler_View = R.id.continuePlaying_list_Recycler_View;
    public static int genre_list_Recycler_View = R.id.genre_list_Recycler_View;
    public static int All_live_tv_Recycler_View = R.id.All_live_tv_Recycler_View;

    /**
     * This table holds seven separate swipe-refresh ids: LiveTV_swipe_refresh_layout,
     * Swipe_Refresh_Layout, Movie_Swipe_Refresh_Layout, Web_Series_Swipe_Refresh_Layout,
     * Home_Swipe_Refresh_Layout, favorite_swipe_refresh_layout and swipeRefreshLayout. Each has
     * its own R.id value, so a lookup must use the exact name its layout declares.
     */
    public static int LiveTV_swipe_refresh_layout = R.id.LiveTV_swipe_refresh_layout;
    public static int LiveTV_Layout = R.id.LiveTV_Layout;
    public static int exitBtn = R.id.exitBtn;
    /**
     * homeTopSearchedLayout, homeMovieLayout and homeWebSeriesLayout are distinct ids from the
     * home_..._list_Recycler_View entries further down, even where the middle of the name matches.
     * A Layout name and a Recycler_View name are never aliases of each other.
     */
    public static int homeTopSearchedLayout = R.id.homeTopSearchedLayout;
    public static int homeMovieLayout = R.id.homeMovieLayout;
    public static int homeWebSeriesLayout = R.id.homeWebSeriesLayout;


    /**
     * player_view, player and youtube_player_view are three distinct ids, so a lookup with one
     * never finds a view declared under another.
     */
    public static int player_view = R.id.player_view;
    public static int no_10_image = R.id.no_10_image;
    public static int Play_movie_item_Recylerview = R.id.Play_movie_item_Recylerview;
    public static int Live_logo = R.id.Live_logo;
    public static int Title_TextView = R.id.Title_TextView;
    public static int Genre_TextView = R.id.Genre_TextView;

    /**
     * descriptionEditText is one of five ids built on the same word, along with
     * Description_TextView, Description, description and descriptionTextView. Description and
     * description differ only in case, yet they are separate fields copied from separate R.id
     * members.
     */
    public static int descriptionEditText = R.id.descriptionEditText;


    public static int Search_Layout_RecyclerView = R.id.Search_Layout_RecyclerView;
    /**
     * settingBtn, settingBtnIcon and settingItem are three separate ids. The Icon suffix does not
     * tie the second one to the first in R.id.
     */
    public static int settingBtn = R.id.settingBtn;
    public static int languageBtn = R.id.languageBtn;
    public static int networkSwitch = R.id.networkSwitch;
    public static int showAllText = R.id.showAllText;


    /**
     * Upgrade_to_premium and the later upgradeToPremiumLinearLayout name different R.id members
     * despite the shared words.
     */
    public static int Swipe_Refresh_Layout = R.id.Swipe_Refresh_Layout;
    public static int Upgrade_to_premium = R.id.Upgrade_to_premium;

    public static int trendingLayout = R.id.trendingLayout;
    /**
     * The eight ...SmallCardPalate names from here, plus LiveTVSmallCardPalate,
     * continuePlayingSmallCardPalate, moviesSmallCardPalate and webSeriesSmallCardPalate later,
     * keep the spelling Palate exactly as R.id has it. The left-hand name is free, but the
     * right-hand one has to match the generated member letter for letter.
     */
    public static int trendingSmallCardPalate = R.id.trendingSmallCardPalate;
    public static int recentlyAddedMoviesSmallCardPalate = R.id.recentlyAddedMoviesSmallCardPalate;
    public static int recentlyAddedWebSeriesSmallCardPalate = R.id.recentlyAddedWebSeriesSmallCardPalate;
    public static int topSearchedSmallCardPalate = R.id.topSearchedSmallCardPalate;
    public static int mostPopularMoviesSmallCardPalate = R.id.mostPopularMoviesSmallCardPalate;
    public static int mostPopularWebseriesSmallCardPalate = R.id.mostPopularWebseriesSmallCardPalate;
    public static int moviesOnlyForYouSmallCardPalate = R.id.moviesOnlyForYouSmallCardPalate;
    public static int webseriesOnlyForYouSmallCardPalate = R.id.webseriesOnlyForYouSmallCardPalate;

    /**
     * Each of the five more... names has a ...ViewAll counterpart below, for Movies, WebSeries,
     * RecentMovies, RecentSeries and LiveTV, giving ten ids. The two members of a pair are
     * separate R.id entries, so each is looked up on its own.
     */
    public static int moreMovies = R.id.moreMovies;
    public static int moreWebSeries = R.id.moreWebSeries;
    public static int moreRecentMovies = R.id.moreRecentMovies;
    public static int moreRecentSeries = R.id.moreRecentSeries;
    public static int moreLiveTV = R.id.moreLiveTV;
    public static int moreMoviesViewAll = R.id.moreMoviesViewAll;
    public static int moreWebSeriesViewAll = R.id.moreWebSeriesViewAll;
    public static int moreRecentMoviesViewAll = R.id.moreRecentMoviesViewAll;
    public static int moreRecentSeriesViewAll = R.id.moreRecentSeriesViewAll;
    public static int moreLiveTVViewAll = R.id.moreLiveTVViewAll;


    /**
     * banner_View_Layout, ad_View_Layout, the custom_..._ad names, ad_container below and the
     * customIntertial_ names later are all separate ids. custom_intertial_video_ad and
     * customIntertial_ad share words but not spelling, so neither can stand in for the other.
     */
    public static int banner_View_Layout = R.id.banner_View_Layout;
    public static int ad_View_Layout = R.id.ad_View_Layout;
    public static int custom_banner_ad = R.id.custom_banner_ad;
    public static int custom_intertial_video_ad = R.id.custom_intertial_video_ad;
    public static int custom_banner_video_ad = R.id.custom_banner_video_ad;
    public static int custom_footer_banner_ad = R.id.custom_footer_banner_ad;
    public static int custom_footer_banner_video_ad = R.id.custom_footer_banner_video_ad;
    public static int flutterwave = R.id.flutterwave;
    public static int profileImage = R.id.profileImage;
    public static int Profile_Email = R.id.Profile_Email;
    public static int Profile_Name = R.id.Profile_Name;

    public static int Join_us = R.id.Join_us;
    public static int ad_container = R.id.ad_container;

    public static int SnowfallView = R.id.SnowfallView;
    /**
     * Movies_Shimmer_Layout and Series_Shimmer_Layout below are the only two ...Shimmer_Layout
     * names in the table. Each sits next to a swipe-refresh id, Movie_Swipe_Refresh_Layout and
     * Web_Series_Swipe_Refresh_Layout, but the pairing is only by position.
     */
    public static int Movies_Shimmer_Layout = R.id.Movies_Shimmer_Layout;
    public static int Movie_Swipe_Refresh_Layout = R.id.Movie_Swipe_Refresh_Layout;
    /**
     * ImageSlider_Text, ImageSlider and the later ViewPagerImageSlider are three separate ids.
     * filterTag, movieFilterTag and webSeriesFilterTag likewise each copy their own member.
     */
    public static int ImageSlider_Text = R.id.ImageSlider_Text;
    public static int ImageSlider = R.id.ImageSlider;
    public static int filterTag = R.id.filterTag;


    public static int Series_Shimmer_Layout = R.id.Series_Shimmer_Layout;
    public static int Web_Series_Swipe_Refresh_Layout = R.id.Web_Series_Swipe_Refresh_Layout;

    public static int Movie_Item = R.id.Movie_Item;
    public static int Movie_list_Title = R.id.Movie_list_Title;

    /**
     * The Movie_Details_ names and the lower-case movie_details further down are unrelated
     * entries. R.id is a flat namespace with one int per name, so a shared prefix creates no
     * grouping.
     */
    public static int Movie_Details_Banner = R.id.Movie_Details_Banner;
    public static int Movie_Details_Back = R.id.Movie_Details_Back;
    public static int Movie_Details_Poster = R.id.Movie_Details_Poster;
    public static int Movie_list_Year = R.id.Movie_list_Year;
    public static int Movie_layouts = R.id.Movie_layouts;
    public static int Description_TextView = R.id.Description_TextView;
    public static int downloadLayout = R.id.downloadLayout;
    /**
     * Favourite_Icon, Favourite_Layout, favouriteListLayout and favourite_list_btn use one
     * spelling, while favorite_list_Recycler_View and favorite_swipe_refresh_layout use another.
     * Both spellings are real R.id names, and each line must keep its own.
     */
    public static int Favourite_Icon = R.id.Favourite_Icon;
    public static int Download_Icon = R.id.Download_Icon;
    public static int Trailer_Icon = R.id.Trailer_Icon;
    public static int Share_IMG_Btn = R.id.Share_IMG_Btn;
    public static int Favourite_Layout = R.id.Favourite_Layout;
    public static int Trailer_Layout = R.id.Trailer_Layout;
    /**
     * Episode_image, episode_item, episodeLayout and episode_list_RecyclerView are four distinct
     * ids whose only link is the shared word.
     */
    public static int Episode_image = R.id.Episode_image;
    public static int Name_TextView = R.id.Name_TextView;
    public static int Play_Text = R.id.Play_Text;
    public static int Title = R.id.Title;
    public static int Play_Next_btn = R.id.Play_Next_btn;
    /**
     * Logout_btn here and logout further on are separate fields and ids. So are Share_btn,
     * Share_IMG_Btn and shareLayout.
     */
    public static int Logout_btn = R.id.Logout_btn;
    public static int Download_btn_image = R.id.Download_btn_image;
    public static int Share_btn = R.id.Share_btn;
    public static int episode_list_RecyclerView = R.id.episode_list_RecyclerView;
    /**
     * The Forgot_ and Forget_ prefixes both occur in this group, and both refer to existing R.id
     * members. forget_password_line in the login group is a third, lower-case variant. Aligning
     * one spelling with another would point at a different member, or at none.
     */
    public static int Forgot_Password_Layout = R.id.Forgot_Password_Layout;
    public static int Forget_Password_Email_EditText = R.id.Forget_Password_Email_EditText;
    public static int Close = R.id.Close;
    public static int Send_OTP = R.id.Send_OTP;
    public static int Forget_Password_TextView = R.id.Forget_Password_TextView;

    /**
     * Play_Movie, Play_Movie_Tab, Play_movie_item_Recylerview, Click_to_hide_movie_play_tab and
     * movie_play_item_bg mix upper and lower case in the same words. Only the exact casing selects
     * a member.
     */
    public static int Play_Movie = R.id.Play_Movie;
    public static int Play_Movie_Tab = R.id.Play_Movie_Tab;
    public static int TabLayout = R.id.TabLayout;
    public static int Movie_Item_thumbnail = R.id.Movie_Item_thumbnail;
    /**
     * Amount_TextView, payableAmount, payableAmountCard and payableAmountValue are four separate
     * ids.
     */
    public static int Amount_TextView = R.id.Amount_TextView;
    public static int Cancel = R.id.Cancel;
    public static int Pay_Now = R.id.Pay_Now;
    public static int Active_Plan = R.id.Active_Plan;
    public static int Expire_Date = R.id.Expire_Date;

    public static int Premium_Tag = R.id.Premium_Tag;


    public static int Subscription_Plan_List_RecyclerView = R.id.Subscription_Plan_List_RecyclerView;
    /**
     * Redeem_Coupon_btn and Coupon_editText spell the word one way, while the Coupan_Dialog_ names
     * and Coupan_Item spell it another. Each right-hand side matches the R.id member with that
     * exact spelling.
     */
    public static int Redeem_Coupon_btn = R.id.Redeem_Coupon_btn;

    /**
     * Upper-case Trending_Item_ names and lower-case trendingLayout and trendingSmallCardPalate
     * are separate prefixes, because R.id names are case-sensitive.
     */
    public static int Trending_Item_contenar = R.id.Trending_Item_contenar;
    public static int Trending_Item_thumbnail = R.id.Trending_Item_thumbnail;

    public static int Click_to_hide_movie_play_tab = R.id.Click_to_hide_movie_play_tab;
    public static int movie_play_item_bg = R.id.movie_play_item_bg;
    public static int ratingLayout = R.id.ratingLayout;
    public static int rating = R.id.rating;


    public static int copyPaymentDetails = R.id.copyPaymentDetails;
    public static int saveBtn = R.id.saveBtn;
    /**
     * Six names in the table refer to closing: Close, Dialog_Close, Coupan_Dialog_Close,
     * dialogClose, commentTabClose and customIntertial_close_btn. Dialog_Close and dialogClose
     * differ only in case and underscore, yet they are distinct ids.
     */
    public static int Dialog_Close = R.id.Dialog_Close;
    public static int PaypalPaymentGatway = R.id.PaypalPaymentGatway;
    public static int Razorpay_Payment_gatway = R.id.Razorpay_Payment_gatway;
    /**
     * RAA, GATAC, WPC and DPC are copied like every other field. Their right-hand names must keep
     * these exact letters to match R.id.
     */
    public static int RAA = R.id.RAA;
    public static int GATAC = R.id.GATAC;
    public static int WPC = R.id.WPC;
    public static int DPC = R.id.DPC;

    /**
     * Download_Btn, Download_btn_image, Download_Icon, downloadLayout and the download list names
     * are separate ids. Download_Btn and Download_btn_image differ in case as well as suffix.
     */
    public static int deleteItem = R.id.deleteItem;
    public static int Download_Btn = R.id.Download_Btn;
    public static int playLayout = R.id.playLayout;
    /**
     * Download_Progress, progressBar, contentProgress, saveLoadingProgress and progressTextView
     * each copy a different member.
     */
    public static int Download_Progress = R.id.Download_Progress;
    public static int DownloadStoragelinearLayout = R.id.DownloadStoragelinearLayout;
    public static int storageIndicator = R.id.storageIndicator;
    public static int progressTextView = R.id.progressTextView;
    public static int totalTextView = R.id.totalTextView;

    /**
     * includePremiumSwitch, blockNotifications and networkSwitch above are plain ids. Nothing here
     * stores a switch's state, only the number used to find the view.
     */
    public static int includePremiumSwitch = R.id.includePremiumSwitch;
    public static int blockNotifications = R.id.blockNotifications;

    /**
     * The Login_ and login_ prefixes both appear in this group, Login_editTextEmailAddress beside
     * login_editTextPassword, and loginBtn, loginBtnLayout and login_screen later add more. Each
     * line names its own R.id member.
     */
    public static int Login_email_bottombar = R.id.Login_email_bottombar;
    public static int Login_editTextEmailAddress = R.id.Login_editTextEmailAddress;
    public static int login_editTextPassword = R.id.login_editTextPassword;
    public static int Login_password_bottombar = R.id.Login_password_bottombar;
    public static int forget_password_line = R.id.forget_password_line;
    public static int Login_Button = R.id.Login_Button;
    public static int Signup_Button = R.id.Signup_Button;
    public static int signup_line = R.id.signup_line;

    /**
     * Each signup input comes as four pairs of an edit-text id and a bottom-bar id, with buttom
     * kept as R.id spells it for the full-name pair. Signup_Button and signup_line above and
     * signup_screen later are separate ids.
     */
    public static int signup_fullname_buttom_bar = R.id.signup_fullname_buttom_bar;
    public static int signup_fullname_edittext = R.id.signup_fullname_edittext;
    public static int signup_editTextTextEmailAddress = R.id.signup_editTextTextEmailAddress;
    public static int signup_email_bottombar = R.id.signup_email_bottombar;
    public static int signup_password_edittext = R.id.signup_password_edittext;
    public static int signup_password_bottombar = R.id.signup_password_bottombar;
    public static int signup_confirm_password_edittext = R.id.signup_confirm_password_edittext;
    public static int signup_confirm_password_bottombar = R.id.signup_confirm_password_bottombar;

    /**
     * FlutterwavePaymentGatway, PaypalPaymentGatway and Razorpay_Payment_gatway, the lower-case
     * bKash, uddoktaPay, paypalPayment, razorPay, paytm and upi, and payment_options are all
     * distinct ids. A lookup with paypalPayment does not find a view declared as
     * PaypalPaymentGatway.
     */
    public static int FlutterwavePaymentGatway = R.id.FlutterwavePaymentGatway;
    public static int payment_options = R.id.payment_options;

    /**
     * languageDialogHeader, languageDialogSubHeader further down and languageBtn above are three
     * separate ids.
     */
    public static int languageDialogHeader = R.id.languageDialogHeader;


    /**
     * logo, appLogo and Live_logo are separate members. speedText and playerSpeed further down
     * likewise do not share a value.
     */
    public static int logo = R.id.logo;

    public static int episode_item = R.id.episode_item;

    public static int speedText = R.id.speedText;
    public static int player = R.id.player;

    public static int pip = R.id.pip;
    public static int imageView = R.id.imageView;
    public static int sufflePlay = R.id.sufflePlay;

    /**
     * img_Brightness and img_Volume use an img_ prefix, while brightness, brightnessIcon,
     * brightnessLayout, volume, volumeIcon and volumeLayout further down do not. img_Brightness
     * and brightnessIcon are separate ids even though both mention brightness.
     */
    public static int img_full_scr = R.id.img_full_scr;
    public static int img_Brightness = R.id.img_Brightness;
    public static int img_Volume = R.id.img_Volume;
    public static int lockView = R.id.lockView;
    public static int lockcon = R.id.lockcon;
    public static int img_settings = R.id.img_settings;

    public static int bKash = R.id.bKash;
    public static int uddoktaPay = R.id.uddoktaPay;
    public static int paypalPayment = R.id.paypalPayment;
    public static int razorPay = R.id.razorPay;
    public static int contentProgress = R.id.contentProgress;
    public static int progressBar = R.id.progressBar;
    public static int firstLetterOfTitle = R.id.firstLetterOfTitle;
    /**
     * eta here and ETA in the upper-case block below differ only in case, making them two fields
     * and two R.id members.
     */
    public static int eta = R.id.eta;
    /**
     * link_card, linkQuality, linkName and linkSize form one set of four, and movie_link_card,
     * movie_link_name, movie_link_quality and movie_link_size form a parallel set under another
     * prefix. No member of one set equals a member of the other.
     */
    public static int link_card = R.id.link_card;
    public static int linkQuality = R.id.linkQuality;
    public static int homeProfile = R.id.homeProfile;
    public static int myProfile = R.id.myProfile;
    public static int logout = R.id.logout;

    /**
     * comment_tab uses an underscore while commentTabClose and commentTabExtraSpace do not. Both
     * styles are the actual R.id names, and commentBtn, commentEditText, commentRecylerview,
     * comment and sendComment are further separate ids.
     */
    public static int comment_tab = R.id.comment_tab;
    public static int commentTabExtraSpace = R.id.commentTabExtraSpace;
    public static int commentTabClose = R.id.commentTabClose;
    public static int comment = R.id.comment;
    public static int commentEditText = R.id.commentEditText;
    public static int sendComment = R.id.sendComment;
    public static int commentRecylerview = R.id.commentRecylerview;

    public static int pin_lock_view = R.id.pin_lock_view;
    /**
     * account, accountDetails, accountItems and editAccount are four unrelated ids despite the
     * shared word.
     */
    public static int account = R.id.account;
    public static int accountDetails = R.id.accountDetails;
    public static int guest_text = R.id.guest_text;
    public static int upgradeToPremiumLinearLayout = R.id.upgradeToPremiumLinearLayout;
    public static int reportButton = R.id.reportButton;

    /**
     * From Back_btn_img to the end, names run largely in plain string order, with upper-case names
     * first because capitals sort before lower-case letters. Digits compare as characters, so
     * cardView10 comes before cardView2 and imageView300 before imageView32. Placing a new id at
     * its sorted position keeps this tail searchable.
     */
    public static int Back_btn_img = R.id.Back_btn_img;
    public static int Coupan_Dialog_Close = R.id.Coupan_Dialog_Close;
    public static int Coupan_Dialog_save = R.id.Coupan_Dialog_save;
    public static int Coupan_Item = R.id.Coupan_Item;
    public static int Coupon_editText = R.id.Coupon_editText;
    public static int Description = R.id.Description;
    public static int Dialog_Retry = R.id.Dialog_Retry;
    public static int ETA = R.id.ETA;
    public static int Home_Swipe_Refresh_Layout = R.id.Home_Swipe_Refresh_Layout;
    public static int LiveTVSmallCardPalate = R.id.LiveTVSmallCardPalate;
    /**
     * LiveTVSmallCardPalate sorts before LivetvgenreLayout because T precedes t.
     * live_tv_genre_list_Recycler_View and liveTvGenreContentsRecylerView further down spell the
     * same words two more ways, and all are separate ids.
     */
    public static int LivetvgenreLayout = R.id.LivetvgenreLayout;
    public static int Privecy_Policy_textView = R.id.Privecy_Policy_textView;
    public static int ReleaseDate_TextView = R.id.ReleaseDate_TextView;
    public static int Runtime_TextView = R.id.Runtime_TextView;
    public static int Skip_Intro_btn = R.id.Skip_Intro_btn;
    public static int Subscription_Btn = R.id.Subscription_Btn;
    public static int Subscription_Item = R.id.Subscription_Item;
    public static int Subscription_item_bg = R.id.Subscription_item_bg;
    public static int Terms_of_Use_textview = R.id.Terms_of_Use_textview;
    public static int Time_TextView = R.id.Time_TextView;
    public static int UPDATE = R.id.UPDATE;
    public static int Update_Title = R.id.Update_Title;
    public static int User_Email = R.id.User_Email;
    public static int User_Name = R.id.User_Name;
    public static int ViewPagerImageSlider = R.id.ViewPagerImageSlider;
    public static int Whats_New_Recycleview = R.id.Whats_New_Recycleview;
    public static int Whats_New_Text = R.id.Whats_New_Text;
    public static int a = R.id.a;
    public static int accountItems = R.id.accountItems;
    public static int actionButton = R.id.actionButton;
    public static int actionButtonImage = R.id.actionButtonImage;
    public static int activity_bkash = R.id.activity_bkash;
    public static int activity_uddokta_pay = R.id.activity_uddokta_pay;
    public static int addImageCard = R.id.addImageCard;
    public static int admob_native_template = R.id.admob_native_template;
    public static int admob_nativead_template_layout = R.id.admob_nativead_template_layout;
    /**
     * Names in this table spell the list-view suffix as Recycler_View, RecyclerView, RecylerView,
     * Recylerview, Recycleview and recycleview. Each right-hand side keeps the form its R.id
     * member has, so no single pattern can be assumed when adding or searching.
     */
    public static int allGenreRecylerView = R.id.allGenreRecylerView;
    public static int animationView = R.id.animationView;
    public static int appBar = R.id.appBar;
    public static int appLogo = R.id.appLogo;
    public static int appName = R.id.appName;
    public static int autoPlay = R.id.autoPlay;
    public static int big_search_Lottie_animation = R.id.big_search_Lottie_animation;
    public static int bottomNavigationView = R.id.bottomNavigationView;
    public static int bottom_layout = R.id.bottom_layout;
    public static int brightness = R.id.brightness;
    public static int brightnessIcon = R.id.brightnessIcon;
    public static int brightnessLayout = R.id.brightnessLayout;
    public static int bywMovieLayout = R.id.bywMovieLayout;
    public static int bywWebSeriesLayout = R.id.bywWebSeriesLayout;
    public static int cancelBtn = R.id.cancelBtn;
    public static int cardView = R.id.cardView;
    /**
     * cardView and its numbered variants are independent ids. cardView1, cardView4, cardView6 to
     * cardView9 and cardView12 have no field, so the numbers are not indices.
     */
    public static int cardView10 = R.id.cardView10;
    public static int cardView11 = R.id.cardView11;
    public static int cardView13 = R.id.cardView13;
    public static int cardView14 = R.id.cardView14;
    public static int cardView15 = R.id.cardView15;
    public static int cardView16 = R.id.cardView16;
    public static int cardView17 = R.id.cardView17;
    public static int cardView18 = R.id.cardView18;
    public static int cardView2 = R.id.cardView2;
    public static int cardView3 = R.id.cardView3;
    public static int cardView5 = R.id.cardView5;
    /**
     * Seven suffixes, bengali, chaines, english, hindi, russian, spanish and turkish, appear once
     * each under the cardView_, linearlayout_ and textview_ prefixes, giving 21 ids. Code that
     * treats one suffix through all three prefixes needs all three fields.
     */
    public static int cardView_bengali = R.id.cardView_bengali;
    public static int cardView_chaines = R.id.cardView_chaines;
    public static int cardView_english = R.id.cardView_english;
    public static int cardView_hindi = R.id.cardView_hindi;
    public static int cardView_russian = R.id.cardView_russian;
    public static int cardView_spanish = R.id.cardView_spanish;
    public static int cardView_turkish = R.id.cardView_turkish;
    /**
     * castLayout with castLayoutColorBar, and reletedContentLayout with
     * reletedContentLayoutColorBar, follow the same Layout and LayoutColorBar naming. They are
     * still four unrelated R.id members.
     */
    public static int castLayout = R.id.castLayout;
    public static int castLayoutColorBar = R.id.castLayoutColorBar;
    public static int castListRecyclerView = R.id.castListRecyclerView;
    public static int cast_view = R.id.cast_view;
    public static int clearContinuePlaying = R.id.clearContinuePlaying;
    public static int commentBtn = R.id.commentBtn;
    public static int community_text = R.id.community_text;
    /**
     * constraintLayout, constraintLayout3, constraintLayout4 and requestConstrainLayout, spelled
     * without the t, are separate ids.
     */
    public static int constraintLayout = R.id.constraintLayout;
    public static int constraintLayout3 = R.id.constraintLayout3;
    public static int constraintLayout4 = R.id.constraintLayout4;
    public static int contentFirstName = R.id.contentFirstName;
    public static int contentSecondName = R.id.contentSecondName;
    public static int contentType = R.id.contentType;
    public static int contentTypeText = R.id.contentTypeText;
    public static int continuePlayingSmallCardPalate = R.id.continuePlayingSmallCardPalate;
    public static int customIntertial_ad = R.id.customIntertial_ad;
    public static int customIntertial_close_btn = R.id.customIntertial_close_btn;
    public static int customIntertial_layout = R.id.customIntertial_layout;
    public static int data_table = R.id.data_table;
    public static int description = R.id.description;
    public static int descriptionTextView = R.id.descriptionTextView;
    public static int dialogClose = R.id.dialogClose;
    public static int downloadLinksRecylerView = R.id.downloadLinksRecylerView;
    public static int downloadListRecylerView = R.id.downloadListRecylerView;
    public static int editAccount = R.id.editAccount;
    public static int editText1 = R.id.editText1;
    public static int editText2 = R.id.editText2;
    public static int editText3 = R.id.editText3;
    public static int editText4 = R.id.editText4;
    public static int emailEditText = R.id.emailEditText;
    public static int emptyAnimationView = R.id.emptyAnimationView;
    public static int episodeLayout = R.id.episodeLayout;
    public static int exo_progress = R.id.exo_progress;
    public static int favorite_list_Recycler_View = R.id.favorite_list_Recycler_View;
    public static int favorite_swipe_refresh_layout = R.id.favorite_swipe_refresh_layout;
    public static int favouriteListLayout = R.id.favouriteListLayout;
    public static int favourite_list_btn = R.id.favourite_list_btn;
    public static int frameContainer = R.id.frameContainer;
    public static int frameLayout = R.id.frameLayout;
    public static int freeTextView = R.id.freeTextView;
    public static int genreContentsRecylerView = R.id.genreContentsRecylerView;
    public static int genreImageView = R.id.genreImageView;
    public static int genreItem = R.id.genreItem;
    public static int genreLayout = R.id.genreLayout;
    public static int genreName = R.id.genreName;
    public static int genreShowMoreItem = R.id.genreShowMoreItem;
    public static int genreTextView = R.id.genreTextView;
    public static int genre_list_btn = R.id.genre_list_btn;
    public static int google_sign_in_button = R.id.google_sign_in_button;
    public static int google_sign_up_button = R.id.google_sign_up_button;
    /**
     * guideline and its seven numbered variants are generic names. R.id holds one int per name
     * across all layouts, so a field such as guideline matches every view declared with that id in
     * any layout. findViewById on a given root returns the first one under it.
     */
    public static int guideline = R.id.guideline;
    public static int guideline10 = R.id.guideline10;
    public static int guideline2 = R.id.guideline2;
    public static int guideline4 = R.id.guideline4;
    public static int guideline5 = R.id.guideline5;
    public static int guideline6 = R.id.guideline6;
    public static int guideline7 = R.id.guideline7;
    public static int guideline9 = R.id.guideline9;
    public static int header = R.id.header;
    /**
     * These nine home_..._list_Recycler_View names, plus home_Web_Series_list_Recycler_View and
     * home_Live_TV_list_Recycler_View near the top, give eleven ids sharing one pattern. Their
     * middle parts mix casing, as in bywm, popularMovies and top_searched, and must be copied
     * exactly.
     */
    public static int home_Movie_list_Recycler_View = R.id.home_Movie_list_Recycler_View;
    public static int home_Recent_Movies_list_Recycler_View = R.id.home_Recent_Movies_list_Recycler_View;
    public static int home_Recent_Series_list_Recycler_View = R.id.home_Recent_Series_list_Recycler_View;
    public static int home_bywm_list_Recycler_View = R.id.home_bywm_list_Recycler_View;
    public static int home_bywws_list_Recycler_View = R.id.home_bywws_list_Recycler_View;
    public static int home_popularMovies_list_Recycler_View = R.id.home_popularMovies_list_Recycler_View;
    public static int home_popularWebSeries_list_Recycler_View = R.id.home_popularWebSeries_list_Recycler_View;
    public static int home_top_searched_list_Recycler_View = R.id.home_top_searched_list_Recycler_View;
    public static int home_trending_list_Recycler_View = R.id.home_trending_list_Recycler_View;
    public static int iconImageView = R.id.iconImageView;
    public static int image = R.id.image;
    /**
     * imageView and its numbered variants follow string order, not numeric order. imageView351
     * sits between imageView35 and imageView3540.
     */
    public static int imageView1 = R.id.imageView1;
    public static int imageView3 = R.id.imageView3;
    public static int imageView300 = R.id.imageView300;
    public static int imageView32 = R.id.imageView32;
    public static int imageView320 = R.id.imageView320;
    public static int imageView33 = R.id.imageView33;
    public static int imageView35 = R.id.imageView35;
    public static int imageView351 = R.id.imageView351;
    public static int imageView3540 = R.id.imageView3540;
    public static int imageView35400 = R.id.imageView35400;
    public static int imageView5 = R.id.imageView5;
    public static int imageView6 = R.id.imageView6;
    public static int imageView7 = R.id.imageView7;
    public static int indicator_dots = R.id.indicator_dots;
    public static int installBtn = R.id.installBtn;
    public static int languageDialogSubHeader = R.id.languageDialogSubHeader;
    public static int linearLayout = R.id.linearLayout;
    public static int linearLayout2 = R.id.linearLayout2;
    public static int linearLayout3 = R.id.linearLayout3;
    public static int linearLayout4 = R.id.linearLayout4;
    public static int linearLayout5 = R.id.linearLayout5;
    public static int linearlayout_bengali = R.id.linearlayout_bengali;
    public static int linearlayout_chaines = R.id.linearlayout_chaines;
    public static int linearlayout_english = R.id.linearlayout_english;
    public static int linearlayout_hindi = R.id.linearlayout_hindi;
    public static int linearlayout_russian = R.id.linearlayout_russian;
    public static int linearlayout_spanish = R.id.linearlayout_spanish;
    public static int linearlayout_turkish = R.id.linearlayout_turkish;
    public static int linkName = R.id.linkName;
    public static int linkSize = R.id.linkSize;
    public static int jalbeDor = R.id.jalbeDor;
    public static int liveTvGenreContentsRecylerView = R.id.liveTvGenreContentsRecylerView;
    public static int live_tv_channel_Item = R.id.live_tv_channel_Item;
    public static int live_tv_genre_list_Recycler_View = R.id.live_tv_genre_list_Recycler_View;
    public static int loadingMsgSent = R.id.loadingMsgSent;
    public static int loginBtn = R.id.loginBtn;
    public static int loginBtnLayout = R.id.loginBtnLayout;
    public static int login_screen = R.id.login_screen;
    public static int lottieAnimationView = R.id.lottieAnimationView;
    public static int mainFragment = R.id.mainFragment;
    public static int materialCardView6 = R.id.materialCardView6;
    public static int materialCardView7 = R.id.materialCardView7;
    public static int materialMainButton = R.id.materialMainButton;
    public static int maxrating = R.id.maxrating;
    public static int movieFilterTag = R.id.movieFilterTag;
    public static int movieItemImageCard = R.id.movieItemImageCard;
    public static int movie_details = R.id.movie_details;
    public static int movie_link_card = R.id.movie_link_card;
    public static int movie_link_name = R.id.movie_link_name;
    public static int movie_link_quality = R.id.movie_link_quality;
    public static int movie_link_size = R.id.movie_link_size;
    public static int moviesSmallCardPalate = R.id.moviesSmallCardPalate;
    public static int moviesTitleText = R.id.moviesTitleText;
    public static int msgBody = R.id.msgBody;
    public static int msgSentIcon = R.id.msgSentIcon;
    public static int msgTitle = R.id.msgTitle;
    public static int myListLayout = R.id.myListLayout;
    public static int name = R.id.name;
    public static int nameEditText = R.id.nameEditText;
    public static int nestedScrollView = R.id.nestedScrollView;
    public static int networkName = R.id.networkName;
    public static int network_item_LinearLayout = R.id.network_item_LinearLayout;
    public static int networks_list_Recycler_View = R.id.networks_list_Recycler_View;
    public static int networkseLayout = R.id.networkseLayout;
    /**
     * Six password-named ids exist: login_editTextPassword, signup_password_edittext,
     * signup_confirm_password_edittext, newConfirmPassEditText, newPassEditText and
     * passwordEditText. Each screen's lookup has to use the one its layout declares.
     */
    public static int newConfirmPassEditText = R.id.newConfirmPassEditText;
    public static int newPassEditText = R.id.newPassEditText;
    public static int no_image = R.id.no_image;
    public static int passwordEditText = R.id.passwordEditText;
    public static int payableAmount = R.id.payableAmount;
    public static int payableAmountCard = R.id.payableAmountCard;
    public static int payableAmountValue = R.id.payableAmountValue;
    public static int paymentDetails = R.id.paymentDetails;
    public static int paymentSubmit = R.id.paymentSubmit;
    public static int payment_dialog_Card = R.id.payment_dialog_Card;
    public static int paytm = R.id.paytm;
    public static int playerSpeed = R.id.playerSpeed;
    public static int playpausecontrols = R.id.playpausecontrols;
    public static int popularMoviesLayout = R.id.popularMoviesLayout;
    public static int popularWebSeriesLayout = R.id.popularWebSeriesLayout;
    public static int poster = R.id.poster;
    public static int preferExtensionRenderer = R.id.preferExtensionRenderer;
    public static int privecyPolicy = R.id.privecyPolicy;
    public static int profileImageLayout = R.id.profileImageLayout;
    public static int profileName = R.id.profileName;
    public static int profileTitleText = R.id.profileTitleText;
    public static int recentMoviesLayout = R.id.recentMoviesLayout;
    public static int recentWebSeriesLayout = R.id.recentWebSeriesLayout;
    /**
     * release_date and ReleaseDate_TextView are separate ids. So are report_btn here and
     * reportButton near the top of the sorted tail.
     */
    public static int release_date = R.id.release_date;
    public static int reletedContentLayout = R.id.reletedContentLayout;
    public static int reletedContentLayoutColorBar = R.id.reletedContentLayoutColorBar;
    public static int reletedContentRecycleview = R.id.reletedContentRecycleview;
    public static int report_btn = R.id.report_btn;
    public static int requestConstrainLayout = R.id.requestConstrainLayout;
    public static int requredDetails = R.id.requredDetails;
    public static int resetPass = R.id.resetPass;
    public static int resume_Layout = R.id.resume_Layout;
    public static int retryBtn = R.id.retryBtn;
    public static int role = R.id.role;
    public static int saveLoadingProgress = R.id.saveLoadingProgress;
    /**
     * search, searchText, searchTVChannel and search_mic_icon here, with Search_content_editText,
     * Search_Layout_RecyclerView and big_search_Lottie_animation elsewhere, are seven distinct
     * members.
     */
    public static int search = R.id.search;
    public static int searchTVChannel = R.id.searchTVChannel;
    public static int searchText = R.id.searchText;
    public static int search_mic_icon = R.id.search_mic_icon;
    public static int seriesTitleText = R.id.seriesTitleText;
    public static int settingBtnIcon = R.id.settingBtnIcon;
    public static int settingItem = R.id.settingItem;
    public static int shareLayout = R.id.shareLayout;
    public static int show_all = R.id.show_all;
    public static int show_all_live_tv_channels = R.id.show_all_live_tv_channels;
    public static int signup_screen = R.id.signup_screen;
    public static int spin_kit = R.id.spin_kit;
    public static int spinner = R.id.spinner;
    public static int splash = R.id.splash;
    /**
     * splashLayout0 to splashLayout3 are the only numbered names that start at zero and run
     * without gaps. Even so, they are four separate fields, not an array.
     */
    public static int splashLayout0 = R.id.splashLayout0;
    public static int splashLayout1 = R.id.splashLayout1;
    public static int splashLayout2 = R.id.splashLayout2;
    public static int splashLayout3 = R.id.splashLayout3;
    public static int splashScreenMainImage = R.id.splashScreenMainImage;
    public static int status = R.id.status;
    public static int subTitle = R.id.subTitle;
    public static int submitBtn = R.id.submitBtn;
    public static int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static int tag_card = R.id.tag_card;
    public static int tag_text = R.id.tag_text;
    public static int tags = R.id.tags;
    public static int termsCondition = R.id.termsCondition;
    public static int textView11 = R.id.textView11;
    public static int textView12 = R.id.textView12;
    public static int textView15 = R.id.textView15;
    public static int textView16 = R.id.textView16;
    public static int textView17 = R.id.textView17;
    public static int textView18 = R.id.textView18;
    public static int textView19 = R.id.textView19;
    public static int textView2 = R.id.textView2;
    public static int textView20 = R.id.textView20;
    public static int textView4 = R.id.textView4;
    public static int textView6 = R.id.textView6;
    public static int textView600 = R.id.textView600;
    public static int textView8 = R.id.textView8;
    public static int textView9 = R.id.textView9;
    public static int text_cardview = R.id.text_cardview;
    public static int text_dialog = R.id.text_dialog;
    public static int textview_bengali = R.id.textview_bengali;
    public static int textview_chaines = R.id.textview_chaines;
    public static int textview_english = R.id.textview_english;
    public static int textview_hindi = R.id.textview_hindi;
    public static int textview_russian = R.id.textview_russian;
    public static int textview_spanish = R.id.textview_spanish;
    public static int textview_turkish = R.id.textview_turkish;
    /**
     * titleEditText, titleText and titleTextView here, and Title, Title_TextView, msgTitle,
     * subTitle and Update_Title elsewhere, are distinct ids. Title_TextView and titleTextView
     * differ only in case and underscore.
     */
    public static int titleEditText = R.id.titleEditText;
    public static int titleText = R.id.titleText;
    public static int titleTextView = R.id.titleTextView;
    public static int tmdb_user_score = R.id.tmdb_user_score;
    public static int track_selection_dialog_cancel_button = R.id.track_selection_dialog_cancel_button;
    public static int track_selection_dialog_ok_button = R.id.track_selection_dialog_ok_button;
    public static int track_selection_dialog_tab_layout = R.id.track_selection_dialog_tab_layout;
    public static int track_selection_dialog_view_pager = R.id.track_selection_dialog_view_pager;
    public static int trailer_btn = R.id.trailer_btn;
    public static int typeEditText = R.id.typeEditText;
    public static int typeSpinner = R.id.typeSpinner;
    public static int typeTextView = R.id.typeTextView;
    public static int uddoktaPayWebView = R.id.uddoktaPayWebView;
    /**
     * upcommingContentIcon, upcommingContentIcon1, upcommingContents and
     * upcomming_contents_list_recycleview keep the double m as R.id spells it.
     */
    public static int upcommingContentIcon = R.id.upcommingContentIcon;
    public static int upcommingContentIcon1 = R.id.upcommingContentIcon1;
    public static int upcommingContents = R.id.upcommingContents;
    public static int upcomming_contents_list_recycleview = R.id.upcomming_contents_list_recycleview;
    public static int upi = R.id.upi;
    public static int userName = R.id.userName;
    public static int verifyOtp = R.id.verifyOtp;
    public static int vipUserTag = R.id.vipUserTag;
    public static int volume = R.id.volume;
    public static int volumeIcon = R.id.volumeIcon;
    public static int volumeLayout = R.id.volumeLayout;
    public static int webSeriesFilterTag = R.id.webSeriesFilterTag;
    public static int webSeriesSmallCardPalate = R.id.webSeriesSmallCardPalate;
    public static int webSeries_details = R.id.webSeries_details;
    /**
     * webView and webview differ only in case, and each is initialized from its own R.id member.
     * Swapping them compiles but finds a different view, or null.
     */
    public static int webView = R.id.webView;
    public static int webview = R.id.webview;
    /**
     * youtube_player_view and ytOverlay close the table. The class has no methods, so its only
     * behavior is holding the values copied in during initialization.
     */
    public static int youtube_player_view = R.id.youtube_player_view;
    public static int ytOverlay = R.id.ytOverlay;

}
