/*
 * Constant-free enum: no instances can exist, only the static companion object.
 */
package kicker.game.core;

public enum TransferMarketEngine {
    ;

    public static final TransferMarketEngine$Companion companion = new TransferMarketEngine$Companion(null);

}
