/*
 * Places ads that AdManager has already loaded from several ad SDKs into views supplied by the
 * caller, and falls back to a local house ad built from the first AdManager config entry. Each
 * show method walks a fixed priority list of static AdManager ready-flags and takes the first ad
 * whose flag is set. It then clears that flag and asks the AdManager singleton to start its next
 * load, so a loaded ad is handed out once until a reload sets its flag again. Variants of the same
 * ad kind differ only in which network they check first and which load method they call
 * afterwards. Ready views are attached directly or passed to AdContainerRenderer, and the binder
 * remembers the last container it filled so a view can be detached from there before it moves.
 * Every path touches views, so calls belong on the main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdView;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.huawei.hms.ads.banner.BannerView;
import com.safedk.android.utils.Logger;
import com.wortise.ads.banner.BannerAd;

/**
 * Beyond the views it last placed, the binder keeps no ad state of its own. Ready flags and ad
 * objects are static AdManager fields, so two binders read and clear the same flags, and whichever
 * binder calls first takes the ad.
 */
public class AdViewBinder {
    /**
     * Used to inflate the local layouts, start Glide loads, launch the link activity and reach
     * AdManager.getInstance. If an Activity is passed, the binder keeps it reachable for as long
     * as the binder itself lives.
     */
    public Context context;

    /**
     * These are static, so every binder shares them. Only showBannerInContainer writes and reads
     * them, and it assigns each one before its null check, so a null MREC view from AdManager
     * replaces the previous reference.
     */
    public static BannerAd lastWortiseAd;
    public static BannerView lastHuaweiAd;
    public static MaxAdView lastAppLovinAd;
    public static AdView lastFacebookAd;

    /**
     * These are per-binder references to the banner view last taken from AdManager for each
     * network. Only the showNativeAd* methods write them, and they are assigned before the null
     * checks, so a field can hold a view that was never placed.
     */
    public AdView facebookAdView;
    public MaxAdView appLovinAdView;
    public BannerView huaweiAdView;
    public BannerAd wortiseAdView;
    public com.google.android.gms.ads.AdView admobAdView;
    public com.google.android.gms.ads.admanager.AdManagerAdView adManagerAdView;
    /**
     * These hold the MREC method's picks from the two Google sources. They are kept apart from
     * admobAdView and adManagerAdView, so an MREC and a banner taken by the same binder do not
     * overwrite each other.
     */
    public com.google.android.gms.ads.AdView cachedAdmobView;
    public com.google.android.gms.ads.admanager.AdManagerAdView cachedAdManagerView;

    /**
     * This is the container that last received a view through a path that records it: every banner
     * branch and the AppLovin branches of the native methods. The renderer branches and the local
     * fallbacks leave it unchanged, so it can point to a container that now holds something else.
     */
    public ViewGroup nativeContainer;
    /**
     * Plays the same role as nativeContainer, but only for showBannerInContainer. Because the two
     * fields are separate, placing an MREC never empties the banner container, and placing a
     * banner never empties the MREC container.
     */
    public ViewGroup bannerContainer;

    /**
     * Only stores the context. Nothing is loaded or inflated until a show or bind method runs.
     */
    public AdViewBinder(Context context) {
        this.context = context;
    }

    // Logs the call through SafeDK, then starts the activity unless the intent is null.
    private static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // startActivity throws ActivityNotFoundException when no installed app handles the data
        // URI. The try blocks in the click listeners catch it, so a failed tap only prints a stack
        // trace.
        context.startActivity(intent);
    }

    // --- Local content ad binders ---

    public void bindLocalBanner(ViewGroup adLayout) {
        // adLayout must contain both local_banner_ads and app_banner. findViewById returns null
        // for a missing id, and setOnClickListener below sits outside the try, so a layout without
        // the tap target throws here.
        RelativeLayout relativeLayout = adLayout.findViewById(R.id.local_banner_ads);
        ImageView imageView = adLayout.findViewById(R.id.app_banner);

        // get(0) fails if adConfigs has no first entry. The catch swallows that along with any
        // Glide error, which leaves the image empty while the tap handler is still attached.
        try {
            Glide.with(context).load(AdManager.adConfigs.get(0).getNewAppBanner()).into(imageView);
        } catch (Exception e) { /* ignore */ }

        // The link is read when the user taps, not when the view is bound. If the first config
        // entry changes after binding, the tap opens the newer link.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW with the link as data lets the system choose which installed app
                    // opens it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AdManager.adConfigs.get(0).getNewAppLink()));
                    // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity; starting
                    // an activity from any other context without it throws. With an Activity
                    // context the flag still opens the target in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityLogged(context, intent);
                } catch (Exception e) {
                    // A null link, a missing config entry or no handling app all end up here. The
                    // tap then does nothing visible beyond the printed stack trace.
                    e.printStackTrace();
                }
            }
        });
    }

    public void bindLocalNative(ViewGroup adLayout) {
        // Fills the larger local native layout. It expects custm_native_ad as the tap target, plus
        // the icon, headline, banner, body and call-to-action ids. Only the tap target is used
        // outside the try, so it is the one id whose absence throws.
        RelativeLayout relativeLayout = adLayout.findViewById(R.id.custm_native_ad);
        ImageView App_icon = adLayout.findViewById(R.id.ad_app_icon);
        TextView headline = adLayout.findViewById(R.id.ad_headline);
        ImageView banner = adLayout.findViewById(R.id.ad_banner);
        TextView body = adLayout.findViewById(R.id.ad_body);
        TextView call_to_action = adLayout.findViewById(R.id.ad_call_to_action);

        // All fields are set inside one try, so the first failure skips every step after it. For
        // example, if the icon load throws, the banner, both texts and the button label stay as
        // the layout defined them.
        try {
            Glide.with(context).load(AdManager.adConfigs.get(0).getNewAppIcon()).into(App_icon);
            Glide.with(context).load(AdManager.adConfigs.get(0).getNewAppBanner()).into(banner);
            headline.setText(AdManager.adConfigs.get(0).getNewAppName());
            // When the layout's TextView uses marquee ellipsizing, setSelected(true) is what makes
            // a long headline scroll; without selection the text stays cut off.
            headline.setSelected(true);
            body.setText(AdManager.adConfigs.get(0).getNewAppBody());
            body.setSelected(true);
            // The call-to-action label is a fixed string; the config entry does not supply it.
            call_to_action.setText("Install");
        } catch (Exception e) { /* ignore */ }

        // Tapping anywhere on the container opens the link, not only the call-to-action text. The
        // link is read from the first config entry at tap time, just as in bindLocalBanner.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AdManager.adConfigs.get(0).getNewAppLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityLogged(context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void bindSmallNativeBanner(ViewGroup adLayout) {
        // Works like bindLocalNative without the large banner image, and uses
        // custm_native_ad_banner as the tap target. Binding a layout made for another bind method
        // fails on that id, because setOnClickListener would get null.
        RelativeLayout relativeLayout = adLayout.findViewById(R.id.custm_native_ad_banner);
        ImageView App_icon = adLayout.findViewById(R.id.ad_app_icon);
        TextView headline = adLayout.findViewById(R.id.ad_headline);
        TextView body = adLayout.findViewById(R.id.ad_body);

        TextView call_to_action = adLayout.findViewById(R.id.ad_call_to_action);
        try {
            Glide.with(context).load(AdManager.adConfigs.get(0).getNewAppIcon()).into(App_icon);
            headline.setText(AdManager.adConfigs.get(0).getNewAppName());
            headline.setSelected(true);
            body.setText(AdManager.adConfigs.get(0).getNewAppBody());
            body.setSelected(true);
            call_to_action.setText("Install");
        } catch (Exception e) { /* ignore */ }

        // If the content try above failed, the listener is still attached, so a half-filled local
        // ad can still open the link.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AdManager.adConfigs.get(0).getNewAppLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityLogged(context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void bindSmallNative(ViewGroup adLayout) {
        // Reads the same content fields as bindSmallNativeBanner; only the tap target id differs,
        // custm_small_native_ad. Each local layout therefore has to be paired with its own bind
        // method.
        RelativeLayout relativeLayout = adLayout.findViewById(R.id.custm_small_native_ad);
        ImageView App_icon = adLayout.findViewById(R.id.ad_app_icon);
        TextView headline = adLayout.findViewById(R.id.ad_headline);

        TextView body = adLayout.findViewById(R.id.ad_body);
        TextView call_to_action = adLayout.findViewById(R.id.ad_call_to_action);
        try {
            Glide.with(context).load(AdManager.adConfigs.get(0).getNewAppIcon()).into(App_icon);
            headline.setText(AdManager.adConfigs.get(0).getNewAppName());
            headline.setSelected(true);
            body.setText(AdManager.adConfigs.get(0).getNewAppBody());
            body.setSelected(true);
            call_to_action.setText("Install");
        } catch (Exception e) { /* ignore */ }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AdManager.adConfigs.get(0).getNewAppLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityLogged(context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // --- Banner display ---
    // Each show method places the first loaded ad of its priority list, clears that ad's
    // loaded flag and asks the manager to load the next one; otherwise a local ad is shown.

    public void showBannerInContainer(ViewGroup adSpace) {
        // MREC order here is admob, adManager, facebook, wortise, huawei, appLovin, read through
        // the *Mrec flags and fields. There is no local fallback: when no flag is set, the
        // container stays as it is and no reload is requested.
        if (AdManager.admobMrecLoaded) {
            // The view is stored before the null checks. If adSpace or the view is null, nothing
            // is shown, admobMrecLoaded stays true and no reload starts. Later networks are not
            // tried either, because the else-if chain has already matched.
            cachedAdmobView = AdManager.admobMrec;
            if (adSpace != null && cachedAdmobView != null) {
                // An Android view can have only one parent, and addView throws
                // IllegalStateException when a view still has one. Emptying the previously filled
                // container first detaches the ad if it is still there.
                if (bannerContainer != null) bannerContainer.removeAllViews();
                // adSpace is emptied too, so whatever it held is replaced rather than stacked
                // under the new ad.
                adSpace.removeAllViews();
                adSpace.addView(cachedAdmobView);
                // Recording adSpace lets the next MREC call pull the view back out of it before
                // placing an ad elsewhere.
                bannerContainer = adSpace;
                // The flag is cleared before the reload is requested. A second call made before
                // the new load finishes therefore moves on to adManager and the rest of the list
                // instead of returning this view again.
                AdManager.admobMrecLoaded = false;
                // Every MREC branch asks for loadBannerChain, whichever network supplied the ad.
                // What that chain loads, and when the flags turn true again, is decided in
                // AdManager.
                AdManager.getInstance(context).loadBannerChain();
            }
        } else if (AdManager.adManagerMrecLoaded) {
            cachedAdManagerView = AdManager.adManagerMrec;
            if (adSpace != null && cachedAdManagerView != null) {
                if (bannerContainer != null) bannerContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(cachedAdManagerView);
                bannerContainer = adSpace;
                AdManager.adManagerMrecLoaded = false;
                AdManager.getInstance(context).loadBannerChain();
            }
        } else if (AdManager.facebookMrecLoaded) {
            // The facebook, wortise, huawei and appLovin picks go into the static last* fields
            // rather than instance fields, so another binder's next MREC call overwrites them.
            lastFacebookAd = AdManager.facebookMrec;
            if (adSpace != null && lastFacebookAd != null) {
                if (bannerContainer != null) bannerContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(lastFacebookAd);
                bannerContainer = adSpace;
                AdManager.facebookMrecLoaded = false;
                AdManager.getInstance(context).loadBannerChain();
            }
        } else if (AdManager.wortiseMrecLoaded) {
            lastWortiseAd = AdManager.wortiseMrec;
            if (adSpace != null && lastWortiseAd != null) {
                if (bannerContainer != null) bannerContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(lastWortiseAd);
                bannerContainer = adSpace;
                AdManager.wortiseMrecLoaded = false;
                AdManager.getInstance(context).loadBannerChain();
            }
        } else if (AdManager.huaweiMrecLoaded) {
            lastHuaweiAd = AdManager.huaweiMrec;
            if (adSpace != null && lastHuaweiAd != null) {
                if (bannerContainer != null) bannerContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(lastHuaweiAd);
                bannerContainer = adSpace;
                AdManager.huaweiMrecLoaded = false;
                AdManager.getInstance(context).loadBannerChain();
            }
        } else if (AdManager.appLovinMrecLoaded) {
            lastAppLovinAd = AdManager.appLovinMrec;
            if (adSpace != null && lastAppLovinAd != null) {
                if (bannerContainer != null) bannerContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(lastAppLovinAd);
                bannerContainer = adSpace;
                AdManager.appLovinMrecLoaded = false;
                AdManager.getInstance(context).loadBannerChain();
            }
        }
    }

    // --- Banner display with a local banner fallback ---

    @SuppressLint("MissingPermission")
    public void showNativeAd(ViewGroup adSpace) {
        // Banner order here is admob, adManager, facebook, wortise, huawei, appLovin, then the
        // local banner, and every branch calls loadAdmobBannerChain. Worked case: with only
        // facebookBannerLoaded and huaweiBannerLoaded true, the first call shows facebookBanner
        // and clears its flag. A second call before any reload shows huaweiBanner, and a third
        // call inflates the local banner.
        if (AdManager.admobBannerLoaded) {
            // As in the MREC method, a null adSpace or a null view leaves admobBannerLoaded set
            // and skips the reload, and the chain does not continue to the next network.
            admobAdView = AdManager.admobBanner;
            if (adSpace != null && admobAdView != null) {
                // This matters when one binder serves two screens. The ad view leaves container A
                // before it is added to container B; if it still sat in A, addView below would
                // throw.
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(admobAdView);
                nativeContainer = adSpace;
                AdManager.admobBannerLoaded = false;
                // The reload is requested only after the view is placed and its flag cleared, so a
                // load that sets the flag again straight away is not undone.
                AdManager.getInstance(context).loadAdmobBannerChain();
            }
        } else if (AdManager.adManagerBannerLoaded) {
            adManagerAdView = AdManager.adManagerBanner;
            if (adSpace != null && adManagerAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(adManagerAdView);
                nativeContainer = adSpace;
                AdManager.adManagerBannerLoaded = false;
                AdManager.getInstance(context).loadAdmobBannerChain();
            }
        } else if (AdManager.facebookBannerLoaded) {
            facebookAdView = AdManager.facebookBanner;
            if (adSpace != null && facebookAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(facebookAdView);
                nativeContainer = adSpace;
                AdManager.facebookBannerLoaded = false;
                AdManager.getInstance(context).loadAdmobBannerChain();
            }
        } else if (AdManager.wortiseBannerLoaded) {
            wortiseAdView = AdManager.wortiseBanner;
            if (adSpace != null && wortiseAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(wortiseAdView);
                nativeContainer = adSpace;
                AdManager.wortiseBannerLoaded = false;
                AdManager.getInstance(context).loadAdmobBannerChain();
            }
        } else if (AdManager.huaweiBannerLoaded) {
            huaweiAdView = AdManager.huaweiBanner;
            if (adSpace != null && huaweiAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(huaweiAdView);
                nativeContainer = adSpace;
                AdManager.huaweiBannerLoaded = false;
                AdManager.getInstance(context).loadAdmobBannerChain();
            }
        } else if (AdManager.appLovinBannerLoaded) {
            appLovinAdView = AdManager.appLovinBanner;
            if (adSpace != null && appLovinAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(appLovinAdView);
                nativeContainer = adSpace;
                AdManager.appLovinBannerLoaded = false;
                AdManager.getInstance(context).loadAdmobBannerChain();
            }
        } else {
            // Reached only when all six banner flags are false. Because the layout is inflated
            // with no parent, its root layout parameters from XML are dropped, and addView gives
            // it default parameters from adSpace.
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_banner_ad, null);
            // adSpace must not be null, because this branch has no check. It is also not emptied
            // first, so each call that reaches here adds one more local banner after whatever
            // adSpace already holds. nativeContainer keeps its old value.
            adSpace.addView(customView);
            // Binding after addView works because bindLocalBanner only looks up views inside
            // customView.
            bindLocalBanner(customView);
            // The reload is requested even though no network ad was shown, so an empty slot still
            // starts a new load.
            AdManager.getInstance(context).loadAdmobBannerChain();
        }
    }

    /**
     * Same flow as showNativeAd, but facebook is checked first, followed by admob, adManager,
     * wortise, huawei and appLovin, and every branch calls loadFacebookBannerChain. Example: with
     * facebookBannerLoaded false and admobBannerLoaded true, the call shows admobBanner and clears
     * admobBannerLoaded, yet still asks for the facebook chain.
     */
    @SuppressLint("MissingPermission")
    public void showNativeAdOnLoaded(ViewGroup adSpace) {
        if (AdManager.facebookBannerLoaded) {
            facebookAdView = AdManager.facebookBanner;
            if (adSpace != null && facebookAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(facebookAdView);
                nativeContainer = adSpace;
                AdManager.facebookBannerLoaded = false;
                AdManager.getInstance(context).loadFacebookBannerChain();
            }
        } else if (AdManager.admobBannerLoaded) {
            admobAdView = AdManager.admobBanner;
            if (adSpace != null && admobAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(admobAdView);
                nativeContainer = adSpace;
                AdManager.admobBannerLoaded = false;
                AdManager.getInstance(context).loadFacebookBannerChain();
            }
        } else if (AdManager.adManagerBannerLoaded) {
            adManagerAdView = AdManager.adManagerBanner;
            if (adSpace != null && adManagerAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(adManagerAdView);
                nativeContainer = adSpace;
                AdManager.adManagerBannerLoaded = false;
                AdManager.getInstance(context).loadFacebookBannerChain();
            }
        } else if (AdManager.wortiseBannerLoaded) {
            wortiseAdView = AdManager.wortiseBanner;
            if (adSpace != null && wortiseAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(wortiseAdView);
                nativeContainer = adSpace;
                AdManager.wortiseBannerLoaded = false;
                AdManager.getInstance(context).loadFacebookBannerChain();
            }
        } else if (AdManager.huaweiBannerLoaded) {
            huaweiAdView = AdManager.huaweiBanner;
            if (adSpace != null && huaweiAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(huaweiAdView);
                nativeContainer = adSpace;
                AdManager.huaweiBannerLoaded = false;
                AdManager.getInstance(context).loadFacebookBannerChain();
            }
        } else if (AdManager.appLovinBannerLoaded) {
            appLovinAdView = AdManager.appLovinBanner;
            if (adSpace != null && appLovinAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(appLovinAdView);
                nativeContainer = adSpace;
                AdManager.appLovinBannerLoaded = false;
                AdManager.getInstance(context).loadFacebookBannerChain();
            }
        } else {
            // This is the same local fallback as in showNativeAd; only the load requested
            // afterwards differs.
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_banner_ad, null);
            adSpace.addView(customView);
            bindLocalBanner(customView);
            AdManager.getInstance(context).loadFacebookBannerChain();
        }
    }

    /**
     * Huawei-first banner variant: huawei, admob, adManager, facebook, wortise, appLovin, then the
     * local banner. Every branch, the local one included, calls loadHuaweiBannerChain.
     */
    @SuppressLint("MissingPermission")
    public void showNativeAdOnFailed(ViewGroup adSpace) {
        if (AdManager.huaweiBannerLoaded) {
            huaweiAdView = AdManager.huaweiBanner;
            if (adSpace != null && huaweiAdView != null) {
                // All banner variants of this binder share nativeContainer, so whichever variant
                // ran last decides which container is emptied here.
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(huaweiAdView);
                nativeContainer = adSpace;
                AdManager.huaweiBannerLoaded = false;
                AdManager.getInstance(context).loadHuaweiBannerChain();
            }
        } else if (AdManager.admobBannerLoaded) {
            admobAdView = AdManager.admobBanner;
            if (adSpace != null && admobAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(admobAdView);
                nativeContainer = adSpace;
                AdManager.admobBannerLoaded = false;
                AdManager.getInstance(context).loadHuaweiBannerChain();
            }
        } else if (AdManager.adManagerBannerLoaded) {
            adManagerAdView = AdManager.adManagerBanner;
            if (adSpace != null && adManagerAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(adManagerAdView);
                nativeContainer = adSpace;
                AdManager.adManagerBannerLoaded = false;
                AdManager.getInstance(context).loadHuaweiBannerChain();
            }
        } else if (AdManager.facebookBannerLoaded) {
            facebookAdView = AdManager.facebookBanner;
            if (adSpace != null && facebookAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(facebookAdView);
                nativeContainer = adSpace;
                AdManager.facebookBannerLoaded = false;
                AdManager.getInstance(context).loadHuaweiBannerChain();
            }
        } else if (AdManager.wortiseBannerLoaded) {
            wortiseAdView = AdManager.wortiseBanner;
            if (adSpace != null && wortiseAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(wortiseAdView);
                nativeContainer = adSpace;
                AdManager.wortiseBannerLoaded = false;
                AdManager.getInstance(context).loadHuaweiBannerChain();
            }
        } else if (AdManager.appLovinBannerLoaded) {
            appLovinAdView = AdManager.appLovinBanner;
            if (adSpace != null && appLovinAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(appLovinAdView);
                nativeContainer = adSpace;
                AdManager.appLovinBannerLoaded = false;
                AdManager.getInstance(context).loadHuaweiBannerChain();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_banner_ad, null);
            adSpace.addView(customView);
            bindLocalBanner(customView);
            AdManager.getInstance(context).loadHuaweiBannerChain();
        }
    }

    /**
     * This is showNativeAd with Wortise moved to the front. Every branch requests
     * loadWortiseBanner.
     */
    @SuppressLint("MissingPermission")
    public void showNativeAdOnClicked(ViewGroup adSpace) {
        if (AdManager.wortiseBannerLoaded) {
            wortiseAdView = AdManager.wortiseBanner;
            // As in the other variants, a null adSpace leaves wortiseBannerLoaded set, so the same
            // wortiseBanner is offered again on the next call of any banner variant.
            if (adSpace != null && wortiseAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(wortiseAdView);
                nativeContainer = adSpace;
                AdManager.wortiseBannerLoaded = false;
                AdManager.getInstance(context).loadWortiseBanner();
            }
        } else if (AdManager.admobBannerLoaded) {
            admobAdView = AdManager.admobBanner;
            if (adSpace != null && admobAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(admobAdView);
                nativeContainer = adSpace;
                AdManager.admobBannerLoaded = false;
                AdManager.getInstance(context).loadWortiseBanner();
            }
        } else if (AdManager.adManagerBannerLoaded) {
            adManagerAdView = AdManager.adManagerBanner;
            if (adSpace != null && adManagerAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(adManagerAdView);
                nativeContainer = adSpace;
                AdManager.adManagerBannerLoaded = false;
                AdManager.getInstance(context).loadWortiseBanner();
            }
        } else if (AdManager.facebookBannerLoaded) {
            facebookAdView = AdManager.facebookBanner;
            if (adSpace != null && facebookAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(facebookAdView);
                nativeContainer = adSpace;
                AdManager.facebookBannerLoaded = false;
                AdManager.getInstance(context).loadWortiseBanner();
            }
        } else if (AdManager.huaweiBannerLoaded) {
            huaweiAdView = AdManager.huaweiBanner;
            if (adSpace != null && huaweiAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(huaweiAdView);
                nativeContainer = adSpace;
                AdManager.huaweiBannerLoaded = false;
                AdManager.getInstance(context).loadWortiseBanner();
            }
        } else if (AdManager.appLovinBannerLoaded) {
            appLovinAdView = AdManager.appLovinBanner;
            if (adSpace != null && appLovinAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(appLovinAdView);
                nativeContainer = adSpace;
                AdManager.appLovinBannerLoaded = false;
                AdManager.getInstance(context).loadWortiseBanner();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_banner_ad, null);
            // If adSpace is null, the exception thrown here stops the method before
            // loadWortiseBanner, so no new load starts.
            adSpace.addView(customView);
            bindLocalBanner(customView);
            AdManager.getInstance(context).loadWortiseBanner();
        }
    }

    /**
     * This is showNativeAd with AppLovin moved to the front. Every branch requests
     * loadApplovinBanner.
     */
    public void showNativeAdOnRetry(ViewGroup adSpace) {
        if (AdManager.appLovinBannerLoaded) {
            appLovinAdView = AdManager.appLovinBanner;
            // A null adSpace or appLovinBanner here means nothing is placed and no load is
            // requested. The admob, adManager, facebook, wortise and huawei banners further down
            // are not considered on this call.
            if (adSpace != null && appLovinAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(appLovinAdView);
                nativeContainer = adSpace;
                AdManager.appLovinBannerLoaded = false;
                AdManager.getInstance(context).loadApplovinBanner();
            }
        } else if (AdManager.admobBannerLoaded) {
            admobAdView = AdManager.admobBanner;
            if (adSpace != null && admobAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(admobAdView);
                nativeContainer = adSpace;
                AdManager.admobBannerLoaded = false;
                AdManager.getInstance(context).loadApplovinBanner();
            }
        } else if (AdManager.adManagerBannerLoaded) {
            adManagerAdView = AdManager.adManagerBanner;
            if (adSpace != null && adManagerAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(adManagerAdView);
                nativeContainer = adSpace;
                AdManager.adManagerBannerLoaded = false;
                AdManager.getInstance(context).loadApplovinBanner();
            }
        } else if (AdManager.facebookBannerLoaded) {
            facebookAdView = AdManager.facebookBanner;
            if (adSpace != null && facebookAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(facebookAdView);
                nativeContainer = adSpace;
                AdManager.facebookBannerLoaded = false;
                AdManager.getInstance(context).loadApplovinBanner();
            }
        } else if (AdManager.wortiseBannerLoaded) {
            wortiseAdView = AdManager.wortiseBanner;
            if (adSpace != null && wortiseAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(wortiseAdView);
                nativeContainer = adSpace;
                AdManager.wortiseBannerLoaded = false;
                AdManager.getInstance(context).loadApplovinBanner();
            }
        } else if (AdManager.huaweiBannerLoaded) {
            huaweiAdView = AdManager.huaweiBanner;
            if (adSpace != null && huaweiAdView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(huaweiAdView);
                nativeContainer = adSpace;
                AdManager.huaweiBannerLoaded = false;
                AdManager.getInstance(context).loadApplovinBanner();
            }
        } else {
            // This local fallback is reached only when all six banner flags are false. It requests
            // the same load as the network branches.
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_banner_ad, null);
            adSpace.addView(customView);
            bindLocalBanner(customView);
            AdManager.getInstance(context).loadApplovinBanner();
        }
    }

    // --- Native ad display ---

    @SuppressLint("MissingPermission")
    public void showNativeContentAd(ViewGroup adSpace) {
        // The priority is main, Google fallback, Facebook, googleFbNative, Huawei, AppLovin, then
        // a local_native_ad view. The renderer branches clear their flag and request
        // loadAdmobNativeChain without checking adSpace. Only the AppLovin branch checks for null
        // and adds a ready view itself.
        if (AdManager.admobNativeLoaded) {
            // Each renderer branch builds a new AdContainerRenderer, so nothing carries over
            // between calls. Whether old views are removed from adSpace is up to that renderer,
            // and these branches do not update nativeContainer.
            new AdContainerRenderer(context).showNative(AdManager.admobNativeAd,
                    adSpace);
            AdManager.admobNativeLoaded = false;
            // The flag is cleared only after showNative returns. If showNative throws,
            // admobNativeLoaded stays set and no reload is requested.
            AdManager.getInstance(context).loadAdmobNativeChain();
        } else if (AdManager.adxNativeLoaded) {
            new AdContainerRenderer(context).showNative(AdManager.adxNativeAd,
                    adSpace);
            AdManager.adxNativeLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeChain();
        } else if(AdManager.facebookNativeLoaded){
            new AdContainerRenderer(context).showFacebookNative(AdManager.facebookNative,
                    adSpace);
            AdManager.facebookNativeLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeChain();
        } else if(AdManager.wortiseNativeLoaded){
            new AdContainerRenderer(context).showNative(AdManager.wortiseNativeContent,
                    adSpace);
            AdManager.wortiseNativeLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeChain();
        } else if (AdManager.huaweiNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiNative(AdManager.huaweiNativeAd,
                    adSpace);
            AdManager.huaweiNativeLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeChain();
        } else if (AdManager.appLovinNativeLoaded) {
            // If adSpace or appLovinNativeView is null, appLovinNativeLoaded stays true and no
            // reload starts, so the next call lands on this same branch again.
            if (adSpace != null && AdManager.appLovinNativeView != null) {
                // Emptying nativeContainer here can remove a banner that a showNativeAd* call of
                // this binder placed earlier, because banners and native ads share this field.
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeLoaded = false;
                AdManager.getInstance(context).loadAdmobNativeChain();
            }
        } else {
            // Inflates local_native_ad and fills it from the first config entry through
            // bindLocalNative. As with the banners, adSpace is not emptied first and must not be
            // null.
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_native_ad, null);
            adSpace.addView(customView);
            bindLocalNative(customView);
            AdManager.getInstance(context).loadAdmobNativeChain();
        }
    }

    /**
     * Worked case: appLovinNativeLoaded true but appLovinNativeView null. Nothing is shown and the
     * flag stays true, and because the chain stops at its first match, a loaded admobNativeAd is
     * passed over on this call and on every later call until that flag changes.
     */
    @SuppressLint("MissingPermission")
    public void showNativeContentAdOnLoaded(ViewGroup adSpace) {
        // AppLovin comes first, followed by main, Google fallback, Facebook, googleFbNative and
        // Huawei. Every branch requests loadAppLovinNativeAd.
        if (AdManager.appLovinNativeLoaded) {
            if (adSpace != null && AdManager.appLovinNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeLoaded = false;
                AdManager.getInstance(context).loadAppLovinNativeAd();
            }
        } else if (AdManager.admobNativeLoaded) {
            // From here on the branches match showNativeContentAd; only the reload,
            // loadAppLovinNativeAd, differs.
            new AdContainerRenderer(context).showNative(AdManager.admobNativeAd,
                    adSpace);
            AdManager.admobNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinNativeAd();
        } else if (AdManager.adxNativeLoaded) {
            new AdContainerRenderer(context).showNative(AdManager.adxNativeAd,
                    adSpace);
            AdManager.adxNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinNativeAd();
        } else if(AdManager.facebookNativeLoaded){
            new AdContainerRenderer(context).showFacebookNative(AdManager.facebookNative,
                    adSpace);
            AdManager.facebookNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinNativeAd();
        } else if(AdManager.wortiseNativeLoaded){
            new AdContainerRenderer(context).showNative(AdManager.wortiseNativeContent,
                    adSpace);
            AdManager.wortiseNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinNativeAd();
        } else if (AdManager.huaweiNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiNative(AdManager.huaweiNativeAd,
                    adSpace);
            AdManager.huaweiNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinNativeAd();
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_native_ad, null);
            adSpace.addView(customView);
            bindLocalNative(customView);
            AdManager.getInstance(context).loadAppLovinNativeAd();
        }
    }

    /**
     * facebookNative and huaweiNativeAd each go through a renderer method of their own, while the
     * admob, adx and wortise content all go through showNative. Apart from the order and the
     * reload call, the branches behave as in showNativeContentAd.
     */
    @SuppressLint("MissingPermission")
    public void showNativeContentAdOnFailed(ViewGroup adSpace) {
        // Facebook comes first, followed by main, Google fallback, googleFbNative, Huawei and
        // AppLovin. Every branch requests loadFacebookNative.
        if (AdManager.facebookNativeLoaded) {
            new AdContainerRenderer(context).showFacebookNative(AdManager.facebookNative,
                    adSpace);
            AdManager.facebookNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookNative();
        } else if (AdManager.admobNativeLoaded) {
            new AdContainerRenderer(context).showNative(AdManager.admobNativeAd,
                    adSpace);
            AdManager.admobNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookNative();
        } else if (AdManager.adxNativeLoaded) {
            new AdContainerRenderer(context).showNative(AdManager.adxNativeAd,
                    adSpace);
            AdManager.adxNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookNative();
        } else if(AdManager.wortiseNativeLoaded){
            new AdContainerRenderer(context).showNative(AdManager.wortiseNativeContent,
                    adSpace);
            AdManager.wortiseNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookNative();
        } else if (AdManager.huaweiNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiNative(AdManager.huaweiNativeAd,
                    adSpace);
            AdManager.huaweiNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookNative();
        } else if (AdManager.appLovinNativeLoaded) {
            if (adSpace != null && AdManager.appLovinNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeLoaded = false;
                AdManager.getInstance(context).loadFacebookNative();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_native_ad, null);
            adSpace.addView(customView);
            bindLocalNative(customView);
            AdManager.getInstance(context).loadFacebookNative();
        }
    }

    /**
     * Huawei-first native variant: huawei, admob, adx, facebook, wortise, appLovin, then
     * local_native_ad. Every branch, the local one included, requests loadHuaweiNativeChain.
     */
    @SuppressLint("MissingPermission")
    public void showNativeContentAdOnClicked(ViewGroup adSpace) {
        if (AdManager.huaweiNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiNative(AdManager.huaweiNativeAd,
                    adSpace);
            AdManager.huaweiNativeLoaded = false;
            // Across this class, each flag is cleared before its reload is requested. A load that
            // completes at once and sets huaweiNativeLoaded again therefore keeps its new value.
            AdManager.getInstance(context).loadHuaweiNativeChain();
        } else if (AdManager.admobNativeLoaded) {
            new AdContainerRenderer(context).showNative(AdManager.admobNativeAd,
                    adSpace);
            AdManager.admobNativeLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeChain();
        } else if (AdManager.adxNativeLoaded) {
            new AdContainerRenderer(context).showNative(AdManager.adxNativeAd,
                    adSpace);
            AdManager.adxNativeLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeChain();
        } else if(AdManager.facebookNativeLoaded){
            new AdContainerRenderer(context).showFacebookNative(AdManager.facebookNative,
                    adSpace);
            AdManager.facebookNativeLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeChain();
        } else if(AdManager.wortiseNativeLoaded){
            new AdContainerRenderer(context).showNative(AdManager.wortiseNativeContent,
                    adSpace);
            AdManager.wortiseNativeLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeChain();
        } else if (AdManager.appLovinNativeLoaded) {
            if (adSpace != null && AdManager.appLovinNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeLoaded = false;
                AdManager.getInstance(context).loadHuaweiNativeChain();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_native_ad, null);
            adSpace.addView(customView);
            bindLocalNative(customView);
            AdManager.getInstance(context).loadHuaweiNativeChain();
        }
    }

    /**
     * The first flag checked here is wortiseNativeLoaded, and its content is drawn through
     * showNative. Example: with wortise and facebook both ready, one call takes
     * wortiseNativeContent, and a second call before any reload takes facebookNative.
     */
    @SuppressLint("MissingPermission")
    public void showNativeContentAdOnRetry(ViewGroup adSpace) {
        // googleFbNative comes first, followed by main, Google fallback, Facebook, Huawei and
        // AppLovin. Every branch requests loadWortiseNativeAds.
        if(AdManager.wortiseNativeLoaded){
            new AdContainerRenderer(context).showNative(AdManager.wortiseNativeContent,
                    adSpace);
            AdManager.wortiseNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeAds();
        } else if (AdManager.admobNativeLoaded) {
            new AdContainerRenderer(context).showNative(AdManager.admobNativeAd,
                    adSpace);
            AdManager.admobNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeAds();
        } else if (AdManager.adxNativeLoaded) {
            new AdContainerRenderer(context).showNative(AdManager.adxNativeAd,
                    adSpace);
            AdManager.adxNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeAds();
        } else if(AdManager.facebookNativeLoaded) {
            new AdContainerRenderer(context).showFacebookNative(AdManager.facebookNative,
                    adSpace);
            AdManager.facebookNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeAds();
        } else if (AdManager.huaweiNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiNative(AdManager.huaweiNativeAd,
                    adSpace);
            AdManager.huaweiNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeAds();
        } else if (AdManager.appLovinNativeLoaded) {
            if (adSpace != null && AdManager.appLovinNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeLoaded = false;
                AdManager.getInstance(context).loadWortiseNativeAds();
            }
        } else {
            // Reached only when none of the six native flags is set. The local native ad is added
            // after whatever adSpace already holds.
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_native_ad, null);
            adSpace.addView(customView);
            bindLocalNative(customView);
            AdManager.getInstance(context).loadWortiseNativeAds();
        }
    }

    // --- Small native banner display ---

    @SuppressLint("MissingPermission")
    public void showSmallNativeBanner(ViewGroup adSpace) {
        // The priority is main, main fallback, Facebook, wortiseNativeBannerLoaded, Huawei, AppLovin, then a
        // local_small_native_banner view. Every branch requests loadAdmobNativeBannerChain.
        // facebookNativeBannerLoaded and facebookNativeBannerAd are also read by the small native
        // methods. A Facebook ad shown by one kind is therefore gone for the other until a reload
        // sets the flag again.
        if (AdManager.admobNativeBannerLoaded) {
            // The admob and adx native banner ads and wortiseNativeBannerContent all go through
            // showSmallNativeBanner; Facebook and Huawei use their own renderer calls.
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.admobNativeBannerAd,
                    adSpace);
            AdManager.admobNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeBannerChain();
        } else if (AdManager.adxNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.adxNativeBannerAd,
                    adSpace);
            AdManager.adxNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeBannerChain();
        } else if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNativeBanner(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeBannerChain();
        } else if (AdManager.wortiseNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.wortiseNativeBannerContent,
                    adSpace);
            AdManager.wortiseNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeBannerChain();
        } else if (AdManager.huaweiNativeBannerLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNativeBanner(AdManager.huaweiNativeBannerAd,
                    adSpace);
            AdManager.huaweiNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAdmobNativeBannerChain();
        } else if (AdManager.appLovinNativeBannerLoaded) {
            // AppLovin again arrives as a prepared view, appLovinNativeBannerView, placed by hand.
            // Placing it empties nativeContainer, which may hold a banner or native ad from
            // another method of this binder.
            if (adSpace != null && AdManager.appLovinNativeBannerView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeBannerView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeBannerLoaded = false;
                AdManager.getInstance(context).loadAdmobNativeBannerChain();
            }
        }else {
            // local_small_native_banner pairs with bindSmallNativeBanner, the only bind method
            // that looks for custm_native_ad_banner.
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_banner, null);
            adSpace.addView(customView);
            bindSmallNativeBanner(customView);
            AdManager.getInstance(context).loadAdmobNativeBannerChain();
        }
    }

    /**
     * Example: facebookNativeBannerLoaded and admobNativeBannerLoaded both true. This call shows
     * facebookNativeBannerAd and clears its flag, so a following showSmallNativeAd call skips the
     * Facebook step and moves on to its next ready flag.
     */
    @SuppressLint("MissingPermission")
    public void showSmallNativeBannerOnLoaded(ViewGroup adSpace) {
        // Facebook comes first, followed by main, main fallback, wortiseNativeBannerLoaded, Huawei and
        // AppLovin. Every branch requests loadFacebookNativeBannerChain.
        if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNativeBanner(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadFacebookNativeBannerChain();
        } else if (AdManager.admobNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.admobNativeBannerAd,
                    adSpace);
            AdManager.admobNativeBannerLoaded = false;
            AdManager.getInstance(context).loadFacebookNativeBannerChain();
        } else if (AdManager.adxNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.adxNativeBannerAd,
                    adSpace);
            AdManager.adxNativeBannerLoaded = false;
            AdManager.getInstance(context).loadFacebookNativeBannerChain();
        } else if (AdManager.wortiseNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.wortiseNativeBannerContent,
                    adSpace);
            AdManager.wortiseNativeBannerLoaded = false;
            AdManager.getInstance(context).loadFacebookNativeBannerChain();
        } else if (AdManager.huaweiNativeBannerLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNativeBanner(AdManager.huaweiNativeBannerAd,
                    adSpace);
            AdManager.huaweiNativeBannerLoaded = false;
            AdManager.getInstance(context).loadFacebookNativeBannerChain();
        } else if (AdManager.appLovinNativeBannerLoaded) {
            if (adSpace != null && AdManager.appLovinNativeBannerView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeBannerView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeBannerLoaded = false;
                AdManager.getInstance(context).loadFacebookNativeBannerChain();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_banner, null);
            adSpace.addView(customView);
            bindSmallNativeBanner(customView);
            AdManager.getInstance(context).loadFacebookNativeBannerChain();
        }
    }

    /**
     * This method and showSmallNativeAdOnRetry both start with wortise but read different flags:
     * wortiseNativeBannerLoaded here and wortiseSmallNativeLoaded there. Neither one takes the
     * other's wortise ad.
     */
    @SuppressLint("MissingPermission")
    public void showSmallNativeBannerOnFailed(ViewGroup adSpace) {
        // wortiseNativeBannerLoaded comes first, followed by main, main fallback, Facebook, Huawei and
        // AppLovin. Every branch requests loadWortiseNativeBannerChain.
        if (AdManager.wortiseNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.wortiseNativeBannerContent,
                    adSpace);
            AdManager.wortiseNativeBannerLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeBannerChain();
        } else if (AdManager.admobNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.admobNativeBannerAd,
                    adSpace);
            AdManager.admobNativeBannerLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeBannerChain();
        } else if (AdManager.adxNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.adxNativeBannerAd,
                    adSpace);
            AdManager.adxNativeBannerLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeBannerChain();
        } else if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNativeBanner(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeBannerChain();
        } else if (AdManager.huaweiNativeBannerLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNativeBanner(AdManager.huaweiNativeBannerAd,
                    adSpace);
            AdManager.huaweiNativeBannerLoaded = false;
            AdManager.getInstance(context).loadWortiseNativeBannerChain();
        } else if (AdManager.appLovinNativeBannerLoaded) {
            if (adSpace != null && AdManager.appLovinNativeBannerView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeBannerView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeBannerLoaded = false;
                AdManager.getInstance(context).loadWortiseNativeBannerChain();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_banner, null);
            adSpace.addView(customView);
            bindSmallNativeBanner(customView);
            AdManager.getInstance(context).loadWortiseNativeBannerChain();
        }
    }

    // --- Small native ad display ---

    @SuppressLint("MissingPermission")
    public void showSmallNativeAd(ViewGroup adSpace) {
        // The priority is main, fallback, Facebook, Google, Huawei, AppLovin, then a
        // local_small_native_ad view. Every branch requests loadAdmobSmallNativeChain.
        if (AdManager.admobSmallNativeLoaded) {
            // Small native ads have their own admob, adx, wortise, huawei and appLovin flags. The
            // Facebook step, however, reads facebookNativeBannerLoaded and renders
            // facebookNativeBannerAd through showFacebookSmallNative.
            new AdContainerRenderer(context).showSmallNative(AdManager.admobSmallNativeAd,
                    adSpace);
            AdManager.admobSmallNativeLoaded = false;
            AdManager.getInstance(context).loadAdmobSmallNativeChain();
        } else if(AdManager.adxSmallNativeLoaded){
            new AdContainerRenderer(context).showSmallNative(AdManager.adxSmallNativeAd,
                    adSpace);
            AdManager.adxSmallNativeLoaded = false;
            AdManager.getInstance(context).loadAdmobSmallNativeChain();
        } else if (AdManager.facebookNativeBannerLoaded) {
            // The same Facebook ad object can be drawn as a small native here or as a small native
            // banner by the other methods, depending on which method reaches the shared flag
            // first.
            new AdContainerRenderer(context).showFacebookSmallNative(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAdmobSmallNativeChain();
        } else if(AdManager.wortiseSmallNativeLoaded){
            new AdContainerRenderer(context).showSmallNative(AdManager.wortiseSmallNativeContent,
                    adSpace);
            AdManager.wortiseSmallNativeLoaded = false;
            AdManager.getInstance(context).loadAdmobSmallNativeChain();
        } else if (AdManager.huaweiSmallNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNative(AdManager.huaweiSmallNativeAd,
                    adSpace);
            AdManager.huaweiSmallNativeLoaded = false;
            AdManager.getInstance(context).loadAdmobSmallNativeChain();
        } else if (AdManager.appLovinSmallNativeLoaded) {
            // This is the only branch in this method that checks its inputs. A null container or
            // view leaves appLovinSmallNativeLoaded set and skips the reload.
            if (adSpace != null && AdManager.appLovinSmallNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinSmallNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinSmallNativeLoaded = false;
                AdManager.getInstance(context).loadAdmobSmallNativeChain();
            }
        } else {
            // local_small_native_ad pairs with bindSmallNative, whose tap target is
            // custm_small_native_ad.
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_ad, null);
            adSpace.addView(customView);
            bindSmallNative(customView);
            AdManager.getInstance(context).loadAdmobSmallNativeChain();
        }
    }

    /**
     * Example: only wortiseSmallNativeLoaded is true. The appLovin, admob and adx checks and the
     * shared facebook check all fail, so wortiseSmallNativeContent is shown while the reload is
     * still loadAppLovinSmallNativeAd.
     */
    @SuppressLint("MissingPermission")
    public void showSmallNativeAdOnLoaded(ViewGroup adSpace) {
        // AppLovin comes first, followed by main, fallback, Facebook, Google and Huawei. Every
        // branch requests loadAppLovinSmallNativeAd.
        if (AdManager.appLovinSmallNativeLoaded) {
            if (adSpace != null && AdManager.appLovinSmallNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinSmallNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinSmallNativeLoaded = false;
                AdManager.getInstance(context).loadAppLovinSmallNativeAd();
            }
        } else if (AdManager.admobSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.admobSmallNativeAd,
                    adSpace);
            AdManager.admobSmallNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeAd();
        } else if (AdManager.adxSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.adxSmallNativeAd,
                    adSpace);
            AdManager.adxSmallNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeAd();
        } else if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNative(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeAd();
        } else if(AdManager.wortiseSmallNativeLoaded){
            new AdContainerRenderer(context).showSmallNative(AdManager.wortiseSmallNativeContent,
                    adSpace);
            AdManager.wortiseSmallNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeAd();
        } else if (AdManager.huaweiSmallNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNative(AdManager.huaweiSmallNativeAd,
                    adSpace);
            AdManager.huaweiSmallNativeLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeAd();
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_ad, null);
            adSpace.addView(customView);
            bindSmallNative(customView);
            AdManager.getInstance(context).loadAppLovinSmallNativeAd();
        }
    }

    /**
     * Facebook-first small native variant: the shared facebookNativeBannerLoaded flag, then the
     * admob, adx, wortise, huawei and appLovin small native flags, then the local small native
     * layout. Every branch requests loadFacebookSmallNativeChain.
     */
    @SuppressLint("MissingPermission")
    public void showSmallNativeAdOnFailed(ViewGroup adSpace) {
        if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNative(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadFacebookSmallNativeChain();
        } else if (AdManager.admobSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.admobSmallNativeAd,
                    adSpace);
            AdManager.admobSmallNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookSmallNativeChain();
        } else if (AdManager.adxSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.adxSmallNativeAd,
                    adSpace);
            AdManager.adxSmallNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookSmallNativeChain();
        } else if(AdManager.wortiseSmallNativeLoaded){
            new AdContainerRenderer(context).showSmallNative(AdManager.wortiseSmallNativeContent,
                    adSpace);
            AdManager.wortiseSmallNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookSmallNativeChain();
        } else if (AdManager.huaweiSmallNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNative(AdManager.huaweiSmallNativeAd,
                    adSpace);
            AdManager.huaweiSmallNativeLoaded = false;
            AdManager.getInstance(context).loadFacebookSmallNativeChain();
        } else if (AdManager.appLovinSmallNativeLoaded) {
            if (adSpace != null && AdManager.appLovinSmallNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinSmallNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinSmallNativeLoaded = false;
                AdManager.getInstance(context).loadFacebookSmallNativeChain();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_ad, null);
            adSpace.addView(customView);
            bindSmallNative(customView);
            AdManager.getInstance(context).loadFacebookSmallNativeChain();
        }
    }

    /**
     * Huawei-first small native variant. After huawei it checks admob, adx, the shared facebook
     * flag, wortise and appLovin, then falls back to the local layout, and every branch requests
     * loadHuaweiSmallNativeChain.
     */
    public void showSmallNativeAdOnClicked(ViewGroup adSpace) {
        if (AdManager.huaweiSmallNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNative(AdManager.huaweiSmallNativeAd,
                    adSpace);
            AdManager.huaweiSmallNativeLoaded = false;
            AdManager.getInstance(context).loadHuaweiSmallNativeChain();
        }  else if (AdManager.admobSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.admobSmallNativeAd,
                    adSpace);
            AdManager.admobSmallNativeLoaded = false;
            AdManager.getInstance(context).loadHuaweiSmallNativeChain();
        } else if (AdManager.adxSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.adxSmallNativeAd,
                    adSpace);
            AdManager.adxSmallNativeLoaded = false;
            AdManager.getInstance(context).loadHuaweiSmallNativeChain();
        } else if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNative(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadHuaweiSmallNativeChain();
        } else if(AdManager.wortiseSmallNativeLoaded){
            new AdContainerRenderer(context).showSmallNative(AdManager.wortiseSmallNativeContent,
                    adSpace);
            AdManager.wortiseSmallNativeLoaded = false;
            AdManager.getInstance(context).loadHuaweiSmallNativeChain();
        } else if (AdManager.appLovinSmallNativeLoaded) {
            if (adSpace != null && AdManager.appLovinSmallNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinSmallNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinSmallNativeLoaded = false;
                AdManager.getInstance(context).loadHuaweiSmallNativeChain();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_ad, null);
            adSpace.addView(customView);
            bindSmallNative(customView);
            AdManager.getInstance(context).loadHuaweiSmallNativeChain();
        }
    }

    /**
     * The first flag checked is wortiseSmallNativeLoaded, and its content goes through
     * showSmallNative like the admob and adx ads. After the adx step, the Facebook step again
     * reads the flag shared with the small native banner methods.
     */
    @SuppressLint("MissingPermission")
    public void showSmallNativeAdOnRetry(ViewGroup adSpace) {
        // Google comes first, followed by main, fallback, Facebook, Huawei and AppLovin. Every
        // branch requests loadWortiseSmallNativeChain.
        if (AdManager.wortiseSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.wortiseSmallNativeContent,
                    adSpace);
            AdManager.wortiseSmallNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseSmallNativeChain();
        } else if (AdManager.admobSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.admobSmallNativeAd,
                    adSpace);
            AdManager.admobSmallNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseSmallNativeChain();
        } else if (AdManager.adxSmallNativeLoaded) {
            new AdContainerRenderer(context).showSmallNative(AdManager.adxSmallNativeAd,
                    adSpace);
            AdManager.adxSmallNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseSmallNativeChain();
        } else if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNative(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadWortiseSmallNativeChain();
        } else if (AdManager.huaweiSmallNativeLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNative(AdManager.huaweiSmallNativeAd,
                    adSpace);
            AdManager.huaweiSmallNativeLoaded = false;
            AdManager.getInstance(context).loadWortiseSmallNativeChain();
        } else if (AdManager.appLovinSmallNativeLoaded) {
            if (adSpace != null && AdManager.appLovinSmallNativeView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinSmallNativeView);
                nativeContainer = adSpace;
                AdManager.appLovinSmallNativeLoaded = false;
                AdManager.getInstance(context).loadWortiseSmallNativeChain();
            }
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_ad, null);
            adSpace.addView(customView);
            bindSmallNative(customView);
            AdManager.getInstance(context).loadWortiseSmallNativeChain();
        }
    }

    /**
     * Worked case: appLovinNativeBannerLoaded true with appLovinNativeBannerView null. Nothing is
     * placed and the flag stays set, and any admob, facebook or huawei small native banner further
     * down is skipped on this call and on each later call until that flag changes.
     */
    public void showSmallNativeBannerOnRetry(ViewGroup adSpace) {
        // AppLovin comes first, followed by main, main fallback, Facebook, wortiseNativeBannerLoaded and
        // Huawei. Every branch requests loadAppLovinSmallNativeBannerAd.
        if (AdManager.appLovinNativeBannerLoaded) {
            if (adSpace != null && AdManager.appLovinNativeBannerView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeBannerView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeBannerLoaded = false;
                AdManager.getInstance(context).loadAppLovinSmallNativeBannerAd();
            }
        } else if (AdManager.admobNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.admobNativeBannerAd,
                    adSpace);
            AdManager.admobNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeBannerAd();
        } else if (AdManager.adxNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.adxNativeBannerAd,
                    adSpace);
            AdManager.adxNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeBannerAd();
        } else if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNativeBanner(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeBannerAd();
        } else if (AdManager.wortiseNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.wortiseNativeBannerContent,
                    adSpace);
            AdManager.wortiseNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeBannerAd();
        } else if (AdManager.huaweiNativeBannerLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNativeBanner(AdManager.huaweiNativeBannerAd,
                    adSpace);
            AdManager.huaweiNativeBannerLoaded = false;
            AdManager.getInstance(context).loadAppLovinSmallNativeBannerAd();
        } else {
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_banner, null);
            adSpace.addView(customView);
            bindSmallNativeBanner(customView);
            AdManager.getInstance(context).loadAppLovinSmallNativeBannerAd();
        }
    }

    public void showSmallNativeBannerOnClicked(ViewGroup adSpace) {
        // Huawei comes first, followed by main, main fallback, Facebook, wortiseNativeBannerLoaded and
        // AppLovin. Every branch requests loadHuaweiNativeBannerChain.
        if (AdManager.huaweiNativeBannerLoaded) {
            new AdContainerRenderer(context).showHuaweiSmallNativeBanner(AdManager.huaweiNativeBannerAd,
                    adSpace);
            AdManager.huaweiNativeBannerLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeBannerChain();
        } else if (AdManager.admobNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.admobNativeBannerAd,
                    adSpace);
            AdManager.admobNativeBannerLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeBannerChain();
        } else if (AdManager.adxNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.adxNativeBannerAd,
                    adSpace);
            AdManager.adxNativeBannerLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeBannerChain();
        } else if (AdManager.facebookNativeBannerLoaded) {
            new AdContainerRenderer(context).showFacebookSmallNativeBanner(AdManager.facebookNativeBannerAd,
                    adSpace);
            AdManager.facebookNativeBannerLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeBannerChain();
        } else if (AdManager.wortiseNativeBannerLoaded) {
            new AdContainerRenderer(context).showSmallNativeBanner(AdManager.wortiseNativeBannerContent,
                    adSpace);
            AdManager.wortiseNativeBannerLoaded = false;
            AdManager.getInstance(context).loadHuaweiNativeBannerChain();
        } else if (AdManager.appLovinNativeBannerLoaded) {
            // When the AppLovin view is placed, nativeContainer now points at adSpace, so the next
            // placement that records a container empties adSpace first, whichever show method
            // makes it.
            if (adSpace != null && AdManager.appLovinNativeBannerView != null) {
                if (nativeContainer != null) nativeContainer.removeAllViews();
                adSpace.removeAllViews();
                adSpace.addView(AdManager.appLovinNativeBannerView);
                nativeContainer = adSpace;
                AdManager.appLovinNativeBannerLoaded = false;
                AdManager.getInstance(context).loadHuaweiNativeBannerChain();
            }
        } else {
            // This is the last resort for this variant. A fresh local banner is inflated on each
            // call and added after whatever adSpace already holds, and adSpace must not be null.
            ViewGroup customView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.local_small_native_banner, null);
            adSpace.addView(customView);
            bindSmallNativeBanner(customView);
            AdManager.getInstance(context).loadHuaweiNativeBannerChain();
        }
    }
}
