/*
 * Runs the app once on the host for a look at its first screen, not as a check. It starts the
 * portal server on a free port and points api.base.url at it. It then builds the splash, moves its
 * looper clock past the delay, and opens MainActivity with the intent the splash started. After
 * letting replies come in, it prints the tab titles and the first visible texts of the home page,
 * then draws the whole window into a PNG file.
 */
package cn.gov.ak;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.activity.SplashActicity;
import cn.gov.ak.server.PortalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the host's part and no more. It starts the replacement portal server
 * on this machine, points api.base.url at it, launches SplashActicity under Robolectric, lets the
 * 2 s splash pass, then prints what MainActivity shows and writes target/screen.png.
 * Run with {@code mvn -q test -Dtest=Launcher}; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        // Port 0 makes the server take any free port; baseUrl reports the one it got.
        PortalServer server = PortalServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        SplashActicity splash = Robolectric.buildActivity(SplashActicity.class).setup().get();
        // Moves the looper's clock 2 s ahead so the splash's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the intent the splash recorded, so MainActivity gets the same extras it would
        // on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // 60 rounds of 50 ms give replies from other threads about 3 s to arrive, and each idle
        // runs the results they posted.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        StringBuilder tabs = new StringBuilder("Tabs:");
        // The null check leaves the tab list empty when the pager has no adapter.
        for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            tabs.append(' ').append(pager.getAdapter().getPageTitle(i));
        }
        System.out.println(tabs);
        System.out.println("Home tab shows:");
        // Prints at most 20 texts; the one-element array is a budget that the recursive calls
        // share and count down.
        print(pager.getChildAt(0), new int[]{20});
        View root = main.getWindow().getDecorView();
        // The configured 360x640 dp screen at xhdpi (2 px per dp) gives a window of about 720x1280
        // px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // Creates target when it is missing, so the stream can open.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
        server.stop();
    }

    private static void print(View view, int[] left) {
        // Stops on a null view, a spent budget, or a view that is not shown, which skips a hidden
        // subtree whole.
        if (view == null || left[0] <= 0 || !view.isShown()) {
            return;
        }
        // Only non-empty texts are printed and count against the budget.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
            left[0]--;
        }
        // Children are walked in order, so texts come out depth first, top of the tree first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), left);
            }
        }
    }
}
