package com.xiaomi.gamecenter.sdk.patch;

/**
 * Every patchable method first asks proxy whether the descriptor set for its class takes the
 * call; with none set, or one that does not take that method number, the method runs its own body.
 */
public class PatchDispatcher {

    public static HookResult proxy(Object[] args, Object target, HookDescriptor descriptor,
                                   boolean isStatic, int methodNumber, Class<?>[] paramTypes,
                                   Class<?> returnType) {
        HookResult hookResult = new HookResult();
        if (descriptor != null && descriptor.takes(methodNumber)) {
            hookResult.isSupported = true;
            hookResult.result = descriptor.call(methodNumber, target, args);
        }
        return hookResult;
    }
}
