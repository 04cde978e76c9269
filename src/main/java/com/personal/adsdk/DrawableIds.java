/*
 * Resource ids of seven images: a title, a button and a close image each for the rate and link
 * notices, plus the download notification's image.
 */
package com.personal.adsdk;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/** The images of the rate, link and download notices. */
public class DrawableIds {
    public static final int linkButton = R.drawable.link_button;
    public static final int linkClose = R.drawable.link_close;
    public static final int linkTitle = R.drawable.link_title;
    public static final int notificationImage = R.drawable.download_notification_image;
    public static final int rateButton = R.drawable.rate_button;
    public static final int rateClose = R.drawable.rate_close;
    public static final int rateTitle = R.drawable.rate_title;
}
