/*
 * Holds the transfer engine companion and the squad-size limit of 10.
 */
package kicker.game.core;

public abstract class TransferConstants {
    public static final TransferEngine.Companion Companion = TransferEngine.Companion;
    public static final int maxSquadSize = 10;
}
