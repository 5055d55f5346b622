package com.pridetor.AudioEffects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: the activity that the manifest marks MAIN/LAUNCHER is created
 * and brought up by Robolectric, and the words its screen shows are printed. It is the README's
 * start command (mvn -q test -Dtest=AppLauncher), not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's MAIN/LAUNCHER activity. If there is none, this gives null and
        // the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the window visible, so the views are
        // attached before their texts are read.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The texts of the shown text views (buttons among them) under the view, in layout order. */
    static List<String> words(View view) {
        List<String> words = new ArrayList<>();
        // A view that is not visible drops its whole subtree, so texts under a gone or invisible
        // parent never count.
        if (view.getVisibility() != View.VISIBLE) {
            return words;
        }
        // Empty text views add nothing, so blank labels give no empty entries.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            words.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth first, with the parent before its children, which gives layout order.
                words.addAll(words(group.getChildAt(i)));
            }
        }
        return words;
    }

    @Test
    public void start() throws Exception {
        for (String word : words(launch().getWindow().getDecorView())) {
            System.out.println(word);
        }
    }
}
