package com.calvatra.pollinator;

public final class R {

    public static final class color {
        public static int ic_launcher_background = 2130837508;
        public static int lime_green = 2130837509;

        private color() {
        }
    }

    public static final class drawable {
        public static int bee_white_no_bg = 2130968576;
        public static int button_close = 2130968577;
        public static int button_download = 2130968578;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131230720;
        public static int ic_launcher_foreground = 2131230721;
        public static int ic_launcher_round = 2131230722;

        private mipmap() {
        }
    }

    private R() {
    }

    public static final class string {
        public static int app_logo = 2131296257;
        public static int app_name = 2131296258;
        public static int description_generated_image = 2131296270;
        public static int image_saved = 2131296272;
        public static int label_advanced_options = 2131296275;
        public static int label_checkbox_private = 2131296276;
        public static int label_discard = 2131296277;
        public static int label_height = 2131296278;
        public static int label_model = 2131296279;
        public static int label_no_logo = 2131296280;
        public static int label_pollinate = 2131296281;
        public static int label_prompt = 2131296282;
        public static int label_save = 2131296283;
        public static int label_seed = 2131296284;
        public static int label_width = 2131296285;
        public static int no_image_found = 2131296343;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Pollinator = 2131361800;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131492864;
        public static int data_extraction_rules = 2131492865;

        private xml() {
        }
    }
}
