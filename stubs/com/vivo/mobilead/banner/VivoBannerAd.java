// Stand-in for the vivo ad SDK: a banner, loaded as it is built. On fill its view is a solid strip
// with a word on it.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd extends StandIn {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        super(activity, params);
        String noFill = noFill();
        if (noFill != null) {
            listener.onAdFailed(new VivoAdError(NO_NETWORK, noFill));
            return;
        }
        adView = placeholder(activity, "横幅广告", 0xFF1565C0);
        listener.onAdReady();
    }

    /** The banner's view, or null when it did not fill or was destroyed. */
    public View getAdView() {
        return adView;
    }

    /** Releases the banner's view; where it stands is left to its holder. */
    public void destroy() {
        adView = null;
    }
}
