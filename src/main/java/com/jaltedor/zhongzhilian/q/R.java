package com.jaltedor.zhongzhilian.q;

public final class R {
  private R() {}

  public static final class id {
    public static final int ALT = 2131296256;

    public static final int BLOCK = 2131296257;

    public static final int BOTH = 2131296258;

    public static final int BOTTOM = 2131296259;

    public static final int BOTTOM_END = 2131296260;

    public static final int BOTTOM_START = 2131296261;

    public static final int BaseQuickAdapter_databinding_support = 2131296262;

    public static final int BaseQuickAdapter_dragging_support = 2131296263;

    public static final int BaseQuickAdapter_swiping_support = 2131296264;

    public static final int BaseQuickAdapter_viewholder_support = 2131296265;

    public static final int CTRL = 2131296266;

    public static final int Down = 2131296267;

    public static final int FUNCTION = 2131296268;

    public static final int FixedBehind = 2131296269;

    public static final int FixedFront = 2131296270;

    public static final int LEFT = 2131296271;

    public static final int Left = 2131296272;

    public static final int META = 2131296273;

    public static final int MatchLayout = 2131296274;

    public static final int NONE = 2131296275;

    public static final int NORMAL = 2131296276;

    public static final int NO_DEBUG = 2131296277;

    public static final int None = 2131296278;

    public static final int RIGHT = 2131296279;

    public static final int Right = 2131296280;

    public static final int SELECT = 2131296281;

    public static final int SHIFT = 2131296282;

    public static final int SHOW_ALL = 2131296283;

    public static final int SHOW_PATH = 2131296284;

    public static final int SHOW_PROGRESS = 2131296285;

    public static final int SYM = 2131296286;

    public static final int Scale = 2131296287;

    public static final int TOP = 2131296288;

    public static final int TOP_END = 2131296289;

    public static final int TOP_START = 2131296290;

    public static final int TRIANGLE = 2131296291;

    public static final int Translate = 2131296292;

    public static final int Up = 2131296293;

    public static final int about_com_tv = 2131296294;

    public static final int about_title = 2131296295;

    public static final int about_v_tv = 2131296296;

    public static final int about_xy_tv = 2131296297;

    public static final int accelerate = 2131296298;

    public static final int accept_list_rv = 2131296299;

    public static final int accept_list_sl = 2131296300;

    public static final int accept_order_ll = 2131296301;

    public static final int accept_order_name_tag = 2131296302;

    public static final int accept_order_name_tv = 2131296303;

    public static final int accept_order_type_tag = 2131296304;

    public static final int accept_order_type_tv = 2131296305;

    public static final int accept_type_ll = 2131296306;

    public static final int accessibility_action_clickable_span = 2131296307;

    public static final int accessibility_custom_action_0 = 2131296308;

    public static final int accessibility_custom_action_1 = 2131296309;

    public static final int accessibility_custom_action_10 = 2131296310;

    public static final int accessibility_custom_action_11 = 2131296311;

    public static final int accessibility_custom_action_12 = 2131296312;

    public static final int accessibility_custom_action_13 = 2131296313;

    public static final int accessibility_custom_action_14 = 2131296314;

    public static final int accessibility_custom_action_15 = 2131296315;

    public static final int accessibility_custom_action_16 = 2131296316;

    public static final int accessibility_custom_action_17 = 2131296317;

    public static final int accessibility_custom_action_18 = 2131296318;

    public static final int accessibility_custom_action_19 = 2131296319;

    public static final int accessibility_custom_action_2 = 2131296320;

    public static final int accessibility_custom_action_20 = 2131296321;

    public static final int accessibility_custom_action_21 = 2131296322;

    public static final int accessibility_custom_action_22 = 2131296323;

    public static final int accessibility_custom_action_23 = 2131296324;

    public static final int accessibility_custom_action_24 = 2131296325;

    public static final int accessibility_custom_action_25 = 2131296326;

    public static final int accessibility_custom_action_26 = 2131296327;

    public static final int accessibility_custom_action_27 = 2131296328;

    public static final int accessibility_custom_action_28 = 2131296329;

    public static final int accessibility_custom_action_29 = 2131296330;

    public static final int accessibility_custom_action_3 = 2131296331;

    public static final int accessibility_custom_action_30 = 2131296332;

    public static final int accessibility_custom_action_31 = 2131296333;

    public static final int accessibility_custom_action_4 = 2131296334;

    public static final int accessibility_custom_action_5 = 2131296335;

    public static final int accessibility_custom_action_6 = 2131296336;

    public static final int accessibility_custom_action_7 = 2131296337;

    public static final int accessibility_custom_action_8 = 2131296338;

    public static final int accessibility_custom_action_9 = 2131296339;

    public static final int action = 2131296340;

    public static final int action0 = 2131296341;

    public static final int action_bar = 2131296342;

    public static final int action_bar_activity_content = 2131296343;

    public static final int action_bar_container = 2131296344;

    public static final int action_bar_rl = 2131296345;

    public static final int action_bar_root = 2131296346;

    public static final int action_bar_spinner = 2131296347;

    public static final int action_bar_subtitle = 2131296348;

    public static final int action_bar_title = 2131296349;

    public static final int action_container = 2131296350;

    public static final int action_context_bar = 2131296351;

    public static final int action_divider = 2131296352;

    public static final int action_image = 2131296353;

    public static final int action_left_ib = 2131296354;

    public static final int action_menu_divider = 2131296355;

    public static final int action_menu_presenter = 2131296356;

    public static final int action_mode_bar = 2131296357;

    public static final int action_mode_bar_stub = 2131296358;

    public static final int action_mode_close_button = 2131296359;

    public static final int action_right_tv = 2131296360;

    public static final int action_text = 2131296361;

    public static final int action_title_tv = 2131296362;

    public static final int actionbarLayoutId = 2131296363;

    public static final int actions = 2131296364;

    public static final int activity_chooser_view_content = 2131296365;

    public static final int ad_frame_easy_photos = 2131296366;

    public static final int add = 2131296367;

    public static final int addView = 2131296368;

    public static final int add_extra = 2131296369;

    public static final int add_lay = 2131296370;

    public static final int add_or_delete = 2131296371;

    public static final int add_worker_cancel_btn = 2131296372;

    public static final int add_worker_day_all_day_tv = 2131296373;

    public static final int add_worker_day_btn = 2131296374;

    public static final int add_worker_day_end_day_tv = 2131296375;

    public static final int add_worker_day_end_item_title_tv = 2131296376;

    public static final int add_worker_day_end_week_tv = 2131296377;

    public static final int add_worker_day_head_iv = 2131296378;

    public static final int add_worker_day_name_tv = 2131296379;

    public static final int add_worker_day_number_et = 2131296380;

    public static final int add_worker_day_rmb_all_tv = 2131296381;

    public static final int add_worker_day_start_day_tv = 2131296382;

    public static final int add_worker_day_start_item_title_tv = 2131296383;

    public static final int add_worker_day_start_week_tv = 2131296384;

    public static final int add_worker_day_tag = 2131296385;

    public static final int add_worker_day_time_interval_0_end_btn = 2131296386;

    public static final int add_worker_day_time_interval_0_ll = 2131296387;

    public static final int add_worker_day_time_interval_0_start_btn = 2131296388;

    public static final int add_worker_day_time_interval_1_end_btn = 2131296389;

    public static final int add_worker_day_time_interval_1_ll = 2131296390;

    public static final int add_worker_day_time_interval_1_start_btn = 2131296391;

    public static final int add_worker_day_time_interval_2_end_btn = 2131296392;

    public static final int add_worker_day_time_interval_2_ll = 2131296393;

    public static final int add_worker_day_time_interval_2_start_btn = 2131296394;

    public static final int add_worker_day_time_interval_tag = 2131296395;

    public static final int add_worker_day_time_year_tag = 2131296396;

    public static final int add_worker_day_title = 2131296397;

    public static final int add_worker_day_worker_number_tag = 2131296398;

    public static final int add_worker_day_worker_number_user_tag = 2131296399;

    public static final int add_worker_day_working_hours_et = 2131296400;

    public static final int add_worker_day_working_hours_tag = 2131296401;

    public static final int add_worker_day_working_hours_unit_tag = 2131296402;

    public static final int add_worker_day_year_btn = 2131296403;

    public static final int add_worker_et = 2131296404;

    public static final int add_worker_ok_btn = 2131296405;

    public static final int agentweb_webview_id = 2131296406;

    public static final int agree = 2131296407;

    public static final int agreement = 2131296408;

    public static final int album_album_btn = 2131296409;

    public static final int album_album_line = 2131296410;

    public static final int album_camera_btn = 2131296411;

    public static final int album_cancel_btn = 2131296412;

    public static final int album_image_button = 2131296413;

    public static final int album_image_cb = 2131296414;

    public static final int album_image_iv = 2131296415;

    public static final int album_title = 2131296416;

    public static final int alertTitle = 2131296417;

    public static final int alert_message = 2131296418;

    public static final int aligned = 2131296419;

    public static final int all = 2131296420;

    public static final int all_city_lv = 2131296421;

    public static final int allsize_textview = 2131296422;

    public static final int always = 2131296423;

    public static final int animateToEnd = 2131296424;

    public static final int animateToStart = 2131296425;

    public static final int app_con_avatar = 2131296426;

    public static final int app_con_avatar_container = 2131296427;

    public static final int app_con_list_rv = 2131296428;

    public static final int app_con_list_sl = 2131296429;

    public static final int app_con_message = 2131296430;

    public static final int app_con_name = 2131296431;

    public static final int app_con_time = 2131296432;

    public static final int app_con_unread_msg_number = 2131296433;

    public static final int apply = 2131296434;

    public static final int appsize_textview = 2131296435;

    public static final int area_tv = 2131296436;

    public static final int asConfigured = 2131296437;

    public static final int async = 2131296438;

    public static final int audio_rv = 2131296439;

    public static final int auto = 2131296440;

    public static final int autoComplete = 2131296441;

    public static final int autoCompleteToEnd = 2131296442;

    public static final int autoCompleteToStart = 2131296443;

    public static final int avatar = 2131296444;

    public static final int avatar_container = 2131296445;

    public static final int avd_bar_title = 2131296446;

    public static final int avd_left_button = 2131296447;

    public static final int avd_left_image = 2131296448;

    public static final int avd_left_text = 2131296449;

    public static final int avd_right_button = 2131296450;

    public static final int avd_right_image = 2131296451;

    public static final int avd_right_text = 2131296452;

    public static final int back = 2131296453;

    public static final int backView = 2131296454;

    public static final int bank_branch_et = 2131296455;

    public static final int bank_card_add_bank_name_0_et = 2131296456;

    public static final int bank_card_add_bank_name_et = 2131296457;

    public static final int bank_card_add_btn = 2131296458;

    public static final int bank_card_add_card_et = 2131296459;

    public static final int bank_card_add_id_card_et = 2131296460;

    public static final int bank_card_add_name_et = 2131296461;

    public static final int bank_card_add_phone_et = 2131296462;

    public static final int bank_card_btn = 2131296463;

    public static final int bank_card_rmb_btn = 2131296464;

    public static final int bank_card_rmb_et = 2131296465;

    public static final int bank_card_rmb_rv = 2131296466;

    public static final int bank_card_rv = 2131296467;

    public static final int bank_card_title = 2131296468;

    public static final int bank_name_et = 2131296469;

    public static final int bank_type_et = 2131296470;

    public static final int banner_body = 2131296471;

    public static final int banner_content_root = 2131296472;

    public static final int banner_image = 2131296473;

    public static final int banner_image_only = 2131296474;

    public static final int banner_root = 2131296475;

    public static final int banner_text_container = 2131296476;

    public static final int banner_title = 2131296477;

    public static final int barrier = 2131296478;

    public static final int base_dialog_tv = 2131296479;

    public static final int base_fragment_content_fl = 2131296480;

    public static final int base_web_fl = 2131296481;

    public static final int base_web_title = 2131296482;

    public static final int baseline = 2131296483;

    public static final int beginOnFirstDraw = 2131296484;

    public static final int beginning = 2131296485;

    public static final int bgView = 2131296486;

    public static final int bill_list_rv = 2131296487;

    public static final int bill_list_sl = 2131296488;

    public static final int blocking = 2131296489;

    public static final int blue_view = 2131296490;

    public static final int bot_layout = 2131296491;

    public static final int bottom = 2131296492;

    public static final int bottom_lay = 2131296493;

    public static final int bottom_lay1 = 2131296494;

    public static final int bottom_lay2 = 2131296495;

    public static final int bounce = 2131296496;

    public static final int btRl = 2131296497;

    public static final int btView = 2131296498;

    public static final int btn0 = 2131296499;

    public static final int btnCancel = 2131296500;

    public static final int btnSubmit = 2131296501;

    public static final int btn_address_list = 2131296502;

    public static final int btn_cancel = 2131296503;

    public static final int btn_container_address_list = 2131296504;

    public static final int btn_container_conversation = 2131296505;

    public static final int btn_container_setting = 2131296506;

    public static final int btn_conversation = 2131296507;

    public static final int btn_ensure = 2131296508;

    public static final int btn_lay = 2131296509;

    public static final int btn_location_send = 2131296510;

    public static final int btn_login = 2131296511;

    public static final int btn_logout = 2131296512;

    public static final int btn_more = 2131296513;

    public static final int btn_ok = 2131296514;

    public static final int btn_press_to_speak = 2131296515;

    public static final int btn_send = 2131296516;

    public static final int btn_send_back = 2131296517;

    public static final int btn_set_mode_keyboard = 2131296518;

    public static final int btn_set_mode_voice = 2131296519;

    public static final int btn_setting = 2131296520;

    public static final int bubble = 2131296521;

    public static final int buttonPanel = 2131296522;

    public static final int call_lay = 2131296523;

    public static final int camera_surface_view = 2131296524;

    public static final int cancel = 2131296525;

    public static final int cancel_action = 2131296526;

    public static final int cancel_bg = 2131296527;

    public static final int cancel_btn = 2131296528;

    public static final int cancel_button = 2131296529;

    public static final int cancel_imageview = 2131296530;

    public static final int card_no_et = 2131296531;

    public static final int catalog = 2131296532;

    public static final int center = 2131296533;

    public static final int centerCrop = 2131296534;

    public static final int center_horizontal = 2131296535;

    public static final int center_lay = 2131296536;

    public static final int center_vertical = 2131296537;

    public static final int chain = 2131296538;

    public static final int chains = 2131296539;

    public static final int chat_menu_container = 2131296540;

    public static final int chat_swipe_layout = 2131296541;

    public static final int chatting_content_iv = 2131296542;

    public static final int chatting_length_iv = 2131296543;

    public static final int chatting_size_iv = 2131296544;

    public static final int chatting_status_btn = 2131296545;

    public static final int chatting_video_data_area = 2131296546;

    public static final int check_pay_pwd = 2131296547;

    public static final int check_pay_pwd_btn = 2131296548;

    public static final int check_pay_pwd_cancel = 2131296549;

    public static final int check_work_details_address_up_tv = 2131296550;

    public static final int check_work_details_cv = 2131296551;

    public static final int check_work_details_d_address_tv = 2131296552;

    public static final int check_work_details_d_btn = 2131296553;

    public static final int check_work_details_d_time_tv = 2131296554;

    public static final int check_work_details_image_name = 2131296555;

    public static final int check_work_details_image_rv = 2131296556;

    public static final int check_work_details_iv = 2131296557;

    public static final int check_work_details_ll = 2131296558;

    public static final int check_work_details_ll_tag = 2131296559;

    public static final int check_work_details_name_tv = 2131296560;

    public static final int check_work_details_rv = 2131296561;

    public static final int check_work_details_time_tv = 2131296562;

    public static final int check_work_details_time_up_tv = 2131296563;

    public static final int check_work_details_type_tv = 2131296564;

    public static final int check_work_details_up_btn = 2131296565;

    public static final int check_work_month_type_data = 2131296566;

    public static final int check_work_month_type_day = 2131296567;

    public static final int check_work_month_type_ll = 2131296568;

    public static final int check_work_month_type_number = 2131296569;

    public static final int check_work_month_type_rmb = 2131296570;

    public static final int check_work_month_type_rv = 2131296571;

    public static final int check_work_month_type_time = 2131296572;

    public static final int check_work_month_type_time_tag = 2131296573;

    public static final int check_work_rv = 2131296574;

    public static final int checkbox = 2131296575;

    public static final int checked = 2131296576;

    public static final int chip = 2131296577;

    public static final int chip1 = 2131296578;

    public static final int chip2 = 2131296579;

    public static final int chip3 = 2131296580;

    public static final int chip_group = 2131296581;

    public static final int choice_user_btn = 2131296582;

    public static final int choice_user_line = 2131296583;

    public static final int choice_user_rmb_all_tv = 2131296584;

    public static final int choice_user_rmb_btn = 2131296585;

    public static final int choice_user_rv = 2131296586;

    public static final int choice_user_tag_tv = 2131296587;

    public static final int choice_user_title = 2131296588;

    public static final int choice_user_type_rv = 2131296589;

    public static final int choose_tab = 2131296590;

    public static final int chronometer = 2131296591;

    public static final int cityInputText = 2131296592;

    public static final int city_listview = 2131296593;

    public static final int city_recyclerview = 2131296594;

    public static final int city_tv = 2131296595;

    public static final int cityname_tv = 2131296596;

    public static final int clear = 2131296597;

    public static final int clear_text = 2131296598;

    public static final int clip_horizontal = 2131296599;

    public static final int clip_vertical = 2131296600;

    public static final int close = 2131296601;

    public static final int close_img = 2131296602;

    public static final int cloud_face_verify_ll = 2131296603;

    public static final int codeEdit = 2131296604;

    public static final int codeText = 2131296605;

    public static final int collapseActionView = 2131296606;

    public static final int company_logo_address_et = 2131296607;

    public static final int company_logo_btn = 2131296608;

    public static final int company_logo_code_et = 2131296609;

    public static final int company_logo_im = 2131296610;

    public static final int company_logo_name_et = 2131296611;

    public static final int company_logo_other_name_et = 2131296612;

    public static final int company_logo_other_phone_et = 2131296613;

    public static final int company_logo_user_name_et = 2131296614;

    public static final int company_logo_user_phone_et = 2131296615;

    public static final int company_name = 2131296616;

    public static final int con_list = 2131296617;

    public static final int con_list_sl = 2131296618;

    public static final int confirmView = 2131296619;

    public static final int confirm_button = 2131296620;

    public static final int contact = 2131296621;

    public static final int contact_list = 2131296622;

    public static final int container = 2131296623;

    public static final int content = 2131296624;

    public static final int content1 = 2131296625;

    public static final int content2 = 2131296626;

    public static final int contentPanel = 2131296627;

    public static final int content_container = 2131296628;

    public static final int content_layout = 2131296629;

    public static final int content_textview = 2131296630;

    public static final int conversation_list_rv = 2131296631;

    public static final int conversation_list_sl = 2131296632;

    public static final int coordinator = 2131296633;

    public static final int copy = 2131296634;

    public static final int correct_lay = 2131296635;

    public static final int correct_time_end = 2131296636;

    public static final int correct_time_end_lay = 2131296637;

    public static final int correct_time_start = 2131296638;

    public static final int correct_time_start_lay = 2131296639;

    public static final int cos = 2131296640;

    public static final int count = 2131296641;

    public static final int country_lvcountry = 2131296642;

    public static final int coupon_count = 2131296643;

    public static final int coupon_count_lay = 2131296644;

    public static final int coupon_lay = 2131296645;

    public static final int coupon_price = 2131296646;

    public static final int coupon_title = 2131296647;

    public static final int currentCity = 2131296648;

    public static final int currentCityTag = 2131296649;

    public static final int custom = 2131296650;

    public static final int customPanel = 2131296651;

    public static final int cut = 2131296652;

    public static final int dTimeTv = 2131296653;

    public static final int data_state_fl = 2131296654;

    public static final int date = 2131296655;

    public static final int date_picker_actions = 2131296656;

    public static final int day = 2131296657;

    public static final int day_dialog_cancel = 2131296658;

    public static final int day_dialog_dp = 2131296659;

    public static final int day_dialog_ok = 2131296660;

    public static final int day_dialog_title = 2131296661;

    public static final int decelerate = 2131296662;

    public static final int decelerateAndComplete = 2131296663;

    public static final int decor_content_parent = 2131296664;

    public static final int default_activity_button = 2131296665;

    public static final int default_item_city_name_tv = 2131296666;

    public static final int default_lay = 2131296667;

    public static final int degree_seek_bar = 2131296668;

    public static final int del_extra = 2131296669;

    public static final int del_lay = 2131296670;

    public static final int delete_friend_cancel_btn = 2131296671;

    public static final int delete_friend_msg_tv = 2131296672;

    public static final int delete_friend_ok_btn = 2131296673;

    public static final int deltaRelative = 2131296674;

    public static final int design_bottom_sheet = 2131296675;

    public static final int design_menu_item_action_area = 2131296676;

    public static final int design_menu_item_action_area_stub = 2131296677;

    public static final int design_menu_item_text = 2131296678;

    public static final int design_navigation_view = 2131296679;

    public static final int dialog = 2131296680;

    public static final int dialogView = 2131296681;

    public static final int dialog_button = 2131296682;

    public static final int dimensions = 2131296683;

    public static final int direct = 2131296684;

    public static final int disableHome = 2131296685;

    public static final int disablePostScroll = 2131296686;

    public static final int disableScroll = 2131296687;

    public static final int divider = 2131296688;

    public static final int dont_agree = 2131296689;

    public static final int download_info_progress = 2131296690;

    public static final int dragDown = 2131296691;

    public static final int dragEnd = 2131296692;

    public static final int dragLeft = 2131296693;

    public static final int dragRight = 2131296694;

    public static final int dragStart = 2131296695;

    public static final int dragUp = 2131296696;

    public static final int dropdown_menu = 2131296697;

    public static final int easeIn = 2131296698;

    public static final int easeInOut = 2131296699;

    public static final int easeOut = 2131296700;

    public static final int easeTitleBar1 = 2131296701;

    public static final int editText = 2131296702;

    public static final int editText1 = 2131296703;

    public static final int editText2 = 2131296704;

    public static final int editText3 = 2131296705;

    public static final int edit_icon = 2131296706;

    public static final int edit_query = 2131296707;

    public static final int edittext_layout = 2131296708;

    public static final int em_bigview_TextView = 2131296709;

    public static final int em_bigview_imageView = 2131296710;

    public static final int em_notification_content = 2131296711;

    public static final int em_notification_date = 2131296712;

    public static final int em_notification_icon = 2131296713;

    public static final int em_notification_style = 2131296714;

    public static final int em_notification_title = 2131296715;

    public static final int emojicon = 2131296716;

    public static final int emojicon_menu_container = 2131296717;

    public static final int enable_service_text = 2131296718;

    public static final int end = 2131296719;

    public static final int end_padder = 2131296720;

    public static final int ensure = 2131296721;

    public static final int ensureId = 2131296722;

    public static final int enterAlways = 2131296723;

    public static final int enterAlwaysCollapsed = 2131296724;

    public static final int error_data_btn = 2131296725;

    public static final int error_data_iv = 2131296726;

    public static final int error_data_refresh_tv = 2131296727;

    public static final int error_data_tv = 2131296728;

    public static final int et = 2131296729;

    public static final int et_other_reason = 2131296730;

    public static final int et_password = 2131296731;

    public static final int et_sendmessage = 2131296732;

    public static final int et_username = 2131296733;

    public static final int evaluate_btn = 2131296734;

    public static final int evaluate_cb = 2131296735;

    public static final int evaluate_content_iv = 2131296736;

    public static final int evaluate_contract_et = 2131296737;

    public static final int evaluate_iv = 2131296738;

    public static final int evaluate_name_tv = 2131296739;

    public static final int evaluate_rb = 2131296740;

    public static final int evaluate_rv = 2131296741;

    public static final int evaluate_title = 2131296742;

    public static final int evaluate_type_tv = 2131296743;

    public static final int exitUntilCollapsed = 2131296744;

    public static final int expand_activities_button = 2131296745;

    public static final int expanded_menu = 2131296746;

    public static final int extend_menu = 2131296747;

    public static final int extend_menu_container = 2131296748;

    public static final int extraLayout = 2131296749;

    public static final int extra_edit = 2131296750;

    public static final int extra_money = 2131296751;

    public static final int fab = 2131296752;

    public static final int fab_camera = 2131296753;

    public static final int fade = 2131296754;

    public static final int feed_back_btn = 2131296755;

    public static final int feed_back_et = 2131296756;

    public static final int feed_back_im = 2131296757;

    public static final int feed_back_phone_tv = 2131296758;

    public static final int feed_back_title = 2131296759;

    public static final int feed_back_tv = 2131296760;

    public static final int fill = 2131296761;

    public static final int fill_horizontal = 2131296762;

    public static final int fill_vertical = 2131296763;

    public static final int filled = 2131296764;

    public static final int fitCenter = 2131296765;

    public static final int fitToContents = 2131296766;

    public static final int fitXY = 2131296767;

    public static final int fixed = 2131296768;

    public static final int fl_camera = 2131296769;

    public static final int fl_content = 2131296770;

    public static final int fl_error_item = 2131296771;

    public static final int fl_fragment = 2131296772;

    public static final int flip = 2131296773;

    public static final int floating = 2131296774;

    public static final int floating_header = 2131296775;

    public static final int forever = 2131296776;

    public static final int fragment_container = 2131296777;

    public static final int fragment_preview = 2131296778;

    public static final int fragment_wait_pb = 2131296779;

    public static final int fragment_wait_tv = 2131296780;

    public static final int friend_list_address_ll = 2131296781;

    public static final int friend_list_address_tag = 2131296782;

    public static final int friend_list_address_tv = 2131296783;

    public static final int friend_list_ll = 2131296784;

    public static final int friend_list_rv = 2131296785;

    public static final int friend_list_sl = 2131296786;

    public static final int friend_list_type_ll = 2131296787;

    public static final int friend_list_type_tag = 2131296788;

    public static final int friend_list_type_tv = 2131296789;

    public static final int friend_title = 2131296790;

    public static final int front = 2131296791;

    public static final int fullWebView = 2131296792;

    public static final int gener_or_save = 2131296793;

    public static final int ghost_view = 2131296794;

    public static final int ghost_view_holder = 2131296795;

    public static final int glide_custom_view_target_tag = 2131296796;

    public static final int gone = 2131296797;

    public static final int graph = 2131296798;

    public static final int graph_wrap = 2131296799;

    public static final int gridview = 2131296800;

    public static final int group_divider = 2131296801;

    public static final int groups = 2131296802;

    public static final int guide = 2131296803;

    public static final int guideline = 2131296804;

    public static final int guideline2 = 2131296805;

    public static final int guideline3 = 2131296806;

    public static final int gvDate = 2131296807;

    public static final int gvWeek = 2131296808;

    public static final int headImageView = 2131296809;

    public static final int header = 2131296810;

    public static final int hideable = 2131296811;

    public static final int history_popup_tv = 2131296812;

    public static final int hms_message_text = 2131296813;

    public static final int hms_progress_bar = 2131296814;

    public static final int hms_progress_text = 2131296815;

    public static final int home = 2131296816;

    public static final int homeAsUp = 2131296817;

    public static final int home_banner_dialog_back = 2131296818;

    public static final int home_banner_dialog_btn = 2131296819;

    public static final int home_banner_dialog_title_tv = 2131296820;

    public static final int home_cl = 2131296821;

    public static final int home_company_address_tv = 2131296822;

    public static final int home_company_cl = 2131296823;

    public static final int home_company_company_bg = 2131296824;

    public static final int home_company_content_bg = 2131296825;

    public static final int home_company_name_tv = 2131296826;

    public static final int home_company_tag_iv = 2131296827;

    public static final int home_company_tag_tv = 2131296828;

    public static final int home_company_up_order_tv = 2131296829;

    public static final int home_map = 2131296830;

    public static final int home_map_btn = 2131296831;

    public static final int home_order_all_number_cl = 2131296832;

    public static final int home_order_all_number_iv = 2131296833;

    public static final int home_order_all_number_title_tv = 2131296834;

    public static final int home_order_all_number_tv = 2131296835;

    public static final int home_order_all_rmb_iv = 2131296836;

    public static final int home_order_all_rmb_title_tv = 2131296837;

    public static final int home_order_all_rmb_tv = 2131296838;

    public static final int home_order_day_number_cl = 2131296839;

    public static final int home_order_day_number_iv = 2131296840;

    public static final int home_order_day_number_title_tv = 2131296841;

    public static final int home_order_day_number_tv = 2131296842;

    public static final int home_order_user_iv = 2131296843;

    public static final int home_order_user_title_tv = 2131296844;

    public static final int home_order_user_tv = 2131296845;

    public static final int home_rmb_cl = 2131296846;

    public static final int home_share_btn = 2131296847;

    public static final int home_title = 2131296848;

    public static final int home_user_cl = 2131296849;

    public static final int honorRequest = 2131296850;

    public static final int hot_city_gv = 2131296851;

    public static final int hour = 2131296852;

    public static final int hourTextView1 = 2131296853;

    public static final int hourTextView2 = 2131296854;

    public static final int icon = 2131296855;

    public static final int icon_group = 2131296856;

    public static final int id_card_et = 2131296857;

    public static final int id_city = 2131296858;

    public static final int id_district = 2131296859;

    public static final int id_province = 2131296860;

    public static final int ifRoom = 2131296861;

    public static final int ignore = 2131296862;

    public static final int ignoreRequest = 2131296863;

    public static final int im_send = 2131296864;

    public static final int im_title = 2131296865;

    public static final int im_title_tl = 2131296866;

    public static final int im_vp = 2131296867;

    public static final int image = 2131296868;

    public static final int imageView = 2131296869;

    public static final int imageView1 = 2131296870;

    public static final int imageView2 = 2131296871;

    public static final int imgBack = 2131296872;

    public static final int imgRichpushBtnBack = 2131296873;

    public static final int imgView = 2131296874;

    public static final int img_avatar = 2131296875;

    public static final int img_left = 2131296876;

    public static final int immersion_fits_layout_overlap = 2131296877;

    public static final int immersion_navigation_bar_view = 2131296878;

    public static final int immersion_status_bar_view = 2131296879;

    public static final int indexableLayout = 2131296880;

    public static final int indicator_view = 2131296881;

    public static final int info = 2131296882;

    public static final int input_menu = 2131296883;

    public static final int invisible = 2131296884;

    public static final int invitation_list_rv = 2131296885;

    public static final int invitation_list_sl = 2131296886;

    public static final int invitation_list_tl = 2131296887;

    public static final int invitation_list_vp = 2131296888;

    public static final int invite_code = 2131296889;

    public static final int invoice_set_bank_account_et = 2131296890;

    public static final int invoice_set_bank_et = 2131296891;

    public static final int invoice_set_company_address_et = 2131296892;

    public static final int invoice_set_company_name_et = 2131296893;

    public static final int invoice_set_phone_et = 2131296894;

    public static final int invoice_set_tax_number_et = 2131296895;

    public static final int invoice_set_title = 2131296896;

    public static final int invoice_set_unit_address_et = 2131296897;

    public static final int italic = 2131296898;

    public static final int item = 2131296899;

    public static final int itemUrlCardView = 2131296900;

    public static final int item_accept_cv = 2131296901;

    public static final int item_accept_list_head_im = 2131296902;

    public static final int item_accept_list_im = 2131296903;

    public static final int item_accept_list_ll = 2131296904;

    public static final int item_accept_list_name = 2131296905;

    public static final int item_accept_list_other = 2131296906;

    public static final int item_accept_list_phone = 2131296907;

    public static final int item_accept_list_state_im = 2131296908;

    public static final int item_accept_list_time = 2131296909;

    public static final int item_accept_list_title = 2131296910;

    public static final int item_accept_list_type = 2131296911;

    public static final int item_app_con_cl = 2131296912;

    public static final int item_app_con_list_content = 2131296913;

    public static final int item_app_con_list_iv = 2131296914;

    public static final int item_app_con_list_ll = 2131296915;

    public static final int item_app_con_list_name = 2131296916;

    public static final int item_app_con_list_tag = 2131296917;

    public static final int item_app_con_list_time = 2131296918;

    public static final int item_bank_card_im = 2131296919;

    public static final int item_bank_card_rb = 2131296920;

    public static final int item_bank_card_title_tv = 2131296921;

    public static final int item_bank_card_tv = 2131296922;

    public static final int item_bank_ll = 2131296923;

    public static final int item_calender_cl = 2131296924;

    public static final int item_calender_day_tv = 2131296925;

    public static final int item_calender_ll = 2131296926;

    public static final int item_calender_rl = 2131296927;

    public static final int item_calender_select = 2131296928;

    public static final int item_calender_state_iv = 2131296929;

    public static final int item_calender_state_tv = 2131296930;

    public static final int item_check_im_0 = 2131296931;

    public static final int item_check_im_0_0 = 2131296932;

    public static final int item_check_im_0_1 = 2131296933;

    public static final int item_check_im_0_2 = 2131296934;

    public static final int item_check_im_1 = 2131296935;

    public static final int item_check_im_1_0 = 2131296936;

    public static final int item_check_im_1_1 = 2131296937;

    public static final int item_check_im_1_2 = 2131296938;

    public static final int item_check_im_address_ll_0 = 2131296939;

    public static final int item_check_im_address_ll_1 = 2131296940;

    public static final int item_check_im_address_tv_0 = 2131296941;

    public static final int item_check_im_address_tv_1 = 2131296942;

    public static final int item_check_im_im_ll_0 = 2131296943;

    public static final int item_check_im_im_ll_1 = 2131296944;

    public static final int item_check_im_line = 2131296945;

    public static final int item_check_im_ll_0 = 2131296946;

    public static final int item_check_im_ll_1 = 2131296947;

    public static final int item_check_im_reason_tv_0 = 2131296948;

    public static final int item_check_im_reason_tv_1 = 2131296949;

    public static final int item_check_im_title_0 = 2131296950;

    public static final int item_check_im_title_1 = 2131296951;

    public static final int item_check_work_lack = 2131296952;

    public static final int item_check_work_leave = 2131296953;

    public static final int item_check_work_ll = 2131296954;

    public static final int item_check_work_month_all_data = 2131296955;

    public static final int item_check_work_month_all_day = 2131296956;

    public static final int item_check_work_month_all_ll = 2131296957;

    public static final int item_check_work_month_all_number = 2131296958;

    public static final int item_check_work_month_all_rmb = 2131296959;

    public static final int item_check_work_month_all_time = 2131296960;

    public static final int item_check_work_month_all_time_tag = 2131296961;

    public static final int item_check_work_month_ll = 2131296962;

    public static final int item_check_work_name = 2131296963;

    public static final int item_check_work_rmb = 2131296964;

    public static final int item_check_work_work = 2131296965;

    public static final int item_child_structure_name = 2131296966;

    public static final int item_child_structure_tag = 2131296967;

    public static final int item_friend_cl = 2131296968;

    public static final int item_friend_iv = 2131296969;

    public static final int item_friend_name = 2131296970;

    public static final int item_group_structure_name_tv = 2131296971;

    public static final int item_group_structure_tag = 2131296972;

    public static final int item_invitation_list_all_tv = 2131296973;

    public static final int item_invitation_list_im = 2131296974;

    public static final int item_invitation_list_in_tag = 2131296975;

    public static final int item_invitation_list_in_tv = 2131296976;

    public static final int item_invitation_list_name_tv = 2131296977;

    public static final int item_item_order_name_tv = 2131296978;

    public static final int item_location_info_address = 2131296979;

    public static final int item_location_info_im = 2131296980;

    public static final int item_location_info_ll = 2131296981;

    public static final int item_location_info_title = 2131296982;

    public static final int item_message_auditing_iv = 2131296983;

    public static final int item_message_auditing_ll = 2131296984;

    public static final int item_message_auditing_name = 2131296985;

    public static final int item_message_auditing_order_ll = 2131296986;

    public static final int item_message_auditing_rb = 2131296987;

    public static final int item_message_auditing_reason = 2131296988;

    public static final int item_message_auditing_reason_other = 2131296989;

    public static final int item_message_auditing_reason_time = 2131296990;

    public static final int item_message_auditing_time = 2131296991;

    public static final int item_message_auditing_title = 2131296992;

    public static final int item_message_auditing_title_reason = 2131296993;

    public static final int item_message_auditing_type = 2131296994;

    public static final int item_month_check_work_type_all_h = 2131296995;

    public static final int item_month_check_work_type_day = 2131296996;

    public static final int item_month_check_work_type_h_rmb = 2131296997;

    public static final int item_month_check_work_type_ll = 2131296998;

    public static final int item_month_check_work_type_name = 2131296999;

    public static final int item_month_check_work_type_rmb = 2131297000;

    public static final int item_my_comments_content_tv = 2131297001;

    public static final int item_my_comments_im = 2131297002;

    public static final int item_my_comments_rb = 2131297003;

    public static final int item_my_comments_rb_tv = 2131297004;

    public static final int item_my_comments_time_tv = 2131297005;

    public static final int item_my_comments_title_tv = 2131297006;

    public static final int item_my_invoice_address_rv = 2131297007;

    public static final int item_my_invoice_address_tv = 2131297008;

    public static final int item_my_invoice_cv = 2131297009;

    public static final int item_my_invoice_item_cl = 2131297010;

    public static final int item_my_invoice_item_im = 2131297011;

    public static final int item_my_invoice_item_ll = 2131297012;

    public static final int item_my_invoice_item_number = 2131297013;

    public static final int item_my_invoice_item_other = 2131297014;

    public static final int item_my_invoice_item_rmb = 2131297015;

    public static final int item_my_invoice_item_title = 2131297016;

    public static final int item_my_invoice_rb = 2131297017;

    public static final int item_my_invoice_rmb_tv = 2131297018;

    public static final int item_my_invoice_title_tv = 2131297019;

    public static final int item_order_add_btn = 2131297020;

    public static final int item_order_check_btn = 2131297021;

    public static final int item_order_details_address_tag = 2131297022;

    public static final int item_order_details_address_tv = 2131297023;

    public static final int item_order_details_all_tag = 2131297024;

    public static final int item_order_details_all_time_tag = 2131297025;

    public static final int item_order_details_all_time_tv = 2131297026;

    public static final int item_order_details_cv = 2131297027;

    public static final int item_order_details_eat_tag = 2131297028;

    public static final int item_order_details_eat_tv = 2131297029;

    public static final int item_order_details_head_im = 2131297030;

    public static final int item_order_details_head_line = 2131297031;

    public static final int item_order_details_line = 2131297032;

    public static final int item_order_details_live_tag = 2131297033;

    public static final int item_order_details_live_tv = 2131297034;

    public static final int item_order_details_name_ll = 2131297035;

    public static final int item_order_details_name_tv = 2131297036;

    public static final int item_order_details_number_tv = 2131297037;

    public static final int item_order_details_other_tag = 2131297038;

    public static final int item_order_details_other_tv = 2131297039;

    public static final int item_order_details_rmb = 2131297040;

    public static final int item_order_details_rmb_tag = 2131297041;

    public static final int item_order_details_rmb_tv = 2131297042;

    public static final int item_order_details_state_tv = 2131297043;

    public static final int item_order_details_title_ll = 2131297044;

    public static final int item_order_details_title_tv = 2131297045;

    public static final int item_order_details_traffic_tag = 2131297046;

    public static final int item_order_details_traffic_tv = 2131297047;

    public static final int item_order_details_unit_rmb_tv = 2131297048;

    public static final int item_order_details_unit_rmb_tv_1 = 2131297049;

    public static final int item_order_details_work_line = 2131297050;

    public static final int item_order_details_work_time_tag = 2131297051;

    public static final int item_order_details_work_time_tv = 2131297052;

    public static final int item_order_details_worked_number = 2131297053;

    public static final int item_order_details_worker_rmb_tv = 2131297054;

    public static final int item_order_details_year_tv = 2131297055;

    public static final int item_order_hours_tv = 2131297056;

    public static final int item_order_im = 2131297057;

    public static final int item_order_manage_btn = 2131297058;

    public static final int item_order_manager_details_address_tag = 2131297059;

    public static final int item_order_manager_details_address_tv = 2131297060;

    public static final int item_order_manager_details_all_time_tag = 2131297061;

    public static final int item_order_manager_details_all_time_tv = 2131297062;

    public static final int item_order_manager_details_cv = 2131297063;

    public static final int item_order_manager_details_describe_tag = 2131297064;

    public static final int item_order_manager_details_describe_tv = 2131297065;

    public static final int item_order_manager_details_head_im = 2131297066;

    public static final int item_order_manager_details_head_line = 2131297067;

    public static final int item_order_manager_details_line = 2131297068;

    public static final int item_order_manager_details_name_tv = 2131297069;

    public static final int item_order_manager_details_number_tv = 2131297070;

    public static final int item_order_manager_details_rmb = 2131297071;

    public static final int item_order_manager_details_rmb_tag = 2131297072;

    public static final int item_order_manager_details_title_tv = 2131297073;

    public static final int item_order_manager_details_unit_rmb_tv = 2131297074;

    public static final int item_order_manager_details_work_line = 2131297075;

    public static final int item_order_manager_details_work_time_tag = 2131297076;

    public static final int item_order_manager_details_work_time_tv = 2131297077;

    public static final int item_order_manager_details_worker_rmb_tv = 2131297078;

    public static final int item_order_manager_details_year_tv = 2131297079;

    public static final int item_order_minus_btn = 2131297080;

    public static final int item_order_name_rmb_tv = 2131297081;

    public static final int item_order_name_tv = 2131297082;

    public static final int item_order_number_tv = 2131297083;

    public static final int item_order_pay_cb = 2131297084;

    public static final int item_order_pay_cl = 2131297085;

    public static final int item_order_pay_iv = 2131297086;

    public static final int item_order_pay_lack = 2131297087;

    public static final int item_order_pay_lack_tv = 2131297088;

    public static final int item_order_pay_line = 2131297089;

    public static final int item_order_pay_number_tv = 2131297090;

    public static final int item_order_pay_other_tv = 2131297091;

    public static final int item_order_pay_rmb_tv = 2131297092;

    public static final int item_order_pay_title_tv = 2131297093;

    public static final int item_order_pay_tv = 2131297094;

    public static final int item_order_put_address_btn = 2131297095;

    public static final int item_order_put_address_tag = 2131297096;

    public static final int item_order_put_all_time_tag = 2131297097;

    public static final int item_order_put_all_time_tv = 2131297098;

    public static final int item_order_put_cl = 2131297099;

    public static final int item_order_put_eat_rmb_et = 2131297100;

    public static final int item_order_put_eat_rmb_tag = 2131297101;

    public static final int item_order_put_eat_rmb_unit = 2131297102;

    public static final int item_order_put_head_im = 2131297103;

    public static final int item_order_put_head_line = 2131297104;

    public static final int item_order_put_live_rmb_et = 2131297105;

    public static final int item_order_put_live_rmb_tag = 2131297106;

    public static final int item_order_put_live_unit = 2131297107;

    public static final int item_order_put_name_btn = 2131297108;

    public static final int item_order_put_name_et = 2131297109;

    public static final int item_order_put_name_line_1 = 2131297110;

    public static final int item_order_put_name_line_3 = 2131297111;

    public static final int item_order_put_name_line_4 = 2131297112;

    public static final int item_order_put_name_tag = 2131297113;

    public static final int item_order_put_number_tv = 2131297114;

    public static final int item_order_put_other_rmb_et = 2131297115;

    public static final int item_order_put_other_tag = 2131297116;

    public static final int item_order_put_other_unit = 2131297117;

    public static final int item_order_put_rmb = 2131297118;

    public static final int item_order_put_rmb_tv = 2131297119;

    public static final int item_order_put_subsidy_eat_rtn = 2131297120;

    public static final int item_order_put_subsidy_live_rtn = 2131297121;

    public static final int item_order_put_subsidy_tag = 2131297122;

    public static final int item_order_put_title_tv = 2131297123;

    public static final int item_order_put_traffic_et = 2131297124;

    public static final int item_order_put_traffic_tag = 2131297125;

    public static final int item_order_put_traffic_unit = 2131297126;

    public static final int item_order_put_unit_rmb_tv = 2131297127;

    public static final int item_order_put_work_time_tag = 2131297128;

    public static final int item_order_put_work_time_tv = 2131297129;

    public static final int item_order_put_year_tv = 2131297130;

    public static final int item_order_rmb_tag = 2131297131;

    public static final int item_order_type_cl = 2131297132;

    public static final int item_order_type_tag_tv = 2131297133;

    public static final int item_order_type_tv = 2131297134;

    public static final int item_order_worker_cl = 2131297135;

    public static final int item_order_xiaofe_rmb_tag = 2131297136;

    public static final int item_order_xiaofe_rmb_tv = 2131297137;

    public static final int item_pay_address_tv = 2131297138;

    public static final int item_pay_all_work_iv = 2131297139;

    public static final int item_pay_all_work_rmb = 2131297140;

    public static final int item_pay_all_work_type = 2131297141;

    public static final int item_pay_rmb_rv = 2131297142;

    public static final int item_pay_rmb_tv = 2131297143;

    public static final int item_pay_time_tv = 2131297144;

    public static final int item_pay_title_tv = 2131297145;

    public static final int item_resume_address_sex = 2131297146;

    public static final int item_resume_age_sex = 2131297147;

    public static final int item_resume_base_im = 2131297148;

    public static final int item_resume_base_sex = 2131297149;

    public static final int item_resume_edu_sex = 2131297150;

    public static final int item_resume_project_0_tv = 2131297151;

    public static final int item_resume_project_1_tv = 2131297152;

    public static final int item_resume_project_com = 2131297153;

    public static final int item_resume_project_im = 2131297154;

    public static final int item_resume_work_com_name = 2131297155;

    public static final int item_resume_work_im = 2131297156;

    public static final int item_resume_work_name = 2131297157;

    public static final int item_resume_work_other = 2131297158;

    public static final int item_resume_year_sex = 2131297159;

    public static final int item_stop_contract_tv = 2131297160;

    public static final int item_structure_add_tv = 2131297161;

    public static final int item_touch_helper_previous_elevation = 2131297162;

    public static final int item_work_type_name_tv = 2131297163;

    public static final int item_worker_add_cl = 2131297164;

    public static final int item_worker_cb = 2131297165;

    public static final int item_worker_cl = 2131297166;

    public static final int item_worker_im = 2131297167;

    public static final int item_worker_line = 2131297168;

    public static final int item_worker_manager_apply_line = 2131297169;

    public static final int item_worker_manager_apply_ll = 2131297170;

    public static final int item_worker_manager_bottom_line = 2131297171;

    public static final int item_worker_manager_code = 2131297172;

    public static final int item_worker_manager_content_ll = 2131297173;

    public static final int item_worker_manager_head = 2131297174;

    public static final int item_worker_manager_name = 2131297175;

    public static final int item_worker_manager_old = 2131297176;

    public static final int item_worker_manager_rb = 2131297177;

    public static final int item_worker_manager_time = 2131297178;

    public static final int item_worker_manager_title = 2131297179;

    public static final int item_worker_manager_type = 2131297180;

    public static final int item_worker_name_tv = 2131297181;

    public static final int item_worker_rb = 2131297182;

    public static final int item_worker_reduce_cl = 2131297183;

    public static final int item_worker_title_cl = 2131297184;

    public static final int item_worker_title_number_tv = 2131297185;

    public static final int item_worker_title_rb = 2131297186;

    public static final int item_worker_title_tv = 2131297187;

    public static final int item_worker_type_iv = 2131297188;

    public static final int item_worker_type_title_tv = 2131297189;

    public static final int item_worker_type_tv = 2131297190;

    public static final int item_worker_user_name_tv = 2131297191;

    public static final int iv = 2131297192;

    public static final int iv_album_cover = 2131297193;

    public static final int iv_album_items = 2131297194;

    public static final int iv_back = 2131297195;

    public static final int iv_black = 2131297196;

    public static final int iv_blue = 2131297197;

    public static final int iv_call_icon = 2131297198;

    public static final int iv_camera = 2131297199;

    public static final int iv_clear = 2131297200;

    public static final int iv_close = 2131297201;

    public static final int iv_corner = 2131297202;

    public static final int iv_cyan = 2131297203;

    public static final int iv_delete = 2131297204;

    public static final int iv_expression = 2131297205;

    public static final int iv_face_checked = 2131297206;

    public static final int iv_face_normal = 2131297207;

    public static final int iv_flip = 2131297208;

    public static final int iv_gray = 2131297209;

    public static final int iv_green = 2131297210;

    public static final int iv_icon = 2131297211;

    public static final int iv_long_photo = 2131297212;

    public static final int iv_mirror = 2131297213;

    public static final int iv_month_left = 2131297214;

    public static final int iv_month_right = 2131297215;

    public static final int iv_open_road = 2131297216;

    public static final int iv_orange = 2131297217;

    public static final int iv_padding = 2131297218;

    public static final int iv_photo = 2131297219;

    public static final int iv_photo_view = 2131297220;

    public static final int iv_play = 2131297221;

    public static final int iv_prepare = 2131297222;

    public static final int iv_purple = 2131297223;

    public static final int iv_red = 2131297224;

    public static final int iv_replace = 2131297225;

    public static final int iv_rotate = 2131297226;

    public static final int iv_second_menu = 2131297227;

    public static final int iv_selected = 2131297228;

    public static final int iv_selector = 2131297229;

    public static final int iv_switch_close = 2131297230;

    public static final int iv_switch_open = 2131297231;

    public static final int iv_tab_icon = 2131297232;

    public static final int iv_unread_voice = 2131297233;

    public static final int iv_userhead = 2131297234;

    public static final int iv_voice = 2131297235;

    public static final int iv_white = 2131297236;

    public static final int iv_year_left = 2131297237;

    public static final int iv_year_right = 2131297238;

    public static final int iv_yellow = 2131297239;

    public static final int jieDanView = 2131297240;

    public static final int jpush_swich = 2131297241;

    public static final int judge_lay = 2131297242;

    public static final int jumpToEnd = 2131297243;

    public static final int jumpToStart = 2131297244;

    public static final int keHuView = 2131297245;

    public static final int labeled = 2131297246;

    public static final int largeLabel = 2131297247;

    public static final int last_pay_total = 2131297248;

    public static final int lay = 2131297249;

    public static final int lay1 = 2131297250;

    public static final int lay2 = 2131297251;

    public static final int layout = 2131297252;

    public static final int layout_alert_kicked_off = 2131297253;

    public static final int layout_locate = 2131297254;

    public static final int layout_version_2 = 2131297255;

    public static final int left = 2131297256;

    public static final int left_image = 2131297257;

    public static final int left_layout = 2131297258;

    public static final int light_image_button = 2131297259;

    public static final int line = 2131297260;

    public static final int line1 = 2131297261;

    public static final int line2 = 2131297262;

    public static final int line3 = 2131297263;

    public static final int lineView = 2131297264;

    public static final int linear = 2131297265;

    public static final int list = 2131297266;

    public static final int listMode = 2131297267;

    public static final int list_itease_layout = 2131297268;

    public static final int list_item = 2131297269;

    public static final int list_item_app_con_rl = 2131297270;

    public static final int list_view = 2131297271;

    public static final int ll = 2131297272;

    public static final int ll1 = 2131297273;

    public static final int ll1View = 2131297274;

    public static final int ll2View = 2131297275;

    public static final int llView = 2131297276;

    public static final int ll_card = 2131297277;

    public static final int ll_color = 2131297278;

    public static final int ll_face_container = 2131297279;

    public static final int ll_loading = 2131297280;

    public static final int ll_menu = 2131297281;

    public static final int ll_tap = 2131297282;

    public static final int ll_title = 2131297283;

    public static final int ll_title_background = 2131297284;

    public static final int ll_top = 2131297285;

    public static final int ll_user = 2131297286;

    public static final int loaction_current = 2131297287;

    public static final int load_more_load_end_view = 2131297288;

    public static final int load_more_load_fail_view = 2131297289;

    public static final int load_more_loading_view = 2131297290;

    public static final int loading_layout = 2131297291;

    public static final int loading_progress = 2131297292;

    public static final int loading_text = 2131297293;

    public static final int loading_txt = 2131297294;

    public static final int loading_view = 2131297295;

    public static final int localCity = 2131297296;

    public static final int localCityTag = 2131297297;

    public static final int location_btn = 2131297298;

    public static final int location_msg_tv = 2131297299;

    public static final int login_code_et = 2131297300;

    public static final int login_code_phone_tv = 2131297301;

    public static final int login_code_tv = 2131297302;

    public static final int login_get_more_btn = 2131297303;

    public static final int login_next_btn = 2131297304;

    public static final int login_phone_agreement_btn = 2131297305;

    public static final int login_phone_agreement_cb = 2131297306;

    public static final int login_phone_btn = 2131297307;

    public static final int login_phone_et = 2131297308;

    public static final int login_phone_register_btn = 2131297309;

    public static final int login_phone_tag_tv = 2131297310;

    public static final int login_phone_wpd_btn = 2131297311;

    public static final int login_pwd_agreement_cb = 2131297312;

    public static final int login_pwd_back_btn = 2131297313;

    public static final int login_pwd_btn = 2131297314;

    public static final int login_pwd_et = 2131297315;

    public static final int login_pwd_name_et = 2131297316;

    public static final int login_pwd_register_btn = 2131297317;

    public static final int login_pwd_tag_tv = 2131297318;

    public static final int login_register_btn = 2131297319;

    public static final int login_tag_tv = 2131297320;

    public static final int lookImageView = 2131297321;

    public static final int look_detail = 2131297322;

    public static final int m_back_line = 2131297323;

    public static final int m_bar_root_view = 2131297324;

    public static final int m_bottom_bar = 2131297325;

    public static final int m_bottom_layout = 2131297326;

    public static final int m_root_view = 2131297327;

    public static final int m_second_level_menu = 2131297328;

    public static final int m_seek_bar = 2131297329;

    public static final int m_selector = 2131297330;

    public static final int m_selector_root = 2131297331;

    public static final int m_tool_bar = 2131297332;

    public static final int m_tool_bar_bottom_line = 2131297333;

    public static final int m_top_bar = 2131297334;

    public static final int m_top_bar_layout = 2131297335;

    public static final int main_bnv = 2131297336;

    public static final int main_bottom = 2131297337;

    public static final int main_fl = 2131297338;

    public static final int main_fragment_btn = 2131297339;

    public static final int main_tab_home = 2131297340;

    public static final int main_tab_im = 2131297341;

    public static final int main_tab_order = 2131297342;

    public static final int main_tab_user = 2131297343;

    public static final int mainframe_error_container_id = 2131297344;

    public static final int mainframe_error_viewsub_id = 2131297345;

    public static final int map = 2131297346;

    public static final int margin = 2131297347;

    public static final int masked = 2131297348;

    public static final int media_actions = 2131297349;

    public static final int mentioned = 2131297350;

    public static final int message = 2131297351;

    public static final int message_auditing_agree = 2131297352;

    public static final int message_auditing_rb = 2131297353;

    public static final int message_auditing_refuse = 2131297354;

    public static final int message_auditing_rv = 2131297355;

    public static final int message_auditing_sl = 2131297356;

    public static final int message_auditing_title = 2131297357;

    public static final int message_auditing_tl = 2131297358;

    public static final int message_auditing_vp = 2131297359;

    public static final int message_list = 2131297360;

    public static final int mic_image = 2131297361;

    public static final int middle = 2131297362;

    public static final int min = 2131297363;

    public static final int mini = 2131297364;

    public static final int moneyTextView = 2131297365;

    public static final int month = 2131297366;

    public static final int month_check_work_all_h = 2131297367;

    public static final int month_check_work_all_order = 2131297368;

    public static final int month_check_work_all_rmb = 2131297369;

    public static final int month_check_work_all_rv = 2131297370;

    public static final int month_check_work_all_rv2 = 2131297371;

    public static final int month_check_work_all_title = 2131297372;

    public static final int month_check_work_code_iv = 2131297373;

    public static final int month_check_work_cv = 2131297374;

    public static final int month_check_work_other_h = 2131297375;

    public static final int month_check_work_other_rmb = 2131297376;

    public static final int month_check_work_rv = 2131297377;

    public static final int month_check_work_title = 2131297378;

    public static final int month_grid = 2131297379;

    public static final int month_navigation_bar = 2131297380;

    public static final int month_navigation_fragment_toggle = 2131297381;

    public static final int month_navigation_next = 2131297382;

    public static final int month_navigation_previous = 2131297383;

    public static final int month_pay = 2131297384;

    public static final int month_title = 2131297385;

    public static final int month_xufei = 2131297386;

    public static final int monthly_bill_all_rmb_tv = 2131297387;

    public static final int monthly_bill_cv = 2131297388;

    public static final int monthly_bill_list_tv = 2131297389;

    public static final int monthly_bill_more_ll = 2131297390;

    public static final int monthly_bill_more_tv = 2131297391;

    public static final int monthly_bill_repayment_offline_tv = 2131297392;

    public static final int monthly_bill_repayment_tv = 2131297393;

    public static final int monthly_bill_rv = 2131297394;

    public static final int monthly_bill_title_state_tv = 2131297395;

    public static final int monthly_bill_title_tv = 2131297396;

    public static final int monthly_bill_tl = 2131297397;

    public static final int monthly_bill_vp = 2131297398;

    public static final int motion_base = 2131297399;

    public static final int msg = 2131297400;

    public static final int msgLayout = 2131297401;

    public static final int msgTv1 = 2131297402;

    public static final int msgTv2 = 2131297403;

    public static final int msgView = 2131297404;

    public static final int msg_num = 2131297405;

    public static final int msg_state = 2131297406;

    public static final int msg_status = 2131297407;

    public static final int mtrl_calendar_day_selector_frame = 2131297408;

    public static final int mtrl_calendar_days_of_week = 2131297409;

    public static final int mtrl_calendar_frame = 2131297410;

    public static final int mtrl_calendar_main_pane = 2131297411;

    public static final int mtrl_calendar_months = 2131297412;

    public static final int mtrl_calendar_selection_frame = 2131297413;

    public static final int mtrl_calendar_text_input_frame = 2131297414;

    public static final int mtrl_calendar_year_selector_frame = 2131297415;

    public static final int mtrl_card_checked_layer_id = 2131297416;

    public static final int mtrl_child_content_container = 2131297417;

    public static final int mtrl_internal_children_alpha_tag = 2131297418;

    public static final int mtrl_picker_fullscreen = 2131297419;

    public static final int mtrl_picker_header = 2131297420;

    public static final int mtrl_picker_header_selection_text = 2131297421;

    public static final int mtrl_picker_header_title_and_selection = 2131297422;

    public static final int mtrl_picker_header_toggle = 2131297423;

    public static final int mtrl_picker_text_input_date = 2131297424;

    public static final int mtrl_picker_text_input_range_end = 2131297425;

    public static final int mtrl_picker_text_input_range_start = 2131297426;

    public static final int mtrl_picker_title_text = 2131297427;

    public static final int multiply = 2131297428;

    public static final int my_comments_all_number = 2131297429;

    public static final int my_comments_im = 2131297430;

    public static final int my_comments_name = 2131297431;

    public static final int my_comments_rb = 2131297432;

    public static final int my_comments_rb_tv = 2131297433;

    public static final int my_comments_rv = 2131297434;

    public static final int my_comments_sl = 2131297435;

    public static final int my_comments_title = 2131297436;

    public static final int my_invoice_add_address_et = 2131297437;

    public static final int my_invoice_add_btn = 2131297438;

    public static final int my_invoice_add_electron_rb = 2131297439;

    public static final int my_invoice_add_paper_rb = 2131297440;

    public static final int my_invoice_add_people_et = 2131297441;

    public static final int my_invoice_add_phone_et = 2131297442;

    public static final int my_invoice_rv = 2131297443;

    public static final int my_invoice_sl = 2131297444;

    public static final int my_invoice_title = 2131297445;

    public static final int my_invoice_tl = 2131297446;

    public static final int my_invoice_vp = 2131297447;

    public static final int my_structure_add_btn = 2131297448;

    public static final int my_structure_add_et = 2131297449;

    public static final int my_structure_add_rv = 2131297450;

    public static final int my_structure_department_add_btn = 2131297451;

    public static final int my_structure_department_add_et = 2131297452;

    public static final int my_structure_department_add_rv = 2131297453;

    public static final int my_structure_elv = 2131297454;

    public static final int my_structure_name = 2131297455;

    public static final int my_structure_title = 2131297456;

    public static final int name = 2131297457;

    public static final int nameCop = 2131297458;

    public static final int nameEdit = 2131297459;

    public static final int nameRecyclerView = 2131297460;

    public static final int nameTextView = 2131297461;

    public static final int nameView = 2131297462;

    public static final int name_delete = 2131297463;

    public static final int name_et = 2131297464;

    public static final int name_layout = 2131297465;

    public static final int name_textview = 2131297466;

    public static final int navigation_header_container = 2131297467;

    public static final int never = 2131297468;

    public static final int noScroll = 2131297469;

    public static final int no_data_btn = 2131297470;

    public static final int no_data_iv = 2131297471;

    public static final int no_data_refresh_tv = 2131297472;

    public static final int no_data_tv = 2131297473;

    public static final int no_positive = 2131297474;

    public static final int none = 2131297475;

    public static final int normal = 2131297476;

    public static final int noticeText = 2131297477;

    public static final int notification_background = 2131297478;

    public static final int notification_main_column = 2131297479;

    public static final int notification_main_column_container = 2131297480;

    public static final int numTextView = 2131297481;

    public static final int numView = 2131297482;

    public static final int ocr_mask_view = 2131297483;

    public static final int ocr_tips_tv = 2131297484;

    public static final int off = 2131297485;

    public static final int on = 2131297486;

    public static final int open = 2131297487;

    public static final int options1 = 2131297488;

    public static final int options2 = 2131297489;

    public static final int options3 = 2131297490;

    public static final int optionspicker = 2131297491;

    public static final int order_about_btn = 2131297492;

    public static final int order_about_msg_btn = 2131297493;

    public static final int order_about_msg_cancel_btn = 2131297494;

    public static final int order_about_msg_tv = 2131297495;

    public static final int order_address_et = 2131297496;

    public static final int order_address_gps_address_tag = 2131297497;

    public static final int order_address_gps_address_tv = 2131297498;

    public static final int order_address_gps_btn = 2131297499;

    public static final int order_address_gps_rv = 2131297500;

    public static final int order_address_gps_tv = 2131297501;

    public static final int order_address_history_im = 2131297502;

    public static final int order_address_tag = 2131297503;

    public static final int order_address_title = 2131297504;

    public static final int order_address_tv = 2131297505;

    public static final int order_after_time_tv = 2131297506;

    public static final int order_bottom_dialog_btn = 2131297507;

    public static final int order_bottom_dialog_cl = 2131297508;

    public static final int order_bottom_dialog_put_btn = 2131297509;

    public static final int order_bottom_dialog_rmb_all_tv = 2131297510;

    public static final int order_bottom_dialog_rv = 2131297511;

    public static final int order_bottom_dialog_tag_tv = 2131297512;

    public static final int order_bottom_dialog_title = 2131297513;

    public static final int order_cl = 2131297514;

    public static final int order_details_bottom_ll = 2131297515;

    public static final int order_details_cancel_btn = 2131297516;

    public static final int order_details_check_cl = 2131297517;

    public static final int order_details_check_tv = 2131297518;

    public static final int order_details_line = 2131297519;

    public static final int order_details_more_work_btn = 2131297520;

    public static final int order_details_put_rmb_btn = 2131297521;

    public static final int order_details_refund_btn = 2131297522;

    public static final int order_details_rv = 2131297523;

    public static final int order_details_send_btn = 2131297524;

    public static final int order_fragment_line = 2131297525;

    public static final int order_fragment_title = 2131297526;

    public static final int order_fragment_tl = 2131297527;

    public static final int order_fragment_vp = 2131297528;

    public static final int order_head = 2131297529;

    public static final int order_info_lay = 2131297530;

    public static final int order_item_ll = 2131297531;

    public static final int order_list_0_tv = 2131297532;

    public static final int order_list_1_tv = 2131297533;

    public static final int order_list_2_tv = 2131297534;

    public static final int order_list_3_tv = 2131297535;

    public static final int order_list_ll = 2131297536;

    public static final int order_list_rv = 2131297537;

    public static final int order_list_sl = 2131297538;

    public static final int order_msg_et = 2131297539;

    public static final int order_name = 2131297540;

    public static final int order_name_tv = 2131297541;

    public static final int order_pay_address_line = 2131297542;

    public static final int order_pay_address_line_1 = 2131297543;

    public static final int order_pay_address_tag = 2131297544;

    public static final int order_pay_address_tv = 2131297545;

    public static final int order_pay_all_rmb_tv = 2131297546;

    public static final int order_pay_btn = 2131297547;

    public static final int order_pay_code_iv = 2131297548;

    public static final int order_pay_code_local = 2131297549;

    public static final int order_pay_code_rmb_tv = 2131297550;

    public static final int order_pay_code_wx = 2131297551;

    public static final int order_pay_code_zfb = 2131297552;

    public static final int order_pay_cv = 2131297553;

    public static final int order_pay_name_tv = 2131297554;

    public static final int order_pay_pay_rv = 2131297555;

    public static final int order_pay_pay_tag = 2131297556;

    public static final int order_pay_pwd_btn = 2131297557;

    public static final int order_pay_rmb_btn = 2131297558;

    public static final int order_pay_rv = 2131297559;

    public static final int order_pay_title = 2131297560;

    public static final int order_put_btn = 2131297561;

    public static final int order_put_cl = 2131297562;

    public static final int order_put_rmb_all_tv = 2131297563;

    public static final int order_put_rmb_btn = 2131297564;

    public static final int order_put_rv = 2131297565;

    public static final int order_put_success_im = 2131297566;

    public static final int order_put_success_title = 2131297567;

    public static final int order_put_tag_tv = 2131297568;

    public static final int order_save_local_btn = 2131297569;

    public static final int order_sn = 2131297570;

    public static final int order_sn_title = 2131297571;

    public static final int order_state_line = 2131297572;

    public static final int order_state_tv = 2131297573;

    public static final int order_worker_0_cl = 2131297574;

    public static final int order_worker_0_iv = 2131297575;

    public static final int order_worker_0_title_tv = 2131297576;

    public static final int order_worker_add_tv = 2131297577;

    public static final int order_worker_all_day_tv = 2131297578;

    public static final int order_worker_cl = 2131297579;

    public static final int order_worker_day_time_tv = 2131297580;

    public static final int order_worker_item_iv = 2131297581;

    public static final int order_worker_item_number_tv = 2131297582;

    public static final int order_worker_item_other_tv = 2131297583;

    public static final int order_worker_item_rmb_tv = 2131297584;

    public static final int order_worker_item_title_ll = 2131297585;

    public static final int order_worker_item_title_tv = 2131297586;

    public static final int order_worker_item_unit_tv = 2131297587;

    public static final int order_worker_iv = 2131297588;

    public static final int order_worker_number_tv = 2131297589;

    public static final int order_worker_rmb_tag_tv = 2131297590;

    public static final int order_worker_rmb_tv = 2131297591;

    public static final int order_worker_rv = 2131297592;

    public static final int order_worker_time_tag = 2131297593;

    public static final int order_worker_title_tv = 2131297594;

    public static final int order_worker_unit_tv = 2131297595;

    public static final int order_worker_week_tag = 2131297596;

    public static final int order_worker_year_tag = 2131297597;

    public static final int order_worker_year_tv = 2131297598;

    public static final int other_title = 2131297599;

    public static final int outline = 2131297600;

    public static final int outmost_container = 2131297601;

    public static final int over_one = 2131297602;

    public static final int over_two = 2131297603;

    public static final int packed = 2131297604;

    public static final int pager_view = 2131297605;

    public static final int parallax = 2131297606;

    public static final int parent = 2131297607;

    public static final int parentPanel = 2131297608;

    public static final int parentRelative = 2131297609;

    public static final int parent_matrix = 2131297610;

    public static final int password_toggle = 2131297611;

    public static final int path = 2131297612;

    public static final int pathRelative = 2131297613;

    public static final int pay = 2131297614;

    public static final int pay_all_list_all_ll = 2131297615;

    public static final int pay_all_list_all_tag = 2131297616;

    public static final int pay_all_list_all_tv = 2131297617;

    public static final int pay_all_list_list_tv = 2131297618;

    public static final int pay_all_list_old_ll = 2131297619;

    public static final int pay_all_list_old_tag = 2131297620;

    public static final int pay_all_list_old_tv = 2131297621;

    public static final int pay_all_list_rmb_tv = 2131297622;

    public static final int pay_all_list_rv = 2131297623;

    public static final int pay_all_list_sl = 2131297624;

    public static final int pay_all_list_time_tv = 2131297625;

    public static final int pay_balance_tv = 2131297626;

    public static final int pay_btn = 2131297627;

    public static final int pay_card_rb = 2131297628;

    public static final int pay_center = 2131297629;

    public static final int pay_info_lay = 2131297630;

    public static final int pay_mode = 2131297631;

    public static final int pay_pwd_dialog_btn = 2131297632;

    public static final int pay_pwd_dialog_cancel = 2131297633;

    public static final int pay_pwd_dialog_pwd = 2131297634;

    public static final int pay_pwd_dialog_rmb = 2131297635;

    public static final int pay_result_success_im = 2131297636;

    public static final int pay_result_tv = 2131297637;

    public static final int pay_result_tv_btn = 2131297638;

    public static final int pay_rmb_app_btn = 2131297639;

    public static final int pay_rmb_app_order_tv = 2131297640;

    public static final int pay_rmb_app_tv = 2131297641;

    public static final int pay_rmb_btn = 2131297642;

    public static final int pay_rmb_et = 2131297643;

    public static final int pay_rmb_msg_tv = 2131297644;

    public static final int pay_rmb_rmb_tv = 2131297645;

    public static final int pay_rmb_time_tv = 2131297646;

    public static final int pay_rmb_type_tv = 2131297647;

    public static final int pay_success_btn = 2131297648;

    public static final int pay_tips = 2131297649;

    public static final int pay_wx_rb = 2131297650;

    public static final int pay_zfb_rb = 2131297651;

    public static final int pb_load_local = 2131297652;

    public static final int peekHeight = 2131297653;

    public static final int percent = 2131297654;

    public static final int percentage = 2131297655;

    public static final int phone = 2131297656;

    public static final int phoneEdit = 2131297657;

    public static final int phoneLl = 2131297658;

    public static final int phone_call = 2131297659;

    public static final int phone_et = 2131297660;

    public static final int phone_set_btn = 2131297661;

    public static final int phone_set_code_btn = 2131297662;

    public static final int phone_set_code_et = 2131297663;

    public static final int phone_set_phone_et = 2131297664;

    public static final int phone_set_phone_tv = 2131297665;

    public static final int pin = 2131297666;

    public static final int popLayoutId = 2131297667;

    public static final int popup_view_history_rv = 2131297668;

    public static final int popup_view_order_rv = 2131297669;

    public static final int position = 2131297670;

    public static final int positive = 2131297671;

    public static final int postLayout = 2131297672;

    public static final int poster_img = 2131297673;

    public static final int ppe_pwd = 2131297674;

    public static final int pre_title = 2131297675;

    public static final int prepay_all = 2131297676;

    public static final int prepay_bottom = 2131297677;

    public static final int prepay_cancel_order = 2131297678;

    public static final int prepay_center = 2131297679;

    public static final int prepay_ensure = 2131297680;

    public static final int prepay_last = 2131297681;

    public static final int prepay_money = 2131297682;

    public static final int prepay_prepay = 2131297683;

    public static final int prepay_wait_pay = 2131297684;

    public static final int price = 2131297685;

    public static final int price_bg = 2131297686;

    public static final int price_label = 2131297687;

    public static final int primary_menu = 2131297688;

    public static final int primary_menu_container = 2131297689;

    public static final int progress = 2131297690;

    public static final int progressBar = 2131297691;

    public static final int progress_bar = 2131297692;

    public static final int progress_circular = 2131297693;

    public static final int progress_frame = 2131297694;

    public static final int progress_horizontal = 2131297695;

    public static final int province_tv = 2131297696;

    public static final int publish_time = 2131297697;

    public static final int pushPrograssBar = 2131297698;

    public static final int push_notification_banner_icon = 2131297699;

    public static final int push_notification_banner_img = 2131297700;

    public static final int push_notification_banner_layout = 2131297701;

    public static final int push_notification_big_icon = 2131297702;

    public static final int push_notification_content = 2131297703;

    public static final int push_notification_content_one_line = 2131297704;

    public static final int push_notification_date = 2131297705;

    public static final int push_notification_dot = 2131297706;

    public static final int push_notification_fb_content = 2131297707;

    public static final int push_notification_fb_content_no_like1 = 2131297708;

    public static final int push_notification_fb_content_no_like2 = 2131297709;

    public static final int push_notification_fb_content_no_like3 = 2131297710;

    public static final int push_notification_fb_content_no_like4 = 2131297711;

    public static final int push_notification_for_bottom_margin = 2131297712;

    public static final int push_notification_header_expand = 2131297713;

    public static final int push_notification_header_neg_fb = 2131297714;

    public static final int push_notification_layout_lefttop = 2131297715;

    public static final int push_notification_layout_time = 2131297716;

    public static final int push_notification_main_layout = 2131297717;

    public static final int push_notification_null = 2131297718;

    public static final int push_notification_small_icon = 2131297719;

    public static final int push_notification_style_1 = 2131297720;

    public static final int push_notification_style_1_banner_icon = 2131297721;

    public static final int push_notification_style_1_big_icon = 2131297722;

    public static final int push_notification_style_1_content = 2131297723;

    public static final int push_notification_style_1_date = 2131297724;

    public static final int push_notification_style_1_main_layout = 2131297725;

    public static final int push_notification_style_1_title = 2131297726;

    public static final int push_notification_style_default = 2131297727;

    public static final int push_notification_sub_title = 2131297728;

    public static final int push_notification_title = 2131297729;

    public static final int push_root_view = 2131297730;

    public static final int put_order_success_btn = 2131297731;

    public static final int put_order_success_tv = 2131297732;

    public static final int put_success_cancel = 2131297733;

    public static final int put_success_cancel_im_bg = 2131297734;

    public static final int puzzle = 2131297735;

    public static final int puzzle_view = 2131297736;

    public static final int pwdEdit = 2131297737;

    public static final int pwdLl = 2131297738;

    public static final int pwd_set_btn = 2131297739;

    public static final int pwd_set_pay_0_et = 2131297740;

    public static final int pwd_set_pay_1_et = 2131297741;

    public static final int pwd_set_pay_btn = 2131297742;

    public static final int pwd_set_pay_phone_tv = 2131297743;

    public static final int pwd_set_pay_pwd_code_btn = 2131297744;

    public static final int pwd_set_pay_pwd_code_et = 2131297745;

    public static final int pwd_set_pwd_0_et = 2131297746;

    public static final int pwd_set_pwd_1_et = 2131297747;

    public static final int pwd_set_pwd_code_btn = 2131297748;

    public static final int pwd_set_pwd_code_et = 2131297749;

    public static final int pwd_set_pwd_phone_tv = 2131297750;

    public static final int qieView = 2131297751;

    public static final int query = 2131297752;

    public static final int quiteView = 2131297753;

    public static final int qyTagTextView = 2131297754;

    public static final int qyTagTextView1 = 2131297755;

    public static final int qyView = 2131297756;

    public static final int r_group = 2131297757;

    public static final int radio = 2131297758;

    public static final int radioButton = 2131297759;

    public static final int radio_group = 2131297760;

    public static final int range_title = 2131297761;

    public static final int ratingBar_technical_level = 2131297762;

    public static final int ratingbar = 2131297763;

    public static final int ratio = 2131297764;

    public static final int rb = 2131297765;

    public static final int rb_1 = 2131297766;

    public static final int rb_2 = 2131297767;

    public static final int rb_3 = 2131297768;

    public static final int rb_4 = 2131297769;

    public static final int rb_5 = 2131297770;

    public static final int rb_6 = 2131297771;

    public static final int recording_hint = 2131297772;

    public static final int rectangle = 2131297773;

    public static final int rectangles = 2131297774;

    public static final int recyclerView = 2131297775;

    public static final int register_agreement_btn = 2131297776;

    public static final int register_btn = 2131297777;

    public static final int register_cb = 2131297778;

    public static final int register_et = 2131297779;

    public static final int register_invite_code_et = 2131297780;

    public static final int register_note_tv = 2131297781;

    public static final int register_tag_btn = 2131297782;

    public static final int register_tag_tv = 2131297783;

    public static final int repayment_off_line_btn = 2131297784;

    public static final int repayment_off_line_iv = 2131297785;

    public static final int rest_cv = 2131297786;

    public static final int rest_time_count = 2131297787;

    public static final int rest_title = 2131297788;

    public static final int resume_add_btn = 2131297789;

    public static final int resume_code_im = 2131297790;

    public static final int resume_evaluate_btn = 2131297791;

    public static final int resume_head_im = 2131297792;

    public static final int resume_msg_btn = 2131297793;

    public static final int resume_name_tv = 2131297794;

    public static final int resume_other_ll = 2131297795;

    public static final int resume_other_tv = 2131297796;

    public static final int resume_out_order_btn = 2131297797;

    public static final int resume_phone_btn = 2131297798;

    public static final int resume_rb = 2131297799;

    public static final int resume_rv = 2131297800;

    public static final int resume_set_order_btn = 2131297801;

    public static final int resume_type_tv = 2131297802;

    public static final int return_back_reason = 2131297803;

    public static final int return_back_reason_lay = 2131297804;

    public static final int reverseSawtooth = 2131297805;

    public static final int right = 2131297806;

    public static final int right_icon = 2131297807;

    public static final int right_image = 2131297808;

    public static final int right_layout = 2131297809;

    public static final int right_side = 2131297810;

    public static final int right_state = 2131297811;

    public static final int rlItem = 2131297812;

    public static final int rlRichpushTitleBar = 2131297813;

    public static final int rl_bottom = 2131297814;

    public static final int rl_face = 2131297815;

    public static final int rl_main = 2131297816;

    public static final int rl_permissions_view = 2131297817;

    public static final int rl_picture = 2131297818;

    public static final int rl_title = 2131297819;

    public static final int root = 2131297820;

    public static final int root_view_album_items = 2131297821;

    public static final int round = 2131297822;

    public static final int rounded = 2131297823;

    public static final int row_index_key = 2131297824;

    public static final int rtv_msg_tip = 2131297825;

    public static final int rv = 2131297826;

    public static final int rv_album_items = 2131297827;

    public static final int rv_photos = 2131297828;

    public static final int rv_preview_selected_photos = 2131297829;

    public static final int rv_puzzle_template = 2131297830;

    public static final int rv_topbar = 2131297831;

    public static final int sTextView = 2131297832;

    public static final int sTimeView = 2131297833;

    public static final int sTipView = 2131297834;

    public static final int salary_day_check = 2131297835;

    public static final int salary_day_edit = 2131297836;

    public static final int salary_day_unit = 2131297837;

    public static final int salary_hour_check = 2131297838;

    public static final int salary_hour_edit = 2131297839;

    public static final int salary_hour_unit = 2131297840;

    public static final int save_non_transition_alpha = 2131297841;

    public static final int save_overlay_view = 2131297842;

    public static final int save_poster = 2131297843;

    public static final int sawtooth = 2131297844;

    public static final int scale = 2131297845;

    public static final int screen = 2131297846;

    public static final int scroll = 2131297847;

    public static final int scrollIndicatorDown = 2131297848;

    public static final int scrollIndicatorUp = 2131297849;

    public static final int scrollView = 2131297850;

    public static final int scroll_layout = 2131297851;

    public static final int scroll_view = 2131297852;

    public static final int scrollable = 2131297853;

    public static final int search_address = 2131297854;

    public static final int search_badge = 2131297855;

    public static final int search_bar = 2131297856;

    public static final int search_bar_view = 2131297857;

    public static final int search_button = 2131297858;

    public static final int search_clear = 2131297859;

    public static final int search_close_btn = 2131297860;

    public static final int search_edit_frame = 2131297861;

    public static final int search_et = 2131297862;

    public static final int search_go_btn = 2131297863;

    public static final int search_lay = 2131297864;

    public static final int search_mag_icon = 2131297865;

    public static final int search_plate = 2131297866;

    public static final int search_result_rv = 2131297867;

    public static final int search_rv = 2131297868;

    public static final int search_src_text = 2131297869;

    public static final int search_tv = 2131297870;

    public static final int search_voice_btn = 2131297871;

    public static final int second = 2131297872;

    public static final int selectImg = 2131297873;

    public static final int select_dialog_listview = 2131297874;

    public static final int select_icon = 2131297875;

    public static final int select_info = 2131297876;

    public static final int selected = 2131297877;

    public static final int selected_line = 2131297878;

    public static final int send_poster = 2131297879;

    public static final int serch_deleteImgId = 2131297880;

    public static final int service_checkbox1 = 2131297881;

    public static final int service_checkbox2 = 2131297882;

    public static final int service_select_lay = 2131297883;

    public static final int set_phone_pay_pwd_ll = 2131297884;

    public static final int set_phone_phone_ll = 2131297885;

    public static final int set_phone_pwd_ll = 2131297886;

    public static final int set_phone_tv = 2131297887;

    public static final int sevice_rl = 2131297888;

    public static final int share_dialog_btn = 2131297889;

    public static final int share_dialog_friend = 2131297890;

    public static final int share_dialog_wx = 2131297891;

    public static final int shortcut = 2131297892;

    public static final int showCustom = 2131297893;

    public static final int showHome = 2131297894;

    public static final int showTitle = 2131297895;

    public static final int side_letter_bar = 2131297896;

    public static final int sidebar = 2131297897;

    public static final int sidrbar = 2131297898;

    public static final int signature = 2131297899;

    public static final int sin = 2131297900;

    public static final int site_manager_lay = 2131297901;

    public static final int site_no = 2131297902;

    public static final int site_yes = 2131297903;

    public static final int size_layout = 2131297904;

    public static final int skipCollapsed = 2131297905;

    public static final int slide = 2131297906;

    public static final int smallLabel = 2131297907;

    public static final int snackbar_action = 2131297908;

    public static final int snackbar_text = 2131297909;

    public static final int snap = 2131297910;

    public static final int snapMargins = 2131297911;

    public static final int spacer = 2131297912;

    public static final int splash_btn = 2131297913;

    public static final int splash_vp = 2131297914;

    public static final int spline = 2131297915;

    public static final int split_action_bar = 2131297916;

    public static final int spread = 2131297917;

    public static final int spread_inside = 2131297918;

    public static final int square = 2131297919;

    public static final int src_atop = 2131297920;

    public static final int src_in = 2131297921;

    public static final int src_over = 2131297922;

    public static final int srl_classics_arrow = 2131297923;

    public static final int srl_classics_center = 2131297924;

    public static final int srl_classics_progress = 2131297925;

    public static final int srl_classics_title = 2131297926;

    public static final int srl_classics_update = 2131297927;

    public static final int standard = 2131297928;

    public static final int start = 2131297929;

    public static final int startHorizontal = 2131297930;

    public static final int startTextView = 2131297931;

    public static final int startVertical = 2131297932;

    public static final int start_iv = 2131297933;

    public static final int stateTextView = 2131297934;

    public static final int staticLayout = 2131297935;

    public static final int staticPostLayout = 2131297936;

    public static final int status_bar_latest_event_content = 2131297937;

    public static final int stop = 2131297938;

    public static final int stop_contract_btn = 2131297939;

    public static final int stop_contract_et = 2131297940;

    public static final int stop_contract_im = 2131297941;

    public static final int stop_contract_name = 2131297942;

    public static final int stop_contract_rv = 2131297943;

    public static final int stop_contract_time = 2131297944;

    public static final int stop_contract_title = 2131297945;

    public static final int stop_contract_title_top = 2131297946;

    public static final int stretch = 2131297947;

    public static final int structure_add_worker_0_rb = 2131297948;

    public static final int structure_add_worker_1_rb = 2131297949;

    public static final int structure_add_worker_all_rmb = 2131297950;

    public static final int structure_add_worker_base_rmb = 2131297951;

    public static final int structure_add_worker_btn = 2131297952;

    public static final int structure_add_worker_department = 2131297953;

    public static final int structure_add_worker_department_ll = 2131297954;

    public static final int structure_add_worker_finance_sc = 2131297955;

    public static final int structure_add_worker_more_rmb = 2131297956;

    public static final int structure_add_worker_name = 2131297957;

    public static final int structure_add_worker_order_sc = 2131297958;

    public static final int structure_add_worker_permission = 2131297959;

    public static final int structure_add_worker_phone = 2131297960;

    public static final int structure_add_worker_position = 2131297961;

    public static final int structure_add_worker_position_ll = 2131297962;

    public static final int structure_add_worker_staff_sc = 2131297963;

    public static final int structure_add_worker_title = 2131297964;

    public static final int structure_set_other_btn = 2131297965;

    public static final int structure_set_other_cl = 2131297966;

    public static final int structure_set_other_problem_btn = 2131297967;

    public static final int structure_set_worker_btn = 2131297968;

    public static final int submenuarrow = 2131297969;

    public static final int submit_area = 2131297970;

    public static final int system_cache_tv = 2131297971;

    public static final int system_ll = 2131297972;

    public static final int system_msg_details_sc = 2131297973;

    public static final int system_msg_sc = 2131297974;

    public static final int system_tag = 2131297975;

    public static final int system_voice_sc = 2131297976;

    public static final int tabMode = 2131297977;

    public static final int tab_bar = 2131297978;

    public static final int tab_container = 2131297979;

    public static final int tabicon = 2131297980;

    public static final int tagVi1 = 2131297981;

    public static final int tag_accessibility_actions = 2131297982;

    public static final int tag_accessibility_clickable_spans = 2131297983;

    public static final int tag_accessibility_heading = 2131297984;

    public static final int tag_accessibility_pane_title = 2131297985;

    public static final int tag_screen_reader_focusable = 2131297986;

    public static final int tag_transition_group = 2131297987;

    public static final int tag_unhandled_key_event_manager = 2131297988;

    public static final int tag_unhandled_key_listeners = 2131297989;

    public static final int take_out_bg = 2131297990;

    public static final int take_out_btn = 2131297991;

    public static final int take_out_cv = 2131297992;

    public static final int take_out_et = 2131297993;

    public static final int take_out_ll = 2131297994;

    public static final int take_out_rmb_tag = 2131297995;

    public static final int take_out_rmb_tv = 2131297996;

    public static final int take_out_title = 2131297997;

    public static final int take_picture_button = 2131297998;

    public static final int test_checkbox_android_button_tint = 2131297999;

    public static final int test_checkbox_app_button_tint = 2131298000;

    public static final int text = 2131298001;

    public static final int text2 = 2131298002;

    public static final int textEnd = 2131298003;

    public static final int textPhone = 2131298004;

    public static final int textPwd = 2131298005;

    public static final int textSpacerNoButtons = 2131298006;

    public static final int textSpacerNoTitle = 2131298007;

    public static final int textStart = 2131298008;

    public static final int textView = 2131298009;

    public static final int textView1 = 2131298010;

    public static final int textView2 = 2131298011;

    public static final int textView3 = 2131298012;

    public static final int textView4 = 2131298013;

    public static final int text_input_end_icon = 2131298014;

    public static final int text_input_start_icon = 2131298015;

    public static final int textinput_counter = 2131298016;

    public static final int textinput_error = 2131298017;

    public static final int textinput_helper_text = 2131298018;

    public static final int textinput_placeholder = 2131298019;

    public static final int textinput_prefix_text = 2131298020;

    public static final int textinput_suffix_text = 2131298021;

    public static final int them_bg = 2131298022;

    public static final int third_app_dl_progress_text = 2131298023;

    public static final int third_app_dl_progressbar = 2131298024;

    public static final int third_app_warn_text = 2131298025;

    public static final int time = 2131298026;

    public static final int time1 = 2131298027;

    public static final int time2 = 2131298028;

    public static final int timePicker = 2131298029;

    public static final int timeTextView = 2131298030;

    public static final int time_dialog_cancel = 2131298031;

    public static final int time_dialog_end_tp = 2131298032;

    public static final int time_dialog_end_tv = 2131298033;

    public static final int time_dialog_ok = 2131298034;

    public static final int time_dialog_start_tp = 2131298035;

    public static final int time_dialog_start_tv = 2131298036;

    public static final int time_dialog_title = 2131298037;

    public static final int time_total = 2131298038;

    public static final int timepicker = 2131298039;

    public static final int timestamp = 2131298040;

    public static final int tipTextView = 2131298041;

    public static final int tipTv = 2131298042;

    public static final int tipView = 2131298043;

    public static final int tipView1 = 2131298044;

    public static final int tipView2 = 2131298045;

    public static final int tips_icon_imgView = 2131298046;

    public static final int tips_text_tv = 2131298047;

    public static final int title = 2131298048;

    public static final int title2 = 2131298049;

    public static final int titleDividerNoCustom = 2131298050;

    public static final int titleLayout = 2131298051;

    public static final int titleTextView = 2131298052;

    public static final int titleTv = 2131298053;

    public static final int titleView = 2131298054;

    public static final int title_back_btn = 2131298055;

    public static final int title_bar = 2131298056;

    public static final int title_bar_fl = 2131298057;

    public static final int title_cl = 2131298058;

    public static final int title_fl = 2131298059;

    public static final int title_gl = 2131298060;

    public static final int title_lay = 2131298061;

    public static final int title_layout = 2131298062;

    public static final int title_one = 2131298063;

    public static final int title_right_btn = 2131298064;

    public static final int title_right_tag_tv = 2131298065;

    public static final int title_template = 2131298066;

    public static final int title_three = 2131298067;

    public static final int title_tl = 2131298068;

    public static final int title_tow = 2131298069;

    public static final int title_tv = 2131298070;

    public static final int toggle = 2131298071;

    public static final int top = 2131298072;

    public static final int topPanel = 2131298073;

    public static final int top_parent = 2131298074;

    public static final int total_money = 2131298075;

    public static final int total_money1 = 2131298076;

    public static final int total_money_title = 2131298077;

    public static final int touch_outside = 2131298078;

    public static final int transitionToEnd = 2131298079;

    public static final int transitionToStart = 2131298080;

    public static final int transition_current_scene = 2131298081;

    public static final int transition_layout_save = 2131298082;

    public static final int transition_position = 2131298083;

    public static final int transition_scene_layoutid_cache = 2131298084;

    public static final int transition_transform = 2131298085;

    public static final int triangle = 2131298086;

    public static final int tvRichpushTitle = 2131298087;

    public static final int tvTitle = 2131298088;

    public static final int tvWeek = 2131298089;

    public static final int tvYear = 2131298090;

    public static final int tv_2 = 2131298091;

    public static final int tv_ack = 2131298092;

    public static final int tv_activity_rule = 2131298093;

    public static final int tv_album_items = 2131298094;

    public static final int tv_album_name = 2131298095;

    public static final int tv_album_photos_count = 2131298096;

    public static final int tv_back = 2131298097;

    public static final int tv_cancel = 2131298098;

    public static final int tv_chatcontent = 2131298099;

    public static final int tv_clear = 2131298100;

    public static final int tv_confirm = 2131298101;

    public static final int tv_day = 2131298102;

    public static final int tv_delivered = 2131298103;

    public static final int tv_done = 2131298104;

    public static final int tv_edit = 2131298105;

    public static final int tv_error_msg = 2131298106;

    public static final int tv_file_name = 2131298107;

    public static final int tv_file_size = 2131298108;

    public static final int tv_file_state = 2131298109;

    public static final int tv_hot_city_name = 2131298110;

    public static final int tv_index = 2131298111;

    public static final int tv_item_city_listview_letter = 2131298112;

    public static final int tv_item_city_listview_name = 2131298113;

    public static final int tv_length = 2131298114;

    public static final int tv_letter_overlay = 2131298115;

    public static final int tv_located_city = 2131298116;

    public static final int tv_location = 2131298117;

    public static final int tv_message = 2131298118;

    public static final int tv_name = 2131298119;

    public static final int tv_number = 2131298120;

    public static final int tv_original = 2131298121;

    public static final int tv_permission = 2131298122;

    public static final int tv_pop_common_cancel = 2131298123;

    public static final int tv_pop_common_confirm = 2131298124;

    public static final int tv_pop_common_message = 2131298125;

    public static final int tv_pop_common_title = 2131298126;

    public static final int tv_preview = 2131298127;

    public static final int tv_prompt = 2131298128;

    public static final int tv_puzzle = 2131298129;

    public static final int tv_sample = 2131298130;

    public static final int tv_selector = 2131298131;

    public static final int tv_state = 2131298132;

    public static final int tv_tab_title = 2131298133;

    public static final int tv_template = 2131298134;

    public static final int tv_text_sticker = 2131298135;

    public static final int tv_title = 2131298136;

    public static final int tv_type = 2131298137;

    public static final int tv_userid = 2131298138;

    public static final int txy_album_button = 2131298139;

    public static final int txy_avd_contain = 2131298140;

    public static final int txy_back_relativelayout = 2131298141;

    public static final int txy_flash_button = 2131298142;

    public static final int txy_fragment_container = 2131298143;

    public static final int txy_ocr_preview = 2131298144;

    public static final int txy_ocr_prompt_image_layout = 2131298145;

    public static final int txy_ocr_prompt_imageview = 2131298146;

    public static final int txy_ocr_surfaceview = 2131298147;

    public static final int txy_ocr_tips = 2131298148;

    public static final int txy_preview_layout = 2131298149;

    public static final int txy_result = 2131298150;

    public static final int txy_result_image = 2131298151;

    public static final int txy_result_no = 2131298152;

    public static final int txy_result_yes = 2131298153;

    public static final int txy_take_photo_button = 2131298154;

    public static final int txy_timeout_prg_bar = 2131298155;

    public static final int txy_timeout_prg_text = 2131298156;

    public static final int txy_timeout_rl = 2131298157;

    public static final int uTimeTv = 2131298158;

    public static final int un_read_msg = 2131298159;

    public static final int unchecked = 2131298160;

    public static final int uniform = 2131298161;

    public static final int unlabeled = 2131298162;

    public static final int unread_msg_number = 2131298163;

    public static final int up = 2131298164;

    public static final int useLogo = 2131298165;

    public static final int use_count = 2131298166;

    public static final int use_evaluate_btn = 2131298167;

    public static final int use_prove_btn = 2131298168;

    public static final int useble_count = 2131298169;

    public static final int user_balance_tag = 2131298170;

    public static final int user_balance_tv = 2131298171;

    public static final int user_company_btn = 2131298172;

    public static final int user_company_name_tv = 2131298173;

    public static final int user_credit_tag = 2131298174;

    public static final int user_credit_tv = 2131298175;

    public static final int user_head_bg = 2131298176;

    public static final int user_head_bg_bg = 2131298177;

    public static final int user_head_im = 2131298178;

    public static final int user_info_company_name_tv = 2131298179;

    public static final int user_info_im = 2131298180;

    public static final int user_info_ll = 2131298181;

    public static final int user_info_name_tv = 2131298182;

    public static final int user_info_title = 2131298183;

    public static final int user_invitation_tv = 2131298184;

    public static final int user_invoice_btn = 2131298185;

    public static final int user_ll = 2131298186;

    public static final int user_phone_tv = 2131298187;

    public static final int user_rb = 2131298188;

    public static final int user_reward_tag = 2131298189;

    public static final int user_reward_tv = 2131298190;

    public static final int user_set_about_btn = 2131298191;

    public static final int user_set_btn = 2131298192;

    public static final int user_set_feedback_btn = 2131298193;

    public static final int user_set_log_off = 2131298194;

    public static final int user_set_phone_about_btn = 2131298195;

    public static final int user_set_switch = 2131298196;

    public static final int user_set_system_btn = 2131298197;

    public static final int user_set_tv = 2131298198;

    public static final int user_structure_tv = 2131298199;

    public static final int user_title = 2131298200;

    public static final int user_wallet_btn = 2131298201;

    public static final int username = 2131298202;

    public static final int v = 2131298203;

    public static final int v21 = 2131298204;

    public static final int vPager = 2131298205;

    public static final int v_selector = 2131298206;

    public static final int valid_time = 2131298207;

    public static final int validity_et = 2131298208;

    public static final int version_layout = 2131298209;

    public static final int version_textview = 2131298210;

    public static final int view1 = 2131298211;

    public static final int view2 = 2131298212;

    public static final int viewLine1 = 2131298213;

    public static final int viewLine2 = 2131298214;

    public static final int viewLine3 = 2131298215;

    public static final int viewLine4 = 2131298216;

    public static final int viewLine5 = 2131298217;

    public static final int viewLl = 2131298218;

    public static final int viewRl = 2131298219;

    public static final int viewTip = 2131298220;

    public static final int viewTip1 = 2131298221;

    public static final int viewTip2 = 2131298222;

    public static final int view_offset_helper = 2131298223;

    public static final int visible = 2131298224;

    public static final int voice_recorder = 2131298225;

    public static final int wait_pb = 2131298226;

    public static final int wallet_all_pay_tv = 2131298227;

    public static final int wallet_all_quota_tv = 2131298228;

    public static final int wallet_balance_tv = 2131298229;

    public static final int wallet_card_ll = 2131298230;

    public static final int wallet_coupon_ll = 2131298231;

    public static final int wallet_credit_balance_tv = 2131298232;

    public static final int wallet_friends_income_tv = 2131298233;

    public static final int wallet_friends_ll = 2131298234;

    public static final int wallet_friends_tv = 2131298235;

    public static final int wallet_month_bill_ll = 2131298236;

    public static final int wallet_month_bill_tv = 2131298237;

    public static final int wallet_old_pay_tv = 2131298238;

    public static final int wallet_recharge_tv = 2131298239;

    public static final int wallet_reward_tv = 2131298240;

    public static final int wallet_take_all_ll = 2131298241;

    public static final int wallet_take_old_ll = 2131298242;

    public static final int wallet_take_out_ll = 2131298243;

    public static final int wallet_use_quota_tv = 2131298244;

    public static final int wallet_withdraw_tv = 2131298245;

    public static final int wallet_withdraw_up_btn = 2131298246;

    public static final int wbcf_avd_button_no = 2131298247;

    public static final int wbcf_avd_button_yes = 2131298248;

    public static final int wbcf_avd_dialog_tip = 2131298249;

    public static final int wbcf_avd_dialog_title = 2131298250;

    public static final int wbcf_avd_root_view = 2131298251;

    public static final int web_fl = 2131298252;

    public static final int web_parent_layout_id = 2131298253;

    public static final int withText = 2131298254;

    public static final int withinBounds = 2131298255;

    public static final int work_off_time_arrow = 2131298256;

    public static final int work_time_arrow = 2131298257;

    public static final int work_type = 2131298258;

    public static final int worker_details_in = 2131298259;

    public static final int worker_details_ll = 2131298260;

    public static final int worker_details_more_time_btn = 2131298261;

    public static final int worker_details_rv = 2131298262;

    public static final int worker_details_send_btn = 2131298263;

    public static final int worker_details_sv = 2131298264;

    public static final int worker_details_title = 2131298265;

    public static final int worker_manager_accepted_rv = 2131298266;

    public static final int worker_manager_accepted_sl = 2131298267;

    public static final int worker_manager_accepted_stop_tv = 2131298268;

    public static final int worker_manager_accepted_title = 2131298269;

    public static final int worker_manager_apply_no_tv = 2131298270;

    public static final int worker_manager_apply_pu_tv = 2131298271;

    public static final int worker_manager_apply_rv = 2131298272;

    public static final int worker_manager_apply_sl = 2131298273;

    public static final int worker_manager_apply_title = 2131298274;

    public static final int worker_rmb_all_tv = 2131298275;

    public static final int worker_rmb_tag = 2131298276;

    public static final int worker_set_all_day_tv = 2131298277;

    public static final int worker_set_btn = 2131298278;

    public static final int worker_set_end_day_tv = 2131298279;

    public static final int worker_set_end_item_title_tv = 2131298280;

    public static final int worker_set_end_week_tv = 2131298281;

    public static final int worker_set_start_day_tv = 2131298282;

    public static final int worker_set_start_item_title_tv = 2131298283;

    public static final int worker_set_start_week_tv = 2131298284;

    public static final int worker_set_time_describe_et = 2131298285;

    public static final int worker_set_time_describe_nv = 2131298286;

    public static final int worker_set_time_describe_tag = 2131298287;

    public static final int worker_set_time_interval_0_end_btn = 2131298288;

    public static final int worker_set_time_interval_0_ll = 2131298289;

    public static final int worker_set_time_interval_0_start_btn = 2131298290;

    public static final int worker_set_time_interval_1_end_btn = 2131298291;

    public static final int worker_set_time_interval_1_ll = 2131298292;

    public static final int worker_set_time_interval_1_start_btn = 2131298293;

    public static final int worker_set_time_interval_2_end_btn = 2131298294;

    public static final int worker_set_time_interval_2_ll = 2131298295;

    public static final int worker_set_time_interval_2_start_btn = 2131298296;

    public static final int worker_set_time_interval_add_btn = 2131298297;

    public static final int worker_set_time_interval_reduce_btn = 2131298298;

    public static final int worker_set_time_interval_tag = 2131298299;

    public static final int worker_set_time_user_type_tag = 2131298300;

    public static final int worker_set_time_vacation_btn = 2131298301;

    public static final int worker_set_time_vacation_tag = 2131298302;

    public static final int worker_set_time_worker_friends_btn = 2131298303;

    public static final int worker_set_time_worker_internal_staff_btn = 2131298304;

    public static final int worker_set_time_worker_temporary_btn = 2131298305;

    public static final int worker_set_time_year_btn = 2131298306;

    public static final int worker_set_time_year_tag = 2131298307;

    public static final int worker_set_title = 2131298308;

    public static final int worker_set_worker_number_et = 2131298309;

    public static final int worker_set_worker_number_tag = 2131298310;

    public static final int worker_set_worker_number_user_tag = 2131298311;

    public static final int worker_set_working_hours_et = 2131298312;

    public static final int worker_set_working_hours_et_1 = 2131298313;

    public static final int worker_set_working_hours_tag = 2131298314;

    public static final int worker_set_working_hours_tag_1 = 2131298315;

    public static final int worker_set_working_hours_unit_tag = 2131298316;

    public static final int worker_set_working_hours_unit_tag_1 = 2131298317;

    public static final int worker_title_head_iv = 2131298318;

    public static final int worker_title_name_tv = 2131298319;

    public static final int worker_type_rl = 2131298320;

    public static final int worker_type_title = 2131298321;

    public static final int wrap = 2131298322;

    public static final int wrap_content = 2131298323;

    public static final int wvPopwin = 2131298324;

    public static final int xTextView = 2131298325;

    public static final int xTimeView = 2131298326;

    public static final int xTipView = 2131298327;

    public static final int xyTextView = 2131298328;

    public static final int yCodeDoLl = 2131298329;

    public static final int yCodeEdit = 2131298330;

    public static final int yCodeLl = 2131298331;

    public static final int year = 2131298332;

    public static final int year_and_month = 2131298333;

    public static final int year_dialog_cancel = 2131298334;

    public static final int year_dialog_item_btn = 2131298335;

    public static final int year_dialog_ok = 2131298336;

    public static final int year_dialog_rv = 2131298337;

    public static final int ygView = 2131298338;

    public static final int zero_corner_chip = 2131298339;

    public static final int zxing_back_button = 2131298340;

    public static final int zxing_barcode_scanner = 2131298341;

    public static final int zxing_barcode_surface = 2131298342;

    public static final int zxing_camera_error = 2131298343;

    public static final int zxing_decode = 2131298344;

    public static final int zxing_decode_failed = 2131298345;

    public static final int zxing_decode_succeeded = 2131298346;

    public static final int zxing_possible_result_points = 2131298347;

    public static final int zxing_prewiew_size_ready = 2131298348;

    public static final int zxing_status_view = 2131298349;

    public static final int zxing_viewfinder_view = 2131298350;

    private id() {}
  }
}
