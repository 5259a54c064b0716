/*
 * Maps each PlayerStatus ordinal to a 1-based case number for switches: ok 1, onTransferList 2,
 * injured 3, sick 4, suspended 5, training 6.
 */
package kicker.game.core;

public abstract class PlayerStatusOrdinalMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerStatus;

    static {
        // A zero entry matches no case. It remains for any status whose constant was absent, since
        // its NoSuchFieldError is caught, and for any status not listed here.
        int[] ordinals = new int[PlayerStatus.values().length];
        try {
            ordinals[PlayerStatus.ok.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerStatus.onTransferList.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerStatus.injured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerStatus.sick.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerStatus.suspended.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerStatus.training.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerStatus = ordinals;
    }
}
