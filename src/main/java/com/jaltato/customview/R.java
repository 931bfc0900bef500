package com.jaltato.customview;

public final class R {

    private R() { }

    public static final class attr {
        public static final int layoutManager = 0x7f040333;
        public static final int reverseLayout = 0x7f04051e;
        public static final int rll_arrow = 0x7f04053c;
        public static final int rll_bg = 0x7f04053d;
        public static final int rll_footer_content_margin = 0x7f04053e;
        public static final int rll_footer_height = 0x7f04053f;
        public static final int rll_footer_hint_loading = 0x7f040540;
        public static final int rll_footer_hint_normal = 0x7f040541;
        public static final int rll_footer_hint_ready = 0x7f040542;
        public static final int rll_footer_no_more_data = 0x7f040543;
        public static final int rll_footer_progress = 0x7f040544;
        public static final int rll_footer_progress_size = 0x7f040545;
        public static final int rll_footer_title_size = 0x7f040546;
        public static final int rll_header_arrow_height = 0x7f040547;
        public static final int rll_header_arrow_width = 0x7f040548;
        public static final int rll_header_content_margin = 0x7f040549;
        public static final int rll_header_height = 0x7f04054a;
        public static final int rll_header_hint_loading = 0x7f04054b;
        public static final int rll_header_hint_normal = 0x7f04054c;
        public static final int rll_header_hint_ready = 0x7f04054d;
        public static final int rll_header_last_time = 0x7f04054e;
        public static final int rll_header_progress = 0x7f04054f;
        public static final int rll_header_progress_size = 0x7f040550;
        public static final int rll_header_subtitle_size = 0x7f040551;
        public static final int rll_header_time_days = 0x7f040552;
        public static final int rll_header_time_hours = 0x7f040553;
        public static final int rll_header_time_justnow = 0x7f040554;
        public static final int rll_header_time_minutes = 0x7f040555;
        public static final int rll_header_title_size = 0x7f040556;
        public static final int rll_textcolor = 0x7f040557;
        public static final int spanCount = 0x7f0405f5;
        public static final int stackFromEnd = 0x7f040631;

        private attr() { }
    }

    public static final class color {
        public static final int rll_layout_bg_color = 0x7f060467;
        public static final int rll_text_color = 0x7f060468;

        private color() { }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070138;
        public static final int rll_footer_content_margin = 0x7f07035f;
        public static final int rll_footer_height = 0x7f070360;
        public static final int rll_footer_progress_size = 0x7f070361;
        public static final int rll_footer_title_size = 0x7f070362;
        public static final int rll_header_arrow_height = 0x7f070363;
        public static final int rll_header_arrow_width = 0x7f070364;
        public static final int rll_header_content_margin = 0x7f070365;
        public static final int rll_header_height = 0x7f070366;
        public static final int rll_header_progress_size = 0x7f070367;
        public static final int rll_header_subtitle_size = 0x7f070368;
        public static final int rll_header_title_size = 0x7f070369;

        private dimen() { }
    }

    public static final class drawable {
        public static final int rll_arrow = 0x7f08097f;
        public static final int rll_progress = 0x7f080980;

        private drawable() { }
    }

    public static final class Id {
        public static final int footer_fl_root = 0x7f0903e6;
        public static final int footer_ll_content = 0x7f0903e8;
        public static final int footer_pb = 0x7f0903e9;
        public static final int footer_tv_title = 0x7f0903ea;
        public static final int header_iv_arrow = 0x7f090417;
        public static final int header_ll_content = 0x7f090419;
        public static final int header_ll_root = 0x7f09041a;
        public static final int header_pb_arrow = 0x7f09041b;
        public static final int header_rl_content = 0x7f09041c;
        public static final int header_rl_left = 0x7f09041d;
        public static final int header_tv_time = 0x7f09041f;
        public static final int header_tv_tip_time = 0x7f090420;
        public static final int header_tv_title = 0x7f090421;
        public static final int item_touch_helper_previous_elevation = 0x7f09051d;

        private Id() { }
    }

    public static final class layout {
        public static final int rll_footer_view = 0x7f0c03d8;
        public static final int rll_header_view = 0x7f0c03d9;

        private layout() { }
    }

    public static final class string {
        public static final int app_name = 0x7f11007b;
        public static final int rll_footer_hint_loading = 0x7f110563;
        public static final int rll_footer_hint_normal = 0x7f110564;
        public static final int rll_footer_hint_ready = 0x7f110565;
        public static final int rll_footer_no_more_data = 0x7f110566;
        public static final int rll_header_hint_loading = 0x7f110567;
        public static final int rll_header_hint_normal = 0x7f110568;
        public static final int rll_header_hint_ready = 0x7f110569;
        public static final int rll_header_last_time = 0x7f11056a;
        public static final int rll_header_time_days = 0x7f11056b;
        public static final int rll_header_time_hours = 0x7f11056c;
        public static final int rll_header_time_justnow = 0x7f11056d;
        public static final int rll_header_time_minutes = 0x7f11056e;

        private string() { }
    }

    public static final class styleable {
        public static final int[] RecyclerView = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f040239, 0x7f04023a,
            0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f040333, 0x7f04051e,
            0x7f0405f5, 0x7f040631
        };
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RefreshLoadMoreLayout = {
            0x7f04053c, 0x7f04053d, 0x7f04053e, 0x7f04053f, 0x7f040540,
            0x7f040541, 0x7f040542, 0x7f040543, 0x7f040544, 0x7f040545,
            0x7f040546, 0x7f040547, 0x7f040548, 0x7f040549, 0x7f04054a,
            0x7f04054b, 0x7f04054c, 0x7f04054d, 0x7f04054e, 0x7f04054f,
            0x7f040550, 0x7f040551, 0x7f040552, 0x7f040553, 0x7f040554,
            0x7f040555, 0x7f040556, 0x7f040557
        };
        public static final int RefreshLoadMoreLayout_rll_arrow = 0;
        public static final int RefreshLoadMoreLayout_rll_bg = 1;
        public static final int RefreshLoadMoreLayout_rll_footer_content_margin = 2;
        public static final int RefreshLoadMoreLayout_rll_footer_height = 3;
        public static final int RefreshLoadMoreLayout_rll_footer_hint_loading = 4;
        public static final int RefreshLoadMoreLayout_rll_footer_hint_normal = 5;
        public static final int RefreshLoadMoreLayout_rll_footer_hint_ready = 6;
        public static final int RefreshLoadMoreLayout_rll_footer_no_more_data = 7;
        public static final int RefreshLoadMoreLayout_rll_footer_progress = 8;
        public static final int RefreshLoadMoreLayout_rll_footer_progress_size = 9;
        public static final int RefreshLoadMoreLayout_rll_footer_title_size = 10;
        public static final int RefreshLoadMoreLayout_rll_header_arrow_height = 11;
        public static final int RefreshLoadMoreLayout_rll_header_arrow_width = 12;
        public static final int RefreshLoadMoreLayout_rll_header_content_margin = 13;
        public static final int RefreshLoadMoreLayout_rll_header_height = 14;
        public static final int RefreshLoadMoreLayout_rll_header_hint_loading = 15;
        public static final int RefreshLoadMoreLayout_rll_header_hint_normal = 16;
        public static final int RefreshLoadMoreLayout_rll_header_hint_ready = 17;
        public static final int RefreshLoadMoreLayout_rll_header_last_time = 18;
        public static final int RefreshLoadMoreLayout_rll_header_progress = 19;
        public static final int RefreshLoadMoreLayout_rll_header_progress_size = 20;
        public static final int RefreshLoadMoreLayout_rll_header_subtitle_size = 21;
        public static final int RefreshLoadMoreLayout_rll_header_time_days = 22;
        public static final int RefreshLoadMoreLayout_rll_header_time_hours = 23;
        public static final int RefreshLoadMoreLayout_rll_header_time_justnow = 24;
        public static final int RefreshLoadMoreLayout_rll_header_time_minutes = 25;
        public static final int RefreshLoadMoreLayout_rll_header_title_size = 26;
        public static final int RefreshLoadMoreLayout_rll_textcolor = 27;

        private styleable() { }
    }
}
