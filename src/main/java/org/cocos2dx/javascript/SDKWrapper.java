/*
 * Reports login, payment and reward-video results to the game's JavaScript by evaluating
 * function-call strings through the Cocos2d-x bridge.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString;

import org.json.JSONObject;

public class SDKWrapper {
    private static final SDKWrapper wrapper = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return wrapper;
    }

    public void sendUserToken(String token, String uid) {
        // quote escapes and double-quotes each value so quotes inside it cannot end the string
        // literal.
        evalString("sendUserToken(" + JSONObject.quote(token) + "," + JSONObject.quote(uid) + ")");
    }

    public void isPaySuccess(boolean success) {
        evalString("isPaySuccess(" + success + ")");
    }

    public void isRewardVideoSuccess(boolean success) {
        evalString("isRewardVideoSuccess(" + success + ")");
    }
}
