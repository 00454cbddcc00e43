// Stand-in for Xiaomi's Mimo ad SDK worker factory. No ad server is reachable here, so a worker's
// loadAndShow reports onAdFailed on the main thread a second later and shows nothing.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
        return new Worker(listener);
    }

    static class Worker implements IAdWorker {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final MimoAdListener listener;

        Worker(MimoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAndShow(final String posId) {
            handler.postDelayed(() -> listener.onAdFailed("no ad for " + posId + ": ad server unreachable"), 1000L);
        }

        @Override
        public void recycle() {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
