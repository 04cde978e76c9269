/*
 * Each constant mirrors one R.id value, grouped by name prefix; a layout without the id gives null
 * from findViewById, so each group has to stay in step with its layout.
 */
package com.personal.adsdk;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/** The views that AdManager looks up in its layouts. */
public class ViewIds {
    /**
     * The ad_ group covers the parts of a native ad: advertiser, body, headline, icon, label,
     * media, price and store.
     */
    public static final int adAdvertiser = R.id.ad_advertiser;
    public static final int adBody = R.id.ad_body;
    public static final int adHeadline = R.id.ad_headline;
    public static final int adIcon = R.id.ad_icon;
    public static final int adLabelText = R.id.ad_label_text;
    public static final int adMedia = R.id.ad_media;
    public static final int adPrice = R.id.ad_price;
    public static final int adStore = R.id.ad_store;
    /**
     * The advertise_ views are a banner image, a description, a logo and a name.
     */
    public static final int advertiseBanner = R.id.advertise_banner;
    public static final int advertiseDescription = R.id.advertise_description;
    public static final int advertiseLogo = R.id.advertise_logo;
    public static final int advertiseName = R.id.advertise_name;
    public static final int appBannerImage = R.id.app_banner_image;
    public static final int bannerContainer = R.id.banner_container;
    /**
     * The banner_logo_ ids cover one banner-logo entry: its description, image, item container and
     * name.
     */
    public static final int bannerLogoDescription = R.id.banner_logo_description;
    public static final int bannerLogoImage = R.id.banner_logo_image;
    public static final int bannerLogoItem = R.id.banner_logo_item;
    public static final int bannerLogoName = R.id.banner_logo_name;
    /**
     * The custom_ ids hold a custom ad's description, logo, name, card, download text, install
     * button, item layout and rating text, which line up by name with AdData's description, logo,
     * name, download and rating.
     */
    public static final int customAppDescription = R.id.custom_app_description;
    public static final int customAppLogo = R.id.custom_app_logo;
    public static final int customAppName = R.id.custom_app_name;
    public static final int customCardView = R.id.custom_card_view;
    public static final int customDownloadText = R.id.custom_download_text;
    public static final int customInstallButton = R.id.custom_install_button;
    public static final int customItemLayout = R.id.custom_item_layout;
    public static final int customRatingText = R.id.custom_rating_text;
    /**
     * The dialog_ ids are an action, a close and a title image, plus the ad layout inside the
     * dialog.
     */
    public static final int dialogActionImage = R.id.dialog_action_image;
    public static final int dialogAdLayout = R.id.dialog_ad_layout;
    public static final int dialogCloseImage = R.id.dialog_close_image;
    public static final int dialogTitleImage = R.id.dialog_title_image;
    public static final int headerGifImage = R.id.header_gif_image;
    public static final int installButton = R.id.install_button;
    public static final int moreAppDescription = R.id.more_app_description;
    public static final int moreAppLogo = R.id.more_app_logo;
    public static final int moreAppName = R.id.more_app_name;
    public static final int nativeAdView = R.id.native_ad_view;
    /**
     * The notification_ ids are the icon, text and title of the download notification.
     */
    public static final int notificationIcon = R.id.notification_icon;
    public static final int notificationText = R.id.notification_text;
    public static final int notificationTitle = R.id.notification_title;
    public static final int ratingBar = R.id.rating_bar;
    public static final int spaceBoxLayout = R.id.space_box_layout;
}
