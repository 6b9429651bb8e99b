/*
 * Table of layout resource IDs as public static int fields, read by name wherever a screen or
 * dialog sets its view; LiveTvClickListener, for one, passes filter_dialog to a dialog's
 * setContentView. Values rise strictly down the list, so no two names share an ID.
 */
package app.ui2;

/**
 * Abstract and made only of static fields. They are not final, so any code may reassign an ID, and
 * every later reader, such as a setContentView call, gets the new number.
 */
public abstract class LayoutResources {
    /**
     * Names are in ASCII order and values follow it: activity_all_genre is 2131558429, one above
     * account_dialog at 2131558428, and the list ends at update_list_item, 2131558749.
     */
    public static int account_dialog = 2131558428;
    public static int activity_all_genre = 2131558429;
    public static int activity_all_movies = 2131558430;
    public static int activity_all_web_series = 2131558431;
    /**
     * Steps are not always one: activity_bkash at 2131558433 follows activity_all_web_series at
     * 2131558431, leaving 2131558432 with no name here.
     */
    public static int activity_bkash = 2131558433;
    public static int activity_custom_payment = 2131558434;
    public static int activity_downloads = 2131558435;
    public static int activity_embed_player = 2131558436;
    public static int activity_favorites = 2131558437;
    public static int activity_flutterwave_payment_gatway = 2131558438;
    public static int activity_genre_details = 2131558439;
    public static int activity_home = 2131558440;
    public static int activity_in__app__update = 2131558441;
    public static int activity_live_tv = 2131558442;
    public static int activity_live_tv_genre_details = 2131558443;
    public static int activity_live_tvsearch = 2131558444;
    public static int activity_login_signup = 2131558445;
    public static int activity_maintenance = 2131558446;
    public static int activity_movie_details = 2131558447;
    public static int activity_network_details = 2131558448;
    public static int activity_paypal_payment_gatway = 2131558449;
    public static int activity_paytm_payment_gatway = 2131558450;
    public static int activity_player = 2131558451;
    public static int activity_privecy_policy = 2131558452;
    public static int activity_razorpay_payment_gatway = 2131558453;
    public static int activity_splash = 2131558454;
    public static int activity_subscription = 2131558455;
    public static int activity_subscription_details = 2131558456;
    public static int activity_subscription_list = 2131558457;
    public static int activity_terms_and_conditions = 2131558458;
    public static int activity_trailer_player = 2131558459;
    public static int activity_uddokta_pay = 2131558460;
    public static int activity_upcoming = 2131558461;
    public static int activity_upi = 2131558462;
    public static int activity_web_series_details = 2131558463;
    public static int activity_web_view = 2131558464;
    public static int activity_youtube_live_player = 2131558465;
    /**
     * The widest gap so far opens here: blocked_country_dialog at 2131558480 is 15 above
     * activity_youtube_live_player at 2131558465.
     */
    public static int blocked_country_dialog = 2131558480;
    public static int cast_item_layout = 2131558486;
    public static int comment_item = 2131558490;
    public static int comment_tab = 2131558491;
    public static int continue_playing_item = 2131558492;
    public static int cupan_dialog = 2131558494;
    public static int custom_dialog_layout = 2131558496;
    public static int custom_dns_dialog = 2131558497;
    public static int custom_report_dialog = 2131558499;
    public static int custom_vpn_dialog = 2131558500;
    public static int download_dialog = 2131558518;
    public static int download_item = 2131558519;
    public static int download_link_item = 2131558520;
    public static int download_settings_dialog = 2131558521;
    public static int episode_item = 2131558524;
    public static int episode_item_v2 = 2131558525;
    /**
     * LiveTvClickListener sets this as its filter dialog's view and then casts the view found with
     * ResIds.dialogClose to ImageView, so this layout must hold that ID on an ImageView or the
     * click that opens the dialog fails.
     */
    public static int filter_dialog = 2131558537;
    public static int first_on_boarding_page = 2131558538;
    public static int forgot_password = 2131558539;
    public static int fragment_all_movies = 2131558540;
    public static int fragment_all_webseries = 2131558541;
    public static int fragment_home = 2131558543;
    public static int fragment_more = 2131558544;
    public static int fragment_search = 2131558545;
    public static int genre_item = 2131558546;
    public static int initial_msg_dialog = 2131558551;
    public static int language_change_dialog = 2131558552;
    public static int liquid_pager_fragment_page_number = 2131558557;
    public static int live_tv_channel_item = 2131558558;
    public static int live_tv_channel_item_v2 = 2131558559;
    public static int live_tv_genre_item = 2131558560;
    public static int loading_dialog = 2131558561;
    public static int login = 2131558562;
    /**
     * missing_dependency_dialog at 2131558601 jumps 39 past login at 2131558562.
     */
    public static int missing_dependency_dialog = 2131558601;
    public static int movie_item = 2131558602;
    public static int movie_item_small = 2131558603;
    public static int movie_item_v2 = 2131558604;
    public static int movie_item_v2_small = 2131558605;
    public static int movie_play_item = 2131558606;
    /**
     * The largest step in the class: my_comment_item at 2131558655 sits 49 above movie_play_item
     * at 2131558606.
     */
    public static int my_comment_item = 2131558655;
    public static int network_first_text_item = 2131558657;
    public static int network_item = 2131558658;
    public static int no_internet_dialog = 2131558659;
    public static int no_root_dialog = 2131558660;
    public static int payment_dialog = 2131558678;
    public static int play_movie = 2131558679;
    public static int player_controlls = 2131558680;
    public static int report_dialog = 2131558718;
    public static int request_dialog = 2131558719;
    public static int reset_password = 2131558720;
    public static int reset_password_otp = 2131558721;
    public static int second_on_boarding_page = 2131558726;
    public static int server_not_responding_dialog = 2131558730;
    public static int settings_dialog = 2131558731;
    /**
     * From here values run close together: shimmer_gird_list at 2131558732 through signup at
     * 2131558736 are consecutive.
     */
    public static int shimmer_gird_list = 2131558732;
    public static int show_all = 2131558733;
    public static int show_all_genre = 2131558734;
    public static int show_all_live_tv_channels = 2131558735;
    public static int signup = 2131558736;
    public static int slider_item_container = 2131558738;
    public static int small_live_tv_channel_item = 2131558739;
    public static int small_live_tv_channel_item_v2 = 2131558740;
    public static int subscription_item = 2131558742;
    public static int third_on_boarding_page = 2131558744;
    public static int track_selection_dialog = 2131558746;
    public static int trending_item = 2131558747;
    public static int upcoming_item = 2131558748;
    /**
     * Last and highest ID, 2131558749; a field added after it in name order would need a higher
     * value to keep the ascending pattern.
     */
    public static int update_list_item = 2131558749;
}
