// Stand-in for the vivo ad SDK: the plain interstitial. It shows nothing on screen; showing a
// loaded ad only reports the show.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd extends StandIn {
    private final IAdListener listener;
    private boolean loaded;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void load() {
        String noFill = noFill();
        if (noFill != null) {
            listener.onAdFailed(new VivoAdError(NO_NETWORK, noFill));
            return;
        }
        loaded = true;
        listener.onAdReady();
    }

    public void showAd() {
        if (loaded) {
            listener.onAdShow();
        }
    }
}
