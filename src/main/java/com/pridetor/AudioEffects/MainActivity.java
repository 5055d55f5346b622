/*
 * Acts as the home screen. It loads a native ad, opens ConnectActivity from the Connect button and
 * shows a rating dialog from the Rate button. Each card in a grid gets a tap action chosen by its
 * position: share text, the manual, or a store or privacy link. The rating dialog is built after
 * the Rate listener is set, which works because the listener reads the field only when tapped. Any
 * rating change writes a flag to private preferences. onDestroy releases the native ad.
 */
package com.pridetor.AudioEffects;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.codemybrainsout.ratingdialog.RatingDialog;

public class MainActivity extends AppCompatActivity {

    Button btnConnect, btnRate;
    private SharedPreferences preferences;
    /**
     * Kept as a field so the rating callback writes through the same editor created in onCreate.
     */
    private SharedPreferences.Editor editor;
    private RatingDialog ratingDialog;
    GridLayout mainGrid;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        refreshNative();

        btnConnect = findViewById(R.id.btnConnect);
        btnRate = findViewById(R.id.btnRate);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ratingDialog is assigned further down in onCreate. This listener runs only on a
                // tap, after onCreate has returned, so the field is set by then.
                ratingDialog.show();
            }
        });

        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), ConnectActivity.class);
                startActivity(intent);
            }
        });

        mainGrid = findViewById(R.id.mainGrid);
        // Uses the application context and a preferences file named "ratingDialog" that only this
        // app can read.
        preferences = getApplicationContext().getSharedPreferences("ratingDialog", MODE_PRIVATE);
        editor = preferences.edit();

        ratingDialog = new RatingDialog.Builder(this)
                .icon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_star_, null))
                .threshold(3)
                .onRatingChanged((rating, thresholdCleared) -> {
                    // Runs on any rating change, whatever the value, and stores false under
                    // "ratingDialogShow". commit writes synchronously, and its boolean result is
                    // ignored.
                    editor.putBoolean("ratingDialogShow", false);
                    editor.commit();
                }).build();

        setSingleEvent(mainGrid);
    }

    // Children of the grid by position: share, manual, store page, privacy policy
    private void setSingleEvent(GridLayout gridLayout) {
        for (int i=0;i<gridLayout.getChildCount();i++)
        {
            // Every child of the grid must be a LinearLayout, otherwise the cast throws
            // ClassCastException here during onCreate. Children at position 4 or later get a
            // listener that does nothing.
            LinearLayout cardView = (LinearLayout) gridLayout.getChildAt(i);
            // The anonymous listener can capture only an effectively final local, and i changes
            // each iteration, so each card keeps its own copy of its position.
            final int finalI = i;
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalI == 0) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Carplay");
                        intent.putExtra(Intent.EXTRA_TEXT,"Cast your phone to any screen with our app");
                        // createChooser shows the app picker on every share, even if the user has
                        // set a default app.
                        startActivity(Intent.createChooser(intent, "Share Using"));
                    }
                    else if (finalI == 1) {
                        Intent intent = new Intent(getBaseContext(), ManualActivity.class);
                        startActivity(intent);
                    }
                    else if (finalI == 2) {
                        try {
                            // If no installed app handles ACTION_VIEW for the URL, startActivity
                            // throws ActivityNotFoundException, which is caught and shown as a
                            // toast.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.storeURL))));
                        } catch (ActivityNotFoundException e) {
                            // Concatenating with "" turns a null exception message into the text
                            // "null" instead of passing null.
                            Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (finalI == 3) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyURL))));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    public void refreshNative() {
        nativeAdContainer = findViewById(R.id.native_ad_layout);

        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native_1), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                // When a new ad loads, the previous one is destroyed and the container is emptied,
                // so it shows only the latest ad.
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

    @Override
    protected void onDestroy() {
        // The current native ad is destroyed through its loader before the loader itself is
        // destroyed.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
        super.onDestroy();
    }
}
