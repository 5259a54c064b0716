/*
 * Immutable value holding a title, an amount already given as text, and a TributeColor category,
 * all set once in the constructor.
 */
package kicker.tribute.ui;

public final class TributeBilanzRow {
    public final String title;
    public final String amount;
    public final TributeColor category;

    public TributeBilanzRow(String title, String amount, TributeColor category) {
        this.title = title;
        this.amount = amount;
        this.category = category;
    }
}
