/*
 * Holds two parallel tables for five leagues, their team counts and their names, filled once in
 * the static initializer.
 */
package kicker.game.core;

import skip.lib.Array;
import skip.lib.ArrayKt;

public enum LeagueConfig {
    ;
    public static final Array<Integer> teamCounts;
    public static final Array<String> leagueNames;

    public static final KDTLoader.Companion companion = KDTLoader.Companion;

    static {
        // Index i of teamCounts pairs with index i of leagueNames; every league has 18 teams.
        teamCounts = ArrayKt.arrayOf(new Integer[]{18, 18, 18, 18, 18});
        leagueNames = ArrayKt.arrayOf(new String[]{"Bundesliga", "2.Bundesliga", "Oberliga", "Verbandsliga", "Landesliga"});
    }

}
