/*
 * Finds the app's launcher activities by resolving a MAIN/LAUNCHER intent against the package's
 * manifest. Depending on the `screen` system property, it either lists them or starts the matching
 * one. A started screen has its title and visible texts printed and is drawn to a PNG. Native
 * graphics mode makes the saved image real pixels. `printTexts` walks the view tree depth first.
 */
package com.fenvatro.esjy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts a screen through its launcher entry, as the launcher does, prints what it shows and draws
 * it to target/<screen>.png. Not a test: run it with -Dtest=StartScreen -Dscreen=<name>; with no
 * name it lists the launcher entries.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Limiting the implicit intent to this package means only this app's launcher entries are
        // resolved.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // An empty default selects listing mode.
        String screen = System.getProperty("screen", "");
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            // Matching uses the simple class name. For example, "a.b.MainActivity" becomes
            // "MainActivity".
            String name = entry.activityInfo.name.substring(entry.activityInfo.name.lastIndexOf('.') + 1);
            if (screen.isEmpty()) {
                System.out.println(name + "\t" + entry.loadLabel(app.getPackageManager()));
            } else if (name.equals(screen)) {
                // The launcher intent is copied and pointed at the chosen class, so the activity
                // receives the same action and category a launcher would send.
                Intent intent = new Intent(launcher).setClassName(app, entry.activityInfo.name);
                // `asSubclass` throws ClassCastException if the manifest entry is not an Activity.
                Activity activity = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
                // Posted main-looper tasks run before anything is read.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("title: " + activity.getTitle());
                View root = activity.getWindow().getDecorView();
                printTexts(root);
                // The bitmap matches the laid-out decor view. `createBitmap` throws if either size
                // is zero.
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                // The path is relative to the working directory, so `target/` must already exist.
                // The try-with-resources block closes the stream even if compression fails.
                try (FileOutputStream os = new FileOutputStream("target/" + screen + ".png")) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                System.out.println("drawn to target/" + screen + ".png");
            }
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view's text is printed when present, otherwise its hint in brackets. A TextView
            // with neither prints nothing.
            if (text.length() > 0 || text.getHint() != null) {
                System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
            }
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the layout's drawing
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
