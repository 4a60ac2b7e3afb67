package unnamed;

public class AdConfig {

    /**
     * Key strings must match exactly and follow no single pattern. For example, "admob_interid"
     * has no underscore before id, while "adx_inter_id" does. Copy keys as written rather than
     * deriving them from field names.
     */
    @JsonKey("admob_appid")
    @JsonExpose
    private String admobAppId;

    @JsonKey("admob_interid")
    @JsonExpose
    private String admobInterId;

    @JsonKey("admob_bannerid")
    @JsonExpose
    private String admobBannerId;

    @JsonKey("admob_medium_rectangleid")
    @JsonExpose
    private String admobMediumRectangleId;

    @JsonKey("admob_nativeid")
    @JsonExpose
    private String admobNativeId;

    @JsonKey("admob_appopenid")
    @JsonExpose
    private String admobAppOpenId;



    @JsonKey("adx_inter_id")
    @JsonExpose
    private String adxInterId;

    @JsonKey("adx_banner_id")
    @JsonExpose
    private String adxBannerId;

    /**
     * "adx_medium_rectangleid" and "fb_medium_rectangle_id" differ in the same way, so check each
     * key on its own.
     */
    @JsonKey("adx_medium_rectangleid")
    @JsonExpose
    private String adxMediumRectangleId;

    @JsonKey("adx_native_id")
    @JsonExpose
    private String adxNativeId;

    @JsonKey("adx_appopen_id")
    @JsonExpose
    private String adxAppOpenId;


    @JsonKey("fb_inter_id")
    @JsonExpose
    private String fbInterId;

    @JsonKey("fb_banner_id")
    @JsonExpose
    private String fbBannerId;

    @JsonKey("fb_medium_rectangle_id")
    @JsonExpose
    private String fbMediumRectangleId;

    @JsonKey("fb_native_id")
    @JsonExpose
    private String fbNativeId;

    @JsonKey("fb_native_banner_id")
    @JsonExpose
    private String fbNativeBannerId;

    @JsonKey("wortise_app_id")
    @JsonExpose
    private String wortiseAppId;

    @JsonKey("wortise_appopen_id")
    @JsonExpose
    private String wortiseAppOpenId;

    @JsonKey("wortise_inter_id")
    @JsonExpose
    private String wortiseInterId;

    @JsonKey("wortise_banner_id")
    @JsonExpose
    private String wortiseBannerId;

    @JsonKey("wortise_medium_rectangle_id")
    @JsonExpose
    private String wortiseMediumRectangleId;

    @JsonKey("wortise_native_id")
    @JsonExpose
    private String wortiseNativeId;

    @JsonKey("huawei_banner_id")
    @JsonExpose
    private String huaweiBannerId;

    @JsonKey("huawei_native_id")
    @JsonExpose
    private String huaweiNativeId;

    @JsonKey("huawei_inter_id")
    @JsonExpose
    private String huaweiInterId;

    @JsonKey("applovin_banner_id")
    @JsonExpose
    private String applovinBannerId;

    @JsonKey("applovin_inter_id")
    @JsonExpose
    private String applovinInterId;

    @JsonKey("applovin_native_id")
    @JsonExpose
    private String applovinNativeId;



    /**
     * Key and field names diverge here: "ad_qureka_inter" pairs with qurekaInterAd and "ad_poppup"
     * with popupAd. Searching for the field name will not find the key.
     */
    @JsonKey("ad_qureka_inter")
    @JsonExpose
    private String qurekaInterAd;

    @JsonKey("ad_poppup")
    @JsonExpose
    private String popupAd;

    /**
     * An int field holds 0 when it is never filled; a String field holds null.
     */
    @JsonKey("set_open_popup_sec")
    @JsonExpose
    private int  openPopupSec;

    @JsonKey("inter_count")
    @JsonExpose
    private int  interCount;

    @JsonKey("ad_splash")
    @JsonExpose
    private String splashAd;

    /**
     * MatchListAdapter passes getInterAd() of the first config in AdManager.adConfigs to
     * showInterstitial.
     */
    @JsonKey("ad_inter")
    @JsonExpose
    private String interAd;

    @JsonKey("ad_appopen")
    @JsonExpose
    private String appOpenAd;

    @JsonKey("ad_native")
    @JsonExpose
    private String nativeAd;

    @JsonKey("ad_small_native")
    @JsonExpose
    private String smallNativeAd;

    @JsonKey("ad_small_native_banner")
    @JsonExpose
    private String smallNativeBannerAd;


    @JsonKey("ad_banner")
    @JsonExpose
    private String bannerAd;

    @JsonKey("ad_qureka")
    @JsonExpose
    private String qurekaAd;

    @JsonKey("qureka_url")
    @JsonExpose
    private String qurekaUrl;

    @JsonKey("privacy_url")
    @JsonExpose
    private String privacyUrl;

    @JsonKey("redirect_app")
    @JsonExpose
    private String redirectApp;


    @JsonKey("images_data")
    @JsonExpose
    private String imagesData;

    @JsonKey("new_app_name")
    @JsonExpose
    private String newAppName;

    @JsonKey("new_app_icon")
    @JsonExpose
    private String newAppIcon;

    @JsonKey("new_app_banner")
    @JsonExpose
    private String newAppBanner;

    @JsonKey("new_app_body")
    @JsonExpose
    private String newAppBody;

    @JsonKey("new_app_link")
    @JsonExpose
    private String newAppLink;

    @JsonKey("app_data_url")
    @JsonExpose
    private String appDataUrl;

    @JsonKey("live_mode")
    @JsonExpose
    private String liveMode;

    @JsonKey("live_link")
    @JsonExpose
    private String liveLink;

    /**
     * Getters are not in field order; find them by name.
     */
    public String getFbMediumRectangleId() {
        return fbMediumRectangleId;
    }

    public String getFbNativeBannerId() {
        return fbNativeBannerId;
    }

    public String getFbNativeId() {
        return fbNativeId;
    }

    public String getHuaweiBannerId() {
        return huaweiBannerId;
    }

    public String getHuaweiInterId() {
        return huaweiInterId;
    }

    public String getHuaweiNativeId() {
        return huaweiNativeId;
    }

    public String getImagesData() {
        return imagesData;
    }

    public int getInterCount() {
        return interCount;
    }

    public String getLiveLink() {
        return liveLink;
    }

    public String getLiveMode() {
        return liveMode;
    }

    public String getNewAppBanner() {
        return newAppBanner;
    }

    public String getNewAppBody() {
        return newAppBody;
    }

    public String getNewAppIcon() {
        return newAppIcon;
    }

    public String getNewAppLink() {
        return newAppLink;
    }

    public String getNewAppName() {
        return newAppName;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getQurekaUrl() {
        return qurekaUrl;
    }

    public String getRedirectApp() {
        return redirectApp;
    }

    public int getOpenPopupSec() {
        return openPopupSec;
    }

    public String getWortiseAppId() {
        return wortiseAppId;
    }

    public String getWortiseAppOpenId() {
        return wortiseAppOpenId;
    }

    public String getWortiseBannerId() {
        return wortiseBannerId;
    }

    public String getWortiseInterId() {
        return wortiseInterId;
    }

    public String getWortiseMediumRectangleId() {
        return wortiseMediumRectangleId;
    }

    public String getWortiseNativeId() {
        return wortiseNativeId;
    }


    public String getAppOpenAd() {
        return appOpenAd;
    }

    public String getBannerAd() {
        return bannerAd;
    }

    public String getInterAd() {
        return interAd;
    }

    public String getNativeAd() {
        return nativeAd;
    }

    public String getQurekaAd() {
        return qurekaAd;
    }

    public String getSplashAd() {
        return splashAd;
    }

    public String getPopupAd() {
        return popupAd;
    }

    public String getQurekaInterAd() {
        return qurekaInterAd;
    }

    public String getSmallNativeAd() {
        return smallNativeAd;
    }


    public String getSmallNativeBannerAd() {
        return smallNativeBannerAd;
    }

    public String getAdmobAppOpenId() {
        return admobAppOpenId;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobInterId() {
        return admobInterId;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getAdmobMediumRectangleId() {
        return admobMediumRectangleId;
    }

    public String getAdxAppOpenId() {
        return adxAppOpenId;
    }

    public String getAdxBannerId() {
        return adxBannerId;
    }

    public String getAdxInterId() {
        return adxInterId;
    }

    public String getAdxMediumRectangleId() {
        return adxMediumRectangleId;
    }

    public String getAdxNativeId() {
        return adxNativeId;
    }

    public String getAppDataUrl() {
        return appDataUrl;
    }

    public String getApplovinBannerId() {
        return applovinBannerId;
    }

    public String getApplovinInterId() {
        return applovinInterId;
    }

    public String getApplovinNativeId() {
        return applovinNativeId;
    }

    public String getFbBannerId() {
        return fbBannerId;
    }

    public String getFbInterId() {
        return fbInterId;
    }
}
