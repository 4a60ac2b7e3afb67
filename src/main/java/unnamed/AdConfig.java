/*
 * Holds one configuration record that Gson fills from JSON. Each private field is bound to the
 * JSON key named in its @SerializedName, and @Expose keeps the field in play when the Gson
 * instance skips unannotated fields. The class has no constructor logic and no setters, so values
 * arrive only through deserialization and leave only through the plain getters. The fields fall
 * into groups: per-network placement IDs for AdMob, AdX, Facebook, Wortise, Huawei and AppLovin,
 * then ad_* slot values, then links, promotional app details and live settings. A key missing from
 * the JSON leaves a String field null and an int field 0.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdConfig {

    /**
     * Gson matches the key in the annotation, not the field name. Renaming the Java field keeps
     * parsing unchanged, but editing the annotation string stops existing payloads from filling
     * it.
     */
    @SerializedName("admob_appid")
    @Expose
    private String admobAppId;

    @SerializedName("admob_interid")
    @Expose
    private String admobInterId;

    @SerializedName("admob_bannerid")
    @Expose
    private String admobBannerId;

    @SerializedName("admob_medium_rectangleid")
    @Expose
    private String admobMediumRectangleId;

    @SerializedName("admob_nativeid")
    @Expose
    private String admobNativeId;

    @SerializedName("admob_appopenid")
    @Expose
    private String admobAppOpenId;



    /**
     * The adx_ keys follow a different underscore pattern from the admob_ keys above (adx_inter_id
     * against admob_interid), so each annotation has to be copied exactly as the payload spells
     * it.
     */
    @SerializedName("adx_inter_id")
    @Expose
    private String adxInterId;

    @SerializedName("adx_banner_id")
    @Expose
    private String adxBannerId;

    @SerializedName("adx_medium_rectangleid")
    @Expose
    private String adxMediumRectangleId;

    @SerializedName("adx_native_id")
    @Expose
    private String adxNativeId;

    @SerializedName("adx_appopen_id")
    @Expose
    private String adxAppOpenId;


    /**
     * The Facebook group carries its own native_banner key, which no other network group has.
     */
    @SerializedName("fb_inter_id")
    @Expose
    private String fbInterId;

    @SerializedName("fb_banner_id")
    @Expose
    private String fbBannerId;

    @SerializedName("fb_medium_rectangle_id")
    @Expose
    private String fbMediumRectangleId;

    @SerializedName("fb_native_id")
    @Expose
    private String fbNativeId;

    @SerializedName("fb_native_banner_id")
    @Expose
    private String fbNativeBannerId;

    /**
     * Wortise is the only group besides AdMob that also carries an app ID next to its placement
     * IDs.
     */
    @SerializedName("wortise_app_id")
    @Expose
    private String wortiseAppId;

    @SerializedName("wortise_appopen_id")
    @Expose
    private String wortiseAppOpenId;

    @SerializedName("wortise_inter_id")
    @Expose
    private String wortiseInterId;

    @SerializedName("wortise_banner_id")
    @Expose
    private String wortiseBannerId;

    @SerializedName("wortise_medium_rectangle_id")
    @Expose
    private String wortiseMediumRectangleId;

    @SerializedName("wortise_native_id")
    @Expose
    private String wortiseNativeId;

    /**
     * The Huawei group has only banner, native and interstitial IDs; it has no app-open or
     * medium-rectangle key.
     */
    @SerializedName("huawei_banner_id")
    @Expose
    private String huaweiBannerId;

    @SerializedName("huawei_native_id")
    @Expose
    private String huaweiNativeId;

    @SerializedName("huawei_inter_id")
    @Expose
    private String huaweiInterId;

    /**
     * AppLovin likewise covers only banner, interstitial and native.
     */
    @SerializedName("applovin_banner_id")
    @Expose
    private String applovinBannerId;

    @SerializedName("applovin_inter_id")
    @Expose
    private String applovinInterId;

    @SerializedName("applovin_native_id")
    @Expose
    private String applovinNativeId;



    /**
     * The ad_qureka_inter and ad_poppup keys are matched literally as written here.
     */
    @SerializedName("ad_qureka_inter")
    @Expose
    private String qurekaInterAd;

    @SerializedName("ad_poppup")
    @Expose
    private String popupAd;

    /**
     * Primitive int: a missing key leaves 0, and Gson skips a JSON null for a primitive field, so
     * null also leaves 0 rather than failing.
     */
    @SerializedName("set_open_popup_sec")
    @Expose
    private int  openPopupSec;

    /**
     * Also a primitive, so callers get 0, not an error, when inter_count is absent.
     */
    @SerializedName("inter_count")
    @Expose
    private int  interCount;

    /**
     * The ad_* fields hold String values rather than placement IDs. MatchListAdapter passes a
     * getInterAd() value straight to AdManager.showAdByProvider.
     */
    @SerializedName("ad_splash")
    @Expose
    private String splashAd;

    @SerializedName("ad_inter")
    @Expose
    private String interAd;

    @SerializedName("ad_appopen")
    @Expose
    private String appOpenAd;

    @SerializedName("ad_native")
    @Expose
    private String nativeAd;

    @SerializedName("ad_small_native")
    @Expose
    private String smallNativeAd;

    @SerializedName("ad_small_native_banner")
    @Expose
    private String smallNativeBannerAd;


    @SerializedName("ad_banner")
    @Expose
    private String bannerAd;

    @SerializedName("ad_qureka")
    @Expose
    private String qurekaAd;

    /**
     * URLs are kept as plain strings; nothing here checks their form.
     */
    @SerializedName("qureka_url")
    @Expose
    private String qurekaUrl;

    @SerializedName("privacy_url")
    @Expose
    private String privacyUrl;

    @SerializedName("redirect_app")
    @Expose
    private String redirectApp;


    @SerializedName("images_data")
    @Expose
    private String imagesData;

    /**
     * The new_app_* fields describe one app by name, icon, banner, body text and link, all as
     * unchecked strings.
     */
    @SerializedName("new_app_name")
    @Expose
    private String newAppName;

    @SerializedName("new_app_icon")
    @Expose
    private String newAppIcon;

    @SerializedName("new_app_banner")
    @Expose
    private String newAppBanner;

    @SerializedName("new_app_body")
    @Expose
    private String newAppBody;

    @SerializedName("new_app_link")
    @Expose
    private String newAppLink;

    @SerializedName("app_data_url")
    @Expose
    private String appDataUrl;

    /**
     * Stored as a String, so any mode check elsewhere compares text.
     */
    @SerializedName("live_mode")
    @Expose
    private String liveMode;

    @SerializedName("live_link")
    @Expose
    private String liveLink;

    /**
     * Each getter returns the stored value as is: null for an absent String key, and nothing is
     * copied or defaulted.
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

    /**
     * Returns 0 when inter_count was missing or null in the JSON.
     */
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

    /**
     * Returns 0 when set_open_popup_sec was missing or null.
     */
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


    /**
     * Slot getters return the raw ad_* strings; interpreting them is left to the caller.
     */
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

    /**
     * Returns app_data_url unchanged, or null if the key was absent.
     */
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
