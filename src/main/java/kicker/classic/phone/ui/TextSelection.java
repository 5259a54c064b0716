/*
 * A Selection case holding one text string, fixed at construction.
 */
package kicker.classic.phone.ui;

public final class TextSelection extends Selection {
    public final String text;
    public TextSelection(String text) { this.text = text; }
}
