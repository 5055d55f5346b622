/*
 * Shows a device information screen with an exit bottom sheet, a native ad and an interstitial ad.
 * onCreate starts loading both ads, then wires the buttons. One button expands the bottom sheet,
 * whose Exit text closes the task's activities and whose Cancel text collapses the sheet. Tapping
 * the central layout puts a fixed failure message in a text view and in a dialog whose OK button
 * shows the interstitial if it has loaded. The loader, the current native ad and the interstitial
 * stay in fields until onDestroy releases them.
 */
package com.pridetor.AudioEffects;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Every MaxAdListener callback here is empty, so loading, showing or closing the interstitial
 * never changes this screen.
 */
public class CheckingActivity extends AppCompatActivity implements MaxAdListener {
    Button buttonExit, buttonBack;
    TextView txtInfo, deviceInfo, txtCancel, txtExit;
    LinearLayout linearLayout;
    /**
     * Drives the view with id bottom_sheet; only the Exit button and the Cancel text move it,
     * between expanded and collapsed.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Holds the native ad now on screen so it can be destroyed when a newer one replaces it or in
     * onDestroy; null until the first load succeeds.
     */
    private MaxAd nativeAd;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checking);
        // Loading starts first so the ad has the most time to become ready before the OK button is
        // tapped. interstitialAd is assigned here, before any click listener can run.
        createInterstitialAd();
        refreshNative();

        buttonExit = findViewById(R.id.buttonExit);
        buttonBack = findViewById(R.id.buttonBack);
        txtExit = findViewById(R.id.txtExit);
        txtCancel = findViewById(R.id.txtCancel);
        deviceInfo = findViewById(R.id.txtPhoneInfo);
        txtInfo = findViewById(R.id.txtInfo);
        // BottomSheetBehavior.from throws IllegalArgumentException if the view is not a child of a
        // CoordinatorLayout or has no BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));

        buttonExit.setOnClickListener(view -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the task
                // with the same affinity, so the earlier screens close as well.
                finishAffinity();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Produces three lines separated by blank lines: the manufacturer, the API level as a
        // string, and SUPPORTED_ABIS[0], the device's most preferred ABI.
        deviceInfo.setText(String.format("The entity responsible for the production : %s\n\nThe level of the API: %s\n\nThe architecture of the device: %s\n",
                Build.MANUFACTURER, Build.VERSION.SDK, Build.SUPPORTED_ABIS[0]));

        linearLayout =  findViewById(R.id.linearLayout);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text depends only on the manufacturer, so every tap shows the same message
                // on a given device.
                final String message = "Your Phone " + Build.MANUFACTURER + " No device found, try again.";
                txtInfo.setVisibility(View.VISIBLE);
                txtInfo.setText(message);
                AlertDialog.Builder builder = new AlertDialog.Builder(CheckingActivity.this);
                // With setCancelable(false), the back key and taps outside the dialog do not close
                // it; only the OK button does.
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                                // isReady is false while the ad is still loading or after a failed
                                // load. In that case the dialog is simply closed. If the ad is
                                // shown, the empty listener callbacks leave the user back on this
                                // screen when it closes.
                                if(interstitialAd.isReady()) {
                                    interstitialAd.showAd();
                                } else {
                                    dialog.cancel();
                                }
                            }
                        });
                final AlertDialog alert = builder.create();
                alert.setTitle("FAILED");
                alert.show();
            }
        });
    }

    public void refreshNative() {
        nativeAdContainer = findViewById(R.id.native_ad_layout);

        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native_3), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                // Each successful load replaces the previous ad. The old ad is destroyed first,
                // and the container is emptied so it holds exactly one ad view.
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

    void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_inter_2), this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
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
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
    }

    @Override
    protected void onDestroy() {
        // The native ad is destroyed through its loader before the loader itself is destroyed.
        interstitialAd.destroy();
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Delegates unchanged. buttonBack calls this method, so it behaves exactly like the system
        // back key.
        super.onBackPressed();
    }
}
