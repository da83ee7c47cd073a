// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): an ad loader that never has an ad and answers onError.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {
    private static final int NO_AD = -1;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }
}
