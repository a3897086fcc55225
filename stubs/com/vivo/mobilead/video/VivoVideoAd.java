// Stand-in for the vivo ad SDK: the rewarded video. It plays no video: showing it plays through
// at once and grants the reward.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.model.VivoAdError;

public class VivoVideoAd extends StandIn {
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        String noFill = noFill();
        if (noFill != null) {
            listener.onAdFailed(new VivoAdError(NO_NETWORK, noFill).toString());
            return;
        }
        listener.onAdLoad();
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
