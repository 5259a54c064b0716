/*
 * Builds the schedule once at class load: a LeagueState made with 26 is passed to
 * LambdaKt.linvoke, and the result is cast to Array.
 */
package kicker.game.core;

import skip.lib.Array;

public enum SeasonScheduleData {
    ;
    public static final Array<ScheduleEntry> schedule;

    public static final SeasonSchedule.Companion companion = SeasonSchedule.Companion;

    static {
        schedule = SeasonScheduleKt.seasonScheduleTable();
    }

}
