package com.valrorio.app.lib;

public final class R {
    public static final class attr {
        public static final int CircleImageView = 2130772185;
        public static final int border_color = 2130772187;
        public static final int border_width = 2130772186;
        public static final int prb_clickable = 2130772235;
        public static final int prb_defaultRating = 2130772234;
        public static final int prb_symbolicTick = 2130772236;
        public static final int prb_symbolicTickNormalColor = 2130772237;
        public static final int prb_symbolicTickSelectedColor = 2130772238;
        public static final int prb_tickNormalDrawable = 2130772239;
        public static final int prb_tickSelectedDrawable = 2130772240;
        public static final int prb_tickSpacing = 2130772241;
        public static final int prb_totalTicks = 2130772233;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837609;
    }

    public static final class styleable {
        public static final int[] CircleImageView;
        public static final int CircleImageView_CircleImageView = 0;
        public static final int CircleImageView_border_color = 2;
        public static final int CircleImageView_border_width = 1;

        public static final int[] ProperRatingBar;
        public static final int ProperRatingBar_android_textSize = 0;
        public static final int ProperRatingBar_android_textStyle = 1;
        public static final int ProperRatingBar_prb_clickable = 4;
        public static final int ProperRatingBar_prb_defaultRating = 3;
        public static final int ProperRatingBar_prb_symbolicTick = 5;
        public static final int ProperRatingBar_prb_symbolicTickNormalColor = 6;
        public static final int ProperRatingBar_prb_symbolicTickSelectedColor = 7;
        public static final int ProperRatingBar_prb_tickNormalDrawable = 8;
        public static final int ProperRatingBar_prb_tickSelectedDrawable = 9;
        public static final int ProperRatingBar_prb_tickSpacing = 10;
        public static final int ProperRatingBar_prb_totalTicks = 2;

       static {
           CircleImageView = new int[] { R.attr.CircleImageView, R.attr.border_width,
                   R.attr.border_color };
           ProperRatingBar = new int[] { android.R.attr.textSize, android.R.attr.textStyle,
                   R.attr.prb_totalTicks, R.attr.prb_defaultRating, R.attr.prb_clickable,
                   R.attr.prb_symbolicTick, R.attr.prb_symbolicTickNormalColor, R.attr.prb_symbolicTickSelectedColor,
                   R.attr.prb_tickNormalDrawable, R.attr.prb_tickSelectedDrawable, R.attr.prb_tickSpacing };
       }
    }

    public static final class layout {
        public static final int view_post_history_list = 2130968816;
        public static final int view_post_history_list_item = 2130968817;
    }

    public static final class string {
        public static final int prb_default_symbolic_string = 2131296343;
    }

    public static final class id {
        public static final int post_main_layout = 2131756117;
        public static final int post_content_layout = 2131756118;
        public static final int post_drag_text = 2131756119;
        public static final int post_history_clear_btn = 2131756120;
        public static final int post_history_list = 2131756121;
        public static final int post_history_hide_btn = 2131756122;
        public static final int post_history_content_text = 2131756123;
        public static final int post_history_layer = 2131756116;
    public static final int prb_tick_tag_id = 2131755023;
    }

    public static final class dimen {
        public static final int prb_drawable_tick_default_spacing = 2131427439;
        public static final int prb_symbolic_tick_default_text_size = 2131427440;
    }

    public static final class anim {
        public static final int enter_from_bottom_only = 2131034122;
        public static final int enter_from_left = 2131034123;
        public static final int enter_from_right = 2131034124;
        public static final int enter_out_stay = 2131034125;
        public static final int out_to_bottom_only = 2131034126;
        public static final int out_to_left = 2131034127;
        public static final int out_to_right = 2131034128;
    }
}
