package com.ixreno.signals.detector;

public final class R {

    public static final class attr {
        public static int location_start = 2130903777;
        public static int progress_color = 2130903998;
        public static int progress_width = 2130903999;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int f2064d7 = 2131034219;
        public static int f212121 = 2131034220;
        public static int f242b42 = 2131034221;
        public static int f2569e4 = 2131034222;
        public static int f276be5 = 2131034223;
        public static int f2a6ee8 = 2131034224;
        public static int f333333 = 2131034225;
        public static int f335ef7 = 2131034226;
        public static int f3d3d3d = 2131034227;
        public static int f424242 = 2131034228;
        public static int f46d444 = 2131034229;
        public static int f595959 = 2131034230;
        public static int f5a60a = 2131034231;
        public static int f5f82ff = 2131034232;
        public static int f642a6ee8 = 2131034233;
        public static int f848484 = 2131034234;
        public static int f9e9e9e = 2131034235;
        public static int fb9400 = 2131034236;
        public static int fc2d7f3 = 2131034237;
        public static int fc7d8ef = 2131034238;
        public static int fe8f2ff = 2131034239;
        public static int fe93b3b = 2131034240;
        public static int ffab38 = 2131034241;
        public static int purple_200 = 2131034910;
        public static int purple_500 = 2131034911;
        public static int purple_700 = 2131034912;
        public static int teal_200 = 2131034925;
        public static int teal_700 = 2131034926;
        public static int white = 2131034929;

        private color() {
        }
    }

    public static final class drawable {
        public static int bluetooth_arrow = 2131165308;
        public static int bluetooth_device_icon = 2131165309;
        public static int bluetooth_device_position = 2131165310;
        public static int bluetooth_device_progress_bg = 2131165311;
        public static int bluetooth_device_vibration = 2131165312;
        public static int bluetooth_device_voice = 2131165313;
        public static int bluetooth_rsi_bg = 2131165314;
        public static int bottom_bg = 2131165315;
        public static int bottom_bluetooth = 2131165316;
        public static int bottom_bluetooth_p = 2131165317;
        public static int bottom_manual = 2131165318;
        public static int bottom_manual_p = 2131165319;
        public static int bottom_setting = 2131165320;
        public static int bottom_setting_p = 2131165321;
        public static int bottom_speed = 2131165322;
        public static int bottom_speed_p = 2131165323;
        public static int bottom_wifi = 2131165324;
        public static int bottom_wifi_p = 2131165325;
        public static int btn_bg = 2131165326;
        public static int guide_bg = 2131165361;
        public static int guide_first = 2131165362;
        public static int guide_second = 2131165363;
        public static int guide_third = 2131165364;
        public static int history_icon = 2131165365;
        public static int history_item_bg = 2131165366;
        public static int history_select_bg = 2131165367;
        public static int history_top_bg = 2131165368;
        public static int icon1 = 2131165387;
        public static int icon2 = 2131165388;
        public static int icon3 = 2131165389;
        public static int logo = 2131165391;
        public static int manual_bg = 2131165403;
        public static int manual_bluetooth = 2131165404;
        public static int pro_icon = 2131165468;
        public static int progress = 2131165469;
        public static int setting_contact = 2131165470;
        public static int setting_item_bg = 2131165471;
        public static int setting_privacy = 2131165472;
        public static int setting_share = 2131165473;
        public static int setting_sub = 2131165474;
        public static int setting_tearms = 2131165475;
        public static int setting_top_bg = 2131165476;
        public static int setting_top_icon = 2131165477;
        public static int speed_btn_bg = 2131165478;
        public static int speed_down = 2131165479;
        public static int speed_down_icon = 2131165480;
        public static int speed_jitter = 2131165481;
        public static int speed_loss = 2131165482;
        public static int speed_ping = 2131165483;
        public static int speed_up = 2131165484;
        public static int speed_up_icon = 2131165485;
        public static int start_bg = 2131165486;
        public static int start_logo = 2131165487;
        public static int start_tip = 2131165488;
        public static int sub_best_bg = 2131165489;
        public static int sub_icon = 2131165490;
        public static int sub_item_bg = 2131165491;
        public static int sub_select_bg = 2131165492;
        public static int title_left = 2131165494;
        public static int wifi_tip_icon = 2131165497;

        private drawable() {
        }
    }

    public static final class font {
        public static int bold = 2131230720;
        public static int normal = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static int ad = 2131296326;
        public static int animationView = 2131296338;
        public static int bottom = 2131296355;
        public static int container = 2131296389;
        public static int dashboardView = 2131296403;
        public static int home = 2131296481;
        public static int image = 2131296491;
        public static int left = 2131296504;
        public static int mobile_navigation = 2131296545;
        public static int nav_host_fragment = 2131296578;
        public static int nav_view = 2131296580;
        public static int navigation_detail = 2131296587;
        public static int navigation_device_information = 2131296588;
        public static int navigation_guide = 2131296589;
        public static int navigation_history = 2131296591;
        public static int navigation_home = 2131296592;
        public static int navigation_manual = 2131296593;
        public static int navigation_setting = 2131296594;
        public static int navigation_speed = 2131296595;
        public static int navigation_sub = 2131296596;
        public static int navigation_wifi = 2131296597;
        public static int navigation_wifi_detail = 2131296598;
        public static int progress = 2131296649;
        public static int recycler = 2131296655;
        public static int right = 2131296660;
        public static int text1 = 2131296748;
        public static int text2 = 2131296749;
        public static int top = 2131296770;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_start = 2131492893;
        public static int adapter_bluetooth = 2131492894;
        public static int adapter_history_bluetooth = 2131492895;
        public static int adapter_history_speed = 2131492896;
        public static int adapter_wifi_detail = 2131492897;
        public static int bluetooth_detail = 2131492899;
        public static int device_fragment = 2131492918;
        public static int guide_fragment = 2131492919;
        public static int history_fragment = 2131492920;
        public static int home_fragment = 2131492921;
        public static int manual_fragment = 2131492929;
        public static int setting_fragment = 2131492986;
        public static int speed_fragment = 2131492987;
        public static int sub_fragment = 2131492988;
        public static int wifi_detail_fragment = 2131492990;
        public static int wifi_fragment = 2131492991;

        private layout() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131623936;

        private navigation() {
        }
    }

    public static final class raw {
        public static int sound_nao = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int bluetooth_again = 2131820574;
        public static int bluetooth_btn = 2131820575;
        public static int bluetooth_detail_tip = 2131820576;
        public static int bluetooth_detail_title = 2131820577;
        public static int bluetooth_error = 2131820578;
        public static int bluetooth_location = 2131820579;
        public static int bluetooth_scan = 2131820580;
        public static int bluetooth_sound = 2131820581;
        public static int bluetooth_tip = 2131820582;
        public static int bluetooth_unit = 2131820583;
        public static int bluetooth_vibrate = 2131820584;
        public static int device_battery = 2131820622;
        public static int device_model = 2131820623;
        public static int device_ram = 2131820624;
        public static int device_storage = 2131820625;
        public static int device_title = 2131820626;
        public static int device_unit = 2131820627;
        public static int guide_btn = 2131820636;
        public static int guide_first = 2131820637;
        public static int guide_second = 2131820638;
        public static int guide_third = 2131820639;
        public static int history_device = 2131820641;
        public static int history_speed = 2131820642;
        public static int history_title = 2131820643;
        public static int home_title = 2131820644;
        public static int home_unit = 2131820645;
        public static int manual_content1 = 2131820664;
        public static int manual_content2 = 2131820665;
        public static int manual_content3 = 2131820666;
        public static int manual_content4 = 2131820667;
        public static int manual_tip = 2131820668;
        public static int manual_title = 2131820669;
        public static int setting_contact = 2131820786;
        public static int setting_privacy = 2131820787;
        public static int setting_share = 2131820788;
        public static int setting_sub = 2131820789;
        public static int setting_term = 2131820790;
        public static int setting_title = 2131820791;
        public static int setting_top_content = 2131820792;
        public static int setting_top_title = 2131820793;
        public static int speed_again = 2131820796;
        public static int speed_down = 2131820797;
        public static int speed_jitter = 2131820798;
        public static int speed_lost = 2131820799;
        public static int speed_lost_unit = 2131820800;
        public static int speed_ping = 2131820801;
        public static int speed_start = 2131820802;
        public static int speed_stop = 2131820803;
        public static int speed_title = 2131820804;
        public static int speed_unit = 2131820805;
        public static int speed_up = 2131820806;
        public static int sub_about = 2131820808;
        public static int sub_best = 2131820809;
        public static int sub_btn = 2131820810;
        public static int sub_cancel = 2131820811;
        public static int sub_limit = 2131820812;
        public static int sub_month = 2131820813;
        public static int sub_privacy = 2131820814;
        public static int sub_tip1 = 2131820815;
        public static int sub_tip2 = 2131820816;
        public static int sub_tip3 = 2131820817;
        public static int sub_tip4 = 2131820818;
        public static int sub_title = 2131820819;
        public static int sub_title1 = 2131820820;
        public static int sub_week = 2131820821;
        public static int sub_year = 2131820822;
        public static int title_bluetooth = 2131820823;
        public static int title_device = 2131820824;
        public static int title_guide = 2131820825;
        public static int title_history = 2131820826;
        public static int title_home = 2131820827;
        public static int title_manual = 2131820828;
        public static int title_setting = 2131820829;
        public static int title_speed = 2131820830;
        public static int title_sub = 2131820831;
        public static int title_wifi = 2131820832;
        public static int title_wifi_detail = 2131820833;
        public static int wifi_detail = 2131820835;
        public static int wifi_detial_title = 2131820836;
        public static int wifi_finish = 2131820837;
        public static int wifi_scan = 2131820838;
        public static int wifi_scaning = 2131820839;
        public static int wifi_str = 2131820840;
        public static int wifi_str1 = 2131820841;
        public static int wifi_tip = 2131820842;
        public static int wifi_title = 2131820843;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_BlueDevice = 2131886625;
        public static int Theme_BlueDevice_NoActionBar = 2131886626;
        public static int bold = 2131887210;
        public static int normal = 2131887211;
        public static int titleBold = 2131887212;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CircleProgressView = {2130903777, 2130903998, 2130903999};
        public static int CircleProgressView_location_start = 0x00000000;
        public static int CircleProgressView_progress_color = 0x00000001;
        public static int CircleProgressView_progress_width = 0x00000002;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;

        private xml() {
        }
    }

    private R() {
    }
}
