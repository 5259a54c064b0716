/*
 * Pairs an int player id with two result groups and reports that id, boxed as an Integer, as its
 * Identifiable identity.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public final class PlayerItem implements Identifiable {
    public final int playerId;
    public final TributeResultGroup primary, secondary;

    public PlayerItem(int playerId, TributeResultGroup primary, TributeResultGroup secondary) {
        this.playerId = playerId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object getId() {
        return playerId;
    }
}
