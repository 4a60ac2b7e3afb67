// Stand-in for the Huawei Ads SDK's banner sizes.
package com.huawei.hms.ads;

public class BannerAdSize {

    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize();
    public static final BannerAdSize BANNER_SIZE_300_250 = new BannerAdSize();
}
