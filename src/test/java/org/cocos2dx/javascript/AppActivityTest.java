/*
 * Robolectric tests that launch AppActivity and then call VIVOADSDK's static ad methods by name
 * through reflection. Results are read from three places: the views under the activity's content
 * frame, VIVOADSDK's static fields, and log entries. Events sent to the script are read from the
 * bridge's log tag, and ad outcomes from the VIVOADSDK tag. goOffline removes the active network,
 * so every ad load after it in the same test takes its failure path through the ads' noFill check.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job as the game's script starts it: AppActivity launched, then a static call by name. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void launch() {
        // setupActivity runs create, start and resume, so AppActivity.onCreate, and with it the
        // VIVOADSDK construction, has finished before any test body runs.
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    /** What jsb.reflection.callStaticMethod("org/cocos2dx/javascript/VIVOADSDK", name, "()V") does. */
    private static void call(String method) throws Exception {
        // getMethod sees only public methods, and invoke(null) works only for static ones; an
        // unknown name throws NoSuchMethodException and fails the test.
        VIVOADSDK.class.getMethod(method).invoke(null);
    }

    private void goOffline() {
        // With no active network info, noFill returns a cause instead of null, so each later load
        // reports onAdFailed.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        // The bridge logs each evaluated script under this tag, so the list holds the script
        // events in the order they were sent, and it is empty when none were sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    private ViewGroup content() {
        // android.R.id.content is the frame that addContentView adds to, so views added that way
        // show up as its children.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void launcherStartsAppActivityWithEmptyBottomCentredBannerHolder() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        assertEquals(AppActivity.class.getName(), activity.getPackageManager().resolveActivity(main, 0).activityInfo.name);

        // This is checked before any ShowBanner call, so the attached, empty holder has to come
        // from the launch alone.
        FrameLayout holder = VIVOADSDK.view_root_banner;
        assertSame(content(), holder.getParent());
        assertEquals(0, holder.getChildCount());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) holder.getLayoutParams()).gravity);
    }

    @Test
    public void showBannerReplacesTheOldBannerAndCloseBannerEmptiesTheHolder() throws Exception {
        call("ShowBanner");
        View first = VIVOADSDK.view_root_banner.getChildAt(0);
        com.vivo.mobilead.banner.VivoBannerAd firstAd = VIVOADSDK.vivoBannerAd;

        // The second ShowBanner must detach the first view and destroy the first ad; destroy nulls
        // getAdView, so the null checks below prove both steps, while the holder keeps exactly one
        // child.
        call("ShowBanner");
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNull(first.getParent());
        assertNull(firstAd.getAdView());

        call("CloseBanner");
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void showBannerOfflineKeepsTheBannerThatWasThere() throws Exception {
        call("ShowBanner");
        View shown = VIVOADSDK.view_root_banner.getChildAt(0);

        // Offline, the new banner reports onAdFailed from its constructor, and the holder still
        // shows the same view, so the old banner is swapped only when the new one fills.
        goOffline();
        call("ShowBanner");
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(shown, VIVOADSDK.view_root_banner.getChildAt(0));
    }

    @Test
    public void nativeInterstitialClickEmptiesItsContainerAndTellsTheScript() throws Exception {
        int before = content().getChildCount();
        // Two calls still add only one child to content (before + 1), so the container is created
        // once and then reused.
        call("showChaPing");
        call("showChaPing");
        FrameLayout container = VIVOADSDK.container;
        assertEquals(before + 1, content().getChildCount());
        assertSame(content(), container.getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        // isPlaying is expected true because attaching the native view calls onAdShow and then the
        // media listener's onVideoStart and onVideoPlay.
        assertTrue(VIVOADSDK.isPlaying);

        // Child 0 is the native view; a click on it goes to onAdClick, which is expected to empty
        // the container and send exactly one chaping event despite the two shows.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("cc.game.emit(\"chaping\")"), scripts());
    }

    @Test
    public void nativeInterstitialCloseMarkPausesEmptiesAndTellsTheScript() throws Exception {
        call("showChaPing");
        // Child 1 of the native view is its close mark, added after the ad box. Clicking it calls
        // onVideoPause before onAdClose, so isPlaying ends false before the container is emptied.
        FrameLayout container = VIVOADSDK.container;

        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        assertFalse(VIVOADSDK.isPlaying);
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("cc.game.emit(\"chaping\")"), scripts());
    }

    @Test
    public void failedNativeInterstitialFallsBackToThePlainOneAndTellsTheScript() throws Exception {
        goOffline();
        // Offline, the native load fails and the plain interstitial is tried next and also fails,
        // yet exactly one chaping event still reaches the script.
        call("showChaPing");
        assertEquals(0, VIVOADSDK.container.getChildCount());
        // VivoAdError.toString begins with "VivoAdError{", so this prefix matches the label
        // followed directly by the error.
        assertTrue(logged("插屏:VivoAdError"));
        assertEquals(List.of("cc.game.emit(\"chaping\")"), scripts());
    }

    /**
     * Returns true when any message under the VIVOADSDK tag starts with the given text; it returns
     * false when that tag has no logs at all.
     */
    private static boolean logged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VIVOADSDK")) {
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showChaPing2LoadsAndShowsThePlainInterstitial() throws Exception {
        // Online, load reports onAdReady and showAd then reports onAdShow only because loaded is
        // true; that callback should log the success text.
        call("showChaPing2");
        assertTrue(logged("插屏:显示成功"));
    }

    @Test
    public void rewardedVideoSendsPlayADSuccess() throws Exception {
        // showAd reports start, completion, reward verification and close-after-complete in one
        // go, and exactly one playADSuccess must follow.
        call("ShowVideo");
        assertEquals(List.of("cc.game.emit(\"playADSuccess\")"), scripts());
    }

    @Test
    public void failedRewardedVideoToastsAndSendsNoEvent() throws Exception {
        // An offline load fails through onAdFailed; the user gets the toast, and the script gets
        // no event at all.
        goOffline();
        call("ShowVideo");
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), scripts());
    }

    @Test
    public void showIconKeepsOneIconAndCloseIconRemovesIt() throws Exception {
        int before = content().getChildCount();
        call("showIcon");
        // The second call must not add a second icon (the count is before + 1), and CloseIcon must
        // remove it again, as the icon's destroy detaches it from its parent.
        call("showIcon");
        assertEquals(before + 1, content().getChildCount());

        call("CloseIcon");
        assertEquals(before, content().getChildCount());
    }
}
