/*
 * Enum with no cases that holds a static constant limit, set once to 10.
 */
package kicker.game.core;

public enum TransferLimits {
    ;
    public static final int limit;
    
    public static final TransferEngine.Companion companion = TransferEngine.Companion;

    static {
        limit = 10;
    }
}
