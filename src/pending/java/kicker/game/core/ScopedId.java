/*
 * Identifiable value of league index, match day and slot; its string id is computed on every call
 * from leagueIndex and matchDay via ComposeHelpers.concatWithLabel with ":".
 */
package kicker.game.core;

import hello.skip.ComposeHelpers;

import skip.lib.Identifiable;

public final class ScopedId implements Identifiable<String> {
    public final int leagueIndex;
    public final int matchDay;
    public final int slot;

    @Override
    public final String getId() {
        return ComposeHelpers.concatWithLabel(this.leagueIndex, this.matchDay, ":");
    }

    public ScopedId(int leagueIndex, int matchDay, int slot) {
        this.leagueIndex = leagueIndex;
        this.matchDay = matchDay;
        this.slot = slot;
    }
}
