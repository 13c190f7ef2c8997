// Stand-in for Xiaomi's ad SDK.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
