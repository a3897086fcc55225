// Stand-in for the vivo ad SDK: the unified interstitial, only a field type here.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
