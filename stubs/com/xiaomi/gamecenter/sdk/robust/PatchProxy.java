// Stand-in for Xiaomi's game SDK hot-fix hook: hands a call to a patch that supports it.
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxy {
    public static PatchProxyResult a(Object[] args, Object receiver, ChangeQuickRedirect redirect, boolean isStatic,
                                     int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (redirect != null && redirect.isSupport(methodNumber, args)) {
            result.a = true;
            result.b = redirect.accessDispatch(methodNumber, args);
        }
        return result;
    }
}
