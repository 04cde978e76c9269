package com.personal.adsdk;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/** The strings of the ad SDK. */
public class StringIds {
    public static final int notificationChannelName = R.string.download_channel_name;
}
