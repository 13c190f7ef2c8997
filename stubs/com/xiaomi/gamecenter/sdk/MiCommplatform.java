// Stand-in for Xiaomi's game SDK: a login dialog, and billing that answers unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.ui.mifloat.floatwindow.MiFloatView;

import java.util.UUID;

public class MiCommplatform {
    private static final MiCommplatform platform = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return platform;
    }

    public void onUserAgreed(Activity activity) {
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        EditText account = new EditText(activity);
        account.setHint("account");
        new AlertDialog.Builder(activity).setTitle("Xiaomi login").setView(account).setCancelable(false)
                .setPositiveButton("Log in", (dialog, which) -> {
                    // Here the uid is typed text and the session id a random UUID, where the SDK
                    // gets both from the user's account sign-in.
                    listener.finishLoginProcess(0, new MiAccountInfo(account.getText().toString(), UUID.randomUUID().toString()));
                    activity.addContentView(new MiFloatView(activity).s, new ViewGroup.LayoutParams(-2, -2));
                })
                .setNegativeButton("Cancel", (dialog, which) -> listener.finishLoginProcess(-12, null))
                .show();
    }

    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
        listener.finishPayProcess(-18004);
    }
}
