// Stand-in for the vivo ad SDK: the native express ad, whose view is handed over on fill.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends StandIn {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params,
            UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        String noFill = noFill();
        if (noFill != null) {
            listener.onAdFailed(new VivoAdError(NO_NETWORK, noFill));
            return;
        }
        listener.onAdReady(new VivoNativeExpressView(activity, listener));
    }
}
