package com.personal.adsdk;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/** The app's icon, shown where an ad image is missing. */
public class MipmapIds {
    public static final int appIcon = R.mipmap.ic_launcher;
}
