/*
 * Links the home screen to the checking and manual screens, loading an interstitial and a native
 * ad in onCreate. The Connect button opens CheckingActivity, first showing the interstitial if it
 * has loaded. The Read button opens ManualActivity directly. The onAdHidden and onAdDisplayFailed
 * callbacks finish the navigation a Connect tap started when an ad was involved; the other
 * callbacks are empty. onDestroy releases both ads.
 */
package com.pridetor.AudioEffects;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class ConnectActivity extends AppCompatActivity implements MaxAdListener {

    private Button btnConnect, btnRead;
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * The native ad currently on screen, kept so it can be destroyed when replaced or when the
     * activity ends; null until the first load succeeds.
     */
    private MaxAd nativeAd;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        // The interstitial is loaded once per activity instance, here, so it may already be ready
        // when Connect is first tapped.
        createInterstitialAd();
        refreshNative();

        btnConnect = findViewById(R.id.btnConnect);
        btnRead = findViewById(R.id.btnRead);

        btnConnect.setOnClickListener(view -> {
           // If the ad is shown, navigation waits for onAdHidden (or onAdDisplayFailed); if not, the
           // checking screen opens at once. Either way it opens exactly once per tap.
           if (interstitialAd.isReady()) {
               interstitialAd.showAd();
           } else {
               Intent intent = new Intent(getBaseContext(), CheckingActivity.class);
               startActivity(intent);
           }
        });

        btnRead.setOnClickListener(view -> {
            // Reading the manual needs no ad, so this opens the manual screen at once.
            Intent intent = new Intent(getBaseContext(), ManualActivity.class);
            startActivity(intent);
        });
    }

    void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_inter_1), this);
        // With this activity as the listener, the callbacks below continue navigation once the ad
        // closes or fails to display.
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    public void refreshNative() {
        nativeAdContainer = findViewById(R.id.native_ad_layout);

        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native_2), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                // A newer ad replaces the old one: the previous ad is destroyed, and the container
                // is emptied so only one ad view remains.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = maxAd;
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }
        });
        nativeAdLoader.loadAd();
    }

    // MAX Ad Listener
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Once the interstitial is closed, continue to the checking screen
        Intent intent = new Intent(getBaseContext(), CheckingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // The ad was not shown, so onAdHidden will not come: continue to the checking screen now
        startActivity(new Intent(getBaseContext(), CheckingActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Destroys the interstitial, then the current native ad through its loader, and then the
        // loader itself.
        interstitialAd.destroy();
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Delegates unchanged to the default back handling.
        super.onBackPressed();
    }
}
