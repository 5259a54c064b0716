/*
 * Immutable pair of a text and an integer count, extending TributeConstants.
 */
package kicker.tribute.ui;

public final class NamedCount extends TributeConstants {
    public final String text;
    public final int count;

    public NamedCount(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
