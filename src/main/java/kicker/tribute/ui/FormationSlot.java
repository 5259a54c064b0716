/*
 * Immutable record of a slot's name, subtitle and color style, whose constructor throws
 * NullPointerException when name is null.
 */
package kicker.tribute.ui;

public final class FormationSlot {
    public final String name;
    public final String subtitle;
    public final TributeColor style;

    public FormationSlot(String name, String subtitle, TributeColor tributeColor) {
        if (name == null) {
            name.getClass();
        }
        this.name = name;
        this.subtitle = subtitle;
        this.style = tributeColor;
    }

}
