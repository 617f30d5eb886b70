package com.xiaomi.gamecenter.sdk.patch;

/**
 * isSupported tells whether a patch took the call; result is then the method's answer.
 */
public class HookResult {
    public boolean isSupported;
    public Object result;
}
