// Stand-in for Xiaomi's ad SDK: loads only after init.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdRewardVideo {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }

    public MMAdRewardVideo(Context context, String adId) {
    }

    public void onCreate() {
    }

    /**
     * Answers at once, skipping the SDK's network load; config is ignored.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (MiMoNewSdk.initialized) {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        } else {
            listener.onRewardVideoAdLoadError(new MMAdError(-1, "ad SDK not initialised"));
        }
    }
}
