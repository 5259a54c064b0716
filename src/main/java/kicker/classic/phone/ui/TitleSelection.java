/*
 * A Selection case holding one title string, fixed at construction.
 */
package kicker.classic.phone.ui;

public final class TitleSelection extends Selection {
    public final String title;
    public TitleSelection(String title) { this.title = title; }
}
