// Stand-in for the Smartlook SDK (not served by any registry): the resource ids the app reads.
package com.smartlook.android;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int sl_observer_view = 0x7f5f0001;
        public static final int sl_reference_view = 0x7f5f0002;
        public static final int sl_tag_focus_listener = 0x7f5f0003;
        public static final int sl_tag_invisible_interactions = 0x7f5f0004;
        public static final int sl_tag_invisible_screenshot = 0x7f5f0005;
        public static final int sl_tag_invisible_wireframe = 0x7f5f0006;
        public static final int sl_tag_motion_event_target_element = 0x7f5f0007;
        public static final int sl_tag_pre_draw_listener = 0x7f5f0008;
        public static final int sl_tag_running_visibility_animation = 0x7f5f0009;
    }
}
