/*
 * Holds the texts and color style of one season highlight, identified by its integer highlightId.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public final class TributeSeasonHighlight implements Identifiable {
    public final int highlightId;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final TributeColor style;


    public TributeSeasonHighlight(int highlightId, String title, String subtitle, String detail, TributeColor style) {
        // Only subtitle is null-checked; title, detail and style may be null.
        subtitle.getClass();
        this.highlightId = highlightId;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.style = style;
    }

    @Override
    public final Object getId() {
        // The id is the boxed highlightId, so two highlights with the same number report equal
        // ids.
        return Integer.valueOf(this.highlightId);
    }
}
