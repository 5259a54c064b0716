/*
 * Immutable row of a player listing, holding a name, position, club, nationality and two display
 * flags. Through Identifiable, getId returns the integer id boxed as the row's identity.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public final class TributeSpielebilanzRow implements Identifiable {
    public final int id;
    public final String name;
    public final int position;
    public final String club;
    public final String nationality;
    public final boolean highlighted;
    public final boolean starter;


    public TributeSpielebilanzRow(String name, int id, int position, String club, String nationality, boolean highlighted, boolean starter) {
        // A null name throws NullPointerException here, before any field is set; club and
        // nationality get no such check.
        name.getClass();
        this.id = id;
        this.name = name;
        this.position = position;
        this.club = club;
        this.nationality = nationality;
        this.highlighted = highlighted;
        this.starter = starter;
    }

    @Override
    public final Object getId() {
        return Integer.valueOf(this.id);
    }
}
