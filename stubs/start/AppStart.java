/*
 * Stand-in for the Android host that starts the app: Robolectric plays the device. It starts the
 * API server stand-in on this machine and points the app at it, starts the manifest's Picasso
 * provider (Robolectric starts none), launches Splash and hands its intent on to MainActivity as
 * Android would, lets the Dashboard load, then prints the visible texts top to bottom and writes
 * target/start.png. It checks nothing else and is no test: it fails only when the app does not
 * reach the Dashboard.
 *
 * Run: mvn -q test-compile exec:exec@start
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apiserver.ApiServer;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.View.Dashboard;
import com.calmeria.ispbooster.View.MainActivity;
import com.calmeria.ispbooster.View.Splash;
import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Retrofit hands its callbacks to the main thread only on a Dalvik VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        ApiServer server = ApiServer.start(0, Paths.get("stubs/server/data.json"));
        try {
            AppConfig.API_BASE_URL = "http://127.0.0.1:" + server.port() + "/";
            Robolectric.setupContentProvider(PicassoProvider.class);

            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                run(50);
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                throw new AssertionError("Splash opened nothing");
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            run(3000);

            Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(shown instanceof Dashboard)) {
                throw new AssertionError("the app did not reach the Dashboard: " + shown);
            }
            View screen = main.getWindow().getDecorView();
            List<TextView> texts = new ArrayList<>();
            collect(screen, texts);
            texts.sort((a, b) -> Integer.compare(top(a), top(b)));
            for (TextView text : texts) {
                System.out.println(text.getText());
            }
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            // A first frame starts the images' cross-fades, as a device's frames do; the next shows them.
            screen.draw(new Canvas(bitmap));
            run(500);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(screen written to target/start.png)");
        } finally {
            server.stop();
        }
    }

    /** Lets the main looper and the network threads run for about the given time. */
    private static void run(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void collect(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1] * 10000 + location[0];
    }
}
