// Stand-in for Xiaomi's ad SDK: plays through at once.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    public interface RewardVideoAdInteractionListener {
        void onAdError(MMRewardVideoAd ad, MMAdError error);
        void onAdShown(MMRewardVideoAd ad);
        void onAdClicked(MMRewardVideoAd ad);
        void onAdVideoComplete(MMRewardVideoAd ad);
        void onAdVideoSkipped(MMRewardVideoAd ad);
        void onAdClosed(MMRewardVideoAd ad);
        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows nothing, though the SDK plays a video in the activity.
     */
    public void showAd(Activity activity) {
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
        listener.onAdReward(this, new MMAdReward());
        listener.onAdClosed(this);
    }
}
