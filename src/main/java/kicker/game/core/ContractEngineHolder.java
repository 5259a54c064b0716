/*
 * Gives static access to ContractEngine.Companion through an enum that has no constants.
 */
package kicker.game.core;

public enum ContractEngineHolder {
    ;
    public static final ContractEngine.Companion instance = ContractEngine.Companion;

}
