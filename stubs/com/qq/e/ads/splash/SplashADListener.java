// Stand-in for Tencent GDT's splash callbacks. No ad server is reachable here, so only onNoAD is
// ever called.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);
}
