// Stand-in for Xiaomi's game SDK floating button.
package com.xiaomi.gamecenter.sdk.ui.mifloat.floatwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

public class MiFloatView {
    public enum STATUS { DISABLE, NOTHING_CAN_DO }

    public interface Callback {
        void a();
        void b();
        void c();
        void d();
    }

    public STATUS b;
    public boolean B;
    public float f, g, h, i, j, k;
    public View s;
    public Callback v;

    public MiFloatView(Context context) {
        Button button = new Button(context);
        button.setText("Mi");
        button.setTextColor(0xFFFFFFFF);
        button.setBackgroundColor(0xFFFF6900);
        button.setOnTouchListener(new aj(this));
        s = button;
    }

    static boolean access$8900(MiFloatView view) {
        int slop = ViewConfiguration.get(view.s.getContext()).getScaledTouchSlop();
        return Math.abs(view.h - view.j) <= slop && Math.abs(view.i - view.k) <= slop;
    }

    static void access$9000(MiFloatView view) {
        int[] parent = new int[2];
        ((View) view.s.getParent()).getLocationOnScreen(parent);
        view.s.setX(view.h - view.f - parent[0]);
        view.s.setY(view.i - view.g - parent[1]);
    }
}
