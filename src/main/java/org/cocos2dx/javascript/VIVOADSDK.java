/*
 * Static bridge between a Cocos2d-x activity and the vivo ad SDK, showing banner, native-express
 * interstitial, plain interstitial, rewarded video and floating-icon ads. The constructor stores
 * the activity and builds the bottom-centred banner holder and shared parameter objects. It must
 * therefore run before any static show or close method, since those read these statics. Each show
 * path builds a fresh ad object, keeps it in a static field in place of the previous one, and
 * starts a load; the ad is shown from the SDK's ready callback, except the banner, whose view is
 * attached at once. A native interstitial that fails to load falls back to the plain interstitial,
 * and outcomes are reported through static calls on Jsni.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {
    /**
     * Set only by the constructor; every ad object and view below is created against it, so any
     * static method called before construction works with null.
     */
    private static Cocos2dxActivity activity;
    private static String TAG="VIVOADSDK";
    public static String gameName="疯狂的拼图";



    //banner
    private static View bannerView;
    private static String banner_posid="YOUR_BANNER_POSID";

    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static  VivoVideoAd mVivoVideoAd;
    private static String chaping_posid="YOUR_CHAPING_POSID";

    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    public static  VivoBannerAd vivoBannerAd;
    private static String video_posid="YOUR_VIDEO_POSID";

//    原生广告
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;

    //插屏
    public static String yuansheng_cp_posid="YOUR_NATIVE_CHAPING_POSID";

    private static String yuansheng_posid="YOUR_NATIVE_POSID";
    public static String kaiping_posid="YOUR_KAIPING_POSID";
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    /**
     * Built by initChaping from chaping_posid; showChaPing2 builds its own interstitial parameters
     * from the same id instead of reusing this object.
     */
    public static AdParams videoAdParams;



    //百保使用
    public static boolean IS_BAIBAO=false;
    public static String appID="YOUR_APP_ID";
    public static String lianmengID="YOUR_MEDIA_ID";
    public static BannerAdParams adParams;
    /**
     * Runs initParams before initChaping; the order matters only for initParams, which needs the
     * activity stored first.
     */
    public VIVOADSDK(Cocos2dxActivity act) {
        activity=act;
        initParams();
        initChaping();

    }


    public static void initParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The holder is added once to the content view and reused by every ShowBanner and
        // CloseBanner call, which only swap its children.
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, layoutParams);
        // Reads the params back from the view because addContentView attaches them, then sets
        // bottom-centre gravity so the banner sits at the screen's bottom edge.
        layoutParams = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(layoutParams);

        // The 20-second refresh interval lives in these shared params, so every banner created by
        // ShowBanner reuses it.
        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid)
                .setRefreshIntervalSeconds(20);
        adParams = builder.build();





    }
    public static  void initChaping() {


        videoAdParams = new AdParams.Builder(chaping_posid).build();

    }


    /**
     * Created in initParams; ShowBanner and CloseBanner assume it is non-null, which holds only
     * after the constructor.
     */
    public static FrameLayout view_root_banner;

    /**
     * Destroys any earlier banner before making a new one, so at most one banner object is live in
     * vivoBannerAd at a time.
     */
    public static void ShowBanner(){
        if(vivoBannerAd!=null) {
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.d(TAG,"banner调用失败"+vivoAdError);
            }
        });

        // If the SDK has no view yet, the method returns before clearing the holder, leaving any
        // old banner view attached even though its ad object was destroyed above.
        View adView = vivoBannerAd.getAdView();
        if(adView==null){
            return;
        }

        // Clears the holder first so repeated calls never stack several banner views.
        view_root_banner.removeAllViews();

        //处理广告view的布局
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Replaces the holder's layout params with fresh wrap-content, bottom-centre ones,
        // matching what initParams set.
        view_root_banner.setLayoutParams(layoutParams);

        view_root_banner.addView(adView);
    }

    /**
     * Destroys the ad object and empties the holder, but keeps the holder and vivoBannerAd
     * reference for the next ShowBanner.
     */
    public static void CloseBanner(){
        if(vivoBannerAd!=null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    /**
     * Tracks the native ad's video state: set true by onVideoPlay and false by onVideoPause in
     * mediaListener.
     */
    public static boolean isPlaying=false;

    public static FrameLayout container;
    /**
     * Each call adds a new centred container to the content view in place of the previous one.
     */
    public static void showNativeInterAd(){
        // Video policy 1 is passed straight to the SDK for this native interstitial request.
        AdParams adParams = new AdParams.Builder(yuansheng_cp_posid)
                .setVideoPolicy(1).build();
        // Detaches the container from the previous call before creating a new one, so only one
        // centred container sits in the content view.
        if(container!=null){
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container=new FrameLayout(activity);
        container.bringToFront();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        activity.addContentView(container, layoutParams);
        // The listener reads the static container when it fires, so a later call that replaces
        // container redirects the callbacks of an earlier ad to the new container.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(final VivoNativeExpressView view) {
                Log.i("广告加载成功", "原生2 onAdReady................");
                if (view != null) {
                    nativeExpressView = view;
                    // The shared mediaListener is attached here, which is how isPlaying gets
                    // updated for native video ads.
                    nativeExpressView.setMediaListener(mediaListener);
                    container.removeAllViews();
                    container.addView(view, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            }
            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i("广告加载失败", "原生2 onAdFailed................" + error.toString());
               // On load failure the plain interstitial from showChaPing2 is tried as a fallback,
               // and Jsni.js_chaping is called right away, without waiting for that fallback's
               // result.
               showChaPing2();
               Jsni.js_chaping();

            }
            @Override
            public void onAdClick(VivoNativeExpressView view) {
                Log.i("广告被点击", "原生2 onAdClick................");
                // Click and close are handled alike: notify through Jsni.js_chaping and empty the
                // container, which removes the ad view while the empty container stays attached.
                Jsni.js_chaping();
                container.removeAllViews();
            }
            @Override
            public void onAdShow(VivoNativeExpressView view) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }
            @Override
            public void onAdClose(VivoNativeExpressView view) {
                Log.i("广告被关闭", "原生2 onAdClose................");
                Jsni.js_chaping();
                container.removeAllViews();
            }
        });
        // Nothing appears until onAdReady runs; until then the container is attached but empty.
        nativeExpressAd.loadAd();
    }

    public static VivoInterstitialAd mVivoInterstitialAd;
    public static InterstitialAdParams.Builder builder;
    /**
     * Uses chaping_posid with the older interstitial API; the listener shows the ad as soon as
     * onAdReady fires after load().
     */
    public static void showChaPing2(){
        builder = new InterstitialAdParams.Builder(chaping_posid);
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG,"插屏:onAdReady");
                // The null check guards the static field, which a new showChaPing2 call may have
                // replaced by the time this callback runs.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdShow() {
                Log.i(TAG,"插屏:显示成功");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
                Log.i(TAG,"插屏:"+error.toString());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // Failures here are only logged, so the native-ad fallback path ends silently if this load
        // also fails.
        mVivoInterstitialAd.load();
    }




    /**
     * Entry point for interstitials: always goes through the native-express path, and showChaPing2
     * is reached only via its failure callback.
     */
    public static void showChaPing(){
        showNativeInterAd();
    }


    /**
     * Builds and loads a rewarded video, shown from onAdLoad; the reward is signalled only in
     * onRewardVerify, not on completion or close.
     */
    public static void ShowVideo(){
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);

        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.d(TAG,"onAdLoad");
                // Reads the static field, so if another ShowVideo call replaced it, the newer ad
                // object is the one shown.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                } else {
                    Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"本地没有视频");
                }

            }

            @Override
            public void onVideoStart() {


            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoClose(int mediaPosition){
                Log.d(TAG,"onVideoClose-------------");
            }
            //此接口为视频广告播放完成并退出视频播放页时回调
            @Override
            public void onVideoCloseAfterComplete(){
                Log.d(TAG,"onVideoCloseAfterComplete-------------");
            }

//         视频广告播放器错误回调
            @Override
            public void onVideoError(String errorMsg){
                Log.v(TAG,"onVideoError"+errorMsg);
            }

            /**
             * 广告加载失败回调此方法
             */
            @Override
            public void onAdFailed(String errorMsg) {
                // A load failure shows a short "no ad" toast to the player as well as logging.
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                Log.d(TAG,"onAdFailed"+errorMsg);
            }

            @Override
            public void onNetError(String s) {
                Log.v(TAG,"onNetError"+s);
            }


            @Override
            public void onFrequency() {
                Log.v(TAG,"onFrequency");
            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG,"onRequestLimit");

            }

            /**
             * 广告缓存成功会在此方法中回调
             */
            @Override
            public void onVideoCached() {
                Log.d(TAG,"onVideoCached");

            }

            /**
             * 广告奖励发放回调此方法
             */
            @Override
            public void onRewardVerify() {
                // Sends the "playADSuccess" event through Jsni only when the SDK verifies the
                // reward; no other callback in this listener sends an event.
                Jsni.java2JsEvent("playADSuccess");
                Log.d(TAG,"onRewardVerify");

            }
        });
        // Loading is asynchronous; show and reward happen later in the listener callbacks above.
        mVivoVideoAd.loadAd();


    }



    /**
     * One shared instance for all native express views, so isPlaying reflects whichever view last
     * reported play or pause.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }

        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }
    };





    /**
     * One shared listener for every icon ad; onAdReady shows whatever object
     * unifiedVivoFloaticonAd holds when it fires.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener=new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            // 广告曝光回调
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdClose() {
            // 广告关闭回调
            Log.i(TAG, "onAdClose-浮层icon");
        }

        @Override
        public void onAdReady() {
            // 广告加载回调
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // Shows the current static icon ad, which showIcon assigns before calling loadAd, so
            // it is non-null when a load completes.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            // 广告加载失败回调
            Log.i(TAG, "onAdFailed-浮层icon:" + error.toString());

        }

        @Override
        public void onAdClick() {
            // 广告点击回调
            Log.i(TAG, "onAdClick-浮层icon");
        }
    };

    public static void showIcon(){
        // Destroys any existing icon first so a repeated call does not leave two floating icons.
        CloseIcon();
        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        // 加载广告
        unifiedVivoFloaticonAd.loadAd();

    }

    /**
     * Destroys the icon but keeps the reference; calling this again runs destroy on the same
     * object.
     */
    public static void CloseIcon(){
        if(unifiedVivoFloaticonAd!=null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }

}
