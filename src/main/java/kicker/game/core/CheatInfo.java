/*
 * Pairs a cheat's string id with a name. getId returns the id, so lists can identify entries by
 * it.
 */
package kicker.game.core;

import skip.lib.Identifiable;

public final class CheatInfo implements Identifiable {
    public final String id;
    public final String name;

    public CheatInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final Object getId() {
        return id;
    }

}
