/*
 * Launches whichever activity the manifest names as launcher, prints the visible texts of each
 * fragment screen that comes up within five seconds, and saves the first screen as a PNG. A
 * fragment lifecycle callback is registered recursively on the activity's manager before setup, so
 * screens nested in other fragments are also reported. The main looper's clock is then advanced
 * five seconds to run delayed work. savePng renders a view at the configured display size, and
 * printTexts walks the view tree depth-first.
 */
package com.jalravia.locate.share.position;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's start (not a test; run by name): opens the manifest's launcher Activity under Robolectric, the app's
 * host here, prints the texts of each screen that comes up in its first 5 seconds and saves the first one as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The class is resolved from the launch intent rather than named here, so it follows the
        // manifest. asSubclass throws if the launcher is not a FragmentActivity.
        Class<? extends FragmentActivity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        System.out.println("Starting " + launcher.getName() + " against " + TestLocationApp.server.apiUrl());
        // buildActivity only creates the controller. The callback is registered before setup so
        // that screens created during onCreate are caught.
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(launcher, launch);
        // Each screen that comes up: its texts; the first one also as a PNG.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Belongs to this callback instance, so only the first screen reported is saved.
            private boolean saved;

            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // A NavHostFragment only hosts other screens, and those report themselves through
                // the recursive registration.
                if (f instanceof NavHostFragment) {
                    return;
                }
                System.out.println("Screen " + f.getClass().getSimpleName() + ":");
                printTexts(v);
                if (!saved) {
                    saved = true;
                    savePng(v, new File("target/start-screen.png"));
                }
            }
        }, true);
        controller.setup();
        // Posts that fall due within the five seconds are run, so screens that appear after a
        // delay are reported too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void savePng(View view, File png) {
        try {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            // The view is measured at the screen size set by the qualifiers: 360 by 640 dp at
            // xhdpi's density of 2 gives 720 by 1280 px.
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
            Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png.getAbsolutePath());
        } catch (IOException | RuntimeException | LinkageError e) {
            System.out.println("  no PNG: Robolectric's native graphics don't run here (" + e + ")");
        }
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped along with everything beneath them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in layout order, so texts print top-down through the tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
