/*
 * LineupCheck variant carrying an index, with equality and hash taken from that index alone.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class LineupCheckIndex extends LineupCheck {
    public final int index;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LineupCheckIndex)) {
            return false;
        }
        // Only another LineupCheckIndex can be equal; a LineupCheckNumber with the same value
        // never is.
        return this.index == ((LineupCheckIndex) obj).index;
    }

    @Override 
    public final int hashCode() {
        return Hasher.Companion.combine(1, this.index);
    }

    public LineupCheckIndex(int index) {
        this.index = index;
    }
}
