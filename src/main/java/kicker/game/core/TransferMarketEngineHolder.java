/*
 * Exposes the TransferMarketEngine companion as a static field on a case-free enum.
 */
package kicker.game.core;

public enum TransferMarketEngineHolder {
    ;

    public static final TransferMarketEngine.Companion companion = TransferMarketEngine.Companion;
}
