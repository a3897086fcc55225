// Stand-in for the vivo ad SDK: the float icon's listener.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {
    void onAdShow();

    void onAdClose();

    void onAdReady();

    void onAdFailed(VivoAdError error);

    void onAdClick();
}
