/*
 * An immutable holder for a formation slot's name, short name and StatColorTag position. The
 * static block creates a companion that is not stored.
 */
package kicker.tribute.ui;

public final class TributeFormationSlot {
    public final String name;
    public final String shortName;
    public final StatColorTag position;


    public TributeFormationSlot(String name, String shortName, StatColorTag position) {
        this.name = name;
        this.shortName = shortName;
        this.position = position;
    }
}
