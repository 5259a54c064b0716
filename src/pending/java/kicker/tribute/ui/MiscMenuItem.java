/*
 * Entries of the misc menu; loading the enum also creates one discarded companion.
 */
package kicker.tribute.ui;

public enum MiscMenuItem {
    about,
    topManagers,
    rename,
    difficulty,
    edition,
    save,
    cloud,
    endGame;

    static {
        new TributeMiscScreen$Companion(null);
    }
}
