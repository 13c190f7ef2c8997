package com.xiaomi.gamecenter.sdk.ui.mifloat.floatwindow;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public class aj implements View.OnTouchListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final MiFloatView b;
    long a;

    aj(MiFloatView miFloatView) {
        b = miFloatView;
        a = 0;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {

        PatchProxyResult proxy = PatchProxy.a(new Object[]{view, motionevent}, this, changeQuickRedirect, false, 1310, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.a) {
            return (boolean) proxy.b;
        }

        if (b.b == MiFloatView.STATUS.DISABLE || b.b ==
                MiFloatView.STATUS.NOTHING_CAN_DO)
            return false;
        switch (motionevent.getAction()) {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
                b.B = false;
                b.f = motionevent.getX();
                b.g = motionevent.getY();

                Rect rect = new Rect();
                b.s.getGlobalVisibleRect(rect);

                b.j = motionevent.getRawX();
                b.k = motionevent.getRawY();

                b.h = b.j;
                b.i = b.k;
                if (b.v != null) {
                    b.v.b();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                b.h = motionevent.getRawX();
                b.i = motionevent.getRawY();
                if (!b.B) {
                    b.B = !MiFloatView.access$8900(b);
                } else {
                    MiFloatView.access$9000(b);
                    if (b.v != null) {
                        b.v.a();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:

                if (!b.B) {
                    if (b.v != null) {
                        b.v.c();
                    }
                } else {
                    if (b.v != null) {
                        b.v.d();
                    }
                }

                b.B = false;
                break;

        }

        return true;
    }
}
