package com.github.penfeizhou.animation.apng;

public final class R {
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
        public static final int abc_config_actionMenuItemAllCaps = 2130968577;
    }
}
