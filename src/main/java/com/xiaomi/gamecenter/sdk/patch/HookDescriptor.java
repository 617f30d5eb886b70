package com.xiaomi.gamecenter.sdk.patch;

/**
 * A patch set in a class's static descriptor field. PatchDispatcher asks it, by method number,
 * whether it takes a call, and if so lets it answer in the method's place.
 */
public interface HookDescriptor {

    boolean takes(int methodNumber);

    /**
     * Answers a call that takes returned true for; target is null for a static method.
     */
    Object call(int methodNumber, Object target, Object[] args);
}
