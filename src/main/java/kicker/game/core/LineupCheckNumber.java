/*
 * LineupCheck variant carrying a number, whose equality and hash depend only on that number.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class LineupCheckNumber extends LineupCheck {
    public final int number;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LineupCheckNumber)) {
            return false;
        }
        // Only another LineupCheckNumber can be equal; a LineupCheckIndex with the same value
        // never is.
        return this.number == ((LineupCheckNumber) obj).number;
    }

    @Override 
    public final int hashCode() {
        return Hasher.Companion.combine(1, this.number);
    }

    public LineupCheckNumber(int number) {
        this.number = number;
    }
}
