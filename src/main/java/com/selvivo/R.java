package com.selvivo;

public final class R {
    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int black = 2131165185;
        public static int province_line_border = 2131165184;
        public static int sign_item_delever = 2131165186;
        public static int transparent = 2131165187;


    }

    public static final class drawable {

        private drawable() {
        }

        public static int dialog_bg = 2130837507;
        public static int wheel_bg = 2130837605;
        public static int wheel_val = 2130837606;

    }

    public static final class id {

        private id() {
        }

        public static int content_tv = 2131493001;
        public static int day = 2131493039;
        public static int im_diliver = 2131493003;
        public static int l_month_day_layout = 2131493037;
        public static int layout_root = 2131493000;
        public static int ll_cancel = 2131493002;
        public static int ll_sure = 2131493004;
        public static int min = 2131493042;
        public static int month = 2131493038;
        public static int sec = 2131493043;
        public static int time = 2131493041;
        public static int weekday = 2131493040;
        public static int year = 2131493036;

    }

    public static final class layout {

        private layout() {
        }

        public static int dialog_sign = 2130903056;
        public static int wheel_date_picker = 2130903076;

    }

    public static final class string {

        private string() {
        }

        public static int BUTTON_CANCEL = 2131230721;
        public static int BUTTON_NO = 2131230723;
        public static int BUTTON_OK = 2131230720;
        public static int BUTTON_YES = 2131230722;
        public static int INFO_ERROR = 2131230724;
        public static int INFO_INFO = 2131230726;
        public static int INFO_WARNING = 2131230725;

    }

    public static final class style {

        private style() {
        }

        public static int home_dialog = 2131296256;

    }
}
