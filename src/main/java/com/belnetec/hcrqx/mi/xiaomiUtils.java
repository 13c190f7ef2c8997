/*
 * Connects the Xiaomi game-center and ad mediation SDKs to the game's SDKWrapper: one eagerly
 * built instance, reached through getInstance, starts both SDKs, runs the login, payment and
 * rewarded-video flows, and reports each outcome through SDKWrapper calls. Call initMi first. It
 * passes on the user's agreement and starts the ad SDK that showRewardVideo later loads from.
 * Every public method returns void, so all results arrive later in SDK listener callbacks.
 */
package com.belnetec.hcrqx.mi;

import android.app.Activity;
import android.widget.Toast;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.cocos2dx.javascript.SDKWrapper;
import org.json.JSONException;
import org.json.JSONObject;

public class xiaomiUtils {
    /**
     * Overwritten on each showRewardVideo call, so only the most recent loader is held.
     */
    private MMAdRewardVideo rewardVideo;
    private static final String TAG = "miUtils";
    private String sessionId;

    /**
     * Built once when the class loads, and the constructor is private, so getInstance always hands
     * back this same object.
     */
    private static xiaomiUtils utils = new xiaomiUtils();

    private xiaomiUtils() {

    }

    public static synchronized xiaomiUtils getInstance() {
        return utils;
    }


    //sdk初始化
    public void initMi(Activity activity) {

        // The agreement is passed on first and the ad SDK is started after it, on every initMi
        // call.
        MiCommplatform.getInstance().onUserAgreed(activity);
        //广告初始化
        initMiAd(activity);
    }


    //小米登陆方法
    public void miLogin(Activity activity) {

        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Only code 0 forwards the session id and UID to the game. Codes -12 and -102, and
                // any code not listed, show a toast and call miLogin again, so the login prompt
                // repeats until it succeeds. Code -18006 ends the flow with no message.
                switch (code) {
                    case 0://登录成功
                        LogUtils.w(TAG, "小米登录成功,UID=" + accountInfo.getUid());
                        sessionId = accountInfo.getSessionId();
                        SDKWrapper.getInstance().sendUserToken(accountInfo.getSessionId(), accountInfo.getUid());

                        break;
                    case -12:
                        Toast.makeText(activity, "你需要登录账号，才能继续游戏", Toast.LENGTH_SHORT).show();
                        miLogin(activity);
                        break;
                    case -102:
                        Toast.makeText(activity,"登录失败，请重新登录",Toast.LENGTH_SHORT).show();
                        miLogin(activity);
                        break;
                    case -18006:
                        break;
                    default:
                        Toast.makeText(activity, "登录失败，请重新登录！", Toast.LENGTH_SHORT).show();
                        miLogin(activity);

                }
            }

        });
    }

    //小米支付
    public void miPay(final Activity activity, String json) {
        JSONObject payInfo = null;
        // A malformed string, or a missing orderNo or amount key, throws JSONException. The
        // exception is only printed, so no payment starts and SDKWrapper gets no result.
        try {
            payInfo = new JSONObject(json);
            MiBuyInfo miBuyInfo = new MiBuyInfo();
            miBuyInfo.setCpOrderId(payInfo.getString("orderNo"));
            // Integer division drops any remainder, so an amount of 1999 gives 19 and 99 gives 0.
            miBuyInfo.setAmount(payInfo.getInt("amount") / 100);
            miBuyInfo.setCpUserInfo("cpUserInfo");
            MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
                @Override
                public void finishPayProcess(int code) {

                    LogUtils.w(TAG, "小米支付返回码=========" + code);
                    // Code 0 reports true to the game and -18006 reports nothing. Codes -18003 and
                    // -18004, and every other code, report false.
                    switch (code) {
                        case 0:
                            SDKWrapper.getInstance().isPaySuccess(true);

                            // 表示支付成功
                            break;
                        case -18006:
                            break;
                        case -18003:
                        case -18004:
                            SDKWrapper.getInstance().isPaySuccess(false);

                            break;
                        default:
                            SDKWrapper.getInstance().isPaySuccess(false);

                            //其他状态
                    }

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //广告sdk初始化
    private void initMiAd(final Activity activity) {
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder().
                setDebug(false).
                setStaging(false).
                build();

        // Success and failure are only logged, and no caller is told whether the ad SDK is ready.
        MiMoNewSdk.init(activity, "YOUR_MI_APP_ID", "火柴人奇袭", config, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                LogUtils.w(TAG, "小米广告初始化成功");
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.w(TAG, "小米广告初始化失败" + errorCode);
            }
        });

    }


    //小米激励视频
    public void showRewardVideo(final Activity activity) {
        // A new loader is built on every request, and onCreate runs before load; this replaces any
        // earlier loader kept in rewardVideo.
        rewardVideo = new MMAdRewardVideo(activity, "YOUR_REWARD_VIDEO_AD_ID");
        rewardVideo.onCreate();

        //广告位配置参数说明，仅供参考
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true; //是否支持打开系统浏览器或第三方应用
        adConfig.imageWidth = 1080; //图片宽度px
        adConfig.imageHeight = 1920;  //图片高度px
        adConfig.viewWidth = 1080; //view宽度px
        adConfig.viewHeight = 1920; //view高度px
        adConfig.rewardCount = 5; //奖励数量
        adConfig.rewardName = "Diamond"; //奖励名称
        adConfig.userId = "test"; //userid
        adConfig.setRewardVideoActivity(activity);//设置激励视频activty

        // The game hears false when loading fails, when playback errors or when the ad closes. It
        // hears true only from onAdReward.
        rewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() { //加载激励视频广告
            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Toast.makeText(activity,"广告加载失败，请稍后再试！",Toast.LENGTH_SHORT).show();
                SDKWrapper.getInstance().isRewardVideoSuccess(false);

                LogUtils.w(TAG, "小米激励视频加载失败" + error.errorMessage + "==code===" + error.errorCode);

            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                //激励视频广告交互监听器
                ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    @Override
                    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                        LogUtils.w(TAG, "激励视频播放错误" + error.errorMessage + "===code===" + error.errorCode);
                        Toast.makeText(activity,"视频播放错误，请稍后再试！",Toast.LENGTH_SHORT).show();
                        SDKWrapper.getInstance().isRewardVideoSuccess(false);
                    }


                    @Override
                    public void onAdShown(MMRewardVideoAd ad) {
                    }

                    @Override
                    public void onAdClicked(MMRewardVideoAd ad) {

                    }



                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd ad) {

                    }

                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd ad) {

                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd ad) {
                        // Reports false on every close, even when onAdReward has already reported
                        // true for the same ad.
                        SDKWrapper.getInstance().isRewardVideoSuccess(false);

                    }

                    /**
                     * 此方法表明用户完成了视频观看，需要奖励用户
                     * @param mmRewardVideoAd 用户完成广告行为的广告
                     * @param mmAdReward 奖励类型和奖励数量
                     */
                    @Override
                    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                        SDKWrapper.getInstance().isRewardVideoSuccess(true);

                    }
                });

                // Shown straight from the load callback, so each showRewardVideo call both loads
                // and plays one ad.
                ad.showAd(activity); //展示激励视频广告

            }

        });

    }


}
