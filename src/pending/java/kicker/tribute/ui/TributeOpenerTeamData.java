/*
 * Immutable record of one team with its name, rank, score, short name, goals and city; the three
 * strings are checked with getClass(), so a null one throws NullPointerException at construction.
 */
package kicker.tribute.ui;

public final class TributeOpenerTeamData {
    public final String name;
    public final int rank;
    public final int score;
    public final String shortName;
    public final int goals;
    public final String city;

    static {
        new TributeOpenerTeam$Companion(null);
    }

    public TributeOpenerTeamData(String str, int i, int i2, String str2, int i3, String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        this.name = str;
        this.rank = i;
        this.score = i2;
        this.shortName = str2;
        this.goals = i3;
        this.city = str3;
    }
}
