/*
 * Declares named integer identifiers as static int fields of one final class, with no methods and
 * no per-instance data, so callers read them through the class name, as in DrawableIds.tt_mute.
 * All values are distinct and rise strictly in declaration order, from 2131099649 to 2131099915.
 * Most steps are one, with a few gaps. Every field but one is initialized in its declaration with
 * a literal, so javac treats it as a compile-time constant and copies the number into the code
 * that uses it. kaijia_sdk_close alone is assigned in the static block at the end and is read from
 * the field at run time.
 */
package app.resources;

/**
 * Being final, the class cannot be extended. Every field is a static final int, so there is no
 * state that could change or differ between readers.
 */
public final class DrawableIds {
    /**
     * Values from here through appdownloader_download_progress_bar_horizontal_night form one
     * unbroken run of ninety fields. Each is one more than the line above, from 2131099649 up to
     * 2131099738, so a new field placed inside this run would need a number outside it to keep all
     * values distinct.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099649;
    public static final int abc_action_bar_item_background_material = 2131099650;
    public static final int abc_btn_borderless_material = 2131099651;
    public static final int abc_btn_check_material = 2131099652;
    /**
     * Digits at the end of a name, such as _000 or _015, are only part of the identifier. The
     * values simply follow on: 2131099652 on the line above, then 2131099653 here and 2131099654
     * next.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099653;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099654;
    public static final int abc_btn_colored_material = 2131099655;
    public static final int abc_btn_default_mtrl_shape = 2131099656;
    public static final int abc_btn_radio_material = 2131099657;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099658;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099659;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099660;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099661;
    public static final int abc_cab_background_internal_bg = 2131099662;
    public static final int abc_cab_background_top_material = 2131099663;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099664;
    public static final int abc_control_background_material = 2131099665;
    public static final int abc_dialog_material_background = 2131099666;
    public static final int abc_edit_text_material = 2131099667;
    public static final int abc_ic_ab_back_material = 2131099668;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099669;
    public static final int abc_ic_clear_material = 2131099670;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099671;
    public static final int abc_ic_go_search_api_material = 2131099672;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099673;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099674;
    public static final int abc_ic_menu_overflow_material = 2131099675;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099676;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099677;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099678;
    public static final int abc_ic_search_api_material = 2131099679;
    public static final int abc_ic_star_black_16dp = 2131099680;
    public static final int abc_ic_star_black_36dp = 2131099681;
    public static final int abc_ic_star_black_48dp = 2131099682;
    public static final int abc_ic_star_half_black_16dp = 2131099683;
    public static final int abc_ic_star_half_black_36dp = 2131099684;
    public static final int abc_ic_star_half_black_48dp = 2131099685;
    public static final int abc_ic_voice_search_api_material = 2131099686;
    public static final int abc_item_background_holo_dark = 2131099687;
    public static final int abc_item_background_holo_light = 2131099688;
    public static final int abc_list_divider_material = 2131099689;
    public static final int abc_list_divider_mtrl_alpha = 2131099690;
    public static final int abc_list_focused_holo = 2131099691;
    public static final int abc_list_longpressed_holo = 2131099692;
    public static final int abc_list_pressed_holo_dark = 2131099693;
    public static final int abc_list_pressed_holo_light = 2131099694;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099695;
    public static final int abc_list_selector_background_transition_holo_light = 2131099696;
    public static final int abc_list_selector_disabled_holo_dark = 2131099697;
    public static final int abc_list_selector_disabled_holo_light = 2131099698;
    public static final int abc_list_selector_holo_dark = 2131099699;
    public static final int abc_list_selector_holo_light = 2131099700;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099701;
    public static final int abc_popup_background_mtrl_mult = 2131099702;
    public static final int abc_ratingbar_indicator_material = 2131099703;
    public static final int abc_ratingbar_material = 2131099704;
    public static final int abc_ratingbar_small_material = 2131099705;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099706;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099707;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099708;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099709;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099710;
    public static final int abc_seekbar_thumb_material = 2131099711;
    public static final int abc_seekbar_tick_mark_material = 2131099712;
    public static final int abc_seekbar_track_material = 2131099713;
    public static final int abc_spinner_mtrl_am_alpha = 2131099714;
    public static final int abc_spinner_textfield_background_material = 2131099715;
    public static final int abc_switch_thumb_material = 2131099716;
    public static final int abc_switch_track_mtrl_alpha = 2131099717;
    public static final int abc_tab_indicator_material = 2131099718;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099719;
    public static final int abc_text_cursor_material = 2131099720;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099721;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099722;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099723;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099724;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099725;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099726;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099727;
    public static final int abc_textfield_default_mtrl_alpha = 2131099728;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099729;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099730;
    public static final int abc_textfield_search_material = 2131099731;
    /**
     * Like its neighbours this is a literal constant, so a caller that writes
     * DrawableIds.abc_vector_test compiles to the bare number 2131099732. That caller keeps the
     * number until it is recompiled, even if this line changes.
     */
    public static final int abc_vector_test = 2131099732;
    /**
     * The run continues across the change of prefix, so this group starts at 2131099733, one above
     * abc_vector_test.
     */
    public static final int appdownloader_action_bg = 2131099733;
    public static final int appdownloader_ad_detail_download_progress = 2131099734;
    public static final int appdownloader_detail_download_progress_bar_horizontal = 2131099735;
    public static final int appdownloader_detail_download_success_bg = 2131099736;
    public static final int appdownloader_download_progress_bar_horizontal = 2131099737;
    /**
     * This closes the first run at 2131099738. kaijia_sdk_close later receives 2131099799 and the
     * next declared value is 2131099800, so 2131099739 through 2131099798 belong to no field here.
     */
    public static final int appdownloader_download_progress_bar_horizontal_night = 2131099738;
    /**
     * Declared without an initializer, this is a blank final that the static block must assign
     * exactly once; dropping that assignment or adding a second one is a compile error. Its value
     * is not a constant expression, so it cannot label a switch case or serve as an annotation
     * element value. Each read also fetches the field at run time, and the first such read
     * triggers initialization of this class.
     */
    public static final int kaijia_sdk_close;
    /**
     * 2131099800 is one above the 2131099799 given to kaijia_sdk_close, so the two stay adjacent
     * even though one is set in the static block.
     */
    public static final int kaijia_sdk_close_web = 2131099800;
    /**
     * The values jump from 2131099800 to 2131099804 here, leaving 2131099801 to 2131099803
     * unassigned. From this line through notify_panel_notification_icon_bg, twelve fields step by
     * one up to 2131099815.
     */
    public static final int notification_action_background = 2131099804;
    public static final int notification_bg = 2131099805;
    public static final int notification_bg_low = 2131099806;
    public static final int notification_bg_low_normal = 2131099807;
    public static final int notification_bg_low_pressed = 2131099808;
    public static final int notification_bg_normal = 2131099809;
    public static final int notification_bg_normal_pressed = 2131099810;
    public static final int notification_icon_background = 2131099811;
    public static final int notification_template_icon_bg = 2131099812;
    public static final int notification_template_icon_low_bg = 2131099813;
    public static final int notification_tile_bg = 2131099814;
    public static final int notify_panel_notification_icon_bg = 2131099815;
    /**
     * 2131099816 directly follows the block above, and the next field skips ahead to 2131099827.
     */
    public static final int recmd_blue_bidu = 2131099816;
    /**
     * No field uses 2131099817 through 2131099826, so this pair starts fresh at 2131099827, with
     * tooltip_frame_light taking 2131099828.
     */
    public static final int tooltip_frame_dark = 2131099827;
    public static final int tooltip_frame_light = 2131099828;
    /**
     * From 2131099829 the tt_ fields form one more unbroken run of 87 values, each one above the
     * previous line, ending at 2131099915 on the last declaration.
     */
    public static final int tt_ad_cover_btn_begin_bg = 2131099829;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131099830;
    public static final int tt_ad_download_progress_bar_horizontal = 2131099831;
    public static final int tt_ad_logo = 2131099832;
    public static final int tt_ad_logo_background = 2131099833;
    public static final int tt_ad_logo_reward_full = 2131099834;
    public static final int tt_ad_logo_small = 2131099835;
    public static final int tt_ad_skip_btn_bg = 2131099836;
    public static final int tt_back_video = 2131099837;
    public static final int tt_browser_download_selector = 2131099838;
    public static final int tt_browser_progress_style = 2131099839;
    public static final int tt_circle_solid_mian = 2131099840;
    public static final int tt_close_move_detail = 2131099841;
    public static final int tt_close_move_details_normal = 2131099842;
    public static final int tt_close_move_details_pressed = 2131099843;
    public static final int tt_custom_dialog_bg = 2131099844;
    public static final int tt_detail_video_btn_bg = 2131099845;
    public static final int tt_dislike_bottom_seletor = 2131099846;
    public static final int tt_dislike_cancle_bg_selector = 2131099847;
    public static final int tt_dislike_icon = 2131099848;
    public static final int tt_dislike_middle_seletor = 2131099849;
    public static final int tt_dislike_top_bg = 2131099850;
    public static final int tt_dislike_top_seletor = 2131099851;
    public static final int tt_download_corner_bg = 2131099852;
    public static final int tt_enlarge_video = 2131099853;
    public static final int tt_forward_video = 2131099854;
    public static final int tt_install_bk = 2131099855;
    public static final int tt_install_btn_bk = 2131099856;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131099857;
    public static final int tt_leftbackicon_selector = 2131099858;
    public static final int tt_leftbackicon_selector_for_dark = 2131099859;
    public static final int tt_lefterbackicon_titlebar = 2131099860;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131099861;
    public static final int tt_lefterbackicon_titlebar_press = 2131099862;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131099863;
    public static final int tt_mute = 2131099864;
    public static final int tt_mute_btn_bg = 2131099865;
    public static final int tt_new_pause_video = 2131099866;
    public static final int tt_new_pause_video_press = 2131099867;
    public static final int tt_new_play_video = 2131099868;
    public static final int tt_normalscreen_loading = 2131099869;
    public static final int tt_play_movebar_textpage = 2131099870;
    public static final int tt_refreshing_video_textpage = 2131099871;
    public static final int tt_refreshing_video_textpage_normal = 2131099872;
    public static final int tt_refreshing_video_textpage_pressed = 2131099873;
    public static final int tt_reward_countdown_bg = 2131099874;
    public static final int tt_reward_dislike_icon = 2131099875;
    public static final int tt_reward_full_new_bar_bg = 2131099876;
    public static final int tt_reward_full_new_bar_btn_bg = 2131099877;
    public static final int tt_reward_full_video_backup_btn_bg = 2131099878;
    public static final int tt_reward_video_download_btn_bg = 2131099879;
    public static final int tt_seek_progress = 2131099880;
    public static final int tt_seek_thumb = 2131099881;
    public static final int tt_seek_thumb_fullscreen = 2131099882;
    public static final int tt_seek_thumb_fullscreen_press = 2131099883;
    public static final int tt_seek_thumb_fullscreen_selector = 2131099884;
    public static final int tt_seek_thumb_normal = 2131099885;
    public static final int tt_seek_thumb_press = 2131099886;
    public static final int tt_shadow_btn_back = 2131099887;
    public static final int tt_shadow_btn_back_withoutnight = 2131099888;
    public static final int tt_shadow_fullscreen_top = 2131099889;
    public static final int tt_shadow_lefterback_titlebar = 2131099890;
    public static final int tt_shadow_lefterback_titlebar_press = 2131099891;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131099892;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131099893;
    public static final int tt_shrink_fullscreen = 2131099894;
    public static final int tt_shrink_video = 2131099895;
    public static final int tt_skip_text_bg = 2131099896;
    /**
     * This and tt_splash_unmute, at 2131099897 and 2131099898, are separate constants. Nothing in
     * this class ties one value to the other beyond their positions in the run, and the same holds
     * for tt_mute and tt_unmute further apart.
     */
    public static final int tt_splash_mute = 2131099897;
    public static final int tt_splash_unmute = 2131099898;
    public static final int tt_star_empty_bg = 2131099899;
    public static final int tt_star_full_bg = 2131099900;
    public static final int tt_stop_movebar_textpage = 2131099901;
    public static final int tt_titlebar_close_drawable = 2131099902;
    public static final int tt_titlebar_close_for_dark = 2131099903;
    public static final int tt_titlebar_close_press = 2131099904;
    public static final int tt_titlebar_close_press_for_dark = 2131099905;
    public static final int tt_titlebar_close_seletor = 2131099906;
    public static final int tt_titlebar_close_seletor_for_dark = 2131099907;
    public static final int tt_unmute = 2131099908;
    public static final int tt_video_black_desc_gradient = 2131099909;
    public static final int tt_video_close_drawable = 2131099910;
    public static final int tt_video_loading_progress_bar = 2131099911;
    public static final int tt_video_progress_drawable = 2131099912;
    public static final int tt_video_traffic_continue_play_bg = 2131099913;
    public static final int tt_white_lefterbackicon_titlebar = 2131099914;
    /**
     * The largest value, 2131099915, lies 16383732 below Integer.MAX_VALUE (2147483647). Extending
     * the runs by one per new field therefore keeps every value a positive int without overflow.
     */
    public static final int tt_white_lefterbackicon_titlebar_press = 2131099915;

    static {
        // This runs once during class initialization and is the only assignment of
        // kaijia_sdk_close. Its value 2131099799 sits between 2131099738 and 2131099800, which
        // keeps the whole set ascending in declaration order.
        kaijia_sdk_close = 2131099799;
    }
}
