/*
 * STAND-IN for the ad network's SDK, which no registry here serves: only the members this
 * project calls, enough for its code to run. It shows plain views and serves no real ads.
 */
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdError {
    public static final int NOT_INITIALIZED = 1;
    public static final int NO_UNIT_ID = 2;

    public final int errorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public interface LoadAnswer {
        void failed(MMAdError error);

        void loaded();
    }

    /**
     * Answers a load on the main looper: an error when the SDK has not been initialised or the
     * unit id is empty, else loaded.
     */
    public static void answerLoad(String unitId, LoadAnswer answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!MiMoNewSdk.isInitialized()) {
                answer.failed(new MMAdError(NOT_INITIALIZED, "sdk not initialized"));
            } else if (unitId == null || unitId.isEmpty()) {
                answer.failed(new MMAdError(NO_UNIT_ID, "empty unit id"));
            } else {
                answer.loaded();
            }
        });
    }
}
