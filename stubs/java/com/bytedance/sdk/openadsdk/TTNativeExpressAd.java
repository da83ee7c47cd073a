// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): a loaded banner ad; none is ever loaded.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();
}
