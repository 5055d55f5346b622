package com.pridetor.AudioEffects;

public final class R
{

    private R() {}

    public static final class color
    {
        public static int blue = 2131099713;
        public static int blueLight = 2131099714;
        public static int colorAccent = 2131099731;
        public static int colorPrimary = 2131099732;
        public static int colorPrimaryDark = 2131099733;
        public static int green = 2131099791;
        public static int transparent = 2131100444;

        private color() {}
    }

    public static final class drawable
    {
        public static int background = 2131230981;
        public static int background_rate = 2131230982;
        public static int baseline_arrow_back_24 = 2131230983;
        public static int baseline_exit_to_app_24 = 2131230984;
        public static int bottom_sheet_background = 2131230985;
        public static int button_background = 2131230994;
        public static int cover = 2131231014;
        public static int ic_book = 2131231024;
        public static int ic_change = 2131231025;
        public static int ic_info = 2131231028;
        public static int ic_info_petit = 2131231029;
        public static int ic_launcher_background = 2131231031;
        public static int ic_launcher_foreground = 2131231032;
        public static int ic_more = 2131231036;
        public static int ic_partager = 2131231041;
        public static int ic_privacy = 2131231042;
        public static int ic_rating = 2131231043;
        public static int ic_star_ = 2131231045;
        public static int ic_voice = 2131231046;
        public static int ic_wireless_charger = 2131231047;

        private drawable() {}
    }

    public static final class id
    {
        public static int activity_connect = 2131361863;
        public static int activity_mhl = 2131361864;
        public static int bottom_sheet = 2131361962;
        public static int btnConnect = 2131361972;
        public static int btnRate = 2131361973;
        public static int btnRead = 2131361974;
        public static int buttonBack = 2131361975;
        public static int buttonExit = 2131361976;
        public static int cardView = 2131361981;
        public static int constraintLayout = 2131362004;
        public static int imageView2 = 2131362126;
        public static int linearLayout = 2131362149;
        public static int linearLayout1 = 2131362150;
        public static int linearLayout2 = 2131362151;
        public static int linearLayout3 = 2131362152;
        public static int mainGrid = 2131362158;
        public static int native_ad_layout = 2131362221;
        public static int progressBar = 2131362267;
        public static int relLayout = 2131362273;
        public static int textView8 = 2131362391;
        public static int txtCancel = 2131362418;
        public static int txtExit = 2131362419;
        public static int txtInfo = 2131362420;
        public static int txtPhoneInfo = 2131362421;
        public static int txtPhoneTitle = 2131362422;

        private id() {}
    }

    public static final class layout
    {
        public static int activity_checking = 2131558428;
        public static int activity_connect = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_manual = 2131558431;
        public static int activity_splash = 2131558432;

        private layout() {}
    }

    public static final class mipmap
    {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {}
    }

    public static final class raw
    {
        public static int animation_splash = 2131886080;
        public static int animationcar = 2131886081;

        private raw() {}
    }

    public static final class string
    {
        public static int app_name = 2131951698;
        public static int applovin_inter_1 = 2131951705;
        public static int applovin_inter_2 = 2131951706;
        public static int applovin_native_1 = 2131951708;
        public static int applovin_native_2 = 2131951709;
        public static int applovin_native_3 = 2131951710;
        public static int btn_check = 2131951722;
        public static int btn_next = 2131951723;
        public static int btn_privacy = 2131951724;
        public static int btn_read = 2131951725;
        public static int btn_steps = 2131951726;
        public static int description = 2131951750;
        public static int privacyURL = 2131951866;
        public static int short_store_desc = 2131951878;
        public static int step1 = 2131951882;
        public static int step3 = 2131951883;
        public static int step4 = 2131951884;
        public static int step5 = 2131951885;
        public static int steps_title = 2131951886;
        public static int storeURL = 2131951887;
        public static int store_name = 2131951888;
        public static int welcome_text = 2131951889;

        private string() {}
    }

    public static final class style
    {
        public static int Base_Theme_MyApplication = 2132017299;
        public static int Theme_MyApplication = 2132017804;

        private style() {}
    }

    public static final class xml
    {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {}
    }
}
