/*
 * Constant-free enum that cannot be instantiated; its members sit on the static companion.
 */
package kicker.game.core;

public enum ContractEngine {
    ;

    public static final ContractEngine$Companion companion = new ContractEngine$Companion(null);

}
