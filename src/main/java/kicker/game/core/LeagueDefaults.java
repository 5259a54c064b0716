/*
 * Enum with no cases that holds default league data, filled once in the static initializer.
 */
package kicker.game.core;

import skip.lib.Array;
import skip.lib.ArrayKt;

public enum LeagueDefaults {
    ;
    public static final Array leagueNames;
    public static final Array defaultAges;
    
    public static final KDTLoader.Companion companion = KDTLoader.Companion;

    static {
        // There are five ages, each 18, which matches the five league names below in count.
        defaultAges = ArrayKt.arrayOf(new Integer[] {
                18, 18, 18, 18, 18 });
        leagueNames = ArrayKt.arrayOf(new String[] {
                "Bundesliga", "2.Bundesliga", "Oberliga", "Verbandsliga", "Landesliga" });
    }
}
