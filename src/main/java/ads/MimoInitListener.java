package ads;

import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

/**
 * Stores the SDK init result in AdConfig.mimoInitialized: true only after success, false after
 * failure.
 */
public final class MimoInitListener implements IMimoSdkListener {

    @Override
    public void onSdkInitFailed() {
        AdConfig.mimoInitialized= false;
        Log.v("打印:","mimo初始化失败");
    }

    @Override
    public void onSdkInitSuccess() {
        AdConfig.mimoInitialized= true;
        Log.v("打印:","mimo初始化成功");
    }
}
