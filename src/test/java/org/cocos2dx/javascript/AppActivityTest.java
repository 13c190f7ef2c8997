/*
 * Robolectric tests that start AppActivity, answer its login dialog and then call xiaomiUtils
 * directly, checking what reaches the game by reading the scripts the bridge logs under
 * Cocos2dxJS. loggedIn clears the log after login so assertions see only later calls. The last
 * test drives the floating button's touch listener by hand.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnetec.hcrqx.mi.xiaomiUtils;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.ui.mifloat.floatwindow.MiFloatView;
import com.xiaomi.gamecenter.sdk.ui.mifloat.floatwindow.aj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Shadow replacing MiCommplatform.miUniPay, which reports -18004, with one reporting code 0,
     * so paidPayment reaches the success path.
     */
    @Implements(MiCommplatform.class)
    public static class PaidPlatform {
        @Implementation
        public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
            listener.finishPayProcess(0);
        }
    }

    /**
     * Scripts sent so far, in order, joined by semicolons; empty when none.
     */
    static String game() {
        return String.join(";", ShadowLog.getLogsForTag("Cocos2dxJS").stream().map(log -> log.msg).toList());
    }

    static AppActivity start(int button) {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The login dialog opened by miLogin during onCreate.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("u1");
        dialog.getButton(button).performClick();
        // Runs pending main-thread work posted by the click before callers read logs, toasts or
        // dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static AppActivity loggedIn() {
        AppActivity activity = start(DialogInterface.BUTTON_POSITIVE);
        ShadowLog.reset();
        return activity;
    }

    static boolean touch(MiFloatView view, int action, int x, int y) {
        // Hands one MotionEvent straight to the button's touch listener and returns its result.
        return shadowOf(view.s).getOnTouchListener().onTouch(view.s, MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void startInitsAdsAndLoginSendsToken() {
        AppActivity activity = start(DialogInterface.BUTTON_POSITIVE);
        assertEquals(AppActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage("com.belnetec.hcrqx.mi").getComponent().getClassName());
        assertEquals("小米广告初始化成功", ShadowLog.getLogsForTag("miUtils").get(0).msg);
        // Token: a random UUID of 36 characters; uid: the typed u1.
        assertTrue(game().matches("sendUserToken\\(\"[-0-9a-f]{36}\",\"u1\"\\)"));
    }

    @Test
    public void cancelledLoginAsksAgain() {
        start(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling answers -12 with no account; expected: a toast, a login dialog showing, no
        // token.
        assertEquals("你需要登录账号，才能继续游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals("", game());
    }

    @Test
    public void unpaidPaymentAndOrderWithoutAmount() {
        AppActivity activity = loggedIn();
        xiaomiUtils.getInstance().miPay(activity, "{\"orderNo\":\"n1\"}");
        assertEquals("", game());
        // MiCommplatform's default miUniPay reports -18004, which must come out as
        // isPaySuccess(false).
        xiaomiUtils.getInstance().miPay(activity, "{\"orderNo\":\"n1\",\"amount\":600}");
        assertEquals("isPaySuccess(false)", game());
    }

    @Test
    @Config(shadows = PaidPlatform.class)
    public void paidPayment() {
        xiaomiUtils.getInstance().miPay(loggedIn(), "{\"orderNo\":\"n1\",\"amount\":600}");
        assertEquals("isPaySuccess(true)", game());
    }

    @Test
    public void rewardVideoRewardsThenCloses() {
        xiaomiUtils.getInstance().showRewardVideo(loggedIn());
        // showAd fires shown, complete, reward and closed in one go; true is expected from the
        // reward and false after it.
        assertEquals("isRewardVideoSuccess(true);isRewardVideoSuccess(false)", game());
    }

    @Test
    public void rewardVideoBeforeAdInitFails() {
        AppActivity activity = loggedIn();
        // With the flag cleared, load reports an error instead of an ad, so the player gets a
        // toast and false.
        MiMoNewSdk.initialized = false;
        xiaomiUtils.getInstance().showRewardVideo(activity);
        assertEquals("广告加载失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertEquals("isRewardVideoSuccess(false)", game());
    }

    @Test
    public void floatButtonClicksDragsAndRefuses() {
        // A plain Activity, so no login runs; attaching the button gives it a parent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MiFloatView view = new MiFloatView(activity);
        activity.addContentView(view.s, new ViewGroup.LayoutParams(-2, -2));
        StringBuilder calls = new StringBuilder();
        view.v = new MiFloatView.Callback() {
            public void a() { calls.append('a'); }
            public void b() { calls.append('b'); }
            public void c() { calls.append('c'); }
            public void d() { calls.append('d'); }
        };
        // {action, x, y}: a tap, then a drag
        int[][] touches = {{0, 10, 10}, {2, 11, 11}, {1, 11, 11}, {0, 10, 10}, {2, 200, 300}, {2, 210, 320}, {1, 210, 320}};
        // Action codes are 0 down, 2 move, 1 up; the tap moves 1px and the drag about 200px,
        // either side of the touch-slop check.
        for (int[] t : touches) {
            assertTrue(touch(view, t[0], t[1], t[2]));
        }
        // The tap is expected to give bc and the drag bad.
        assertEquals("bcbad", calls.toString());
        int[] onScreen = new int[2];
        view.s.getLocationOnScreen(onScreen);
        // Final screen spot is the last touch (210,320) less the down point (10,10): (200,310).
        assertEquals(200, onScreen[0]);
        assertEquals(310, onScreen[1]);

        // A DISABLE status must make the listener refuse a down event.
        view.b = MiFloatView.STATUS.DISABLE;
        assertFalse(touch(view, 0, 10, 10));
        view.b = null;
        // A patch claiming method number 1310 and returning false must decide the touch result.
        aj.changeQuickRedirect = new ChangeQuickRedirect() {
            public boolean isSupport(int methodNumber, Object[] args) { return methodNumber == 1310; }
            public Object accessDispatch(int methodNumber, Object[] args) { return false; }
        };
        assertFalse(touch(view, 0, 10, 10));
        aj.changeQuickRedirect = null;
        assertEquals("bcbad", calls.toString());
    }
}
