/*
 * Constant-free enum that only holds the season recap demo companion in a static field.
 */
package kicker.game.core;

public enum SeasonRecapDemoHolder {
    ;

    public static final SeasonRecapDemo.Companion demo = SeasonRecapDemo.Companion;
}
