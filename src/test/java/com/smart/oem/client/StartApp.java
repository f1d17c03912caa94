/*
 * Starts the app under Robolectric with native graphics, so the first screen is really drawn, and
 * saves it as a PNG. The activity comes from the screen system property or, when it is empty, from
 * the launcher intent. It is taken through setup, the main looper is idled, and the decor view is
 * drawn into a bitmap of its own size.
 */
package com.smart.oem.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: the real MainApplication, then the manifest's
 * launcher activity, or the activity named by -Dscreen=..., and writes target/screen.png.
 * Run: mvn -q test -Dtest=StartApp [-Dscreen=com.smart.oem.client.MainActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The backend stand-in, started first (-Dbackend.port=... picks its port). */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "");
        // An empty property means the package's launcher intent; otherwise an explicit intent for
        // the named class.
        Intent intent = screen.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, screen);
        // The intent's component gives the class that buildActivity needs.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs work posted during startup so the screen is complete before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view, which has been laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the write throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(app.getClass().getName() + " started " + cls.getName() + "; screenshot: target/screen.png");
    }
}
