package com.DorveNex;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int auto=0x7f020001;
        public static final int centralline=0x7f020002;
        public static final int dahanupanvel=0x7f020003;
        public static final int divaroha=0x7f020004;
        public static final int harbourline=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int splashscreen=0x7f020007;
        public static final int taxi=0x7f020008;
        public static final int thanepanvel=0x7f020009;
        public static final int train=0x7f02000a;
        public static final int virardahanu=0x7f02000b;
        public static final int westernline=0x7f02000c;
    }
    public static final class id {
        public static final int ListView1=0x7f08001a;
        public static final int action_settings=0x7f08001d;
        public static final int autoCompleteTextView1=0x7f080012;
        public static final int autoCompleteTextView2=0x7f080013;
        public static final int button1=0x7f080002;
        public static final int button2=0x7f080018;
        public static final int button3=0x7f080016;
        public static final int button4=0x7f080017;
        public static final int button6=0x7f080019;
        public static final int gridView1=0x7f080006;
        public static final int group1=0x7f080003;
        public static final int group2=0x7f08000c;
        public static final int imageButton1=0x7f080007;
        public static final int imageButton2=0x7f080008;
        public static final int imageButton3=0x7f080009;
        public static final int listView1=0x7f08001b;
        public static final int listview=0x7f08001c;
        public static final int mapLayout=0x7f08000a;
        public static final int radioButton1=0x7f080014;
        public static final int radioButton2=0x7f080015;
        public static final int radioButtonDay=0x7f080004;
        public static final int radioButtonNight=0x7f080005;
        public static final int settingsradioButton1=0x7f08000d;
        public static final int settingsradioButton2=0x7f08000e;
        public static final int settingsradioButton3=0x7f08000f;
        public static final int settingsradioButton4=0x7f080010;
        public static final int settingsradioButton5=0x7f080011;
        public static final int textView1=0x7f080000;
        public static final int textView2=0x7f080001;
        public static final int webView1=0x7f08000b;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_alarm_dismiss=0x7f030001;
        public static final int activity_auto=0x7f030002;
        public static final int activity_choice=0x7f030003;
        public static final int activity_gpsactivity=0x7f030004;
        public static final int activity_help=0x7f030005;
        public static final int activity_main=0x7f030006;
        public static final int activity_map=0x7f030007;
        public static final int activity_settings=0x7f030008;
        public static final int activity_source_dest_train=0x7f030009;
        public static final int activity_splash_screen=0x7f03000a;
        public static final int activity_taxi=0x7f03000b;
        public static final int activity_train=0x7f03000c;
        public static final int activity_view_route=0x7f03000d;
        public static final int buttons=0x7f03000e;
        public static final int gridviewstyle=0x7f03000f;
        public static final int listviewstyle=0x7f030010;
    }
    public static final class menu {
        public static final int about=0x7f070000;
        public static final int alarm_dismiss=0x7f070001;
        public static final int auto=0x7f070002;
        public static final int choice=0x7f070003;
        public static final int g=0x7f070004;
        public static final int gpsactivity=0x7f070005;
        public static final int gpstrial=0x7f070006;
        public static final int help=0x7f070007;
        public static final int main=0x7f070008;
        public static final int map=0x7f070009;
        public static final int settings=0x7f07000a;
        public static final int source_dest_train=0x7f07000b;
        public static final int splash_screen=0x7f07000c;
        public static final int taxi=0x7f07000d;
        public static final int train=0x7f07000e;
        public static final int view_route=0x7f07000f;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int title_activity_about=0x7f05000a;
        public static final int title_activity_alarm_dismiss=0x7f050007;
        public static final int title_activity_auto=0x7f050010;
        public static final int title_activity_choice=0x7f05000f;
        public static final int title_activity_gps=0x7f050008;
        public static final int title_activity_gpsactivity=0x7f05000e;
        public static final int title_activity_gpstrial=0x7f050009;
        public static final int title_activity_help=0x7f05000d;
        public static final int title_activity_map=0x7f050005;
        public static final int title_activity_settings=0x7f05000c;
        public static final int title_activity_source_dest_train=0x7f050004;
        public static final int title_activity_splash_screen=0x7f05000b;
        public static final int title_activity_taxi=0x7f050011;
        public static final int title_activity_train=0x7f050003;
        public static final int title_activity_view_route=0x7f050006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
