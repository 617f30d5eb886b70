package com.xiaomi.gamecenter.sdk.anti;

/**
 * The states a report can lead to, as delivered to the state callback.
 */
public enum MiAntiState {
    STATE_VISITOR_NO_TIME_LEFT(1),
    STATE_NO_TIME_LEFT(2),
    STATE_CAN_NOT_PLAY(3),
    STATE_20_MIN_LEFT(4),
    STATE_10_MIN_LEFT(5),
    STATE_5_MIN_LEFT(6),
    STATE_20_MIN_TO_10_PM(7),
    STATE_10_MIN_TO_10_PM(8),
    STATE_5_MIN_TO_10_PM(9);

    private final int value;

    MiAntiState(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }

    /**
     * 0, which is posted for an error code that names no limit, and any unknown value give null.
     */
    public static MiAntiState fromInt(int value) {
        for (MiAntiState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return null;
    }
}
