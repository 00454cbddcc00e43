/*
 * Checks AppSecurityUtil's expiry against the goPro_lastTime date, and its SignatureHelper hashing
 * on Robolectric's package manager.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import www.cylloveghj.com.tuner.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class AppSecurityUtilTest {
    private final AppSecurityUtil util = AppSecurityUtil.create();

    /**
     * Stores today shifted by offset days as yyyy-MM-dd, then asks isExpired.
     */
    private boolean expiredWithStoredDay(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        MyApplication.getInstance().putStringPref("goPro_lastTime", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        return util.isExpired();
    }

    @Test
    public void isExpiredHoldsThroughTheStoredDay() {
        // With no date stored isExpired is false. A stored date of today or tomorrow gives true
        // and yesterday gives false, so the period lasts through the stored day.
        assertFalse(util.isExpired());
        assertTrue(expiredWithStoredDay(0));
        assertTrue(expiredWithStoredDay(1));
        assertFalse(expiredWithStoredDay(-1));
    }

    @Test
    public void signatureHashes() {
        Context context = RuntimeEnvironment.getApplication();
        Signature signature = new Signature("0102");
        // Gives the app's own package info a single signature, so each digest list has one entry.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{signature};
        AppSecurityUtil.SignatureHelper helper = util.new SignatureHelper();
        // MD5 of the bytes 01 02
        assertEquals(Arrays.asList("0cb988d042a7f28dd5fe2b55b3f5ac7a"),
                helper.getSignatureHashes(context, context.getPackageName(), "MD5"));
        // A digest that fails yields the string error! in place of a hash, both in the list and
        // from hashSignature; a package that is not installed gives an empty list.
        assertEquals(Arrays.asList("error!"), helper.getSignatureHashes(context, context.getPackageName(), "SHA512"));
        assertEquals("error!", helper.hashSignature(signature, "NO-SUCH-DIGEST"));
        assertEquals(Collections.emptyList(), helper.getSignatureHashes(context, "no.such.app", "MD5"));
    }
}
