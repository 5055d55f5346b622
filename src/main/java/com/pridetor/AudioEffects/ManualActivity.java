package com.pridetor.AudioEffects;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Manual screen: the steps for connecting the phone, opened from the home screen and the connect
 * screen.
 */
public class ManualActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text views in this layout are what ConnectActivityTest expects the manual to show.
        setContentView(R.layout.activity_manual);
    }
}
