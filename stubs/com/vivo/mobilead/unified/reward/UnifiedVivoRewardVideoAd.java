// Stand-in for the vivo ad SDK: the unified rewarded video, only a field type here.
package com.vivo.mobilead.unified.reward;

public class UnifiedVivoRewardVideoAd {
}
