package com.valrorio.app.pay;

public final class R {
    public static final class string {
        public static final int jar = 2131296322;
        public static final int apk = 2131296312;
        public static final int payBYJAR = 2131296333;
        public static final int payBYAPK = 2131296332;
    }
    public static final class drawable {
        public static final int good0 = 2130837601;
        public static final int good1 = 2130837602;
        public static final int good2 = 2130837603;
        public static final int good3 = 2130837604;
        public static final int msp_demo_title = 2130837633;
        public static final int msp_demo_title_bg = 2130837634;
        public static final int msp_icon = 2130837635;
    }
    public static final class layout {
        public static final int activity_null_transparent_layout = 2130968608;
    }
    public static final class id {
        public static final int activity_null_transparent_layout = 2131755226;
    }
    public static final class style {
        public static final int AppTheme = 2131493004;
        public static final int AppBaseTheme = 2131492875;
    }
}
