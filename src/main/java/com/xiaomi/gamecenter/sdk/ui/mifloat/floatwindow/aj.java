/*
 * Handles touches on a MiFloatView. On a press it stores the start and current pointer positions
 * in the view's fields. On a move it updates the current position and, once flag B is set, calls
 * access$9000. On release it chooses between v.c() and v.d() by that flag. B is cleared on each
 * press and each release, so its state lasts for a single gesture.
 */
package com.xiaomi.gamecenter.sdk.ui.mifloat.floatwindow;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public class aj implements View.OnTouchListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final MiFloatView floatView;
    long a;

    aj(MiFloatView miFloatView) {
        floatView = miFloatView;
        a = 0;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        // If the returned result's a flag is set, its b value is returned and none of the handling
        // below runs.
        PatchProxyResult proxy = PatchProxy.a(new Object[]{view, motionevent}, this, changeQuickRedirect, false, 1310, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.a) {
            return (boolean) proxy.b;
        }

        // In these two states the event is not consumed. Every other state returns true, even for
        // actions the switch ignores.
        if (floatView.b == MiFloatView.STATUS.DISABLE || floatView.b ==
                MiFloatView.STATUS.NOTHING_CAN_DO)
            return false;
        switch (motionevent.getAction()) {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
                floatView.B = false;
                floatView.f = motionevent.getX();
                floatView.g = motionevent.getY();

                Rect rect = new Rect();
                floatView.s.getGlobalVisibleRect(rect);

                floatView.j = motionevent.getRawX();
                floatView.k = motionevent.getRawY();

                // h and i start at the raw press point and then follow the pointer on each move.
                floatView.h = floatView.j;
                floatView.i = floatView.k;
                if (floatView.v != null) {
                    floatView.v.b();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                floatView.h = motionevent.getRawX();
                floatView.i = motionevent.getRawY();
                if (!floatView.B) {
                    // B becomes true on the first move where access$8900 returns false.
                    // access$9000 and v.a() run only from the following move on.
                    floatView.B = !MiFloatView.access$8900(floatView);
                } else {
                    MiFloatView.access$9000(floatView);
                    if (floatView.v != null) {
                        floatView.v.a();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:

                if (!floatView.B) {
                    if (floatView.v != null) {
                        floatView.v.c();
                    }
                } else {
                    if (floatView.v != null) {
                        floatView.v.d();
                    }
                }

                floatView.B = false;
                break;

        }

        return true;
    }
}
