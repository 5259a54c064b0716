/*
 * Pairs two TierResultsSection values with an int id so the item can act as an Identifiable
 * element; getId returns that id boxed as an Integer.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public final class IdentifiedItem implements Identifiable {
    public final TierResultsSection end;
    public final int itemId;
    public final TierResultsSection start;

    public IdentifiedItem(int i, TierResultsSection tierResultsSection, TierResultsSection tierResultsSection2) {
        // Only the start section is null-checked via getClass, and end is stored without a check.
        tierResultsSection.getClass();
        this.itemId = i;
        this.start = tierResultsSection;
        this.end = tierResultsSection2;
    }

    @Override
    public final Object getId() {
        return this.itemId;
    }
}
