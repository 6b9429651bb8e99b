/*
 * Maps drawable names to int ids through public static fields, one per name, read by class name
 * without an instance. The values rise strictly in the same ASCII order as the names, so every id
 * here is distinct and a new entry keeps the table sorted only if its number fits that order. The
 * fields are not final, so they are not compile-time constants: they cannot serve as switch case
 * labels, and any assignment changes the id that every later reader sees.
 */
package app.drawables;

/**
 * Abstract, so it cannot be instantiated directly; it only groups the static fields.
 */
public abstract class DrawableIds {
    /**
     * The abc_ entries through abc_vector_test take consecutive values, 2131230770 to 2131230848,
     * so 79 fields cover 79 numbers with no skips.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static int abc_action_bar_item_background_material = 2131230771;
    public static int abc_btn_borderless_material = 2131230772;
    public static int abc_btn_check_material = 2131230773;
    /**
     * Each _anim field sits one above its base entry, e.g. abc_btn_check_material 2131230773 and
     * abc_btn_check_material_anim 2131230774, which matches the rule that ids follow name order.
     */
    public static int abc_btn_check_material_anim = 2131230774;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230775;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230776;
    public static int abc_btn_colored_material = 2131230777;
    public static int abc_btn_default_mtrl_shape = 2131230778;
    public static int abc_btn_radio_material = 2131230779;
    public static int abc_btn_radio_material_anim = 2131230780;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230781;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230782;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
    public static int abc_cab_background_internal_bg = 2131230785;
    public static int abc_cab_background_top_material = 2131230786;
    public static int abc_cab_background_top_mtrl_alpha = 2131230787;
    public static int abc_control_background_material = 2131230788;
    public static int abc_dialog_material_background = 2131230789;
    public static int abc_edit_text_material = 2131230790;
    public static int abc_ic_ab_back_material = 2131230791;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    public static int abc_ic_clear_material = 2131230793;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static int abc_ic_go_search_api_material = 2131230795;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static int abc_ic_menu_overflow_material = 2131230798;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static int abc_ic_search_api_material = 2131230802;
    public static int abc_ic_voice_search_api_material = 2131230803;
    public static int abc_item_background_holo_dark = 2131230804;
    public static int abc_item_background_holo_light = 2131230805;
    public static int abc_list_divider_material = 2131230806;
    public static int abc_list_divider_mtrl_alpha = 2131230807;
    public static int abc_list_focused_holo = 2131230808;
    public static int abc_list_longpressed_holo = 2131230809;
    public static int abc_list_pressed_holo_dark = 2131230810;
    public static int abc_list_pressed_holo_light = 2131230811;
    public static int abc_list_selector_background_transition_holo_dark = 2131230812;
    public static int abc_list_selector_background_transition_holo_light = 2131230813;
    public static int abc_list_selector_disabled_holo_dark = 2131230814;
    public static int abc_list_selector_disabled_holo_light = 2131230815;
    public static int abc_list_selector_holo_dark = 2131230816;
    public static int abc_list_selector_holo_light = 2131230817;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static int abc_popup_background_mtrl_mult = 2131230819;
    public static int abc_ratingbar_indicator_material = 2131230820;
    public static int abc_ratingbar_material = 2131230821;
    public static int abc_ratingbar_small_material = 2131230822;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static int abc_scrubber_track_mtrl_alpha = 2131230827;
    public static int abc_seekbar_thumb_material = 2131230828;
    public static int abc_seekbar_tick_mark_material = 2131230829;
    public static int abc_seekbar_track_material = 2131230830;
    public static int abc_spinner_mtrl_am_alpha = 2131230831;
    public static int abc_spinner_textfield_background_material = 2131230832;
    public static int abc_star_black_48dp = 2131230833;
    public static int abc_star_half_black_48dp = 2131230834;
    public static int abc_switch_thumb_material = 2131230835;
    public static int abc_switch_track_mtrl_alpha = 2131230836;
    public static int abc_tab_indicator_material = 2131230837;
    public static int abc_tab_indicator_mtrl_alpha = 2131230838;
    public static int abc_text_cursor_material = 2131230839;
    public static int abc_text_select_handle_left_mtrl = 2131230840;
    public static int abc_text_select_handle_middle_mtrl = 2131230841;
    public static int abc_text_select_handle_right_mtrl = 2131230842;
    public static int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static int abc_textfield_default_mtrl_alpha = 2131230844;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static int abc_textfield_search_material = 2131230847;
    public static int abc_vector_test = 2131230848;
    /**
     * action_button_bg and action_gray_button extend the consecutive run to 2131230850; the next
     * value then jumps by 136 to 2131230986.
     */
    public static int action_button_bg = 2131230849;
    public static int action_gray_button = 2131230850;
    public static int assist_background = 2131230986;
    public static int baseline_remove_red_eye_black_18dp = 2131230994;
    public static int bg_btn_saved_id = 2131230996;
    /**
     * The four btn_checkbox_ ids run from 2131231009 to 2131231012, and by name order each
     * animation id falls right after the static state it starts from.
     */
    public static int btn_checkbox_checked_mtrl = 2131231009;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231010;
    public static int btn_checkbox_unchecked_mtrl = 2131231011;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231012;
    public static int btn_radio_off_mtrl = 2131231013;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231014;
    public static int btn_radio_on_mtrl = 2131231015;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231016;
    public static int btn_submit_otp = 2131231017;
    public static int button_brown = 2131231018;
    public static int button_brown_disabled = 2131231019;
    public static int button_grey = 2131231020;
    /**
     * checked and unchecked are far apart, 2131231082 and 2131231760, because each is placed by
     * its own name, so callers must not assume that related names have adjacent ids.
     */
    public static int checked = 2131231082;
    public static int checkmark_selected = 2131231083;
    public static int custom_checkbox = 2131231116;
    public static int down_arrow_hide = 2131231131;
    public static int drop_shadow = 2131231135;
    /**
     * ic_arrow_down_24px and ic_arrow_up_24px are adjacent both as names and as ids, 2131231233
     * and 2131231234.
     */
    public static int ic_arrow_down_24px = 2131231233;
    public static int ic_arrow_up_24px = 2131231234;
    public static int ic_assist_banner = 2131231235;
    public static int ic_checkbox_selected = 2131231256;
    public static int ic_checkbox_unselected = 2131231257;
    public static int ic_close_otp = 2131231262;
    public static int ic_collapse_copy_2 = 2131231269;
    public static int ic_collapse_copy_3 = 2131231270;
    /**
     * ic_hide_passcode 2131231313 and ic_show_passcode 2131231482 pair only by name; their ids
     * differ by 169, so neither can be derived from the other.
     */
    public static int ic_hide_passcode = 2131231313;
    public static int ic_pause_black_24dp = 2131231469;
    public static int ic_paytm_assist_revamp = 2131231471;
    public static int ic_paytm_logo = 2131231472;
    public static int ic_show_passcode = 2131231482;
    public static int ic_slide_down_copy = 2131231483;
    public static int ic_slide_up_copy = 2131231484;
    public static int layout_progress_bg = 2131231503;
    public static int layout_shadow = 2131231504;
    /**
     * The notification_ entries run from 2131231625 to 2131231636 but skip 2131231633 between
     * notification_icon_background and notification_template_icon_bg, so index arithmetic over
     * this block is off by one past that point.
     */
    public static int notification_action_background = 2131231625;
    public static int notification_bg = 2131231626;
    public static int notification_bg_low = 2131231627;
    public static int notification_bg_low_normal = 2131231628;
    public static int notification_bg_low_pressed = 2131231629;
    public static int notification_bg_normal = 2131231630;
    public static int notification_bg_normal_pressed = 2131231631;
    public static int notification_icon_background = 2131231632;
    public static int notification_template_icon_bg = 2131231634;
    public static int notification_template_icon_low_bg = 2131231635;
    public static int notification_tile_bg = 2131231636;
    public static int notify_panel_notification_icon_bg = 2131231637;
    public static int passcode_background = 2131231647;
    public static int paytm_assist = 2131231650;
    public static int paytm_assist_icon = 2131231651;
    public static int paytm_assist_logo = 2131231652;
    public static int progress_bar_states = 2131231665;
    /**
     * tooltip_frame_dark and tooltip_frame_light differ by one, in the same dark-before-light
     * order as abc_list_pressed_holo_dark 2131230810 and abc_list_pressed_holo_light 2131230811.
     */
    public static int tooltip_frame_dark = 2131231751;
    public static int tooltip_frame_light = 2131231752;
    public static int top_round_corner = 2131231755;
    public static int unchecked = 2131231760;
    public static int up_arrow_show = 2131231761;

    /**
     * Public, but reachable only through a subclass because the class is abstract; it sets no
     * state.
     */
    public DrawableIds() {
    }
}
