/*
 * Declares what an ad slot view must offer on top of AdViewBase and AdEventView. It receives
 * lifecycle callbacks (content loaded, visibility, state changes, stop, finish) and reports
 * events. It also exposes its context, slot parameters, ad type, audio focus type, video views and
 * display mode.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.data.AdContentData;

public interface AdSlotView extends AdViewBase, AdEventView
{
    void onFinish();

    void onContentLoaded(final AdContentData contentData, final int p1);

    void onVisibilityChanged(final int p0, final boolean p1);

    void showAdView(final AdVideoView videoView, final Integer p1);

    void reportEvent(final int p0, final int p1, final String p2, final boolean p3, final Integer p4);

    Context getContext();

    int getAudioFocusType();

    void onStateChanged(final int p0);

    void onStopped(final int p0);

    AdSlotParam getAdSlotParam();

    Integer getContentDisplayMode(final AdContentData contentData);

    int getAdType();

    AdVideoView getVideoView(final int p0);

    void setAdView(final View adView);

    void setPlayListener(final SloganViewHolder listener);
}
