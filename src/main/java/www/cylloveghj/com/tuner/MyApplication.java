package www.cylloveghj.com.tuner;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.miui.zeus.mimo.sdk.MimoSdk;

import ads.AdConfig;
import ads.MimoInitListener;
import app.util.TtsManager;

/**
 * Application class named in the manifest. Its preference helpers use the "save" file, the one
 * the tuner pages read and write.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // speak() needs the synthesizer that init() creates.
        TtsManager.getInstance().init();
        // BannerAdLoader loads only once the SDK reports ready.
        MimoSdk.init(this, AdConfig.xiaomiAppKey, new MimoInitListener());
    }

    public SharedPreferences getPrefs() {
        return getSharedPreferences("save", MODE_PRIVATE);
    }

    public void putBooleanPref(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).commit();
    }

    public Boolean getBooleanPref(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public void putStringPref(String key, String value) {
        getPrefs().edit().putString(key, value).commit();
    }

    /**
     * Null when never written; the callers then show ads.
     */
    public String getGoProLastTime() {
        return getPrefs().getString("goPro_lastTime", null);
    }
}
