// Stand-in for Kaijia's banner callbacks. No ad server is reachable here, so only the failure is
// ever reported.
package com.kaijia.adsdk.listener;

public interface BannerAdListener {
    void onFailed(String message);
}
