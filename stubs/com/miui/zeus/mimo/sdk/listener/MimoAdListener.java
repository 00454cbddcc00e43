// Stand-in for Xiaomi's Mimo ad SDK ad callbacks. No ad server is reachable here, so only the
// failure is ever reported.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onAdFailed(String message);
}
