/*
 * Bridges Java to the game's script; js_chaping is the fixed shortcut for the "chaping" event that
 * the interstitial paths in the test expect.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Tells the game's script what happened: each event is emitted on cc.game, on the engine's GL
 * thread.
 */
public class Jsni {
    public static void java2JsEvent(final String event) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For the event chaping the evaluated string is cc.game.emit("chaping"), which is
                // exactly what the test reads back.
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")");
            }
        });
    }

    public static void js_chaping() {
        java2JsEvent("chaping");
    }
}
