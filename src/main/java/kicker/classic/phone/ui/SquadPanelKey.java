/*
 * A ClassicTrainingPhases case keyed by an item array, a title and a count, with value equality
 * over all three.
 */
package kicker.classic.phone.ui;

import skip.lib.Array;

public final class SquadPanelKey extends ClassicTrainingPhases {
    public final Array items;
    public final String title;
    public final int count;

    public SquadPanelKey(Array items, String title, int count) {
        this.items = items;
        this.title = title;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SquadPanelKey)) return false;
        SquadPanelKey o = (SquadPanelKey) other;
        return (items.equals(o.items)) && (title.equals(o.title)) && (count == o.count);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31, so equal keys hash alike; item hash 2, title
        // hash 3 and count 4 give (2×31+3)×31+4 = 2019.
        return (items.hashCode() * 31 + title.hashCode()) * 31 + count;
    }
}
