/*
 * Every public method maps one SDK's native ad onto the same four values and hands them to render.
 * render inflates the chosen layout, fills the fields and swaps the result into the container. The
 * nine entry points differ only in layout and in which getters supply the texts and icon. The
 * context given at construction is the one used for inflation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdBase;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

/**
 * Puts a loaded Google, Facebook or Huawei native ad into a container: its headline, body, icon
 * and call to action, in the app's native layouts (full native, small native, small native
 * banner). The ad replaces what the container held.
 */
public class AdContainerRenderer {

    /**
     * LayoutInflater.from uses this context, so the inflated layouts take its theme.
     */
    private final Context context;

    public AdContainerRenderer(Context context) {
        this.context = context;
    }

    public void showNative(NativeAdContent ad, ViewGroup container) {
        // The getters run before render, so they are read even when the container is null.
        render(container, R.layout.local_native_ad, ad.getHeadline(), ad.getBody(), ad.getIcon(), ad.getCallToAction());
    }

    public void showSmallNative(NativeAdContent ad, ViewGroup container) {
        render(container, R.layout.local_small_native_ad, ad.getHeadline(), ad.getBody(), ad.getIcon(), ad.getCallToAction());
    }

    public void showSmallNativeBanner(NativeAdContent ad, ViewGroup container) {
        render(container, R.layout.local_small_native_banner, ad.getHeadline(), ad.getBody(), ad.getIcon(), ad.getCallToAction());
    }

    public void showFacebookNative(NativeAdBase ad, ViewGroup container) {
        render(container, R.layout.local_native_ad, ad.getAdHeadline(), ad.getAdBodyText(), null, ad.getAdCallToAction());
    }

    public void showFacebookSmallNative(NativeAdBase ad, ViewGroup container) {
        render(container, R.layout.local_small_native_ad, ad.getAdHeadline(), ad.getAdBodyText(), null, ad.getAdCallToAction());
    }

    public void showFacebookSmallNativeBanner(NativeAdBase ad, ViewGroup container) {
        render(container, R.layout.local_small_native_banner, ad.getAdHeadline(), ad.getAdBodyText(), null, ad.getAdCallToAction());
    }

    public void showHuaweiNative(com.huawei.hms.ads.nativead.NativeAd ad, ViewGroup container) {
        // Huawei's title and description fill the headline and body views.
        render(container, R.layout.local_native_ad, ad.getTitle(), ad.getDescription(), ad.getIcon(), ad.getCallToAction());
    }

    public void showHuaweiSmallNative(com.huawei.hms.ads.nativead.NativeAd ad, ViewGroup container) {
        render(container, R.layout.local_small_native_ad, ad.getTitle(), ad.getDescription(), ad.getIcon(), ad.getCallToAction());
    }

    public void showHuaweiSmallNativeBanner(com.huawei.hms.ads.nativead.NativeAd ad, ViewGroup container) {
        render(container, R.layout.local_small_native_banner, ad.getTitle(), ad.getDescription(), ad.getIcon(), ad.getCallToAction());
    }

    // Facebook natives draw their icon in the SDK's own icon view, so they pass none here. A
    // missing call to action keeps the layout's "Install".
    private void render(ViewGroup container, int layout, String headline, String body, Drawable icon, String callToAction) {
        // A null container ends the call here, without inflating anything.
        if (container == null) {
            return;
        }
        // Passing the container as parent with attachToRoot false gives the root the container's
        // layout params without adding it, so it is added exactly once below. Each layout's root
        // must be a ViewGroup, and ad_headline and ad_body must be TextViews, or the casts throw.
        ViewGroup adView = (ViewGroup) LayoutInflater.from(context).inflate(layout, container, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(headline);
        ((TextView) adView.findViewById(R.id.ad_body)).setText(body);
        // A null icon leaves whatever image the layout already puts in ad_app_icon.
        if (icon != null) {
            ((ImageView) adView.findViewById(R.id.ad_app_icon)).setImageDrawable(icon);
        }
        if (callToAction != null) {
            ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(callToAction);
        }
        // Clearing first means repeated calls on the same container keep a single ad view instead
        // of a growing stack.
        container.removeAllViews();
        container.addView(adView);
    }
}
