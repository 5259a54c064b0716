/*
 * Builds a table, once when the class loads, that maps each HubTab constant's ordinal to a case
 * number from 1 to 5. A switch over HubTab can then branch on a fixed int.
 */
package kicker.tribute.ui;

public abstract class HubTabSwitchMap {
    public static final int[] $SwitchMap$kicker$tribute$ui$HubTab;

    static {
        int[] map = new int[HubTab.values().length];
        // A constant that is missing at run time raises NoSuchFieldError. The error is caught, so
        // that slot stays 0 and the table is still built.
        try {
            map[HubTab.mannschaft.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HubTab.markt.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HubTab.verein.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HubTab.liga.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HubTab.mehr.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$tribute$ui$HubTab = map;
    }
}
