/*
 * Outcome of a sale: a success flag and a message string, both fixed at construction.
 */
package kicker.tribute.ui;

public final class SaleResult {
    public final boolean success;
    public final String message;

    public SaleResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
