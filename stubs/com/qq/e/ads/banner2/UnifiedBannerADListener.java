// Stand-in for Tencent GDT's unified banner callbacks. No ad server is reachable here, so only the
// no-ad callback is ever made.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);
}
