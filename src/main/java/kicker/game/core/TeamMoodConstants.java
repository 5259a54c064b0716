/*
 * Constant-free enum that only holds team mood limits, rates and a shared mood engine companion.
 */
package kicker.game.core;

public enum TeamMoodConstants {
    ;

    public static final int baseLevel = 1;

    public static final int maxLevel = 100;

    public static final double decayRate = 0.25;

    /**
     * This is the only non-final field here, so any code can switch mood handling off at run time
     * for every caller.
     */
    public static boolean moodEnabled = true;

    public static final double moodGainCap = 20.0;

    public static final double moodLossCap = 6.0;

    public static final double moodThreshold = 15.0;

    public static final TeamMoodEngine.Companion moodEngine = TeamMoodEngine.Companion;
}
