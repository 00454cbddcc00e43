package ads;

import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

/**
 * Stores the SDK init result in AdConfig.adFlagEight: true only after success, false after
 * failure.
 */
public final class MimoInitListener implements IMimoSdkListener {

    @Override
    public void onSdkInitFailed() {
        AdConfig.adFlagEight= false;
        Log.v("打印:","mimo初始化失败");
    }

    @Override
    public void onSdkInitSuccess() {
        AdConfig.adFlagEight= true;
        Log.v("打印:","mimo初始化成功");
    }
}
