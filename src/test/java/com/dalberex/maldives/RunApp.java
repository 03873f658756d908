/*
 * Boots the app from SplashActivity, follows the first screen it starts and, when the app.user
 * property is set, signs in and opens the screen that sign-in leads to. It then prints every
 * visible non-empty text on that screen and renders the decor view to a PNG. NATIVE graphics mode
 * and the fixed screen qualifier give the view tree real pixels and a size to draw into. collect
 * walks the tree depth first and skips any subtree that is not visible.
 */
package com.dalberex.maldives;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.maldives.viewimpl.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The run command (README): starts the app from its launcher activity against the school server
 * stand-in, signs in when -Dapp.user and -Dapp.password are given, then prints the screen reached
 * and saves it as target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp extends ServerTestBase {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the looper clock six seconds runs the splash screen's delayed work, including
        // the start of its next screen.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        screen = open(shadowOf(screen).getNextStartedActivity());
        String user = System.getProperty("app.user");
        if (user != null) {
            // Without app.password the password is empty.
            screen = open(signIn(user, System.getProperty("app.password", "")));
        }
        ShadowLooper.idleMainLooper();
        StringBuilder text = new StringBuilder();
        collect(screen.getWindow().getDecorView(), text);
        System.out.println("SCREEN: " + screen.getClass().getSimpleName() + "\n" + text);
        View root = screen.getWindow().getDecorView();
        // The qualifier's 360 by 640 dp at xhdpi (scale 2) gives a window of 720 by 1280 pixels,
        // which sizes the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws Exception {
        // Unlike ServerTestBase.open, the class comes from the Intent itself, because the screen
        // reached depends on who signs in.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out; each text is indented by two spaces on its own line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
