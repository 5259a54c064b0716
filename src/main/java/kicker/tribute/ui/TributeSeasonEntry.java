/*
 * Immutable scorer record with name, code, rank and points. getId returns the int identifier boxed
 * as an Integer, so an entry's identity rests on identifier alone, not on name or code.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

/** One scorer entry of a season, identified by its identifier. */
public final class TributeSeasonEntry implements Identifiable {
    public final String name; public final String code; public final int identifier; public final int rank; public final int points;


    public TributeSeasonEntry(String name, String code, int identifier, int rank, int points) {
        this.name = name;
        this.code = code;
        this.identifier = identifier;
        this.rank = rank;
        this.points = points;
    }

	@Override
	public final Object getId() {
		return this.identifier;
	}
}
