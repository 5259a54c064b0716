/*
 * Immutable row data for one team. As an Identifiable it reports its teamId, boxed as an Integer,
 * as its identity, so two rows with the same teamId count as the same item.
 */
package kicker.classic.phone.ui;

import skip.lib.Identifiable;

public final class TeamRowItem implements Identifiable {
    public final boolean highlighted;
    public final int rank;
    public final int score;
    public final String subtitle;
    public final int teamId;
    public final String teamName;

    public TeamRowItem(int teamId, int score, int rank, String teamName, String subtitle, boolean highlighted) {
        // Only the name is null-checked; a null subtitle is stored as is.
        teamName.getClass();
        this.teamId = teamId;
        this.teamName = teamName;
        this.highlighted = highlighted;
        this.score = score;
        this.rank = rank;
        this.subtitle = subtitle;
    }

    @Override // skip.lib.Identifiable
    public final Object getId() {
        return Integer.valueOf(this.teamId);
    }
}
