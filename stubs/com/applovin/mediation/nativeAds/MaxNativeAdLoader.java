// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here). There is no ad network:
// every load fails, so no native ad is ever handed out or destroyed.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fails at once, unlike the SDK's later callback.
        listener.onNativeAdLoadFailed(adUnitId, new MaxError() {});
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
