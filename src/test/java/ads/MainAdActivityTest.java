/*
 * Robolectric tests of MainActivity's banner. Each test puts an earlier view in the banner
 * container, starts the activity, and advances the main looper's clock one second at a time with
 * step. The tests check the container's size, the view it holds, and the loader, listener and
 * worker the activity keeps. The @After method restores the static config the tests change.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kaijia.adsdk.view.BannerView;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.suyanapps.tuner.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import www.cylloveghj.com.tuner.MainActivity;
import www.cylloveghj.com.tuner.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class MainAdActivityTest {
    MainActivity a;
    LinearLayout c;
    View old;

    @After
    public void reset() {
        AdConfig.xiaomiUnifiedBanner = true;
        BannerAdLoader.adPosId = null;
    }

    // The container holds an earlier view when the posted banner task runs.
    void start(boolean dropPackage) {
        // The activity is only created here, so the old view is in place, and the package can be
        // removed, before start, postCreate and idle run the posted banner task.
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).create();
        a = ctl.get();
        c = a.findViewById(R.id.Banner_mainActivity);
        c.addView(old = new View(a));
        if (dropPackage) {
            shadowOf(a.getPackageManager()).removePackage(a.getPackageName());
        }
        ctl.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void assertSized(int height) {
        assertEquals(a.getScreenWidth(), c.getLayoutParams().width);
        assertEquals(height, c.getLayoutParams().height);
    }

    @Test
    public void bannerChain() {
        start(false);
        assertSized(MainAdActivity.dpToPx(a, 7));
        assertTrue(a.bannerAd.listener instanceof XiaomiBannerListener);
        Object worker = a.bannerAd.adWorker;
        // After one second the unified banner replaces the old view. The next second brings a
        // Kaijia BannerView while the same worker is kept, the third a new worker, and the fourth
        // a unified banner again.
        step();
        assertSame(a.unifiedBannerAd.unifiedBannerView, c.getChildAt(0));
        assertEquals(1, c.getChildCount());
        step();
        assertTrue(c.getChildAt(0) instanceof BannerView);
        assertSame(worker, a.bannerAd.adWorker);
        step();
        assertNotSame(worker, a.bannerAd.adWorker);
        step();
        assertTrue(c.getChildAt(0) instanceof UnifiedBannerView);
    }

    @Test
    public void gdtBannerAdWhenFlagOff() {
        // With the flag off, the first step shows the classic GDT BannerView instead.
        AdConfig.xiaomiUnifiedBanner = false;
        start(false);
        step();
        assertTrue(c.getChildAt(0) instanceof com.qq.e.ads.banner.BannerView);
    }

    @Test
    public void adFree() {
        // A stored date of today puts the app in the ad-free period: no loader is made, and the
        // container is emptied but still sized.
        MyApplication.getInstance().putStringPref("goPro_lastTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        start(false);
        step();
        assertNull(a.bannerAd);
        assertEquals(0, c.getChildCount());
        assertSized(MainAdActivity.dpToPx(a, 7));
    }

    @Test
    public void noPackageInfoRequestsNoAd() {
        start(true);
        step();
        // Without package info the loader exists but no worker is made, and the container keeps
        // the old view and its WRAP_CONTENT height.
        assertNotNull(a.bannerAd);
        assertNull(a.bannerAd.adWorker);
        assertSame(old, c.getChildAt(0));
        assertEquals(1, c.getChildCount());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, c.getLayoutParams().height);
    }
}
