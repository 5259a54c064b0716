/*
 * Entries of the misc menu; loading the enum also loads the screen's companion.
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
        Object companion = TributeMiscScreen.Companion;
    }
}
