package kicker.game.core;

public enum TransferLimits {
    ;
    public static final int limit;
    
    public static final TransferEngine$Companion companion = new TransferEngine$Companion(null);

    static {
        // Assigned in a static block, so it is not a compile-time constant and callers read it at
        // runtime.
        limit = 10;
    }
}
