/*
 * Constant-free enum that only holds the toto stake companion in a static field.
 */
package kicker.game.core;

public enum TotoStakeHolder {
    ;

    public static final TotoStake.Companion stake = TotoStake.Companion;
}
