// Stand-in for Xiaomi's ad SDK.
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth, imageHeight, viewWidth, viewHeight, rewardCount;
    public String rewardName, userId;

    public void setRewardVideoActivity(Activity activity) {
    }
}
