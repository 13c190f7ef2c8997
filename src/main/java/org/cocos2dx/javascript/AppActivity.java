/*
 * Game's launch activity: on creation it calls initMi, then miLogin, on the shared xiaomiUtils
 * instance, passing itself.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.belnetec.hcrqx.mi.xiaomiUtils;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xiaomiUtils.getInstance().initMi(this);
        xiaomiUtils.getInstance().miLogin(this);
    }
}
