/*
 * Holds five level names, and defaultLevel is 2; read as a zero-based index into levelNames, it
 * picks the third of the five.
 */
package kicker.game.core;

import skip.lib.Array;
import skip.lib.ArrayKt;

public enum SetupGuidanceData {
    ;
    public static final Array<String> levelNames;
    public static final int defaultLevel;

    public static final SetupGuidance.Companion companion = SetupGuidance.Companion;

    static {
        levelNames = ArrayKt.arrayOf(new String[]{"Anfänger", "Amateur", "Fortgeschrittener", "Semiprofi", "Experte"});
        defaultLevel = 2;
    }

}
