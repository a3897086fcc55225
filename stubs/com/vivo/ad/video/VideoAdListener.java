// Stand-in for the vivo ad SDK: the rewarded video's listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int mediaPosition);

    void onVideoCloseAfterComplete();

    void onVideoError(String errorMsg);

    void onAdFailed(String errorMsg);

    void onNetError(String errorMsg);

    void onFrequency();

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
