/*
 * Immutable recap entry with a label and a body, identified by its int id.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public final class RecapArchiveItem implements Identifiable {
    public final int id;
    public final String label;
    public final String body;

    public RecapArchiveItem(int id, String label, String body) {
        this.id = id;
        this.label = label;
        this.body = body;
    }

    /**
     * The int id is returned boxed as an Integer, so equal ids compare equal.
     */
    @Override
    public final Object getId() {
        return this.id;
    }
}
