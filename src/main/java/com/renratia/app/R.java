package com.renratia.app;

public final class R {
  private R() {}

  public static final class attr {
    public static int leftBottomRadius = 2130969515;

    public static int leftTopRadius = 2130969517;

    public static int radius = 2130969813;

    public static int rightBottomRadius = 2130969829;

    public static int rightTopRadius = 2130969830;

    private attr() {}
  }

  public static final class color {
    public static int app_bottom_text_color = 2131099677;

    public static int bg_dark = 2131099682;

    public static int bg_input = 2131099683;

    public static int black = 2131099684;

    public static int black_57 = 2131099685;

    public static int color_09 = 2131099700;

    public static int color_1b = 2131099701;

    public static int color_61B3DC = 2131099702;

    public static int color_73 = 2131099703;

    public static int color_777 = 2131099704;

    public static int color_80 = 2131099705;

    public static int color_999 = 2131099706;

    public static int color_C8C6C9 = 2131099707;

    public static int color_a4 = 2131099708;

    public static int color_aaa = 2131099709;

    public static int color_agreement = 2131099710;

    public static int color_ani = 2131099711;

    public static int color_e6 = 2131099712;

    public static int color_purple = 2131099713;

    public static int color_purple2 = 2131099714;

    public static int color_red = 2131099715;

    public static int color_shenhe = 2131099716;

    public static int color_splash = 2131099717;

    public static int color_vip = 2131099718;

    public static int divider_gray = 2131099761;

    public static int feedback_option_text = 2131099943;

    public static int gray_6e = 2131099946;

    public static int gray_7b = 2131099947;

    public static int immsg_tab_text = 2131099950;

    public static int ios_switch_off = 2131099951;

    public static int ios_switch_on = 2131099952;

    public static int link_blue = 2131099953;

    public static int login_view_color = 2131099954;

    public static int purple_200 = 2131100835;

    public static int purple_500 = 2131100836;

    public static int purple_700 = 2131100837;

    public static int selector_label_text_color = 2131100844;

    public static int tab_normal = 2131100851;

    public static int tab_select = 2131100852;

    public static int teal_200 = 2131100853;

    public static int teal_700 = 2131100854;

    public static int text_gray = 2131100855;

    public static int title = 2131100856;

    public static int white = 2131100900;

    public static int white_ef = 2131100901;

    private color() {}
  }

  public static final class dimen {
    public static int _0_94dp = 2131165184;

    public static int _0dp = 2131165185;

    public static int _10dp = 2131165186;

    public static int _10sp = 2131165187;

    public static int _11_3dp = 2131165188;

    public static int _11dp = 2131165189;

    public static int _12dp = 2131165190;

    public static int _12sp = 2131165191;

    public static int _13dp = 2131165192;

    public static int _13sp = 2131165193;

    public static int _14dp = 2131165194;

    public static int _14sp = 2131165195;

    public static int _15dp = 2131165196;

    public static int _15sp = 2131165197;

    public static int _16dp = 2131165198;

    public static int _16sp = 2131165199;

    public static int _18dp = 2131165200;

    public static int _18sp = 2131165201;

    public static int _19dp = 2131165202;

    public static int _1dp = 2131165203;

    public static int _20dp = 2131165204;

    public static int _22dp = 2131165205;

    public static int _240dp = 2131165206;

    public static int _24dp = 2131165207;

    public static int _24sp = 2131165208;

    public static int _250dp = 2131165209;

    public static int _25dp = 2131165210;

    public static int _26dp = 2131165211;

    public static int _28dp = 2131165212;

    public static int _2dp = 2131165213;

    public static int _30dp = 2131165214;

    public static int _320dp = 2131165215;

    public static int _32dp = 2131165216;

    public static int _34dp = 2131165217;

    public static int _386dp = 2131165218;

    public static int _38dp = 2131165219;

    public static int _3dp = 2131165220;

    public static int _40dp = 2131165221;

    public static int _44dp = 2131165222;

    public static int _45dp = 2131165223;

    public static int _46dp = 2131165224;

    public static int _4dp = 2131165225;

    public static int _50dp = 2131165226;

    public static int _52dp = 2131165227;

    public static int _54dp = 2131165228;

    public static int _5dp = 2131165229;

    public static int _60dp = 2131165230;

    public static int _64dp = 2131165231;

    public static int _6dp = 2131165232;

    public static int _70dp = 2131165233;

    public static int _7dp = 2131165234;

    public static int _80dp = 2131165235;

    public static int _8dp = 2131165236;

    public static int _96dp = 2131165237;

    public static int _99dp = 2131165238;

    public static int _9sp = 2131165239;

    private dimen() {}
  }

  public static final class drawable {
    public static int account_delete_code_box = 2131230841;

    public static int account_delete_shape1 = 2131230842;

    public static int adapter_home_label_shape = 2131230843;

    public static int am_end_shape = 2131230844;

    public static int am_record_avatar_bg = 2131230845;

    public static int am_record_item_bg = 2131230846;

    public static int am_select_character_shape = 2131230847;

    public static int am_studying_progress = 2131230848;

    public static int am_studying_progress_thumb = 2131230849;

    public static int am_studying_time_shape = 2131230850;

    public static int am_studying_time_shape2 = 2131230851;

    public static int am_studying_zanting_shape = 2131230852;

    public static int am_yuliao_shape = 2131230853;

    public static int animal_shape = 2131230854;

    public static int app_bottom_iv_image = 2131230855;

    public static int app_bottom_iv_image_find = 2131230856;

    public static int app_bottom_iv_image_mine = 2131230857;

    public static int app_bottom_iv_image_msg = 2131230858;

    public static int attention_wechat_confirm_dialog_bg = 2131230859;

    public static int attention_wechat_shape = 2131230860;

    public static int bad_content_shape = 2131230875;

    public static int bg_at_character_item = 2131230876;

    public static int bg_at_character_sheet = 2131230877;

    public static int bg_blue_btn_99 = 2131230878;

    public static int bg_btn_cancel = 2131230879;

    public static int bg_chat_msg_left = 2131230880;

    public static int bg_chat_msg_left_middle = 2131230881;

    public static int bg_chat_msg_right = 2131230882;

    public static int bg_common_loading = 2131230883;

    public static int bg_day_item_normal = 2131230884;

    public static int bg_day_item_selected = 2131230885;

    public static int bg_dialog_confirm = 2131230886;

    public static int bg_discuss_mine_tag = 2131230887;

    public static int bg_discuss_mine_tag2 = 2131230888;

    public static int bg_input_field = 2131230889;

    public static int bg_password_slot = 2131230890;

    public static int bg_task_btn_outline = 2131230891;

    public static int bg_task_card = 2131230892;

    public static int bg_task_card_one = 2131230893;

    public static int bg_toast_black = 2131230894;

    public static int bg_unlock_bubble_cancel = 2131230895;

    public static int bg_unlock_bubble_confirm = 2131230896;

    public static int bg_unlock_bubble_dialog = 2131230897;

    public static int bg_unlock_bubble_info = 2131230898;

    public static int bg_unread_count = 2131230899;

    public static int bg_video_control = 2131230900;

    public static int bg_video_retry = 2131230901;

    public static int bg_voice_blue = 2131230902;

    public static int bg_voice_red = 2131230903;

    public static int black_10_color_111_shape = 2131230904;

    public static int black_10_shape = 2131230905;

    public static int black_12_121214_shape = 2131230906;

    public static int black_12_1b_shape = 2131230907;

    public static int black_16_111_shape = 2131230908;

    public static int black_16_1d1d1f_shape = 2131230909;

    public static int black_16_shape = 2131230910;

    public static int black_16_shape_111 = 2131230911;

    public static int black_16_shape_1e = 2131230912;

    public static int black_16_shape_above = 2131230913;

    public static int black_16_shape_above_home_tab = 2131230914;

    public static int black_16_shape_above_transfer = 2131230915;

    public static int black_16_shape_voice = 2131230916;

    public static int black_17_12 = 2131230917;

    public static int black_1d1d1f_99_shape = 2131230918;

    public static int black_20_121214_above = 2131230919;

    public static int black_20_1f = 2131230920;

    public static int black_20_shape = 2131230921;

    public static int black_24_shape = 2131230922;

    public static int black_24_shape_top_new = 2131230923;

    public static int black_24_shape_zero = 2131230924;

    public static int black_26_shape = 2131230925;

    public static int black_2a_99_shape = 2131230926;

    public static int black_37_shape = 2131230927;

    public static int black_86_shape = 2131230928;

    public static int black_8_color_1b_shape = 2131230929;

    public static int black_8_shape = 2131230930;

    public static int black_8_shape_0a = 2131230931;

    public static int black_99_shape = 2131230932;

    public static int boy_shape = 2131230934;

    public static int boy_shape_unsel = 2131230935;

    public static int cat_character_shape1 = 2131230944;

    public static int cat_character_shape2 = 2131230945;

    public static int cat_chat_shape = 2131230946;

    public static int chat_count_shape = 2131230947;

    public static int chat_detail_say_shape = 2131230948;

    public static int chat_feedback_back_shape = 2131230949;

    public static int chat_input_msg = 2131230950;

    public static int chat_input_msg_open = 2131230951;

    public static int chat_msg_operation_left_bg = 2131230952;

    public static int chat_msg_recall_bg = 2131230953;

    public static int chat_online_shape = 2131230954;

    public static int chat_title_shape = 2131230955;

    public static int chating_feedback_shape = 2131230956;

    public static int chedi_delete_conversation_shape = 2131230957;

    public static int circle_friend_refresh_icon_bg = 2131230958;

    public static int circle_friend_reply_arrow = 2131230959;

    public static int circle_friend_reply_item_background = 2131230960;

    public static int circle_friend_reply_line = 2131230961;

    public static int circle_generating_shape = 2131230962;

    public static int circle_green_shape = 2131230963;

    public static int circle_head_shape = 2131230964;

    public static int circle_purple_shape = 2131230965;

    public static int circle_red_shape = 2131230966;

    public static int circle_red_shape_cat = 2131230967;

    public static int circle_send_content_shape = 2131230968;

    public static int circle_success_shape = 2131230969;

    public static int circle_tj_group_shape = 2131230970;

    public static int circle_voice_shape = 2131230971;

    public static int circle_white_shape = 2131230972;

    public static int circle_yellow_shape = 2131230973;

    public static int circle_yellow_yuehui_shape = 2131230974;

    public static int copy_shape = 2131230977;

    public static int create_card_product_shape = 2131230978;

    public static int create_card_product_shape1 = 2131230979;

    public static int danzhang_voice_shape = 2131230980;

    public static int dialog_am_input_study_shape = 2131230986;

    public static int dialog_am_record_detail_shape = 2131230987;

    public static int dialog_cat_dating_shape = 2131230988;

    public static int dialog_cat_eat_shape = 2131230989;

    public static int dialog_cat_progress_shape1 = 2131230990;

    public static int dialog_cat_progress_shape2 = 2131230991;

    public static int dialog_cat_progress_shape3 = 2131230992;

    public static int dialog_cat_tingyuan_shape = 2131230993;

    public static int diamond_good_sel = 2131230994;

    public static int diamond_good_unsel = 2131230995;

    public static int diamond_shape_one = 2131230996;

    public static int diary_detail_label_shape = 2131230997;

    public static int diary_right_card_shape = 2131230998;

    public static int discuss_delete_shape = 2131230999;

    public static int discuss_delete_shape_three = 2131231000;

    public static int discuss_delete_shape_two = 2131231001;

    public static int edit_chat_shape = 2131231007;

    public static int feedback_answer_shape = 2131231070;

    public static int feedback_first_shape = 2131231071;

    public static int feedback_first_title_selected_shape = 2131231072;

    public static int feedback_option_background = 2131231073;

    public static int feedback_question_arrow = 2131231074;

    public static int find_chat_count_shape = 2131231075;

    public static int get_cat_text_cursor = 2131231076;

    public static int gray_10_shape = 2131231077;

    public static int green_10_shape = 2131231078;

    public static int green_6_labels_shape = 2131231079;

    public static int green_8_shape = 2131231080;

    public static int green_chat_shape = 2131231081;

    public static int green_label_shape = 2131231082;

    public static int green_label_shape_count = 2131231083;

    public static int green_label_shape_done = 2131231084;

    public static int group_member_edit_shape = 2131231085;

    public static int home_label_shape = 2131231086;

    public static int home_label_shape_detail = 2131231087;

    public static int home_label_shape_new = 2131231088;

    public static int huyiyuantehui_shape = 2131231089;

    public static int ic_at_character_selected = 2131231092;

    public static int ic_at_character_unselected = 2131231093;

    public static int ic_circle_friend_refresh = 2131231100;

    public static int ic_launcher_background = 2131231106;

    public static int ic_launcher_foreground = 2131231107;

    public static int ic_seeding_preview_left = 2131231118;

    public static int ic_seeding_preview_right = 2131231119;

    public static int ic_video_pause = 2131231121;

    public static int ic_video_play = 2131231122;

    public static int identity_gender_shape = 2131231129;

    public static int identity_select_shape = 2131231130;

    public static int identity_select_shape_unsel = 2131231131;

    public static int immsg_tab_indicator = 2131231132;

    public static int inspiration_reply_shape = 2131231133;

    public static int invited_code_shape = 2131231134;

    public static int ivone_shape = 2131231135;

    public static int jueseneixin_bg = 2131231136;

    public static int juesesenfen_shape = 2131231137;

    public static int login_shape = 2131231138;

    public static int login_xieyi_selectd = 2131231139;

    public static int login_xieyi_unselect = 2131231140;

    public static int lovely_getcat_input_shape = 2131231141;

    public static int member_current_set_shape = 2131231164;

    public static int mine_select_chat_shape = 2131231165;

    public static int moren_identity_shape = 2131231166;

    public static int msg_diary_reminder_shape = 2131231167;

    public static int new_recommend_group_nickname_shape = 2131231206;

    public static int new_recommend_group_nickname_shape1 = 2131231207;

    public static int new_recommend_input_content_shape = 2131231208;

    public static int new_recommend_jianjie_shape = 2131231209;

    public static int new_recommend_jianjie_shape2 = 2131231210;

    public static int new_recommend_mc_shape = 2131231211;

    public static int new_recommend_openind_shape = 2131231212;

    public static int new_recommend_title_shape = 2131231213;

    public static int newmine_gold_shape = 2131231214;

    public static int one_key_login_big_bg = 2131231228;

    public static int one_key_login_shape1 = 2131231229;

    public static int onekey_big_logo = 2131231230;

    public static int onekey_login_logo = 2131231231;

    public static int onekey_page_shape = 2131231232;

    public static int onekey_white_back = 2131231233;

    public static int open_vip_product_normal = 2131231234;

    public static int open_vip_product_selected = 2131231235;

    public static int open_vip_shape = 2131231236;

    public static int plot_detail_current_shape = 2131231237;

    public static int plot_detail_jj_shape = 2131231238;

    public static int plot_item_photo_text_shape = 2131231239;

    public static int plot_top_msg_shape = 2131231240;

    public static int progress_bar = 2131231242;

    public static int progress_cat_detail = 2131231243;

    public static int progress_control = 2131231244;

    public static int progress_hao = 2131231245;

    public static int progress_rely = 2131231246;

    public static int progress_trust = 2131231247;

    public static int progress_yh = 2131231248;

    public static int quanxian_unsel_shape = 2131231311;

    public static int redpacket_shape = 2131231312;

    public static int redpacket_shape_change = 2131231313;

    public static int relationship_shape = 2131231314;

    public static int seedind_record_status_text_shape = 2131231317;

    public static int seeding_activity_shape = 2131231318;

    public static int seeding_commit_shenhe_shape = 2131231319;

    public static int seeding_commit_shenhe_shape2 = 2131231320;

    public static int seeding_edit_link_shape = 2131231321;

    public static int seeding_preview_control_bg = 2131231322;

    public static int seeding_preview_counter_bg = 2131231323;

    public static int seeding_product_adapter_shape = 2131231324;

    public static int seeding_product_one_shape = 2131231325;

    public static int seeding_product_three_shape = 2131231326;

    public static int seeding_product_three_shape_dialog = 2131231327;

    public static int seeding_product_two_shape = 2131231328;

    public static int seeding_product_two_shape_dialog = 2131231329;

    public static int seeding_record_drag_handle = 2131231330;

    public static int set_member_shape = 2131231331;

    public static int shape_99_1af = 2131231332;

    public static int shape_99_1af_gk = 2131231333;

    public static int shape_99_1af_shenhe = 2131231334;

    public static int shape_drawer_identity_bg = 2131231335;

    public static int shape_drawer_section_bg = 2131231336;

    public static int shape_label_bg = 2131231340;

    public static int sign_done_shape = 2131231341;

    public static int simi_shape = 2131231342;

    public static int splash_logo = 2131231343;

    public static int start_plot_shape = 2131231344;

    public static int start_shape = 2131231345;

    public static int switch_thumb_selector = 2131231346;

    public static int switch_track_selector = 2131231347;

    public static int tab_indicator_shape = 2131231348;

    public static int tab_item_background = 2131231349;

    public static int tab_item_background_topic = 2131231350;

    public static int tab_property_shape = 2131231351;

    public static int tastatus_detail_shape = 2131231352;

    public static int tastatus_timeline_shape = 2131231353;

    public static int tastatus_timeline_shape_two = 2131231354;

    public static int tj_discuss_send_shape = 2131231356;

    public static int topic_shape_16 = 2131231359;

    public static int transfer_commit_shape = 2131231360;

    public static int transfer_shape = 2131231361;

    public static int user_circle_chat_shape = 2131231596;

    public static int user_circle_chat_shape_two = 2131231597;

    public static int user_voice_card_shape = 2131231598;

    public static int usersenfen_shape = 2131231599;

    public static int vip_center_avatar_border = 2131231600;

    public static int vip_center_button_bg = 2131231601;

    public static int vip_center_chevron_right = 2131231602;

    public static int vip_center_ic_card = 2131231603;

    public static int vip_center_ic_crown = 2131231604;

    public static int vip_center_ic_daily = 2131231605;

    public static int vip_center_ic_shield = 2131231606;

    public static int vip_center_icon_circle = 2131231607;

    public static int vip_center_panel_bg = 2131231608;

    public static int vip_center_vip_tag = 2131231609;

    public static int voice_card_shape = 2131231610;

    public static int white_12_shape = 2131231613;

    public static int white_13_shape = 2131231614;

    public static int white_13_shape_1af = 2131231615;

    public static int white_1_bord_shape = 2131231616;

    public static int white_7_shape = 2131231617;

    public static int white_circle_shape = 2131231618;

    public static int xianshitehui_shape = 2131231619;

    public static int xuxian_shape = 2131231620;

    public static int yh_diyimu_dierceng_shape = 2131231621;

    public static int yh_diyimu_diyiceng_shape = 2131231622;

    public static int yh_done_cardnum_shape = 2131231623;

    public static int yh_done_label_shape = 2131231624;

    public static int yh_gs1_hudu_bg_new = 2131231625;

    public static int yh_huidao_jilu_shape = 2131231626;

    public static int yh_plan_yellow_shape = 2131231627;

    public static int yh_plan_yellow_shape_three = 2131231628;

    public static int yh_plan_yellow_shape_two = 2131231629;

    public static int yuehui_create_shape = 2131231630;

    public static int yuehui_create_shape_doing = 2131231631;

    public static int yuehui_jueseneixin_shape = 2131231632;

    public static int yuehui_liji_lock_shape = 2131231633;

    public static int yuehui_three_black_shape = 2131231634;

    public static int yuehui_time_circle_shape = 2131231635;

    public static int yuehui_title_bg = 2131231636;

    private drawable() {}
  }

  public static final class id {
    public static int RePangGuangzhe = 2131296275;

    public static int appBarLayout = 2131296372;

    public static int audioProgress = 2131296376;

    public static int banner = 2131296404;

    public static int blurTarget = 2131296415;

    public static int blurView = 2131296416;

    public static int btn0 = 2131296430;

    public static int btn1 = 2131296431;

    public static int btn2 = 2131296432;

    public static int btn3 = 2131296433;

    public static int btn4 = 2131296434;

    public static int btn5 = 2131296435;

    public static int btn6 = 2131296436;

    public static int btn7 = 2131296437;

    public static int btn8 = 2131296438;

    public static int btn9 = 2131296439;

    public static int btnCancel = 2131296440;

    public static int btnConfirm = 2131296442;

    public static int btnDel = 2131296443;

    public static int btnDot = 2131296444;

    public static int btnGoTask = 2131296445;

    public static int btnGoTaskTwo = 2131296446;

    public static int btnNext = 2131296447;

    public static int btnPrevious = 2131296450;

    public static int btnReturn = 2131296451;

    public static int btnSave = 2131296452;

    public static int btn_close = 2131296454;

    public static int btn_login = 2131296459;

    public static int cbAgree = 2131296473;

    public static int cb_agree = 2131296474;

    public static int clAboutUs = 2131296498;

    public static int clAccountSafe = 2131296499;

    public static int clBasicBg = 2131296500;

    public static int clBottom = 2131296501;

    public static int clCentry = 2131296502;

    public static int clCharacter = 2131296503;

    public static int clChat = 2131296504;

    public static int clChatBg = 2131296505;

    public static int clChatBubble = 2131296506;

    public static int clChatIdentity = 2131296507;

    public static int clChatModel = 2131296508;

    public static int clCircle = 2131296509;

    public static int clControl = 2131296510;

    public static int clCost = 2131296511;

    public static int clDating = 2131296512;

    public static int clDayBg = 2131296513;

    public static int clDelete = 2131296514;

    public static int clDiscussInput = 2131296515;

    public static int clEdit = 2131296516;

    public static int clFile = 2131296517;

    public static int clGold = 2131296518;

    public static int clHaoGan = 2131296519;

    public static int clHead = 2131296520;

    public static int clHeader = 2131296521;

    public static int clInput = 2131296522;

    public static int clInspiration = 2131296523;

    public static int clJianjie = 2131296524;

    public static int clLoginout = 2131296525;

    public static int clMore = 2131296526;

    public static int clMyIdentity = 2131296527;

    public static int clNormalmsg = 2131296528;

    public static int clOpeningParent = 2131296529;

    public static int clParent = 2131296530;

    public static int clParentRight = 2131296531;

    public static int clPhoto = 2131296532;

    public static int clPrivacy = 2131296533;

    public static int clRealNameAuth = 2131296534;

    public static int clRecharge = 2131296535;

    public static int clRedeemCode = 2131296536;

    public static int clRewardCard = 2131296537;

    public static int clSearch = 2131296538;

    public static int clSet = 2131296539;

    public static int clSexOne = 2131296540;

    public static int clSexTwo = 2131296541;

    public static int clStandard = 2131296542;

    public static int clTeenMode = 2131296543;

    public static int clTingyuan = 2131296544;

    public static int clTitle = 2131296545;

    public static int clToolbar = 2131296546;

    public static int clTrust = 2131296547;

    public static int clUnRegisterAccount = 2131296548;

    public static int clUserAgreement = 2131296549;

    public static int clUserName = 2131296550;

    public static int clrelyon = 2131296558;

    public static int contentBottomBarrier = 2131296570;

    public static int contentContainer = 2131296571;

    public static int contentView = 2131296573;

    public static int content_view = 2131296574;

    public static int copy_button = 2131296580;

    public static int dateWl = 2131296590;

    public static int design_bottom_sheet = 2131296591;

    public static int dialog_loading_view = 2131296605;

    public static int errorContainer = 2131296675;

    public static int etBDXG = 2131296677;

    public static int etCardNum = 2131296678;

    public static int etCode1 = 2131296679;

    public static int etCode2 = 2131296680;

    public static int etCode3 = 2131296681;

    public static int etCode4 = 2131296682;

    public static int etCode5 = 2131296683;

    public static int etCode6 = 2131296684;

    public static int etContact = 2131296685;

    public static int etContent = 2131296686;

    public static int etDetail = 2131296687;

    public static int etDiscussContent = 2131296688;

    public static int etDouyin = 2131296689;

    public static int etGroupTitle = 2131296690;

    public static int etHDGZ = 2131296691;

    public static int etJJ = 2131296692;

    public static int etJSJJ = 2131296693;

    public static int etJSSD = 2131296694;

    public static int etKCB = 2131296695;

    public static int etLink = 2131296696;

    public static int etName = 2131296697;

    public static int etPhone = 2131296698;

    public static int etRealInput = 2131296699;

    public static int etSD = 2131296700;

    public static int etSearch = 2131296701;

    public static int etTime = 2131296702;

    public static int etWechat = 2131296703;

    public static int etXingge = 2131296704;

    public static int et_code = 2131296706;

    public static int et_phone = 2131296709;

    public static int fabDice = 2131296729;

    public static int flAvatar = 2131296742;

    public static int flContainer = 2131296743;

    public static int flContent = 2131296744;

    public static int flIcon = 2131296745;

    public static int fl_container = 2131296746;

    public static int flow = 2131296753;

    public static int frameLayout = 2131296760;

    public static int gridFunctions = 2131296770;

    public static int hScrollview = 2131296780;

    public static int headerContent = 2131296784;

    public static int iOSLoadingView = 2131296801;

    public static int immsg_tab_animator = 2131296822;

    public static int indicator = 2131296825;

    public static int inputContainer = 2131296829;

    public static int invitation_ = 2131296836;

    public static int iv = 2131296862;

    public static int iv2 = 2131296863;

    public static int iv3 = 2131296864;

    public static int ivAction = 2131296865;

    public static int ivActionOne = 2131296866;

    public static int ivActionThree = 2131296867;

    public static int ivActionTwo = 2131296868;

    public static int ivAdd = 2131296869;

    public static int ivAdvance = 2131296870;

    public static int ivAgain = 2131296871;

    public static int ivAiMsg = 2131296872;

    public static int ivAlipaySel = 2131296873;

    public static int ivAnimalHead = 2131296874;

    public static int ivArrow = 2131296875;

    public static int ivArrow1 = 2131296876;

    public static int ivArrow2 = 2131296877;

    public static int ivArrow3 = 2131296878;

    public static int ivArrow4 = 2131296879;

    public static int ivArrowBubble = 2131296880;

    public static int ivArrowModel = 2131296881;

    public static int ivAtIcon = 2131296882;

    public static int ivAvatar = 2131296883;

    public static int ivAvatarLeft = 2131296884;

    public static int ivAvatarRight = 2131296885;

    public static int ivBack = 2131296886;

    public static int ivBackTwo = 2131296887;

    public static int ivBackground = 2131296888;

    public static int ivBg = 2131296889;

    public static int ivBgIcon = 2131296890;

    public static int ivBgIconBasic = 2131296891;

    public static int ivBigBg = 2131296892;

    public static int ivBigIcon = 2131296893;

    public static int ivBottomLeftClick = 2131296894;

    public static int ivBottomLine = 2131296895;

    public static int ivBottomRightClick = 2131296896;

    public static int ivBracket = 2131296897;

    public static int ivBubbleIcon = 2131296898;

    public static int ivBubbleIconLeft = 2131296899;

    public static int ivBubbleIconRight = 2131296900;

    public static int ivCamera = 2131296901;

    public static int ivCancel = 2131296902;

    public static int ivCare = 2131296903;

    public static int ivCatStatus = 2131296904;

    public static int ivChange = 2131296905;

    public static int ivChangeData = 2131296906;

    public static int ivChangePhoto = 2131296907;

    public static int ivChar = 2131296908;

    public static int ivChat = 2131296909;

    public static int ivChatSet = 2131296910;

    public static int ivCheck = 2131296911;

    public static int ivCheckBox = 2131296912;

    public static int ivCircle = 2131296913;

    public static int ivCircleHead = 2131296914;

    public static int ivCircleIcon = 2131296915;

    public static int ivClose = 2131296916;

    public static int ivComment = 2131296917;

    public static int ivCommit = 2131296918;

    public static int ivCostom = 2131296919;

    public static int ivCreateVirtual = 2131296920;

    public static int ivCreationGuide = 2131296921;

    public static int ivCushion = 2131296922;

    public static int ivDelete = 2131296923;

    public static int ivDetail = 2131296924;

    public static int ivDiary = 2131296925;

    public static int ivDiscount = 2131296926;

    public static int ivEat = 2131296927;

    public static int ivEdit = 2131296928;

    public static int ivEmoji = 2131296930;

    public static int ivEmojis = 2131296931;

    public static int ivEndIcon = 2131296932;

    public static int ivFeedbackBack = 2131296933;

    public static int ivFind = 2131296934;

    public static int ivFirstStatus = 2131296935;

    public static int ivFour = 2131296936;

    public static int ivGet = 2131296937;

    public static int ivGetEar = 2131296938;

    public static int ivGetFoot = 2131296939;

    public static int ivGif = 2131296940;

    public static int ivGroupChat = 2131296941;

    public static int ivGuliIcon = 2131296942;

    public static int ivHaveData = 2131296943;

    public static int ivHead = 2131296944;

    public static int ivHeadBig = 2131296945;

    public static int ivHeadCurrentRole = 2131296946;

    public static int ivHeadCurrentUser = 2131296947;

    public static int ivHeadDiyimuSel = 2131296948;

    public static int ivHeadDiyimuSel2 = 2131296949;

    public static int ivHeadOne = 2131296950;

    public static int ivHeadTa = 2131296951;

    public static int ivHeadTwo = 2131296952;

    public static int ivHeadUser = 2131296953;

    public static int ivHome = 2131296954;

    public static int ivHuaDong = 2131296955;

    public static int ivHudu = 2131296956;

    public static int ivIcon = 2131296957;

    public static int ivInspiration = 2131296959;

    public static int ivInvited = 2131296960;

    public static int ivItemBig = 2131296961;

    public static int ivJiChu = 2131296962;

    public static int ivJiaopian = 2131296963;

    public static int ivJoinMine = 2131296964;

    public static int ivKaZheng = 2131296965;

    public static int ivKe = 2131296966;

    public static int ivLabel = 2131296967;

    public static int ivLabel1 = 2131296968;

    public static int ivLeft = 2131296969;

    public static int ivLeftCommit = 2131296970;

    public static int ivLeftHuaban = 2131296971;

    public static int ivLeftIcon = 2131296972;

    public static int ivLeftMove = 2131296973;

    public static int ivLeftOne = 2131296974;

    public static int ivLeftThree = 2131296975;

    public static int ivLeftTwo = 2131296976;

    public static int ivLeftVoice = 2131296977;

    public static int ivLike = 2131296978;

    public static int ivLikeButton = 2131296979;

    public static int ivLine = 2131296980;

    public static int ivLineTwo = 2131296981;

    public static int ivLoading = 2131296982;

    public static int ivLoading2 = 2131296983;

    public static int ivLock = 2131296984;

    public static int ivLook = 2131296985;

    public static int ivLookCat = 2131296986;

    public static int ivLovely = 2131296987;

    public static int ivMember = 2131296988;

    public static int ivMiddleButton = 2131296989;

    public static int ivMiddleIcon = 2131296990;

    public static int ivMiddleTitle = 2131296991;

    public static int ivMine = 2131296992;

    public static int ivMo = 2131296993;

    public static int ivModel = 2131296994;

    public static int ivMore = 2131296995;

    public static int ivMoreIcon = 2131296996;

    public static int ivMsg = 2131296997;

    public static int ivMsgMiddleDelete = 2131296998;

    public static int ivMultiMsg = 2131296999;

    public static int ivNew = 2131297000;

    public static int ivNoData = 2131297001;

    public static int ivNotice = 2131297002;

    public static int ivOne = 2131297003;

    public static int ivOutdoor = 2131297004;

    public static int ivParentBig = 2131297005;

    public static int ivPhone = 2131297006;

    public static int ivPhoto = 2131297007;

    public static int ivPhotoSelect = 2131297008;

    public static int ivPlay = 2131297010;

    public static int ivPlayPause = 2131297011;

    public static int ivPont = 2131297012;

    public static int ivPreview = 2131297013;

    public static int ivPurificationMsg = 2131297014;

    public static int ivQd = 2131297015;

    public static int ivRechargeBtn = 2131297016;

    public static int ivRecord = 2131297017;

    public static int ivRefresh = 2131297018;

    public static int ivReport = 2131297019;

    public static int ivRight = 2131297020;

    public static int ivRightCommit = 2131297021;

    public static int ivRightMove = 2131297022;

    public static int ivRightStatusIcon = 2131297023;

    public static int ivRightVoice = 2131297024;

    public static int ivRijiIcon = 2131297025;

    public static int ivRoleHead = 2131297026;

    public static int ivSecondStatus = 2131297027;

    public static int ivSelect = 2131297028;

    public static int ivSelectLeft = 2131297029;

    public static int ivSelectOne = 2131297030;

    public static int ivSelectRight = 2131297031;

    public static int ivSelectTwo = 2131297032;

    public static int ivSend = 2131297033;

    public static int ivSendIcon = 2131297034;

    public static int ivSet = 2131297035;

    public static int ivSexOne = 2131297036;

    public static int ivSexTwo = 2131297037;

    public static int ivShendu = 2131297040;

    public static int ivSign = 2131297041;

    public static int ivStar = 2131297042;

    public static int ivStartIcon = 2131297043;

    public static int ivStatus = 2131297044;

    public static int ivStatusIcon = 2131297045;

    public static int ivStep = 2131297046;

    public static int ivSubmit = 2131297047;

    public static int ivSvga = 2131297048;

    public static int ivTaStatus = 2131297049;

    public static int ivTashi = 2131297050;

    public static int ivTask = 2131297051;

    public static int ivText = 2131297052;

    public static int ivThirdStatus = 2131297053;

    public static int ivThree = 2131297054;

    public static int ivTitleIcon = 2131297055;

    public static int ivTopic = 2131297056;

    public static int ivTrans = 2131297057;

    public static int ivTransferIcon = 2131297058;

    public static int ivTwo = 2131297059;

    public static int ivUnlock = 2131297060;

    public static int ivUploadOne = 2131297061;

    public static int ivUploadSmaple = 2131297062;

    public static int ivUrl = 2131297063;

    public static int ivUser = 2131297064;

    public static int ivUserHead = 2131297065;

    public static int ivVipIcon = 2131297066;

    public static int ivVipLabel = 2131297067;

    public static int ivVipLevel = 2131297068;

    public static int ivVipStatus = 2131297069;

    public static int ivVoice = 2131297070;

    public static int ivVoiceBubbleIconLeft = 2131297071;

    public static int ivVoiceBubbleIconRight = 2131297072;

    public static int ivVoiceIcon = 2131297073;

    public static int ivVoiceIconRight = 2131297074;

    public static int ivVoiceMsg = 2131297075;

    public static int ivVoicePlay = 2131297076;

    public static int ivVoicePro = 2131297077;

    public static int ivWaitGet = 2131297078;

    public static int ivWechatSel = 2131297079;

    public static int ivWhiteBg = 2131297080;

    public static int ivYuehuiIcon = 2131297081;

    public static int iv_avatar = 2131297084;

    public static int iv_logo = 2131297095;

    public static int iv_title = 2131297109;

    public static int keyboardGrid = 2131297120;

    public static int layoutTitle = 2131297123;

    public static int llActions = 2131297145;

    public static int llAdvanceSet = 2131297146;

    public static int llAlipay = 2131297147;

    public static int llAvatarLeft = 2131297148;

    public static int llBDXG = 2131297149;

    public static int llBDXG1 = 2131297150;

    public static int llBlack = 2131297151;

    public static int llBottom = 2131297152;

    public static int llBrower = 2131297153;

    public static int llBuyVoice = 2131297154;

    public static int llCancel = 2131297155;

    public static int llChat = 2131297156;

    public static int llChatFuncation = 2131297157;

    public static int llCodeContainer = 2131297158;

    public static int llCommit = 2131297159;

    public static int llConfirm = 2131297160;

    public static int llContactPhone = 2131297161;

    public static int llContent = 2131297162;

    public static int llCopy = 2131297163;

    public static int llCreateMyVoice = 2131297164;

    public static int llDelete = 2131297165;

    public static int llDiamond = 2131297166;

    public static int llDierMuSmallBg = 2131297167;

    public static int llDisanMuSmallBg = 2131297168;

    public static int llDiscussContent = 2131297169;

    public static int llDiyimuSmallBg = 2131297170;

    public static int llDone = 2131297171;

    public static int llEat = 2131297172;

    public static int llEdit = 2131297173;

    public static int llExpendClick = 2131297174;

    public static int llFans = 2131297175;

    public static int llFeedback = 2131297176;

    public static int llFind = 2131297177;

    public static int llFirstMu = 2131297178;

    public static int llFollow = 2131297179;

    public static int llGroup = 2131297180;

    public static int llHDGZ = 2131297181;

    public static int llHDGZ1 = 2131297182;

    public static int llHead = 2131297183;

    public static int llHeadCrop = 2131297184;

    public static int llHeadInfo = 2131297185;

    public static int llHistory = 2131297186;

    public static int llHome = 2131297187;

    public static int llHuiFu = 2131297188;

    public static int llIndicators = 2131297189;

    public static int llInput = 2131297190;

    public static int llJiChu = 2131297191;

    public static int llJianjie = 2131297192;

    public static int llJinbi = 2131297193;

    public static int llKCB = 2131297194;

    public static int llLabel = 2131297195;

    public static int llLike = 2131297196;

    public static int llLoading = 2131297197;

    public static int llLoading2 = 2131297198;

    public static int llLoadingDots = 2131297199;

    public static int llMiddle = 2131297200;

    public static int llMiddleEdit = 2131297201;

    public static int llMiddleVoice = 2131297202;

    public static int llMine = 2131297203;

    public static int llMo = 2131297204;

    public static int llMsgLabel = 2131297205;

    public static int llMyVoice = 2131297206;

    public static int llName = 2131297207;

    public static int llNick = 2131297208;

    public static int llNickname = 2131297209;

    public static int llNoFile = 2131297210;

    public static int llOne = 2131297211;

    public static int llOnlineStatus = 2131297212;

    public static int llPackup = 2131297213;

    public static int llParent = 2131297214;

    public static int llPeopleParent = 2131297215;

    public static int llPhoneInput = 2131297216;

    public static int llPhoto = 2131297217;

    public static int llPlay = 2131297218;

    public static int llPrice = 2131297219;

    public static int llProgress = 2131297220;

    public static int llQipao = 2131297221;

    public static int llRecall = 2131297222;

    public static int llReports = 2131297223;

    public static int llReset = 2131297224;

    public static int llRight = 2131297225;

    public static int llRole = 2131297226;

    public static int llSay = 2131297227;

    public static int llSearch = 2131297228;

    public static int llSecondMoreData = 2131297229;

    public static int llSencondMu = 2131297230;

    public static int llSheding = 2131297231;

    public static int llStatus = 2131297232;

    public static int llSystemVoice = 2131297233;

    public static int llTa = 2131297234;

    public static int llText = 2131297235;

    public static int llTextDelete = 2131297236;

    public static int llThirdMu = 2131297237;

    public static int llTime = 2131297238;

    public static int llTitle = 2131297239;

    public static int llTop = 2131297240;

    public static int llTransferLeft = 2131297241;

    public static int llTransferRight = 2131297242;

    public static int llTwo = 2131297243;

    public static int llUnlockView = 2131297244;

    public static int llUser = 2131297245;

    public static int llUserLine = 2131297246;

    public static int llUserName = 2131297247;

    public static int llVerificationCode = 2131297248;

    public static int llVoice = 2131297249;

    public static int llVoiceChange = 2131297250;

    public static int llVoiceEnd = 2131297251;

    public static int llVoiceGuli = 2131297252;

    public static int llVoiceIndicator = 2131297253;

    public static int llVoiceParent = 2131297254;

    public static int llVoicePlay = 2131297255;

    public static int llVoicePlayRight = 2131297256;

    public static int llVoiceRight = 2131297257;

    public static int llVoideNotice = 2131297258;

    public static int llWechat = 2131297259;

    public static int llXingGe = 2131297260;

    public static int ll_code_container = 2131297264;

    public static int ll_phone_container = 2131297269;

    public static int loadingProgress = 2131297278;

    public static int lottieAnimationView = 2131297283;

    public static int lottieVoice = 2131297284;

    public static int previewContent = 2131297434;

    public static int progressBar = 2131297438;

    public static int progressControl = 2131297439;

    public static int progressHao = 2131297440;

    public static int progressJike = 2131297441;

    public static int progressRely = 2131297442;

    public static int progressTrust = 2131297443;

    public static int progressZhanyou = 2131297444;

    public static int reAction = 2131297474;

    public static int reAnimalView = 2131297475;

    public static int reBanner = 2131297476;

    public static int reBottom = 2131297477;

    public static int reCb = 2131297478;

    public static int reContent = 2131297479;

    public static int reDierBigBg = 2131297480;

    public static int reDisanBigBg = 2131297481;

    public static int reDisplay = 2131297482;

    public static int reDiyiBigBg = 2131297483;

    public static int reGetCat = 2131297484;

    public static int reGuliChange = 2131297485;

    public static int reHead = 2131297486;

    public static int reInput = 2131297487;

    public static int reInputTime = 2131297488;

    public static int reList = 2131297489;

    public static int reMember = 2131297490;

    public static int reMsg = 2131297491;

    public static int reMsgLeft = 2131297492;

    public static int reMsgRight = 2131297493;

    public static int reNickname = 2131297494;

    public static int reOne = 2131297495;

    public static int reOpening = 2131297496;

    public static int reParent = 2131297497;

    public static int rePhoto = 2131297498;

    public static int reProduct = 2131297499;

    public static int reSelect = 2131297500;

    public static int reSelectFile = 2131297501;

    public static int reSend = 2131297502;

    public static int reShendu = 2131297503;

    public static int reStatus = 2131297504;

    public static int reThree = 2131297505;

    public static int reTime = 2131297506;

    public static int reTimeline = 2131297507;

    public static int reTitle = 2131297508;

    public static int reTop = 2131297509;

    public static int reTwo = 2131297510;

    public static int reVipOpen = 2131297511;

    public static int reVoiceChage = 2131297512;

    public static int reVoiceLeft = 2131297513;

    public static int reVoiceRight = 2131297514;

    public static int recyclerImages = 2131297518;

    public static int recyclerView = 2131297519;

    public static int recyclerViewAnimal = 2131297520;

    public static int recyclerViewBQ = 2131297521;

    public static int recyclerViewBottom = 2131297522;

    public static int recyclerViewBrowerRecord = 2131297523;

    public static int recyclerViewCard = 2131297524;

    public static int recyclerViewClassify = 2131297525;

    public static int recyclerViewGroup = 2131297526;

    public static int recyclerViewGroupMember = 2131297527;

    public static int recyclerViewInner = 2131297528;

    public static int recyclerViewInnerErmu = 2131297529;

    public static int recyclerViewKCB = 2131297530;

    public static int recyclerViewKeepsake = 2131297531;

    public static int recyclerViewLabel = 2131297532;

    public static int recyclerViewMemno = 2131297533;

    public static int recyclerViewOptions = 2131297534;

    public static int recyclerViewOptions2 = 2131297535;

    public static int recyclerViewPang = 2131297536;

    public static int recyclerViewPeople = 2131297537;

    public static int recyclerViewProduct = 2131297538;

    public static int recyclerViewReply = 2131297539;

    public static int recyclerViewTask = 2131297540;

    public static int recyclerViewTime = 2131297541;

    public static int recyclerViewVoice = 2131297542;

    public static int rlBirthDay = 2131297560;

    public static int rlDetail = 2131297561;

    public static int rlFeedback = 2131297562;

    public static int rlNick = 2131297563;

    public static int rlSex = 2131297564;

    public static int rvDiaryEntries = 2131297585;

    public static int rvHistory = 2131297586;

    public static int rvLabels = 2131297587;

    public static int rvVoiceList = 2131297588;

    public static int rvVoiceListMy = 2131297589;

    public static int rvVoiceTypes = 2131297590;

    public static int scrollContent = 2131297606;

    public static int scrollView = 2131297609;

    public static int smartRefresh = 2131297643;

    public static int some_id = 2131297649;

    public static int swipeRefresh = 2131297692;

    public static int switchAiActive = 2131297693;

    public static int switchMultiMsg = 2131297694;

    public static int switchProactive = 2131297695;

    public static int switchPurificationMsg = 2131297696;

    public static int switchTrans = 2131297697;

    public static int tabLayout = 2131297702;

    public static int tabLayoutTitle = 2131297703;

    public static int tabTitle = 2131297705;

    public static int target = 2131297721;

    public static int text = 2131297722;

    public static int timelineView = 2131297750;

    public static int toolBarOne = 2131297766;

    public static int tv1 = 2131297787;

    public static int tv18Above = 2131297788;

    public static int tv18Below = 2131297789;

    public static int tv2 = 2131297790;

    public static int tv3 = 2131297791;

    public static int tv4 = 2131297792;

    public static int tv5 = 2131297793;

    public static int tv6 = 2131297794;

    public static int tvAI = 2131297795;

    public static int tvAINotice = 2131297796;

    public static int tvAction = 2131297797;

    public static int tvActionContent = 2131297798;

    public static int tvAgainSelect = 2131297799;

    public static int tvAgreement = 2131297800;

    public static int tvAi = 2131297801;

    public static int tvAll = 2131297802;

    public static int tvAmount = 2131297803;

    public static int tvAnima = 2131297804;

    public static int tvAnimalOne = 2131297805;

    public static int tvAnimalTieTie = 2131297806;

    public static int tvAnimalTitle = 2131297807;

    public static int tvAnimalTitleTwo = 2131297808;

    public static int tvAnswer = 2131297809;

    public static int tvBDXG = 2131297810;

    public static int tvBalance = 2131297811;

    public static int tvBalanceLabel = 2131297812;

    public static int tvBalanceValue = 2131297813;

    public static int tvBanDuration = 2131297814;

    public static int tvBanReason = 2131297815;

    public static int tvBgValue = 2131297816;

    public static int tvBgValueBasic = 2131297817;

    public static int tvBio = 2131297818;

    public static int tvBirthday = 2131297819;

    public static int tvBlack = 2131297820;

    public static int tvBonus = 2131297821;

    public static int tvBottom = 2131297822;

    public static int tvBottomTwo = 2131297823;

    public static int tvBoy = 2131297824;

    public static int tvBubbleValue = 2131297825;

    public static int tvBulbContent = 2131297826;

    public static int tvBulbLabel = 2131297827;

    public static int tvBulbTitle = 2131297828;

    public static int tvCamera = 2131297829;

    public static int tvCancel = 2131297830;

    public static int tvCardNum = 2131297831;

    public static int tvCatNickname = 2131297832;

    public static int tvCatType = 2131297833;

    public static int tvCategoryName = 2131297834;

    public static int tvChangeData = 2131297835;

    public static int tvChapterNumber = 2131297836;

    public static int tvChat = 2131297837;

    public static int tvChatCount = 2131297838;

    public static int tvCircleText = 2131297840;

    public static int tvClear = 2131297841;

    public static int tvClickExpend = 2131297842;

    public static int tvCode = 2131297843;

    public static int tvCode1 = 2131297844;

    public static int tvCode2 = 2131297845;

    public static int tvCode3 = 2131297846;

    public static int tvCode4 = 2131297847;

    public static int tvCommentCount = 2131297848;

    public static int tvCommit = 2131297849;

    public static int tvCommitButton = 2131297850;

    public static int tvConfirm = 2131297851;

    public static int tvConsumeDetail = 2131297852;

    public static int tvContactEmail = 2131297853;

    public static int tvContactPhone = 2131297854;

    public static int tvContactQq = 2131297855;

    public static int tvContactWechat = 2131297856;

    public static int tvContent = 2131297857;

    public static int tvContentCount = 2131297858;

    public static int tvContentOne = 2131297859;

    public static int tvControlContent = 2131297860;

    public static int tvControlLabel = 2131297861;

    public static int tvControlNum = 2131297862;

    public static int tvCostume = 2131297863;

    public static int tvCostumeContent = 2131297864;

    public static int tvCount = 2131297865;

    public static int tvCountBDXG = 2131297866;

    public static int tvCountDetail = 2131297867;

    public static int tvCountHDGZ = 2131297868;

    public static int tvCountJSJJ = 2131297869;

    public static int tvCountJSMC = 2131297870;

    public static int tvCountJSSD = 2131297871;

    public static int tvCountKCB = 2131297872;

    public static int tvCountXingGe = 2131297873;

    public static int tvCountZPBQ = 2131297874;

    public static int tvCreate = 2131297875;

    public static int tvCreateName = 2131297876;

    public static int tvCurrency = 2131297877;

    public static int tvCurrent = 2131297878;

    public static int tvCurrentContent = 2131297879;

    public static int tvCurrentNum = 2131297880;

    public static int tvCurrentTime = 2131297881;

    public static int tvDate = 2131297882;

    public static int tvDayName = 2131297883;

    public static int tvDays = 2131297884;

    public static int tvDefault = 2131297885;

    public static int tvDelete = 2131297886;

    public static int tvDeleteTwo = 2131297887;

    public static int tvDescription = 2131297888;

    public static int tvDetail = 2131297889;

    public static int tvDiamond = 2131297890;

    public static int tvDiamondNum = 2131297891;

    public static int tvDiaryContent = 2131297892;

    public static int tvDiaryTitle = 2131297893;

    public static int tvDierMu = 2131297894;

    public static int tvDierMuTitle1 = 2131297895;

    public static int tvDierMuTitle2 = 2131297896;

    public static int tvDierMuTitle3 = 2131297897;

    public static int tvDisanMu = 2131297898;

    public static int tvDisanMuTitle1 = 2131297899;

    public static int tvDisanMuTitle2 = 2131297900;

    public static int tvDisanMuTitle3 = 2131297901;

    public static int tvDiscussCancel = 2131297902;

    public static int tvDiscussCount = 2131297903;

    public static int tvDiscussPublish = 2131297904;

    public static int tvDiscussTitle = 2131297905;

    public static int tvDiyiMu = 2131297906;

    public static int tvDiyiMuTitle1 = 2131297907;

    public static int tvDiyiMuTitle2 = 2131297908;

    public static int tvDiyiMuTitle3 = 2131297909;

    public static int tvDiyimu = 2131297910;

    public static int tvDiyimuContent = 2131297911;

    public static int tvDiyimuSelTitle = 2131297912;

    public static int tvDiyimuSelTitle2 = 2131297913;

    public static int tvDiyimuSelTitleTwo = 2131297914;

    public static int tvDiyimuSelTitleTwo2 = 2131297915;

    public static int tvDiyimuTitle = 2131297916;

    public static int tvDiyimuTitleTwo = 2131297917;

    public static int tvDone = 2131297918;

    public static int tvEat = 2131297919;

    public static int tvEdit = 2131297920;

    public static int tvEight = 2131297921;

    public static int tvEleven = 2131297922;

    public static int tvEmojiName = 2131297923;

    public static int tvEmojis = 2131297924;

    public static int tvEndLabel = 2131297925;

    public static int tvEndTime = 2131297926;

    public static int tvErMuLabel = 2131297927;

    public static int tvErMuStoryContinue = 2131297928;

    public static int tvErMuTitle = 2131297929;

    public static int tvErmuContent = 2131297930;

    public static int tvExpendNums = 2131297931;

    public static int tvFansLabel = 2131297932;

    public static int tvFansNum = 2131297933;

    public static int tvFansText = 2131297934;

    public static int tvFee = 2131297935;

    public static int tvFeedbackNext = 2131297936;

    public static int tvFileName = 2131297937;

    public static int tvFirstTaskStatus = 2131297938;

    public static int tvFive = 2131297939;

    public static int tvFollowLabel = 2131297940;

    public static int tvFollowNum = 2131297941;

    public static int tvFollowText = 2131297942;

    public static int tvFour = 2131297943;

    public static int tvGender = 2131297944;

    public static int tvGetCode = 2131297945;

    public static int tvGirl = 2131297946;

    public static int tvGive = 2131297947;

    public static int tvGoal = 2131297948;

    public static int tvGold = 2131297949;

    public static int tvGoldLabel = 2131297950;

    public static int tvGoldNum = 2131297951;

    public static int tvGone = 2131297952;

    public static int tvGoodsName = 2131297953;

    public static int tvGroupMember = 2131297954;

    public static int tvGroupTitle = 2131297955;

    public static int tvGroupTitleCount = 2131297956;

    public static int tvGuliContent = 2131297957;

    public static int tvGuliLabel = 2131297958;

    public static int tvHDGZ = 2131297959;

    public static int tvHFLabel = 2131297960;

    public static int tvHFNickName = 2131297961;

    public static int tvHaoNum = 2131297962;

    public static int tvHaogandu = 2131297963;

    public static int tvHaoganduLabel = 2131297964;

    public static int tvHighDiamond = 2131297965;

    public static int tvHistoryTitle = 2131297966;

    public static int tvHome = 2131297967;

    public static int tvHot = 2131297968;

    public static int tvIdentityName = 2131297969;

    public static int tvJJCount = 2131297970;

    public static int tvJiChu = 2131297971;

    public static int tvJiChuLbel = 2131297972;

    public static int tvJianjie = 2131297973;

    public static int tvJianjieLabel = 2131297974;

    public static int tvJikeZhengLabel = 2131297975;

    public static int tvJinbi = 2131297976;

    public static int tvJsnxFirstOne = 2131297977;

    public static int tvJsnxFirstOneContent = 2131297978;

    public static int tvKCB = 2131297979;

    public static int tvKCBLabel = 2131297980;

    public static int tvKuaiZhaoOne = 2131297981;

    public static int tvKwContent = 2131297982;

    public static int tvKwLabel = 2131297983;

    public static int tvKwTitle = 2131297984;

    public static int tvLabel = 2131297985;

    public static int tvLabelGet = 2131297986;

    public static int tvLabelName = 2131297987;

    public static int tvLabelNums = 2131297988;

    public static int tvLeftVoice = 2131297989;

    public static int tvLevelName = 2131297990;

    public static int tvLikeCount = 2131297991;

    public static int tvLikeLabel = 2131297992;

    public static int tvLikeNum = 2131297993;

    public static int tvLink = 2131297994;

    public static int tvListener = 2131297995;

    public static int tvLoading = 2131297996;

    public static int tvLoading2 = 2131297997;

    public static int tvLoadingOne = 2131297998;

    public static int tvLocation = 2131297999;

    public static int tvMainTitle = 2131298000;

    public static int tvMemory = 2131298001;

    public static int tvMessage = 2131298002;

    public static int tvMiddleVoice = 2131298003;

    public static int tvMine = 2131298004;

    public static int tvMineOne = 2131298005;

    public static int tvMineTwo = 2131298006;

    public static int tvMo = 2131298007;

    public static int tvModel = 2131298008;

    public static int tvMoney = 2131298009;

    public static int tvMonth = 2131298010;

    public static int tvMsgLeft = 2131298011;

    public static int tvMsgRight = 2131298012;

    public static int tvMsgShow = 2131298013;

    public static int tvMyCardNum = 2131298014;

    public static int tvMyVoiceLabel = 2131298015;

    public static int tvMyVoiceSize = 2131298016;

    public static int tvName = 2131298017;

    public static int tvNewUser = 2131298018;

    public static int tvNewest = 2131298019;

    public static int tvNext = 2131298020;

    public static int tvNick = 2131298021;

    public static int tvNickNameLeft = 2131298022;

    public static int tvNickNameRight = 2131298023;

    public static int tvNickOne = 2131298024;

    public static int tvNickname = 2131298025;

    public static int tvNine = 2131298026;

    public static int tvNoData = 2131298027;

    public static int tvNoHistory = 2131298028;

    public static int tvNote = 2131298029;

    public static int tvNoteLabel = 2131298030;

    public static int tvNum = 2131298031;

    public static int tvNumLabel = 2131298032;

    public static int tvOldPrice = 2131298033;

    public static int tvOne = 2131298034;

    public static int tvOpening = 2131298035;

    public static int tvOsContent = 2131298036;

    public static int tvOsLabel = 2131298037;

    public static int tvOsTitle = 2131298038;

    public static int tvOther = 2131298039;

    public static int tvPage = 2131298040;

    public static int tvPayConfirm = 2131298041;

    public static int tvPeople = 2131298042;

    public static int tvPercent = 2131298043;

    public static int tvPhone = 2131298044;

    public static int tvPhoneContent = 2131298045;

    public static int tvPhoneLabel = 2131298046;

    public static int tvPhoto = 2131298047;

    public static int tvPhotosNum = 2131298048;

    public static int tvPlanA = 2131298049;

    public static int tvPlanB = 2131298050;

    public static int tvPlay = 2131298051;

    public static int tvPlotChage = 2131298052;

    public static int tvPlotPattern = 2131298053;

    public static int tvPrice = 2131298054;

    public static int tvPrivate = 2131298055;

    public static int tvProductTitle = 2131298056;

    public static int tvProgress = 2131298057;

    public static int tvPublic = 2131298058;

    public static int tvQueryRecord = 2131298059;

    public static int tvQuestion = 2131298060;

    public static int tvReceive = 2131298061;

    public static int tvRechargeDetail = 2131298062;

    public static int tvRecords = 2131298063;

    public static int tvRecover = 2131298064;

    public static int tvRefreshStatus = 2131298065;

    public static int tvRelyContent = 2131298066;

    public static int tvRelyLabel = 2131298067;

    public static int tvRelyNum = 2131298068;

    public static int tvRenew = 2131298069;

    public static int tvReommend = 2131298070;

    public static int tvReplay = 2131298071;

    public static int tvReply = 2131298072;

    public static int tvReplyContent = 2131298073;

    public static int tvReport = 2131298074;

    public static int tvRestart = 2131298075;

    public static int tvRetry = 2131298076;

    public static int tvReward = 2131298077;

    public static int tvRewardDesc = 2131298078;

    public static int tvRewards = 2131298079;

    public static int tvRight = 2131298080;

    public static int tvRightVoice = 2131298081;

    public static int tvRiji = 2131298082;

    public static int tvRijiText = 2131298083;

    public static int tvRoleHeadSub = 2131298084;

    public static int tvRoleHeadTitle = 2131298085;

    public static int tvRoleName = 2131298086;

    public static int tvRule = 2131298087;

    public static int tvSDCount = 2131298088;

    public static int tvSanMuLabel = 2131298089;

    public static int tvSanMuStoryContinue = 2131298090;

    public static int tvSanMuTitle = 2131298091;

    public static int tvSanmuContent = 2131298092;

    public static int tvSave = 2131298093;

    public static int tvSearch = 2131298094;

    public static int tvSecondTaskStatus = 2131298095;

    public static int tvSelectVoiceTitle = 2131298096;

    public static int tvSeven = 2131298097;

    public static int tvSex = 2131298098;

    public static int tvSheding = 2131298099;

    public static int tvShenDu = 2131298100;

    public static int tvShenDuLabel = 2131298101;

    public static int tvSix = 2131298102;

    public static int tvStar = 2131298103;

    public static int tvStartTime = 2131298104;

    public static int tvStatus = 2131298105;

    public static int tvStatusContent = 2131298106;

    public static int tvStatusText = 2131298107;

    public static int tvSticky = 2131298108;

    public static int tvStoryDiaryReminder = 2131298109;

    public static int tvSubTitle = 2131298110;

    public static int tvSubTitleOne = 2131298111;

    public static int tvSubTitleTwo = 2131298112;

    public static int tvSubtitle = 2131298113;

    public static int tvSwipeHint = 2131298114;

    public static int tvSystemLabel = 2131298115;

    public static int tvTaShiTitle = 2131298116;

    public static int tvTaStatus = 2131298117;

    public static int tvTag = 2131298118;

    public static int tvTaskNameOne = 2131298119;

    public static int tvTaskNameTwo = 2131298120;

    public static int tvTen = 2131298121;

    public static int tvText = 2131298122;

    public static int tvTextLabel = 2131298123;

    public static int tvTextLength = 2131298124;

    public static int tvThirdTaskStatus = 2131298125;

    public static int tvThree = 2131298126;

    public static int tvTime = 2131298127;

    public static int tvTime2 = 2131298128;

    public static int tvTimeBottom = 2131298129;

    public static int tvTimeLabel = 2131298130;

    public static int tvTimeRight = 2131298131;

    public static int tvTitle = 2131298132;

    public static int tvTitle1 = 2131298133;

    public static int tvTitle2 = 2131298134;

    public static int tvTitle3 = 2131298135;

    public static int tvTitle4 = 2131298136;

    public static int tvTitle5 = 2131298137;

    public static int tvTitle6 = 2131298138;

    public static int tvTitleBottom = 2131298139;

    public static int tvTitleCentry = 2131298140;

    public static int tvTitleDiary = 2131298141;

    public static int tvTitleLabel = 2131298142;

    public static int tvTitleMiddle = 2131298143;

    public static int tvTitleMiddleTwo = 2131298144;

    public static int tvTitleOne = 2131298145;

    public static int tvTitleSec = 2131298146;

    public static int tvTitleThree = 2131298147;

    public static int tvTitleTwo = 2131298148;

    public static int tvTop = 2131298149;

    public static int tvTopMsg = 2131298150;

    public static int tvTopTitleOne = 2131298151;

    public static int tvTopTitleTwo = 2131298152;

    public static int tvTopic = 2131298153;

    public static int tvTopic1 = 2131298154;

    public static int tvTopic2 = 2131298155;

    public static int tvTopic3 = 2131298156;

    public static int tvTotalTime = 2131298157;

    public static int tvTransfer = 2131298158;

    public static int tvTransferAmount = 2131298159;

    public static int tvTransferButton = 2131298160;

    public static int tvTransferButtonRight = 2131298161;

    public static int tvTransferDesc = 2131298162;

    public static int tvTransferType = 2131298163;

    public static int tvTrustContent = 2131298164;

    public static int tvTrustLabel = 2131298165;

    public static int tvTrustNum = 2131298166;

    public static int tvTwo = 2131298167;

    public static int tvType = 2131298168;

    public static int tvTypeBug = 2131298169;

    public static int tvTypeChat = 2131298170;

    public static int tvTypeFeature = 2131298171;

    public static int tvTypeOther = 2131298172;

    public static int tvTypeRecharge = 2131298173;

    public static int tvTypingDots = 2131298174;

    public static int tvUid = 2131298175;

    public static int tvUnReadCount = 2131298176;

    public static int tvUnlock = 2131298177;

    public static int tvUnreadCount = 2131298178;

    public static int tvUpdateTime = 2131298179;

    public static int tvUploadPhoto = 2131298180;

    public static int tvUrl = 2131298181;

    public static int tvUserName = 2131298182;

    public static int tvVipStatus = 2131298183;

    public static int tvVoice = 2131298184;

    public static int tvVoice2Text = 2131298185;

    public static int tvVoice2TextRight = 2131298186;

    public static int tvVoiceBtn = 2131298187;

    public static int tvVoiceHint = 2131298188;

    public static int tvVoiceLabel = 2131298189;

    public static int tvVoiceName = 2131298190;

    public static int tvVoiceNum = 2131298191;

    public static int tvVoicePlay = 2131298192;

    public static int tvVoiceSet = 2131298193;

    public static int tvVoiceTime = 2131298194;

    public static int tvVoiceTimeRight = 2131298195;

    public static int tvVoiceTwo = 2131298196;

    public static int tvVoideNotice = 2131298197;

    public static int tvWeek = 2131298198;

    public static int tvWorld = 2131298199;

    public static int tvXingge = 2131298200;

    public static int tvYangShi = 2131298201;

    public static int tvYear = 2131298202;

    public static int tvYuLan = 2131298203;

    public static int tvYuehui = 2131298204;

    public static int tvYuehuiNum = 2131298205;

    public static int tvYuehuiText = 2131298206;

    public static int tvZJikeNum = 2131298207;

    public static int tvZXRJ = 2131298208;

    public static int tvZhJikeContent = 2131298209;

    public static int tvZhanyouyuContent = 2131298210;

    public static int tvZhanyouyuLabel = 2131298211;

    public static int tvZhanyouyuNum = 2131298212;

    public static int tv_agreement = 2131298215;

    public static int tv_get_code = 2131298236;

    public static int tv_message = 2131298242;

    public static int tv_nickname = 2131298246;

    public static int tv_subtitle = 2131298259;

    public static int tv_time = 2131298262;

    public static int tv_unread_count = 2131298269;

    public static int ucropView = 2131298276;

    public static int vDivider = 2131298294;

    public static int vLine = 2131298295;

    public static int videoView = 2131298301;

    public static int viewBlack = 2131298303;

    public static int viewCircle = 2131298305;

    public static int viewCircleRedDot = 2131298306;

    public static int viewControlBottom = 2131298307;

    public static int viewControlTop = 2131298308;

    public static int viewDiscussDivider = 2131298309;

    public static int viewDiscussMask = 2131298310;

    public static int viewDivider = 2131298311;

    public static int viewDotOne = 2131298312;

    public static int viewDotThree = 2131298313;

    public static int viewDotTwo = 2131298314;

    public static int viewHaoganduBottom = 2131298315;

    public static int viewHaoganduTop = 2131298316;

    public static int viewHeight = 2131298317;

    public static int viewHeight2 = 2131298318;

    public static int viewLine = 2131298319;

    public static int viewPager = 2131298320;

    public static int viewPager2 = 2131298321;

    public static int viewParent = 2131298322;

    public static int viewPeopleDivider = 2131298323;

    public static int viewPlayStatus = 2131298324;

    public static int viewPlayStatusRight = 2131298325;

    public static int viewRedCat = 2131298326;

    public static int viewRedCircle = 2131298327;

    public static int viewRedDiary = 2131298328;

    public static int viewRedOutDoor = 2131298329;

    public static int viewRedStatus = 2131298330;

    public static int viewRelyBottom = 2131298331;

    public static int viewRelyTop = 2131298332;

    public static int viewRijiRedDot = 2131298333;

    public static int viewStatusRedDot = 2131298334;

    public static int viewTrustBottom = 2131298335;

    public static int viewTrustTop = 2131298336;

    public static int viewYuehuiRedDot = 2131298337;

    public static int view_offset_helper = 2131298341;

    public static int vpFunctions = 2131298351;

    public static int vsEmpty = 2131298354;

    public static int vsRestart = 2131298355;

    public static int webView = 2131298356;

    public static int wheelView = 2131298358;

    private id() {}
  }

  public static final class layout {
    public static int activity_about_us = 2131492892;

    public static int activity_account_banned = 2131492893;

    public static int activity_account_safe = 2131492894;

    public static int activity_add_identity = 2131492895;

    public static int activity_character_detail = 2131492896;

    public static int activity_chat = 2131492897;

    public static int activity_chat_bg = 2131492898;

    public static int activity_chat_model = 2131492899;

    public static int activity_chat_set = 2131492900;

    public static int activity_circle_friend = 2131492901;

    public static int activity_circle_friend_new = 2131492902;

    public static int activity_comments_and_feedback_first = 2131492903;

    public static int activity_comments_feedback = 2131492904;

    public static int activity_comments_feedback_new = 2131492905;

    public static int activity_create_my_voice = 2131492906;

    public static int activity_create_virtual_character = 2131492907;

    public static int activity_custom_crop = 2131492908;

    public static int activity_delete_account = 2131492909;

    public static int activity_delete_account3 = 2131492910;

    public static int activity_delete_account4 = 2131492911;

    public static int activity_diary_detail = 2131492912;

    public static int activity_diary_loading = 2131492913;

    public static int activity_diary_main = 2131492914;

    public static int activity_discuss_main = 2131492915;

    public static int activity_edit_bio = 2131492916;

    public static int activity_edit_chat_remark = 2131492917;

    public static int activity_edit_name = 2131492918;

    public static int activity_edit_profile = 2131492919;

    public static int activity_follow_list = 2131492920;

    public static int activity_gold_detail_record = 2131492921;

    public static int activity_good_webview = 2131492922;

    public static int activity_heartbeat_msg = 2131492923;

    public static int activity_home_card_detail = 2131492924;

    public static int activity_inspiration_topic = 2131492925;

    public static int activity_invited_politeness = 2131492926;

    public static int activity_login = 2131492927;

    public static int activity_login_for_edit_data_step_one = 2131492928;

    public static int activity_login_for_edit_data_step_three = 2131492929;

    public static int activity_login_for_edit_data_step_two = 2131492930;

    public static int activity_moment_detail = 2131492931;

    public static int activity_my_chat_indentity_new = 2131492932;

    public static int activity_my_diamond = 2131492933;

    public static int activity_personal_main = 2131492934;

    public static int activity_plot_chat = 2131492935;

    public static int activity_plot_chat_set = 2131492936;

    public static int activity_plot_detail = 2131492937;

    public static int activity_search_main = 2131492938;

    public static int activity_sections_list = 2131492939;

    public static int activity_seeding = 2131492940;

    public static int activity_seeding_video_player = 2131492941;

    public static int activity_select_label = 2131492942;

    public static int activity_send_circle_friend = 2131492943;

    public static int activity_setting = 2131492944;

    public static int activity_system_msg_detail = 2131492945;

    public static int activity_system_msg_list = 2131492946;

    public static int activity_task_centry = 2131492947;

    public static int activity_teen_mode_one = 2131492948;

    public static int activity_user_circle_friend = 2131492950;

    public static int activity_voice_card_buy = 2131492951;

    public static int activity_voice_create_done = 2131492952;

    public static int activity_voice_list = 2131492953;

    public static int activity_webviewi = 2131492954;

    public static int adapter__bottom_select_labels = 2131492955;

    public static int adapter_accompany_record = 2131492956;

    public static int adapter_am_study_character_invited = 2131492957;

    public static int adapter_am_study_time = 2131492958;

    public static int adapter_am_study_voice = 2131492959;

    public static int adapter_appointment = 2131492960;

    public static int adapter_appointment_brower_record = 2131492961;

    public static int adapter_appointment_inner = 2131492962;

    public static int adapter_appointment_mu_animal = 2131492963;

    public static int adapter_appointment_mu_memo = 2131492964;

    public static int adapter_appointment_options = 2131492965;

    public static int adapter_appointment_pangguangzhe = 2131492966;

    public static int adapter_at_character_item = 2131492967;

    public static int adapter_card_main = 2131492968;

    public static int adapter_card_top = 2131492969;

    public static int adapter_cat_character_list = 2131492970;

    public static int adapter_cat_progress = 2131492971;

    public static int adapter_chat_bubble_list = 2131492972;

    public static int adapter_chat_emoji_item = 2131492973;

    public static int adapter_chat_inspiration_reply = 2131492974;

    public static int adapter_chat_modle = 2131492975;

    public static int adapter_chat_msg_left = 2131492976;

    public static int adapter_chat_msg_left_group = 2131492977;

    public static int adapter_chat_msg_right = 2131492978;

    public static int adapter_chat_msg_right_group = 2131492979;

    public static int adapter_chating_feedback = 2131492980;

    public static int adapter_circle_friend_people = 2131492981;

    public static int adapter_circle_friend_reply = 2131492982;

    public static int adapter_conversation_list_item = 2131492983;

    public static int adapter_create_card_item = 2131492984;

    public static int adapter_detail_group_chat_member = 2131492985;

    public static int adapter_diary_date_group = 2131492986;

    public static int adapter_diary_detail_label = 2131492987;

    public static int adapter_diary_item = 2131492988;

    public static int adapter_diary_main_top = 2131492989;

    public static int adapter_discuss_main = 2131492990;

    public static int adapter_discuss_main_empty = 2131492991;

    public static int adapter_discuss_main_top = 2131492992;

    public static int adapter_feedback_question = 2131492993;

    public static int adapter_feedbak_title = 2131492994;

    public static int adapter_find_banner = 2131492995;

    public static int adapter_find_search = 2131492996;

    public static int adapter_find_second = 2131492997;

    public static int adapter_find_sections = 2131492998;

    public static int adapter_follow_list = 2131492999;

    public static int adapter_foot_view = 2131493000;

    public static int adapter_fragment_detail_discuss = 2131493001;

    public static int adapter_golde_record = 2131493002;

    public static int adapter_group_member = 2131493003;

    public static int adapter_group_member_kcb = 2131493004;

    public static int adapter_heartbeat_product = 2131493005;

    public static int adapter_home_classify = 2131493006;

    public static int adapter_home_green_label = 2131493007;

    public static int adapter_home_recommend = 2131493008;

    public static int adapter_home_vip_pop = 2131493009;

    public static int adapter_interaction_msg = 2131493010;

    public static int adapter_item_search_history = 2131493011;

    public static int adapter_keepsake = 2131493012;

    public static int adapter_member = 2131493013;

    public static int adapter_mine_character = 2131493014;

    public static int adapter_mine_collect = 2131493015;

    public static int adapter_msg_system_latest = 2131493016;

    public static int adapter_my_identity = 2131493017;

    public static int adapter_new_label = 2131493018;

    public static int adapter_new_limited_task = 2131493019;

    public static int adapter_new_task_sign = 2131493020;

    public static int adapter_noraml_circle_friend = 2131493021;

    public static int adapter_open_vip_product = 2131493022;

    public static int adapter_order = 2131493023;

    public static int adapter_other_property = 2131493024;

    public static int adapter_plot_chat_msg_left = 2131493025;

    public static int adapter_plot_chat_msg_right = 2131493026;

    public static int adapter_plot_conversation_list_item = 2131493027;

    public static int adapter_plot_list = 2131493028;

    public static int adapter_productor_label_foot = 2131493029;

    public static int adapter_productor_normal_label = 2131493030;

    public static int adapter_recharge_good_list = 2131493031;

    public static int adapter_recommend_replay_user = 2131493032;

    public static int adapter_sections_list_top = 2131493033;

    public static int adapter_seeding_product = 2131493034;

    public static int adapter_seeding_record = 2131493035;

    public static int adapter_select_chat_bei = 2131493036;

    public static int adapter_select_label_category = 2131493037;

    public static int adapter_select_label_item = 2131493038;

    public static int adapter_sign_days = 2131493039;

    public static int adapter_system_msg_list = 2131493040;

    public static int adapter_ta_status = 2131493041;

    public static int adapter_top_circle_friend = 2131493042;

    public static int adapter_upload_feedback_photo = 2131493043;

    public static int adapter_upload_multe_photo = 2131493044;

    public static int adapter_upload_sample_photo = 2131493045;

    public static int adapter_user_chat_roles = 2131493046;

    public static int adapter_user_circle_friend_top = 2131493047;

    public static int adapter_voice_list_item = 2131493048;

    public static int chat_funcation_layout = 2131493053;

    public static int chat_inspiration_reply_layout = 2131493054;

    public static int chat_restart_im_layout = 2131493055;

    public static int chat_restart_im_layout_plot = 2131493056;

    public static int detail_label_shape = 2131493073;

    public static int dialog_accompany_end_detail = 2131493074;

    public static int dialog_adapter_discuss_item = 2131493075;

    public static int dialog_adapter_new_recommend_group_member = 2131493076;

    public static int dialog_age = 2131493077;

    public static int dialog_agent_lock = 2131493078;

    public static int dialog_am_auto_end = 2131493079;

    public static int dialog_am_end = 2131493080;

    public static int dialog_am_invited_character = 2131493081;

    public static int dialog_am_study = 2131493082;

    public static int dialog_at_character_select = 2131493083;

    public static int dialog_attention_wechat_confirm = 2131493084;

    public static int dialog_birthday_select = 2131493085;

    public static int dialog_cat_character = 2131493086;

    public static int dialog_cat_eat = 2131493087;

    public static int dialog_cat_open_door = 2131493088;

    public static int dialog_cat_progress = 2131493089;

    public static int dialog_chat_p2 = 2131493090;

    public static int dialog_chat_p3 = 2131493091;

    public static int dialog_chat_voice_set = 2131493092;

    public static int dialog_chedi_delete_conversation = 2131493093;

    public static int dialog_circle_friend_onlong_item = 2131493094;

    public static int dialog_clear_history = 2131493095;

    public static int dialog_discuss_delete = 2131493096;

    public static int dialog_edit_and_send = 2131493097;

    public static int dialog_edit_member = 2131493098;

    public static int dialog_emojis = 2131493099;

    public static int dialog_entry_teen_mode = 2131493100;

    public static int dialog_gender_select = 2131493104;

    public static int dialog_hide_conversation = 2131493109;

    public static int dialog_home_auth = 2131493110;

    public static int dialog_home_auth2 = 2131493111;

    public static int dialog_home_vip_pop = 2131493112;

    public static int dialog_input_contact_phone = 2131493113;

    public static int dialog_invited_role_join_circle = 2131493114;

    public static int dialog_loading = 2131493115;

    public static int dialog_lock_yuehui = 2131493116;

    public static int dialog_mine_character_manage = 2131493117;

    public static int dialog_mine_select_chat = 2131493118;

    public static int dialog_new_recommend_jianjie = 2131493119;

    public static int dialog_offline_loginout = 2131493120;

    public static int dialog_open_vip_success = 2131493121;

    public static int dialog_parent_phone = 2131493122;

    public static int dialog_payment_select = 2131493123;

    public static int dialog_recommend_discuss = 2131493124;

    public static int dialog_redeem_code = 2131493125;

    public static int dialog_report = 2131493126;

    public static int dialog_seeding_image_preview = 2131493127;

    public static int dialog_seeding_record = 2131493128;

    public static int dialog_set_teen_password = 2131493129;

    public static int dialog_splash = 2131493130;

    public static int dialog_sync_progress = 2131493131;

    public static int dialog_ta_main_black = 2131493132;

    public static int dialog_teen_mode = 2131493133;

    public static int dialog_transfer = 2131493134;

    public static int dialog_transfer_collection = 2131493135;

    public static int dialog_unlock_bubble = 2131493136;

    public static int dialog_unlock_loading = 2131493137;

    public static int dialog_unlock_role_moment = 2131493138;

    public static int dialog_use_bubble = 2131493139;

    public static int dialog_use_voice = 2131493140;

    public static int dialog_user_circle_invited_roles = 2131493141;

    public static int dialog_version = 2131493142;

    public static int dialog_wanshanshenfen = 2131493143;

    public static int empty_layout = 2131493146;

    public static int everyday_dialog = 2131493147;

    public static int fragmeng_home = 2131493149;

    public static int fragment_character_detail = 2131493151;

    public static int fragment_chat_function_page = 2131493152;

    public static int fragment_chat_im_conversation = 2131493153;

    public static int fragment_chat_im_conversation_list = 2131493154;

    public static int fragment_chat_msg = 2131493155;

    public static int fragment_detail_discuss = 2131493158;

    public static int fragment_find = 2131493159;

    public static int fragment_gold_record = 2131493160;

    public static int fragment_home_recommend = 2131493162;

    public static int fragment_home_tab = 2131493163;

    public static int fragment_immsg_tab = 2131493164;

    public static int fragment_inspiration_topic = 2131493165;

    public static int fragment_mine = 2131493166;

    public static int fragment_mine_collect = 2131493167;

    public static int fragment_mine_collect_new = 2131493168;

    public static int fragment_mine_property = 2131493169;

    public static int fragment_msg = 2131493170;

    public static int fragment_new_find = 2131493171;

    public static int fragment_new_mine = 2131493172;

    public static int fragment_one_chat_funcation = 2131493173;

    public static int fragment_one_chat_funcation2 = 2131493174;

    public static int fragment_plot_chat_conversation = 2131493175;

    public static int fragment_plot_conversation_list_tab = 2131493176;

    public static int fragment_plot_list = 2131493177;

    public static int fragment_teen_mode_home = 2131493178;

    public static int fragment_teen_mode_mine = 2131493179;

    public static int item_chat_voice_type = 2131493183;

    public static int item_checkin_day = 2131493184;

    public static int item_home_recommend_page = 2131493185;

    public static int item_immsg_tab = 2131493186;

    public static int item_inspiration_topic = 2131493187;

    public static int item_seeding_image_preview = 2131493188;

    public static int layout_base_title = 2131493189;

    public static int layout_chat_recall_popup = 2131493190;

    public static int layout_chat_recall_popup_left = 2131493191;

    public static int layout_chat_setting_drawer = 2131493192;

    public static int layout_copy_success_toast = 2131493194;

    public static int layout_empty_view = 2131493195;

    public static int layout_feedback__copy_toast = 2131493196;

    public static int layout_feedback_toast = 2131493197;

    public static int layout_voice_indicator = 2131493198;

    public static int onekeylogin_layout = 2131493258;

    public static int onekeylogin_layout2 = 2131493259;

    public static int ui_accompany_mode = 2131493316;

    public static int ui_accompany_record = 2131493317;

    public static int ui_accompany_studying = 2131493318;

    public static int ui_appointment_curtain = 2131493319;

    public static int ui_appointment_finish = 2131493320;

    public static int ui_appointment_first_mu = 2131493321;

    public static int ui_appointment_loading_member_card = 2131493322;

    public static int ui_appointment_main = 2131493323;

    public static int ui_attention_wechat = 2131493324;

    public static int ui_cat_detail = 2131493325;

    public static int ui_character_member = 2131493326;

    public static int ui_chat_bubble_list = 2131493327;

    public static int ui_chating_feedback = 2131493328;

    public static int ui_commit_real_auth = 2131493329;

    public static int ui_delete_account2 = 2131493330;

    public static int ui_entry_appointment_loading = 2131493331;

    public static int ui_get_cat = 2131493332;

    public static int ui_group_add_member = 2131493333;

    public static int ui_group_chat_create_platform = 2131493334;

    public static int ui_group_chat_set = 2131493335;

    public static int ui_login_cell_phone_input = 2131493336;

    public static int ui_login_smscode_input = 2131493337;

    public static int ui_lovely_house = 2131493338;

    public static int ui_main = 2131493339;

    public static int ui_meet_ta = 2131493340;

    public static int ui_new_search_entry = 2131493341;

    public static int ui_new_task_centry = 2131493342;

    public static int ui_open_vip = 2131493343;

    public static int ui_plot_entry_loading = 2131493344;

    public static int ui_ta_status = 2131493345;

    public static int ui_ta_status_detail = 2131493346;

    public static int ui_teen_mode_activity = 2131493347;

    public static int ui_vip_centry = 2131493348;

    public static int under_18auth_teen_model = 2131493480;

    public static int view_wechat_refresh_header = 2131493481;

    public static int yuehui_done_label = 2131493491;

    private layout() {}
  }

  public static final class mipmap {
    public static int about_us = 2131689472;

    public static int accompany_big_bg = 2131689473;

    public static int accompany_mode_splee_bg = 2131689474;

    public static int accompany_mode_splee_icon = 2131689475;

    public static int accompany_mode_sport_bg = 2131689476;

    public static int accompany_mode_sport_icon = 2131689477;

    public static int accompany_mode_study_bg = 2131689478;

    public static int accompany_mode_study_icon = 2131689479;

    public static int accompany_mode_text_yellow = 2131689480;

    public static int accompany_mode_two = 2131689481;

    public static int accompany_mode_work_bg = 2131689482;

    public static int accompany_mode_work_icon = 2131689483;

    public static int accompany_record = 2131689484;

    public static int account_delete4 = 2131689485;

    public static int account_delete5 = 2131689486;

    public static int account_delete6 = 2131689487;

    public static int account_delete7 = 2131689488;

    public static int account_delete8 = 2131689489;

    public static int account_delete_button = 2131689490;

    public static int account_delete_one = 2131689491;

    public static int account_delete_three = 2131689492;

    public static int account_delete_two = 2131689493;

    public static int account_safe = 2131689494;

    public static int add_bq_icon = 2131689495;

    public static int agent_lock_icon = 2131689496;

    public static int alipay_icon = 2131689497;

    public static int am_item_select_icon = 2131689498;

    public static int am_item_unsel_icon = 2131689499;

    public static int am_record_bg = 2131689500;

    public static int am_record_item_bg = 2131689501;

    public static int am_record_nodata = 2131689502;

    public static int am_right_arrow = 2131689503;

    public static int am_sleeping_bg = 2131689504;

    public static int am_spprting_bg = 2131689505;

    public static int am_study_auto_end_title_icon = 2131689506;

    public static int am_study_end_ = 2131689507;

    public static int am_study_end_title_icon = 2131689508;

    public static int am_study_guli_text = 2131689509;

    public static int am_study_left_voice = 2131689510;

    public static int am_study_right_voice = 2131689511;

    public static int am_study_voice_ani = 2131689512;

    public static int am_study_voice_huadong_bg = 2131689513;

    public static int am_study_voice_white_line = 2131689514;

    public static int am_studying_bg = 2131689515;

    public static int am_studying_circle_bg = 2131689516;

    public static int am_studying_end = 2131689517;

    public static int am_studying_guli = 2131689518;

    public static int am_studying_voice = 2131689519;

    public static int am_studying_voice_line = 2131689520;

    public static int am_voice_play_icon = 2131689521;

    public static int am_voice_stop_icon = 2131689522;

    public static int am_working_bg = 2131689523;

    public static int am_yuliao_one = 2131689524;

    public static int am_yuliao_two = 2131689525;

    public static int app_logo = 2131689526;

    public static int at_icon = 2131689527;

    public static int attention_wechat_text = 2131689528;

    public static int banned_red = 2131689529;

    public static int banned_white = 2131689530;

    public static int black_back = 2131689531;

    public static int black_call_phone = 2131689532;

    public static int black_delete = 2131689533;

    public static int black_liked = 2131689534;

    public static int black_transparent = 2131689535;

    public static int black_voive_line_bg = 2131689536;

    public static int boy_sel = 2131689537;

    public static int bubble_vip_yi_open = 2131689538;

    public static int bullbe_open_vip = 2131689539;

    public static int card_four = 2131689540;

    public static int card_one = 2131689541;

    public static int card_text_four = 2131689542;

    public static int card_text_one = 2131689543;

    public static int card_text_three = 2131689544;

    public static int card_text_two = 2131689545;

    public static int card_three = 2131689546;

    public static int card_two = 2131689547;

    public static int cat_detail_bg = 2131689548;

    public static int cat_detail_bg_night = 2131689549;

    public static int cat_detail_eat = 2131689550;

    public static int cat_detail_lock = 2131689551;

    public static int cat_detail_mo = 2131689552;

    public static int cat_detail_msg_show_bg = 2131689553;

    public static int cat_detail_play = 2131689554;

    public static int cat_detail_progress_icon = 2131689555;

    public static int cat_detail_title_icon = 2131689556;

    public static int chakanbencihuiyika = 2131689557;

    public static int char_button = 2131689558;

    public static int character_tab_icon = 2131689559;

    public static int chat_again_msg = 2131689560;

    public static int chat_bg_black_sample = 2131689561;

    public static int chat_bg_jixu = 2131689562;

    public static int chat_bg_jixu_bitton = 2131689563;

    public static int chat_bg_open_vip = 2131689564;

    public static int chat_bg_open_vip_button = 2131689565;

    public static int chat_bg_upload = 2131689566;

    public static int chat_bg_vip = 2131689567;

    public static int chat_big_parent_bg = 2131689568;

    public static int chat_bracket = 2131689569;

    public static int chat_bubble = 2131689570;

    public static int chat_copy = 2131689571;

    public static int chat_count = 2131689572;

    public static int chat_emojis = 2131689573;

    public static int chat_feedback = 2131689574;

    public static int chat_inspiratiion_reply = 2131689575;

    public static int chat_inspiration_edit = 2131689576;

    public static int chat_msg_recall_bg_left = 2131689577;

    public static int chat_msg_select = 2131689578;

    public static int chat_msg_unselect = 2131689579;

    public static int chat_paizhao = 2131689580;

    public static int chat_plus_icon = 2131689581;

    public static int chat_recall = 2131689582;

    public static int chat_refresh_msg = 2131689583;

    public static int chat_restart = 2131689584;

    public static int chat_send_msg = 2131689585;

    public static int chat_send_voice_left = 2131689586;

    public static int chat_set = 2131689587;

    public static int chat_set_bg = 2131689588;

    public static int chat_set_new = 2131689589;

    public static int chat_voice_set_delte = 2131689590;

    public static int chat_voice_set_dialog_select = 2131689591;

    public static int chat_voice_set_dialog_unselect = 2131689592;

    public static int chat_xiangce = 2131689593;

    public static int chat_yuehui_icon = 2131689594;

    public static int circie_friend_head_new_bg = 2131689595;

    public static int circle_friend_back = 2131689596;

    public static int circle_friend_dialog_cancel = 2131689597;

    public static int circle_friend_head_bg = 2131689598;

    public static int circle_friend_invited = 2131689599;

    public static int circle_friend_invited_done = 2131689600;

    public static int circle_friend_like = 2131689601;

    public static int circle_friend_like_list_icon = 2131689602;

    public static int circle_friend_like_no = 2131689603;

    public static int circle_friend_location = 2131689604;

    public static int circle_friend_send = 2131689605;

    public static int circle_friend_top_head = 2131689606;

    public static int circle_friend_unbind_bg = 2131689607;

    public static int circle_friend_unlock_loading = 2131689608;

    public static int circle_friend_unlock_mement = 2131689609;

    public static int circle_friend_viewline = 2131689610;

    public static int circle_normal_user_head = 2131689611;

    public static int circle_top_red = 2131689612;

    public static int cjms = 2131689613;

    public static int continue_next_mu = 2131689614;

    public static int copy_duigou = 2131689615;

    public static int create_virtual_character = 2131689616;

    public static int creation_guide = 2131689617;

    public static int crop_delete = 2131689618;

    public static int crop_done = 2131689619;

    public static int crop_reset = 2131689620;

    public static int dating_curtain_white_arrow = 2131689621;

    public static int delete_back_num = 2131689622;

    public static int detail_group_label = 2131689623;

    public static int detail_tab_viewline = 2131689624;

    public static int dialog_am_bg = 2131689625;

    public static int dialog_am_cancel = 2131689626;

    public static int dialog_am_character_sel = 2131689627;

    public static int dialog_am_character_unsel = 2131689628;

    public static int dialog_am_gray_button = 2131689629;

    public static int dialog_am_sleep_title_icon = 2131689630;

    public static int dialog_am_sport_title_icon = 2131689631;

    public static int dialog_am_sselect_circle = 2131689632;

    public static int dialog_am_study_invited_title_icon = 2131689633;

    public static int dialog_am_study_title_icon = 2131689634;

    public static int dialog_am_study_voice_icon = 2131689635;

    public static int dialog_am_work_title_icon = 2131689636;

    public static int dialog_am_yellow_button_small = 2131689637;

    public static int dialog_bottom_bg1 = 2131689638;

    public static int dialog_bottom_bg2 = 2131689639;

    public static int dialog_cat_big = 2131689640;

    public static int dialog_cat_cancel = 2131689641;

    public static int dialog_cat_dating = 2131689642;

    public static int dialog_cat_eat_bg = 2131689643;

    public static int dialog_cat_open_door = 2131689644;

    public static int dialog_cat_progress = 2131689645;

    public static int dialog_cat_progress_duigou = 2131689646;

    public static int dialog_cat_progress_lock = 2131689647;

    public static int dialog_cat_small_bg = 2131689648;

    public static int dialog_cat_star = 2131689649;

    public static int dialog_cat_tingyuan = 2131689650;

    public static int dialog_cat_tingyuan_lock = 2131689651;

    public static int dialog_delete_js = 2131689653;

    public static int dialog_edit_js = 2131689654;

    public static int dialog_new_age = 2131689655;

    public static int dialog_new_agent_lock = 2131689656;

    public static int dialog_new_auth_title_icon = 2131689657;

    public static int dialog_new_contact_phone_icon = 2131689658;

    public static int dialog_new_contact_phone_title = 2131689659;

    public static int dialog_new_hide_conversation = 2131689660;

    public static int dialog_new_liaotian = 2131689661;

    public static int dialog_new_parent_phone = 2131689662;

    public static int dialog_new_parent_phone_input_phone = 2131689663;

    public static int dialog_new_white_call_phone = 2131689664;

    public static int dialog_new_xiaohai = 2131689665;

    public static int dialog_open_vip_reward = 2131689666;

    public static int dialog_open_vip_success = 2131689667;

    public static int dialog_openvip_button = 2131689668;

    public static int dialog_openvip_success_black = 2131689669;

    public static int dialog_openvip_voice_card = 2131689670;

    public static int dialog_seeding_item_bg = 2131689671;

    public static int dialog_vip_diamond = 2131689672;

    public static int dialog_voice_js = 2131689673;

    public static int dialog_yellow_add = 2131689674;

    public static int dialog_youth_new_icon = 2131689675;

    public static int dialogopenvipsuccess_icon = 2131689676;

    public static int diamond_big = 2131689677;

    public static int diamond_first = 2131689678;

    public static int diamond_middle = 2131689679;

    public static int diamond_small = 2131689680;

    public static int diary_big_bg = 2131689681;

    public static int diary_black_big_bg = 2131689682;

    public static int diary_detail_bottom_line = 2131689683;

    public static int diary_detail_have_data_big_bg = 2131689684;

    public static int diary_detail_label = 2131689685;

    public static int diary_detail_line_one = 2131689686;

    public static int diary_direct_left = 2131689687;

    public static int diary_direct_right = 2131689688;

    public static int diary_head_big_bg = 2131689689;

    public static int diary_head_circle = 2131689690;

    public static int diary_list_item_bg_left = 2131689691;

    public static int diary_list_item_bg_right = 2131689692;

    public static int diary_list_no_data = 2131689693;

    public static int diary_loading_bg = 2131689694;

    public static int diary_loading_line = 2131689695;

    public static int diary_look = 2131689696;

    public static int diary_main_card_num = 2131689697;

    public static int diary_star = 2131689698;

    public static int diary_title_icon = 2131689699;

    public static int direct_second_reply = 2131689700;

    public static int discuss_delete = 2131689701;

    public static int discuss_detail_huifu = 2131689702;

    public static int discuss_dialog_copy = 2131689703;

    public static int discuss_dialog_huifu = 2131689704;

    public static int discuss_dialog_reports = 2131689705;

    public static int discuss_dialog_reports_gray = 2131689706;

    public static int discuss_huifu = 2131689707;

    public static int discuss_like = 2131689708;

    public static int discuss_like_blue = 2131689709;

    public static int discuss_say = 2131689710;

    public static int discuss_white_more = 2131689711;

    public static int dongwusuniren = 2131689712;

    public static int dtxx = 2131689713;

    public static int edit_camer = 2131689714;

    public static int edit_fill = 2131689715;

    public static int feedback_commit_icon = 2131689716;

    public static int feedback_copy_icon = 2131689717;

    public static int feedback_first_commit = 2131689718;

    public static int feedback_first_head = 2131689719;

    public static int feedback_first_no = 2131689720;

    public static int feedback_first_text = 2131689721;

    public static int feedback_toast_icon = 2131689722;

    public static int feedbackfirst_wen = 2131689723;

    public static int find_nodata = 2131689724;

    public static int find_section_all_mc = 2131689725;

    public static int find_sel = 2131689726;

    public static int find_sel_gif = 2131689727;

    public static int find_unsel = 2131689728;

    public static int girl_sel = 2131689729;

    public static int gray_delete = 2131689730;

    public static int gray_down_arrow = 2131689731;

    public static int gray_sel = 2131689732;

    public static int gray_unsel = 2131689733;

    public static int green_action = 2131689734;

    public static int green_line = 2131689735;

    public static int green_line_ori = 2131689736;

    public static int group_add_member_upload = 2131689737;

    public static int group_upload_smapl = 2131689738;

    public static int group_upload_story_cover = 2131689739;

    public static int haogandu_bg = 2131689740;

    public static int heartbeat_banner = 2131689741;

    public static int home_ai_icon = 2131689742;

    public static int home_mc = 2131689743;

    public static int home_recommend_search_icon = 2131689744;

    public static int home_recommend_vip_icon = 2131689745;

    public static int home_search = 2131689746;

    public static int home_sel = 2131689747;

    public static int home_sel_gif = 2131689748;

    public static int home_sign = 2131689749;

    public static int home_title_icon = 2131689750;

    public static int home_unsel = 2131689751;

    public static int home_vip_pop_dismiss = 2131689752;

    public static int hyczjz = 2131689753;

    public static int ic_collect = 2131690181;

    public static int ic_launcher = 2131689754;

    public static int ic_launcher_round = 2131689755;

    public static int ic_no_collect = 2131690182;

    public static int icon_unlock_friend_cropped = 2131689756;

    public static int identity_edit = 2131689757;

    public static int im_voice_play_icon = 2131689758;

    public static int inspiration_reply_change = 2131689759;

    public static int inspriation_reply_text = 2131689760;

    public static int inspriation_topic_bg = 2131689761;

    public static int inspriation_topic_title = 2131689762;

    public static int interaction_msg_care = 2131689763;

    public static int interaction_msg_icon = 2131689764;

    public static int interaction_msg_time = 2131689765;

    public static int interaction_msg_zan = 2131689766;

    public static int invited_five = 2131689767;

    public static int invited_foue = 2131689768;

    public static int invited_one = 2131689769;

    public static int invited_seven = 2131689770;

    public static int invited_six = 2131689771;

    public static int invited_three = 2131689772;

    public static int invited_two = 2131689773;

    public static int jebz = 2131689774;

    public static int jinbirenwu = 2131689775;

    public static int jiyikuaizhao_bg = 2131689776;

    public static int jiyikuaizhao_icon = 2131689777;

    public static int jueseneixin = 2131689778;

    public static int jueseneixin_xuhao_icon = 2131689779;

    public static int juesesheding = 2131689780;

    public static int jzvipcentry_small = 2131689781;

    public static int kewang_big_new_stretch = 2131689782;

    public static int kewang_icon = 2131689783;

    public static int ktjzvip = 2131689784;

    public static int ktjzvip_small = 2131689785;

    public static int lahei_icon = 2131689786;

    public static int lghf_mask = 2131689787;

    public static int lijiqiandao = 2131689788;

    public static int lijiqiandao_done = 2131689789;

    public static int like_sc_button = 2131689790;

    public static int like_ysc_button = 2131689791;

    public static int liked = 2131689792;

    public static int limit_done = 2131689793;

    public static int limit_done_time_done = 2131689794;

    public static int limit_task_big_bg = 2131689795;

    public static int liulanandbenwang_bg = 2131689796;

    public static int liulanandbenwang_bg_new = 2131689797;

    public static int liuxingyu_gif = 2131689798;

    public static int login_close = 2131689799;

    public static int login_logo = 2131689800;

    public static int login_logo_content = 2131689801;

    public static int login_phone_icon = 2131689802;

    public static int login_xieyi_sel = 2131689803;

    public static int login_xieyi_unsel = 2131689804;

    public static int lovely_big_bg = 2131689805;

    public static int lovely_big_bg_night = 2131689806;

    public static int lovely_bottom_icon = 2131689807;

    public static int lovely_cat_action_love = 2131689808;

    public static int lovely_cat_nickname_icon = 2131689809;

    public static int lovely_cat_nickname_icon1 = 2131689810;

    public static int lovely_cat_no_look = 2131689811;

    public static int lovely_circle = 2131689812;

    public static int lovely_diary = 2131689813;

    public static int lovely_getcat_big = 2131689814;

    public static int lovely_getcat_commit = 2131689815;

    public static int lovely_getcat_cushion = 2131689816;

    public static int lovely_getcat_ear = 2131689817;

    public static int lovely_getcat_foot = 2131689818;

    public static int lovely_getcat_input = 2131689819;

    public static int lovely_left_icon = 2131689820;

    public static int lovely_outdoor = 2131689821;

    public static int lovely_right_icon = 2131689822;

    public static int lovely_ta_status = 2131689823;

    public static int lovely_wait_get = 2131689824;

    public static int ltbg = 2131689825;

    public static int ltmx = 2131689826;

    public static int meet_ta_bg = 2131689827;

    public static int meetta_back = 2131689828;

    public static int meetta_bottom = 2131689829;

    public static int meetta_qipao = 2131689830;

    public static int meetta_qipao2 = 2131689831;

    public static int meetta_title = 2131689832;

    public static int member_adapter_bg = 2131689833;

    public static int member_adapter_head_bg = 2131689834;

    public static int member_big_bg = 2131689835;

    public static int member_bottom_icon = 2131689836;

    public static int member_chat_set = 2131689837;

    public static int member_jichu = 2131689838;

    public static int member_jichu_select = 2131689839;

    public static int member_jichu_unsel = 2131689840;

    public static int member_qd_icon = 2131689841;

    public static int member_qd_text = 2131689842;

    public static int member_right_vip = 2131689843;

    public static int member_star = 2131689844;

    public static int member_tashi_icon = 2131689845;

    public static int member_tashi_text = 2131689846;

    public static int member_title = 2131689847;

    public static int member_vip = 2131689848;

    public static int mine_character_point = 2131689849;

    public static int mine_edit = 2131689850;

    public static int mine_gold_icon = 2131689851;

    public static int mine_group_chat = 2131689852;

    public static int mine_property_item_bg = 2131689853;

    public static int mine_recharge_bg = 2131689854;

    public static int mine_recharge_icon = 2131689855;

    public static int mine_recrging = 2131689856;

    public static int mine_sel = 2131689857;

    public static int mine_sel_gif = 2131689858;

    public static int mine_set = 2131689859;

    public static int mine_shenhei = 2131689860;

    public static int mine_simi = 2131689861;

    public static int mine_single_chat = 2131689862;

    public static int mine_task_bg = 2131689863;

    public static int mine_tasking = 2131689864;

    public static int mine_unsel = 2131689865;

    public static int moment_comment_icon = 2131689866;

    public static int msg_care = 2131689867;

    public static int msg_circle_icon = 2131689868;

    public static int msg_comment = 2131689869;

    public static int msg_edit_delete = 2131689870;

    public static int msg_like_collect = 2131689871;

    public static int msg_logo = 2131689872;

    public static int msg_long_click_delte_white = 2131689873;

    public static int msg_more = 2131689874;

    public static int msg_recall = 2131689875;

    public static int msg_sel = 2131689876;

    public static int msg_sel_gif = 2131689877;

    public static int msg_unsel = 2131689878;

    public static int my_diamond_bg = 2131689879;

    public static int new_dialog_bg = 2131689880;

    public static int new_dialog_bg_9 = 2131689881;

    public static int new_dialog_cancel_icon = 2131689882;

    public static int new_dialog_commit_icon = 2131689883;

    public static int new_recomend_like = 2131689884;

    public static int new_recomend_like_red = 2131689885;

    public static int new_recommed_second_red_like = 2131689886;

    public static int new_recommed_second_red_unlike = 2131689887;

    public static int new_recommend_center = 2131690183;

    public static int new_recommend_create = 2131690184;

    public static int new_recommend_discuss = 2131689888;

    public static int new_recommend_group_nickname_icon = 2131689889;

    public static int new_recommend_group_nickname_qipao = 2131689890;

    public static int new_recommend_jianjie_left = 2131689891;

    public static int new_recommend_jianjie_onclick = 2131689892;

    public static int new_recommend_jianjie_onclick_back = 2131689893;

    public static int new_recommend_jianjie_right = 2131689894;

    public static int new_recommend_nickname_qipao = 2131689895;

    public static int new_recommend_right_arrow = 2131689896;

    public static int new_recommend_topic = 2131689897;

    public static int new_search_delete = 2131689898;

    public static int new_search_viewline = 2131689899;

    public static int newfind_one = 2131689900;

    public static int newfind_two = 2131689901;

    public static int newmine_bg = 2131689902;

    public static int newmine_diamond = 2131689903;

    public static int newmine_edit_head = 2131689904;

    public static int newmine_gold = 2131689905;

    public static int newmine_mc = 2131689906;

    public static int newmine_plus_icon = 2131689907;

    public static int newtask_list_qian_last = 2131689908;

    public static int newtask_list_qian_last_yi_today = 2131689909;

    public static int newtask_list_yiqian_normal = 2131689910;

    public static int newtask_today = 2131689911;

    public static int nodata = 2131689912;

    public static int onekey_text = 2131689913;

    public static int open_chat_icon = 2131689914;

    public static int open_vip_bg = 2131689915;

    public static int open_vip_big = 2131689916;

    public static int open_vip_icon = 2131689917;

    public static int open_vip_photo = 2131689918;

    public static int origne_action = 2131689919;

    public static int os_big_new_stretch = 2131689920;

    public static int os_lovely = 2131689921;

    public static int p2_new_dialog_bg = 2131689922;

    public static int p2_new_dialog_label = 2131689923;

    public static int p2_new_dialog_title = 2131689924;

    public static int p3_chat_bg = 2131689925;

    public static int p3_chat_button = 2131689926;

    public static int p3_chat_ca = 2131689927;

    public static int p3_chat_icon = 2131689928;

    public static int p3_chat_title = 2131689929;

    public static int p3_new_dialog_bg = 2131689930;

    public static int p3_new_dialog_title = 2131689931;

    public static int pangguanzheleida = 2131689932;

    public static int plot_conversation_list_tab = 2131689933;

    public static int plot_detail_huxian = 2131689934;

    public static int plot_detail_left = 2131689935;

    public static int plot_detail_photo_touming = 2131689936;

    public static int plot_entry_loading_bg = 2131689937;

    public static int plot_entry_loading_line = 2131689938;

    public static int plot_entry_loading_txt = 2131689939;

    public static int plot_item_left = 2131689940;

    public static int plot_like = 2131689941;

    public static int plot_liked = 2131689942;

    public static int plot_list_shape_line = 2131689943;

    public static int plot_people = 2131689944;

    public static int plot_top_down = 2131689945;

    public static int plot_top_up = 2131689946;

    public static int plotdetail_jssf = 2131689947;

    public static int plotdetail_langxian = 2131689948;

    public static int plotdetail_left_jianjiao_stretch = 2131689949;

    public static int plotdetail_ndsf = 2131689950;

    public static int plotdetail_right_jianjiao_stretch = 2131689951;

    public static int qrcode_bg_icon = 2131689952;

    public static int realname_auth = 2131689953;

    public static int recommend_dialog_adapter_down = 2131689954;

    public static int recommend_dialog_adapter_up = 2131689955;

    public static int redeem_code = 2131689956;

    public static int retake_button = 2131689957;

    public static int role_join_mine = 2131689958;

    public static int search = 2131689959;

    public static int seedinf_preview_right = 2131689960;

    public static int seeding_activity_title_detail = 2131689961;

    public static int seeding_banner = 2131689962;

    public static int seeding_botton_xiaocao = 2131689963;

    public static int seeding_commit_title = 2131689964;

    public static int seeding_detail_bg = 2131689965;

    public static int seeding_dialog_cancel = 2131689966;

    public static int seeding_girl = 2131689967;

    public static int seeding_huabian = 2131689968;

    public static int seeding_left_middle_xiaocao = 2131689969;

    public static int seeding_left_xiaocao = 2131689970;

    public static int seeding_middle_xiaocao = 2131689971;

    public static int seeding_nodata = 2131689972;

    public static int seeding_preview_left = 2131689973;

    public static int seeding_product_adapter_icon = 2131689974;

    public static int seeding_product_adapter_right_arrow = 2131689975;

    public static int seeding_product_caokao = 2131689976;

    public static int seeding_right_xiaocao = 2131689977;

    public static int seeding_upload_sample = 2131689978;

    public static int set_agreement = 2131689979;

    public static int set_chat_identity = 2131689980;

    public static int set_feedback = 2131689981;

    public static int set_loginout = 2131689982;

    public static int set_privacy = 2131689983;

    public static int set_standard = 2131689984;

    public static int set_teen_mode = 2131689985;

    public static int set_unregister_account = 2131689986;

    public static int sex_normal = 2131689987;

    public static int sicangzhanli_bg = 2131689988;

    public static int sicangzhanli_icon = 2131689989;

    public static int smscode_icon = 2131689990;

    public static int splash_bg = 2131689991;

    public static int splash_logo = 2131689992;

    public static int start_plot_icon = 2131689993;

    public static int step_one = 2131689994;

    public static int step_one_camer = 2131689995;

    public static int step_one_commit = 2131689996;

    public static int step_three = 2131689997;

    public static int step_three_commit = 2131689998;

    public static int step_two = 2131689999;

    public static int story_detail_mengceng = 2131690000;

    public static int switch_gray = 2131690001;

    public static int switch_green = 2131690002;

    public static int ta_guanzhu = 2131690003;

    public static int ta_lahei = 2131690004;

    public static int ta_status_big = 2131690005;

    public static int ta_status_record_title = 2131690006;

    public static int ta_yiguanzhu = 2131690007;

    public static int tadestatus = 2131690008;

    public static int tadetailtadeshuzhi = 2131690009;

    public static int task_big_bg = 2131690010;

    public static int task_day_right = 2131690011;

    public static int task_fire = 2131690012;

    public static int task_gold_day_bottom = 2131690013;

    public static int task_gold_duigou = 2131690014;

    public static int task_gold_icon = 2131690015;

    public static int task_gold_sel = 2131690016;

    public static int task_gold_unsel = 2131690017;

    public static int task_limit_left = 2131690018;

    public static int task_new_big_bg = 2131690019;

    public static int task_new_sign_bg = 2131690020;

    public static int task_new_wodejinbi = 2131690021;

    public static int task_sign_bg = 2131690022;

    public static int task_sign_commit = 2131690023;

    public static int task_sign_commit_done = 2131690024;

    public static int task_star = 2131690025;

    public static int tastatus_adapter_left_top_one = 2131690026;

    public static int tastatus_adapter_left_top_two = 2131690027;

    public static int tastatus_adapter_normal_one = 2131690028;

    public static int tastatus_arrow = 2131690029;

    public static int tastatus_detail_anima = 2131690030;

    public static int tastatus_detail_list_bg = 2131690031;

    public static int tastatus_detail_location = 2131690032;

    public static int tastatus_head_circle = 2131690033;

    public static int tastatus_input_title = 2131690034;

    public static int tastatus_item_bg_one = 2131690035;

    public static int tastatus_item_bg_two = 2131690036;

    public static int tastatus_list_bg = 2131690037;

    public static int tastatus_list_bg_nodata = 2131690038;

    public static int tastatus_new_right = 2131690039;

    public static int tastatus_nums = 2131690040;

    public static int tastatus_star = 2131690041;

    public static int tastatus_status_icon = 2131690042;

    public static int tastatus_status_line = 2131690043;

    public static int tastatus_status_time = 2131690044;

    public static int tastatus_time_line = 2131690045;

    public static int tastatus_time_line_new = 2131690046;

    public static int tastatus_title_bg = 2131690047;

    public static int tastatus_unlock = 2131690048;

    public static int tastatusdetail_action_one = 2131690049;

    public static int tastatusdetail_action_two = 2131690050;

    public static int tastatusdetail_costom_one = 2131690051;

    public static int tastatusdetail_costom_two = 2131690052;

    public static int teen_mode_icon = 2131690053;

    public static int teen_mode_icon1 = 2131690054;

    public static int tian = 2131690055;

    public static int title_notice = 2131690056;

    public static int tj_discuss_send_icon = 2131690057;

    public static int tj_group_head_select_icon = 2131690058;

    public static int topic_button = 2131690059;

    public static int trans_clock = 2131690060;

    public static int transfer_account_icon = 2131690061;

    public static int tv_riji = 2131690062;

    public static int tvhuati = 2131690063;

    public static int tvzhuanz = 2131690064;

    public static int unliked = 2131690065;

    public static int upload_feedback = 2131690066;

    public static int upload_voice_direct_url = 2131690067;

    public static int upload_voice_icon = 2131690068;

    public static int upload_voice_notice = 2131690069;

    public static int user_button = 2131690070;

    public static int user_circle_entrance = 2131690071;

    public static int user_circle_send_icon = 2131690072;

    public static int version_title = 2131690073;

    public static int vip_arrow = 2131690074;

    public static int vip_level_icon = 2131690075;

    public static int vip_month_equity = 2131690076;

    public static int vip_one_shape = 2131690077;

    public static int vip_two_shape = 2131690078;

    public static int vip_week_equity = 2131690079;

    public static int vip_year_equity = 2131690080;

    public static int virtual_add_photo = 2131690081;

    public static int voice2text = 2131690082;

    public static int voice_bug_bg = 2131690083;

    public static int voice_card_icon = 2131690084;

    public static int voice_card_icon_big = 2131690085;

    public static int voice_list_icon = 2131690086;

    public static int voice_test_listener = 2131690087;

    public static int voice_upload_icon = 2131690088;

    public static int wanchenggushi_chakanhuiyi = 2131690089;

    public static int wanshanshenfen = 2131690090;

    public static int wechat_icon = 2131690091;

    public static int white_action = 2131690092;

    public static int white_arrow_down = 2131690093;

    public static int white_back = 2131690094;

    public static int white_delete = 2131690095;

    public static int white_fire = 2131690096;

    public static int white_record_icon = 2131690097;

    public static int xfjzvip = 2131690098;

    public static int xsdz = 2131690099;

    public static int xsscjz = 2131690100;

    public static int yellow_action = 2131690101;

    public static int yellow_bulb = 2131690102;

    public static int yellow_diamond = 2131690103;

    public static int yellow_dui = 2131690104;

    public static int yh_card_icon = 2131690105;

    public static int yh_done_big = 2131690106;

    public static int yh_done_content_one_bg = 2131690107;

    public static int yh_done_huangcha = 2131690108;

    public static int yh_done_jixu = 2131690109;

    public static int yh_done_left_button = 2131690110;

    public static int yh_done_left_kazheng = 2131690111;

    public static int yh_done_right_button = 2131690112;

    public static int yh_done_second_big = 2131690113;

    public static int yh_done_title_icon = 2131690114;

    public static int yh_done_today_member = 2131690115;

    public static int yh_fenlijieduanfanyin = 2131690116;

    public static int yh_gs1_tv_transfer_icon = 2131690117;

    public static int yh_libieliushen = 2131690118;

    public static int yh_loading_bg = 2131690119;

    public static int yh_loading_huakuai = 2131690120;

    public static int yh_loading_pro = 2131690121;

    public static int yh_plan_icon = 2131690122;

    public static int yh_reocrd_nodata = 2131690123;

    public static int yh_yhgk = 2131690124;

    public static int yileijiqiandao = 2131690125;

    public static int younijueding = 2131690126;

    public static int younijueding_head_right = 2131690127;

    public static int younijueding_liangtiao = 2131690128;

    public static int younijueding_liangtiao_sel = 2131690129;

    public static int younijueding_qipao = 2131690130;

    public static int yuehui_adapter_left_line = 2131690131;

    public static int yuehui_adapter_left_line_top_doing = 2131690132;

    public static int yuehui_adapter_left_line_top_done = 2131690133;

    public static int yuehui_adapter_right_bg = 2131690134;

    public static int yuehui_ai_icon = 2131690135;

    public static int yuehui_ai_yellow = 2131690136;

    public static int yuehui_back = 2131690137;

    public static int yuehui_benwanglu = 2131690138;

    public static int yuehui_bottom_bg = 2131690139;

    public static int yuehui_huangse_kuang = 2131690140;

    public static int yuehui_hudu = 2131690141;

    public static int yuehui_left_icon = 2131690142;

    public static int yuehui_left_star = 2131690143;

    public static int yuehui_list_one = 2131690144;

    public static int yuehui_list_two = 2131690145;

    public static int yuehui_liulanjilu = 2131690146;

    public static int yuehui_loading_viewline = 2131690147;

    public static int yuehui_middle_title_icon = 2131690148;

    public static int yuehui_mu_big = 2131690149;

    public static int yuehui_mu_start = 2131690150;

    public static int yuehui_new_icon = 2131690151;

    public static int yuehui_right_star = 2131690152;

    public static int yuehui_title = 2131690153;

    public static int yuehui_top_right_icon = 2131690154;

    public static int yuehui_white_arrow = 2131690155;

    public static int yuehui_white_down = 2131690156;

    public static int yuehuimu_duigou = 2131690157;

    public static int yuehuimu_four_big_bg = 2131690158;

    public static int yuehuimu_four_small_bg = 2131690159;

    public static int yuehuimu_left_one_line = 2131690160;

    public static int yuehuimu_left_two_line = 2131690161;

    public static int yuehuimu_lock = 2131690162;

    public static int yuehuimu_middle_title = 2131690163;

    public static int yuehuimu_one_big_bg = 2131690164;

    public static int yuehuimu_one_small_bg = 2131690165;

    public static int yuehuimu_text_done_ng_icon = 2131690166;

    public static int yuehuimu_text_play = 2131690167;

    public static int yuehuimu_text_right = 2131690168;

    public static int yuehuimu_three_big_bg = 2131690169;

    public static int yuehuimu_three_small_bg = 2131690170;

    public static int yuehuimu_title_icon = 2131690171;

    public static int yuehuimu_two_big_bg = 2131690172;

    public static int yuehuimu_two_small_bg = 2131690173;

    public static int yuehuimu_white_star = 2131690174;

    public static int yuehuimu_zanting = 2131690175;

    public static int yyxx = 2131690176;

    public static int zdxx = 2131690177;

    public static int zhanli_kuaizhao_middle = 2131690178;

    public static int zhanyouyufengzhang = 2131690179;

    public static int zzxx = 2131690180;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131886112;

    public static int app_net_error = 2131886113;

    public static int circle_friend_pull_to_refresh = 2131886136;

    public static int circle_friend_refresh_complete = 2131886137;

    public static int circle_friend_refresh_failed = 2131886138;

    public static int circle_friend_refreshing = 2131886139;

    public static int circle_friend_release_to_refresh = 2131886140;

    public static int net_connect_error = 2131886328;

    public static int net_connect_timeout_error = 2131886329;

    public static int net_dialog_msg = 2131886330;

    public static int net_download_error = 2131886331;

    public static int net_error = 2131886332;

    public static int net_host_error = 2131886333;

    public static int net_no_cache_error = 2131886334;

    public static int net_null_error = 2131886335;

    public static int net_other_error = 2131886336;

    public static int net_parse_error = 2131886337;

    public static int net_request_error = 2131886338;

    public static int net_server_error = 2131886339;

    public static int net_url_error = 2131886340;

    public static int no_error_message = 2131886341;

    public static int request_failure = 2131886429;

    private string() {}
  }

  public static final class style {
    public static int BaseDialogCancelTv = 2131951915;

    public static int BaseDialogCommitTv = 2131951916;

    public static int BottomSheetDialogTheme = 2131951918;

    public static int ChatPhotoImageStyle = 2131951922;

    public static int CircleImageStyle = 2131951923;

    public static int CustomBottomSheetStyle = 2131951925;

    public static int DeleteAccountCodeInput = 2131951926;

    public static int Dialog = 2131951927;

    public static int FeedbackOption = 2131951951;

    public static int FindMC = 2131951952;

    public static int KeyBoardButtonStyle = 2131951955;

    public static int LoginSmaCodeCodeInput = 2131951956;

    public static int MineCardImageStyle = 2131951977;

    public static int MineVipBannerImageStyle = 2131951978;

    public static int PasswordSlotStyle = 2131951985;

    public static int PlotPhotoImageStyle = 2131952007;

    public static int SplashActivityTheme = 2131952148;

    public static int SplashActivityThemeReal = 2131952149;

    public static int TabLayoutStyle = 2131952151;

    public static int TabLayoutStyle_Small = 2131952152;

    public static int Theme_AI极昼 = 2131952303;

    public static int Theme_AI极昼_StatusBar = 2131952304;

    public static int YueHuiPhotoImageStyle = 2131952948;

    public static int homeRecommendIv = 2131953235;

    public static int home_iv = 2131953236;

    public static int home_tv = 2131953237;

    private style() {}
  }

  public static final class styleable {
    public static int RoundImageView_leftBottomRadius = 0;

    public static int RoundImageView_leftTopRadius = 1;

    public static int RoundImageView_radius = 2;

    public static int RoundImageView_rightBottomRadius = 3;

    public static int RoundImageView_rightTopRadius = 4;

    public static int[] RoundImageView = {
      2130969515, 2130969517, 2130969813, 2130969829,
      2130969830
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int rc_file_path = 2132082697;

    private xml() {}
  }
}
