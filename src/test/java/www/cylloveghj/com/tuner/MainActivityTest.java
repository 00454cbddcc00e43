/*
 * Tests MainActivity with the microphone permission denied: each tab shows its own fragment in the
 * shared container, and refusing the permission request leads through a dialog to the app's system
 * details page. The setup denies the permission before building the activity, so every test starts
 * after the activity has asked for it.
 */
package www.cylloveghj.com.tuner;

import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.suyanapps.tuner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import www.cylloveghj.com.tuner.Fragment.GuitarFragment;
import www.cylloveghj.com.tuner.Fragment.SettingFragment;
import www.cylloveghj.com.tuner.Fragment.UkuleleFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity a;

    @Before
    public void start() {
        // The permission is denied before setup, so onCreate finds it missing and issues the
        // request that the second test inspects.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(RECORD_AUDIO);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks both the fragment's class and that its view is on screen, so a fragment that was
     * added but hidden would fail.
     */
    void assertPage(Class<?> page) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(page, f.getClass());
        assertTrue(f.getView().isShown());
    }

    @Test
    public void tabsShowTheirPages() {
        assertPage(GuitarFragment.class);
        // The order starts away from the default guitar page and ends back on it, so each click
        // must really switch the page.
        int[] tabs = {R.id.tabUkulele, R.id.tabSetting, R.id.tabGuitar};
        Class<?>[] pages = {UkuleleFragment.class, SettingFragment.class, GuitarFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            a.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertPage(pages[i]);
        }
    }

    @Test
    public void refusedMicrophoneLeadsToAppDetails() {
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, req.requestCode);
        assertArrayEquals(new String[]{RECORD_AUDIO}, req.requestedPermissions);
        // Simulates the user refusing with the same request code 1 that the activity used.
        a.onRequestPermissionsResult(1, new String[]{RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // The positive button must open the system app-details screen for this package, where the
        // permission can be granted by hand.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, i.getAction());
        assertEquals("package:com.suyanapps.tuner", i.getDataString());
    }
}
