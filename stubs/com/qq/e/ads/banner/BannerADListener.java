// Stand-in for Tencent GDT's banner callbacks. No ad server is reachable here, so only the no-ad
// callback is ever made.
package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

public interface BannerADListener {
    void onNoAD(AdError error);
}
