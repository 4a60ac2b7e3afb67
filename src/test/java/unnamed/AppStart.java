/*
 * Follows the app from its launcher through every activity it starts, showing each screen with its
 * splash dialog if any, then closing that splash so the app moves on. All steps share
 * Robolectric's main looper: awaitConfig waits for the HTTP client to finish, runClock advances
 * looper time while background work gets real time, and capture drains the looper before drawing.
 * The helpers are public and static so other tests can drive screens the same way.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The start command (see README), not part of the test run: starts the config-server stand-in and
 * launches the app as a phone does (the Application from the manifest, then its launcher), then
 * opens each activity the app starts, in turn. Each screen's visible texts are printed and its
 * picture saved as target/screens/<name>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(ConfigServer.PORT, TestConfigs.DATA);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The walk ends when no activity was started or the intent names no component, as with
            // an intent that only opens a link.
            while (next != null && next.getComponent() != null) {
                // asSubclass throws ClassCastException if the started class is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = Robolectric.buildActivity(type, next).setup().get();
                awaitConfig();
                // Up to 30 s of looper time, stopping early once a splash dialog shows or the
                // screen has started the next activity.
                runClock(Duration.ofSeconds(30), () -> splash() != null || shadowOf(app).peekNextStartedActivity() != null);
                capture(screen, type.getSimpleName());
                // Only the splash's continue row lets the app go on; idle runs what the click
                // posted so the next start is recorded.
                if (splash() != null) {
                    splash().findViewById(R.id.ll_continue_app).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // getNextStartedActivity removes the intent it returns, so each started screen is
                // visited once.
                next = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /** The splash ad's dialog while it shows, or null. */
    private static Dialog splash() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The continue row tells the splash apart from any other dialog.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ll_continue_app) != null ? dialog : null;
    }

    /**
     * Lets the main looper's clock run in 100 ms steps, with a little real time between them for
     * background calls, the way time passes on a phone, until done holds or cap has passed.
     */
    public static void runClock(Duration cap, BooleanSupplier done) throws InterruptedException {
        // A 30 s cap gives at most 300 steps of 100 ms, with about 1.5 s of real sleep in total.
        for (long ran = 0; !done.getAsBoolean() && ran < cap.toMillis(); ran += 100) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until the config call (if any) has been answered. */
    public static void awaitConfig() throws InterruptedException {
        // The cast assumes the config client's call factory is an OkHttpClient; its dispatcher's
        // running plus queued calls tell whether the config call is still out.
        Dispatcher calls = ((OkHttpClient) AdConfigHelper.getInstance().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The answer is delivered through the main looper, so idle runs its callback once the
        // calls have finished or the 10 s wait has run out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets background loads land for a second, then prints the visible texts of the activity's
     * window and of a dialog showing over it, and draws both into target/screens/name.png.
     */
    public static void capture(Activity activity, String name) throws Exception {
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, set by the w360dp-h640dp qualifiers; a
        // zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("== " + name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The activity is drawn first and a showing dialog's window over it on the same canvas,
        // both from the top-left corner.
        for (View layer : new View[] {root, dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null}) {
            if (layer != null) {
                layer.draw(canvas);
                printTexts(layer);
            }
        }
        File file = new File("target/screens/" + name + ".png");
        // mkdirs' result is not checked; if the directory is still missing, FileOutputStream
        // throws.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped with all its children, so texts under a hidden
        // parent are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
