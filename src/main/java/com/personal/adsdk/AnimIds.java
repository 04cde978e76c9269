/*
 * Resource ids of four slide animations: opening the tab slides in from the right and out to the
 * left, and closing does the reverse.
 */
package com.personal.adsdk;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/** The custom tab's start and close animations. */
public class AnimIds {
    public static final int startEnter = R.anim.tab_slide_in_right;
    public static final int startExit = R.anim.tab_slide_out_left;
    public static final int closeEnter = R.anim.tab_slide_in_left;
    public static final int closeExit = R.anim.tab_slide_out_right;
}
