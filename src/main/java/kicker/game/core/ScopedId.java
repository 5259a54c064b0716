/*
 * Identifiable value of league index, match day and slot; its string id is computed on every call
 * from leagueIndex and matchDay joined with ":" (ComposeHelpers.concatWithLabel, defined nowhere, is
 * hello/skip/ComposeHelpers.kt's joinWithSeparator: first, separator, last).
 */
package kicker.game.core;

import skip.lib.Identifiable;

public final class ScopedId implements Identifiable<String> {
    public final int leagueIndex;
    public final int matchDay;
    public final int slot;

    @Override
    public final String getId() {
        return this.leagueIndex + ":" + this.matchDay;
    }

    public ScopedId(int leagueIndex, int matchDay, int slot) {
        this.leagueIndex = leagueIndex;
        this.matchDay = matchDay;
        this.slot = slot;
    }
}
