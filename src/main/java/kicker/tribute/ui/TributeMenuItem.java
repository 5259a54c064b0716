/*
 * Lists eight menu entries, from about through endGame, in declaration order.
 */
package kicker.tribute.ui;

public enum TributeMenuItem {
    about,
    topManagers,
    rename,
    difficulty,
    edition,
    save,
    cloud,
    endGame;

}
