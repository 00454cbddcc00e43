/*
 * Drives the settings tab of MainActivity under Robolectric by clicking its first three list rows
 * and checking the intents and toasts each one produces. The first row opens a dialog whose
 * buttons start a mailto SENDTO intent and a market VIEW intent. Once checkActivities(true) makes
 * intents with no matching app fail, the same rate button shows a toast instead. The second row
 * then only toasts and starts nothing, and the third row opens YinsiActivity.
 */
package www.cylloveghj.com.tuner.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.suyanapps.tuner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import www.cylloveghj.com.tuner.MainActivity;
import www.cylloveghj.com.tuner.YinsiActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private MainActivity activity;

    /**
     * Runs main-looper work due in the next 100 ms, such as fragment transactions and dialog
     * dismissal, so the views it touches exist or are gone.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Pops the oldest intent from the shadow's started-activity queue, or returns null if the
     * queue is empty, so each call consumes one intent and later checks only see newer launches.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsRows() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        started(); // the microphone request
        activity.tabSetting.performClick();
        // The tab switch commits its fragment on the main looper, so the list is not inflated or
        // laid out until this idle runs.
        idle();
        ListView list = activity.findViewById(R.id.listView_fragmentsetting);

        // getChildAt needs the rows to be laid out already; row 0 opens the feedback dialog that
        // the following button clicks act on.
        list.performItemClick(list.getChildAt(0), 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.Alert_Btn_tucao).performClick();
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        dialog.findViewById(R.id.Alert_Btn_guli).performClick();
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.suyanapps.tuner", rate.getDataString());

        // from here on no installed app handles market or mail intents
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, the market intent no longer resolves, so the same button
        // falls back to the no-market toast.
        dialog.findViewById(R.id.Alert_Btn_guli).performClick();
        assertEquals("您没有安装任何应用市场", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.Alert_Btn_Close).performClick();
        idle();
        assertFalse(dialog.isShowing());

        list.performItemClick(list.getChildAt(1), 1, 0);
        assertEquals("您没有安装任何邮箱应用", ShadowToast.getTextOfLatestToast());
        // The failed mail launch must leave nothing in the started queue; the intents from the
        // dialog were already drained above.
        assertNull(started());
        list.performItemClick(list.getChildAt(2), 2, 0);
        assertEquals(YinsiActivity.class.getName(), started().getComponent().getClassName());
    }
}
