package br.com.talreto.executionmobile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import br.com.talreto.executionmobile.configuration.ConfigurationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: plays the host's part of starting the app, and no more. Robolectric creates
 * CPLApplication; this starts the backend stand-in, launches SplashScreen, follows each activity
 * the app starts, opens ConfigurationActivity with the configuration link where the app waits for
 * it (as Android does when the driver opens the link), and prints the texts of the screen the app
 * lands on, saving a PNG of it in the build folder (target/start.png).
 * Run it with {@code mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestSupport {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + backend().url());
        Activity screen = launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN).setClass(app(), SplashScreen.class));
        boolean linkOpened = false;
        // Follow started activities; after one wait, go on only if the link has not yet been
        // opened.
        for (Intent next = next(screen); next != null || !linkOpened; next = next(screen)) {
            if (next == null) {
                // Only ConfigurationActivity waits for the link; a wait on any other screen is
                // where the app lands.
                if (!(screen instanceof ConfigurationActivity)) {
                    break;
                }
                // The FCM token is registered before the link opens.
                fcmTokenRegistered();
                next = configurationLink(DEVICE, backend().url());
                // A second wait now ends the loop, even on ConfigurationActivity.
                linkOpened = true;
            }
            // The started intent's component names the next activity; asSubclass throws if it is
            // not an Activity.
            screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        texts(screen).forEach(text -> System.out.println("  " + text));
        System.out.println("PNG: " + png(screen));
    }

    private static Activity launch(Class<? extends Activity> type, Intent intent) {
        System.out.println("Started " + type.getSimpleName() + (intent.getData() == null ? "" : " with " + intent.getData()));
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last activity the app starts within 10 s, or null when it waits. */
    private static Intent next(Activity screen) {
        Intent next = null;
        try {
            // waitFor throws AssertionError when 10 s pass, which here means the app is waiting,
            // not failing.
            waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 10_000);
        } catch (AssertionError waiting) {
            return null;
        }
        // Drains every started intent. Only the last one is followed, and the earlier ones are
        // dropped.
        for (Intent started; (started = Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) {
            next = started;
        }
        return next;
    }

    private static File png(Activity screen) throws Exception {
        final View view = screen.getWindow().getDecorView();
        // NATIVE graphics mode makes the draw produce real pixels. createBitmap throws if the
        // laid-out view has zero width or height.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        final Properties build = new Properties();
        // The Android build writes this file; the folder of android_resource_apk is the build
        // folder where start.png is written.
        try (InputStream in = Start.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            build.load(in);
        }
        final File file = new File(new File(build.getProperty("android_resource_apk")).getParentFile(), "start.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
