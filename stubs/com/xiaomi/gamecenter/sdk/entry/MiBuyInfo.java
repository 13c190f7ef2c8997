// Stand-in for Xiaomi's game SDK.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    public void setCpOrderId(String cpOrderId) {
    }

    public void setAmount(int amount) {
    }

    public void setCpUserInfo(String cpUserInfo) {
    }
}
