/*
 * Holds a flat table of named int identifiers whose names describe icons, backgrounds, buttons and
 * placeholders, exposed as public static fields that callers read by name, such as
 * DrawableRes.close. The class has no methods and keeps no other state, so every use is a direct
 * field read. The fields are plain static ints, neither final nor computed, so they are set during
 * class initialization in declaration order and keep the written values unless some code assigns
 * them.
 */
package app.ui2;

/**
 * Being abstract, it cannot be created with new; with no declared constructor it gets the implicit
 * one, so a subclass could still extend it, though every member is static and is reached through
 * the class name.
 */
public abstract class DrawableRes {
    /**
     * Because the field is not final, it is not a constant expression: each read fetches the
     * current value, and it cannot serve as a case label in a switch. Values rise strictly down
     * the list, from 2131230851 here to 2131231773 at the end, so no two fields share an id.
     */
    public static int add_24 = 2131230851;
    public static int advance_arrow = 2131230855;
    public static int banner_gradiant = 2131230989;
    public static int baseline_aspect_ratio_24 = 2131230990;
    public static int baseline_fit_screen_24 = 2131230991;
    public static int baseline_fullscreen_24 = 2131230992;
    public static int baseline_mic = 2131230993;
    public static int bkash = 2131230997;
    public static int black_cursor = 2131230999;
    public static int bookmark_outline = 2131231002;
    public static int bottom_dialog_bg = 2131231003;
    public static int bottom_nav_home_icon = 2131231004;
    public static int bottom_nav_movie_icon = 2131231005;
    public static int bottom_nav_tv_icon = 2131231006;
    public static int cancel_outline = 2131231021;
    public static int cast = 2131231022;
    public static int catagory_outline = 2131231079;
    public static int check_circle_24 = 2131231081;
    public static int clean = 2131231084;
    public static int close = 2131231085;
    public static int close_button = 2131231086;
    public static int comment_dialog_bg = 2131231088;
    public static int comment_tag_bg = 2131231089;
    public static int copy = 2131231109;
    public static int coupon = 2131231110;
    public static int credit_card = 2131231111;
    public static int crown = 2131231113;
    public static int crown_outline = 2131231114;
    public static int crown_yellow = 2131231115;
    public static int default_dot = 2131231117;
    public static int delete = 2131231118;
    public static int delete_new = 2131231119;
    public static int discount_voucher = 2131231125;
    public static int dns_icon = 2131231126;
    public static int dooo_logo_no_bg_red = 2131231127;
    public static int dot_circle = 2131231128;
    public static int down_to_line_24 = 2131231132;
    public static int download_icon = 2131231133;
    public static int download_small = 2131231134;
    public static int episode_logo = 2131231136;
    public static int error = 2131231137;
    public static int flutterwave = 2131231221;
    public static int ic_baseline_exit = 2131231239;
    public static int ic_baseline_lock_24 = 2131231240;
    public static int ic_baseline_lock_open_24 = 2131231241;
    public static int ic_baseline_settings = 2131231242;
    public static int ic_baseline_speed_24 = 2131231243;
    public static int ic_baseline_volume_up_24 = 2131231244;
    public static int ic_baseline_wb_sunny_24 = 2131231245;
    public static int ic_cancel = 2131231253;
    public static int ic_download = 2131231276;
    public static int ic_fiber_manual_record_red = 2131231279;
    public static int ic_filter = 2131231280;
    /**
     * Values are not contiguous: ic_filter is 2131231280 and ic_pause is 2131231468, a jump of
     * 188, so stepping through the range one at a time meets numbers that no field names.
     */
    public static int ic_pause = 2131231468;
    public static int ic_pause_white = 2131231470;
    public static int ic_play = 2131231473;
    public static int ic_play_white = 2131231475;
    public static int ic_popcorn = 2131231476;
    public static int ic_profile_user = 2131231477;
    public static int ic_razorpay = 2131231479;
    public static int ic_send = 2131231481;
    public static int ic_tick = 2131231486;
    public static int imdb = 2131231498;
    public static int language_dialog_bg = 2131231501;
    public static int language_outline = 2131231502;
    public static int lets_go = 2131231505;
    /**
     * Declaration order, not name order, governs the values here: jalbedor_1 follows lets_go and
     * gets 2131231506, one above it, although its name sorts earlier.
     */
    public static int jalbedor_1 = 2131231506;
    public static int jalbedor_2 = 2131231507;
    public static int jalbedor_3 = 2131231508;
    public static int live = 2131231509;
    public static int lock_ic_bg = 2131231510;
    /**
     * Each ripple entry sits directly after its base entry with an id one higher, as with
     * lock_ic_bg at 2131231510 and this one at 2131231511; the same holds for send_otp_btn with
     * its ripple, and for upgrade_to_premium_btn with its ripple.
     */
    public static int lock_ic_bg_ripple = 2131231511;
    public static int logout = 2131231512;
    public static int logout_outline = 2131231513;
    public static int more = 2131231536;
    public static int more_arrow = 2131231537;
    public static int movie_details_line_bg = 2131231538;
    public static int networks_layout_bg = 2131231613;
    /**
     * The numbered set is ordered as text, not as numbers: no_1 is 2131231614, no_10 is 2131231615
     * and no_2 is 2131231616, so the id for suffix n cannot be computed as no_1 + n - 1; for n = 2
     * that gives 2131231615, which is no_10.
     */
    public static int no_1 = 2131231614;
    public static int no_10 = 2131231615;
    public static int no_2 = 2131231616;
    public static int no_3 = 2131231617;
    public static int no_4 = 2131231618;
    public static int no_5 = 2131231619;
    public static int no_6 = 2131231620;
    public static int no_7 = 2131231621;
    public static int no_8 = 2131231622;
    public static int no_9 = 2131231623;
    public static int no_internet_icon = 2131231624;
    public static int now_showing_icon = 2131231638;
    public static int out = 2131231645;
    public static int paypal = 2131231648;
    public static int paytm = 2131231649;
    public static int pencil = 2131231653;
    public static int pip = 2131231654;
    public static int play_button_icon = 2131231655;
    public static int player_bg = 2131231656;
    public static int plus = 2131231657;
    public static int poster_placeholder = 2131231658;
    public static int premium_tag = 2131231659;
    public static int premium_tag_bg = 2131231660;
    public static int premiumtag_rounded_bg = 2131231661;
    public static int privecypolicy_outline = 2131231662;
    public static int profile_circle = 2131231663;
    public static int progress_bar = 2131231664;
    public static int razorpay = 2131231707;
    public static int refresh = 2131231708;
    public static int report_item_bg = 2131231709;
    public static int report_ouline = 2131231710;
    public static int request_outline = 2131231711;
    public static int reset_pass_dialog_bg = 2131231712;
    public static int restricted_location = 2131231713;
    public static int rewind_new = 2131231714;
    public static int rounded_bottom_sheet_dialog = 2131231717;
    public static int rounded_edittext = 2131231718;
    public static int rounded_image_background = 2131231719;
    public static int search = 2131231729;
    public static int season_spinner_bg = 2131231730;
    public static int selected_dot = 2131231731;
    public static int send_otp_btn = 2131231732;
    public static int send_otp_btn_ripple = 2131231733;
    public static int settings_icon = 2131231734;
    public static int share_alt_square_24 = 2131231735;
    public static int share_outline = 2131231736;
    public static int show_new = 2131231737;
    public static int shuffle_outline = 2131231738;
    public static int slider_item_bottom_bg = 2131231739;
    public static int snowflake = 2131231741;
    public static int splash_new = 2131231742;
    public static int subscription_bg = 2131231743;
    public static int tab_indicator = 2131231744;
    public static int telegram = 2131231745;
    public static int termsandcondition_outline = 2131231746;
    public static int thumbnail_placeholder = 2131231748;
    public static int tick = 2131231749;
    public static int top_rounded_bg = 2131231756;
    public static int trailer_blocked_icon = 2131231757;
    public static int trailer_icon = 2131231758;
    public static int uddoktapay = 2131231759;
    public static int upcomming_outline = 2131231762;
    public static int upgrade_to_premium_btn = 2131231763;
    public static int upgrade_to_premium_btn_ripple = 2131231764;
    public static int upi = 2131231765;
    public static int user = 2131231766;
    public static int user_outline = 2131231767;
    public static int vip_user_rounded_bg_crown = 2131231769;
    public static int vpn_icon = 2131231771;
    public static int whatsapp_chat = 2131231772;
    /**
     * Last and highest entry; since all these fields are mutable statics shared by every class
     * that reads them, an assignment anywhere changes what all later readers see.
     */
    public static int white_cursor = 2131231773;
}
