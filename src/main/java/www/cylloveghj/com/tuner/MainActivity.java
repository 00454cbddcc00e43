/*
 * Sets up the main screen in a fixed order: content view, a posted banner task, the "save"
 * preferences, the auto-mode setting, the title bar, the tabs and the microphone. autoMode is kept
 * in memory and under the key zidong, and the title bar toggle reflects it. Each tab change builds
 * a new page and clears pitchListener and the toggle until a tuner page registers again. Once the
 * microphone is granted, a PitchDetector is created with a listener bound to this activity;
 * onDestroy stops it.
 */
package www.cylloveghj.com.tuner;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.suyanapps.tuner.R;

import ads.MainAdActivity;
import app.tuner.ui.BannerLayoutTask;
import app.tuner.ui.NoOpDialogListener;
import app.tuner.ui.StartIntentDialogListener;
import app.tuner.ui.ToggleButtonListener;
import audio.dsp.core.PitchDetector;
import www.cylloveghj.com.tuner.Fragment.GuitarFragment;
import www.cylloveghj.com.tuner.Fragment.SettingFragment;
import www.cylloveghj.com.tuner.Fragment.UkuleleFragment;

/**
 * Main screen: three tabs (guitar, ukulele, settings), the auto-tune toggle in the title bar, the
 * microphone's pitch detector and the banner.
 */
public class MainActivity extends MainAdActivity {

    /**
     * Implemented by the tuner pages' listeners, such as UkuleleVolumeListener; each call passes
     * one pitch reading.
     */
    public interface PitchListener {
        void onPitch(float pitch);
    }

    public static final int REQUEST_RECORD_AUDIO = 1;

    /** The shown tuner page's listener; null on the settings page. */
    public PitchListener pitchListener;
    public SharedPreferences sharedPreferences;
    public boolean autoMode;
    public ImageButton autoButton;
    public TextView tabGuitar, tabUkulele, tabSetting;
    public PitchDetector pitchDetector;

    /**
     * These static accessors let helper classes in other packages read the mode and place the
     * banner in a given container.
     */
    public static boolean getAutoMode(MainActivity activity) {
        return activity.autoMode;
    }

    public static void attachGroup(MainActivity activity, LinearLayout container) {
        activity.showAd(container);
    }

    /** The system's app-details screen of this package, where the microphone can be granted. */
    public static Intent createAppDetailsIntent(MainActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        return intent;
    }

    public void setPitchListener(PitchListener pitchListener) {
        this.pitchListener = pitchListener;
    }

    public void loadSettings() {
        // Defaults to false when the key was never written.
        autoMode = sharedPreferences.getBoolean("zidong", false);
    }

    public void setAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        // commit writes before returning, so a later read of the "save" file, such as through
        // MyApplication's helpers, sees the value.
        sharedPreferences.edit().putBoolean("zidong", autoMode).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Posted, so BannerLayoutTask runs on a later turn of the main looper, after onCreate
        // returns.
        new Handler().post(new BannerLayoutTask(this));
        // The preferences must be open before loadSettings, and autoMode must be loaded before
        // initTitleBar sets the toggle from it.
        sharedPreferences = getSharedPreferences("save", MODE_PRIVATE);
        loadSettings();
        initTitleBar();
        // initTitleBar must run before initTabs: showTab, called from initTabs, hides autoButton,
        // which is null until initTitleBar assigns it.
        initTabs();
        requestMicrophone();
    }

    public final void initTitleBar() {
        findViewById(R.id.barLeftButton).setVisibility(View.GONE);
        findViewById(R.id.barLeftTextView).setVisibility(View.GONE);
        findViewById(R.id.barRightButton2).setVisibility(View.GONE);
        findViewById(R.id.barRightTextView).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.bartitleText)).setText(R.string.app_name);
        // The tuner pages' layout tasks bind their own switch listeners to this button later.
        autoButton = findViewById(R.id.barRightButton);
        autoButton.setSelected(autoMode);
        autoButton.setOnClickListener(new ToggleButtonListener(this, autoButton));
    }

    public final void initTabs() {
        tabGuitar = findViewById(R.id.tabGuitar);
        tabUkulele = findViewById(R.id.tabUkulele);
        tabSetting = findViewById(R.id.tabSetting);
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(v);
            }
        };
        tabGuitar.setOnClickListener(tabListener);
        tabUkulele.setOnClickListener(tabListener);
        tabSetting.setOnClickListener(tabListener);
        showTab(tabGuitar);
    }

    public final void showTab(View tab) {
        Fragment page;
        // Tabs are compared by identity. Any view other than the ukulele and settings tabs,
        // including the first call from initTabs, opens the guitar page. Tapping settings, for
        // example, selects only tabSetting.
        if (tab == tabUkulele) {
            page = new UkuleleFragment();
        } else if (tab == tabSetting) {
            page = new SettingFragment();
        } else {
            page = new GuitarFragment();
        }
        tabGuitar.setSelected(tab == tabGuitar);
        tabUkulele.setSelected(tab == tabUkulele);
        tabSetting.setSelected(tab == tabSetting);
        // The tuner pages show the toggle again and register their listener when their view is made.
        autoButton.setVisibility(View.GONE);
        // Cleared so the page being replaced stops receiving readings; the new tuner page sets its
        // own listener.
        pitchListener = null;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, page).commit();
    }

    public final void requestMicrophone() {
        // If the permission is already granted the detector starts at once; otherwise the answer
        // arrives in onRequestPermissionsResult with REQUEST_RECORD_AUDIO.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startPitchDetector();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_RECORD_AUDIO) {
            return;
        }
        // An empty result, as from a cancelled request, is handled like a denial and shows the
        // dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPitchDetector();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("需要麦克风权限")
                    .setMessage("调音器需要使用麦克风来识别琴弦的音高，请在设置中允许使用麦克风。")
                    .setPositiveButton("去设置", new StartIntentDialogListener(this))
                    .setNegativeButton("取消", new NoOpDialogListener(this))
                    .show();
        }
    }

    public final void startPitchDetector() {
        // Reached only once the permission is confirmed, from requestMicrophone or from the
        // permission result.
        pitchDetector = new PitchDetector(22050, 2048, new app.tuner.ui.PitchListener(this));
        pitchDetector.start();
    }

    @Override
    public void onDestroy() {
        // pitchDetector stays null when the microphone was never granted, so there is nothing to
        // stop.
        if (pitchDetector != null) {
            pitchDetector.stop();
        }
        super.onDestroy();
    }
}
