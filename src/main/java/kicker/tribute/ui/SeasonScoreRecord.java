/*
 * Immutable row of a season score table holding id, rank, name, code and points. getId returns the
 * integer id boxed, so Identifiable users key rows by it. The constructor takes name and code
 * first, then id, rank and points.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public final class SeasonScoreRecord implements Identifiable {
    public final int id;
    public final int rank;
    public final String name;
    public final String code;
    public final int points;

    public SeasonScoreRecord(String name, String code, int id, int rank, int points) {
        this.id = id;
        this.rank = rank;
        this.name = name;
        this.code = code;
        this.points = points;
    }


    @Override
    public final Object getId() {
        return this.id;
    }
}
