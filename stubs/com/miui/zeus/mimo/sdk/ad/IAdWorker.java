// Stand-in for Xiaomi's Mimo ad SDK ad worker. No ad server is reachable here.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void loadAndShow(String posId);

    void recycle();
}
