// Stand-in for Xiaomi's game SDK hot-fix hook.
package com.xiaomi.gamecenter.sdk.robust;

public interface ChangeQuickRedirect {
    boolean isSupport(int methodNumber, Object[] args);

    Object accessDispatch(int methodNumber, Object[] args);
}
