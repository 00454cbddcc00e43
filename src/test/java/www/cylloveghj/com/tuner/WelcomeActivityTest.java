/*
 * Tests WelcomeActivity's launch flow: the first launch shows a consent dialog whose link opens
 * the privacy page and whose buttons either store isHaveYinsi and open MainActivity or just
 * finish. Later launches go straight to MainActivity when offline or when goPro_lastTime is today,
 * and otherwise show a splash ad before MainActivity. setUp gives the package a test signature, so
 * the app's integrity check sees a signature that is not its own. Each launch idles 900 ms so
 * delayed startup work has run before any asserts.
 */
package www.cylloveghj.com.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("save", Context.MODE_PRIVATE);
        // Replaces the package's signing signature with a test value; the splash path depends on
        // this signature not matching the app's.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0102")};
    }

    /**
     * First checks that the manifest's launcher entry is WelcomeActivity, then starts it through
     * that intent and idles 900 ms for its delayed startup work.
     */
    private WelcomeActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        idleFor(900);
        return activity;
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Consumes the next started intent, so it fails with a null error if nothing was started.
     */
    private static void assertOpened(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Takes the button from the latest dialog and checks its label, so a dialog with swapped
     * buttons fails before any click.
     */
    private static Button button(int which, String label) {
        Button button = ShadowAlertDialog.getLatestAlertDialog().getButton(which);
        assertEquals(label, button.getText().toString());
        return button;
    }

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensMain() {
        WelcomeActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView text = (TextView) shadowOf(dialog).getView();
        Spanned spanned = (Spanned) text.getText();
        // The first clickable span in the dialog text must cover exactly the privacy-policy title,
        // and clicking it opens YinsiActivity.
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        assertEquals("《隐私政策》", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString());
        link.onClick(text);
        assertOpened(activity, YinsiActivity.class);

        button(DialogInterface.BUTTON_POSITIVE, "同意并继续").performClick();
        // The agree handler's follow-up work runs on the main looper within these 10 ms.
        idleFor(10);
        assertTrue(prefs.getBoolean("isHaveYinsi", false));
        assertOpened(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchRefuseFinishes() {
        WelcomeActivity activity = launch();
        button(DialogInterface.BUTTON_NEGATIVE, "不同意").performClick();
        idleFor(10);
        assertTrue(activity.isFinishing());
        // Refusing finishes the activity without starting any screen or storing consent.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs.getBoolean("isHaveYinsi", false));
    }

    @Test
    public void laterLaunchOfflineOrAdFreeOpensMain() {
        // Formatted as yyyy-MM-dd to match the stored goPro_lastTime value that marks today as
        // ad-free.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        prefs.edit().putBoolean("isHaveYinsi", true).putString("goPro_lastTime", today).commit();
        assertOpened(launch(), MainActivity.class);

        prefs.edit().remove("goPro_lastTime").commit();
        // Reports the mobile network as disconnected, so with no ad-free date the launch takes the
        // offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertOpened(launch(), MainActivity.class);
    }

    @Test
    public void laterLaunchOnlineShowsSplashAdThenMain() {
        prefs.edit().putBoolean("isHaveYinsi", true).commit();
        WelcomeActivity activity = launch();
        // Consent is already stored, so no dialog appears, and a splash controller is created in
        // its place.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(activity.splashAdController);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the test's signature is not the app's, so the integrity check already closed the splash
        assertTrue(activity.isFinishing());
        // After a further second the finished splash hands over to MainActivity.
        idleFor(1000);
        assertOpened(activity, MainActivity.class);
    }

    @Test
    public void findAllIndexesGivesNonOverlappingMatches() {
        // Built without setup, so onCreate does not run and only the helper method is called.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).get();
        assertEquals(Arrays.asList(0, 2), activity.findAllIndexes("abab", "ab"));
        // Matches do not overlap: after "aa" is found at 0 the search resumes at 2, so "aaa" gives
        // only [0].
        assertEquals(Arrays.asList(0), activity.findAllIndexes("aaa", "aa"));
        assertEquals(Collections.emptyList(), activity.findAllIndexes("abab", "c"));
    }
}
