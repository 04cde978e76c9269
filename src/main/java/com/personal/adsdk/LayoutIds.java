/*
 * Resource ids of thirteen layouts: native ads, banners, a banner-logo row, a header gif, a gift
 * animation, a loading dialog, an image dialog, a more-app native row and the download
 * notification.
 */
package com.personal.adsdk;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/** The layouts that AdManager inflates. */
public class LayoutIds {
    public static final int adLoadingDialog = R.layout.ad_loading_dialog;
    /**
     * AdMob and custom native ads each come in a large and a small layout, four ids in all.
     */
    public static final int admobNativeLarge = R.layout.admob_native_large;
    public static final int admobNativeSmall = R.layout.admob_native_small;
    public static final int advertiseBannerLayout = R.layout.advertise_banner_layout;
    public static final int bannerAdLayout = R.layout.banner_ad_layout;
    public static final int bannerLogoLayout = R.layout.banner_logo_layout;
    public static final int customNativeLarge = R.layout.custom_native_large;
    public static final int customNativeSmall = R.layout.custom_native_small;
    public static final int downloadNotification = R.layout.download_notification;
    public static final int giftAnimationLayout = R.layout.gift_animation_layout;
    public static final int headerGifLayout = R.layout.header_gif_layout;
    public static final int imageDialog = R.layout.image_dialog;
    public static final int moreAppNativeLayout = R.layout.more_app_native_layout;
}
