// Stand-in for Xiaomi's game SDK hot-fix hook.
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxyResult {
    public boolean a;
    public Object b;
}
