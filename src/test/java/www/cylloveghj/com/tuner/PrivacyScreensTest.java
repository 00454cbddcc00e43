/*
 * Covers three secondary screens: the privacy settings list, with a personalization switch stored
 * under isGeXingHua and rows that open YinsiActivity; YinsiActivity, which loads one of two
 * bundled HTML pages depending on its TAG extra; and HelpActivity, whose banner ad appears only
 * when goPro_lastTime is not today. Tests share the "save" preferences the app itself writes, so a
 * value one test sets can be seen by a later step in the same test.
 */
package www.cylloveghj.com.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.suyanapps.tuner.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import ads.BannerAdLoader;

@RunWith(RobolectricTestRunner.class)
public class PrivacyScreensTest {
    /**
     * Same preference file the activities read and write, opened on the test application so
     * asserts see their stored values.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        // adPosId is static, so it is cleared after each test to keep one test's banner setup out
        // of the next.
        BannerAdLoader.adPosId = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Idles and looks the switch up again on every call, because a click can rebind the list rows
     * and leave an old view reference stale.
     */
    private static View privacySwitch(ListView list) {
        idle();
        return list.getChildAt(0).findViewById(R.id.item_button_kaiguan_PrivacySetListView);
    }

    @Test
    public void privacySettingSwitchAndRows() {
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        ListView list = activity.listView;
        // The switch starts selected, and each click flips both the switch and the stored
        // preference; the opposite defaults in getBoolean make a missing write fail.
        assertTrue(privacySwitch(list).isSelected());
        privacySwitch(list).performClick();
        assertFalse(privacySwitch(list).isSelected());
        assertFalse(prefs.getBoolean("isGeXingHua", true));
        privacySwitch(list).performClick();
        assertTrue(privacySwitch(list).isSelected());
        assertTrue(prefs.getBoolean("isGeXingHua", false));

        // Rows 1 and 2 both open YinsiActivity and pass their own row number as the TAG extra.
        for (int row = 1; row <= 2; row++) {
            list.performItemClick(list.getChildAt(row), row, 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(YinsiActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(row, intent.getIntExtra("TAG", 0));
        }
    }

    @Test
    public void privacyPolicyPageLoadsAndCloses() {
        YinsiActivity activity = Robolectric.buildActivity(YinsiActivity.class).setup().get();
        // Without a TAG extra the activity loads the privacy policy page and title; TAG 1 switches
        // it to the user agreement.
        assertEquals("file:///android_asset/yinsiHtml.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.bartitleText)).getText().toString());
        activity.findViewById(R.id.barLeftButton).performClick();
        assertTrue(activity.isFinishing());

        Intent agreement = new Intent(RuntimeEnvironment.getApplication(), YinsiActivity.class).putExtra("TAG", 1);
        activity = Robolectric.buildActivity(YinsiActivity.class, agreement).setup().get();
        assertEquals("file:///android_asset/xieyiHtml.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.bartitleText)).getText().toString());
    }

    @Test
    public void helpScreenBannerAndBack() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        idle();
        assertEquals("使用帮助", ((TextView) activity.findViewById(R.id.bartitleText)).getText().toString());
        assertNotNull(activity.bannerAd);
        float density = activity.getResources().getDisplayMetrics().density;
        // The banner container is 7 dp high, converted to pixels and rounded; at density 2 that is
        // 14 px.
        assertEquals(Math.round(7 * density), activity.findViewById(R.id.Banner_helpActivity).getLayoutParams().height);
        activity.findViewById(R.id.barLeftButton).performClick();
        assertTrue(activity.isFinishing());

        // Storing today's date, in the yyyy-MM-dd form the app compares against, makes the next
        // launch skip the banner ad.
        prefs.edit().putString("goPro_lastTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).commit();
        activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        idle();
        assertNull(activity.bannerAd);
        // The left text view closes the screen just as the left button does.
        activity.findViewById(R.id.barLeftTextView).performClick();
        assertTrue(activity.isFinishing());
    }
}
