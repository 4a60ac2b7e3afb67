// Stand-in for the AppLovin MAX SDK's native view binder: the blank native view binds nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

/**
 * Unlike AppLovin's binder, each setter here discards its view id, so build binds nothing.
 */
public class MaxNativeAdViewBinder {

    public static class Builder {

        public Builder(View mainView) {
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setTitleTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder();
        }
    }
}
