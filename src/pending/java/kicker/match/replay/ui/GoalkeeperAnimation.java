/*
 * Enumerates goalkeeper animation states, tying each to a string made of "goalkeeper_" followed by
 * the state name in lower case with underscores.
 */
package kicker.match.replay.ui;

import skip.lib.RawRepresentable;

public enum GoalkeeperAnimation implements RawRepresentable {
    idle("goalkeeper_idle"),
    prepareLeft("goalkeeper_prepare_left"),
    prepareRight("goalkeeper_prepare_right"),
    diveLeftLow("goalkeeper_dive_left_low"),
    diveLeftMid("goalkeeper_dive_left_mid"),
    diveLeftHigh("goalkeeper_dive_left_high"),
    diveRightLow("goalkeeper_dive_right_low"),
    diveRightMid("goalkeeper_dive_right_mid"),
    diveRightHigh("goalkeeper_dive_right_high"),
    catchCenter("goalkeeper_catch_center"),
    parryCenter("goalkeeper_parry_center"),
    parryLeft("goalkeeper_parry_left"),
    parryRight("goalkeeper_parry_right"),
    landLeft("goalkeeper_land_left"),
    landRight("goalkeeper_land_right"),
    recover("goalkeeper_recover"),
    standUp("goalkeeper_stand_up"),
    holdBall("goalkeeper_hold_ball"),
    miss("goalkeeper_miss"),
    disappointed("goalkeeper_disappointed");

    public final String rawValue;

    GoalkeeperAnimation(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Declared as returning Object because the enum implements RawRepresentable without a type
     * argument. Callers must cast the result to use it as a String.
     */
    @Override
    public final Object getRawValue() {
        return rawValue;
    }

    static {
        // Creates a PixelIsoKeeperState.Companion when the enum class initialises and keeps no
        // reference to it.
        Object companion = PixelIsoKeeperState.Companion;
    }
}
