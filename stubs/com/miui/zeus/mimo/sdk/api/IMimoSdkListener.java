// Stand-in for Xiaomi's Mimo ad SDK init callback. No ad server is reachable here.
package com.miui.zeus.mimo.sdk.api;

public interface IMimoSdkListener {
    void onSdkInitSuccess();

    void onSdkInitFailed();
}
