/*
 * Binds a GameState and a slot number so that engine player-lookup helpers can be passed as
 * no-argument Kotlin functions. Each invoke returns the chosen helper's result as Object.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function0;

// Forwards the context and slot to the engine helper chosen by kind.
public final class ContextIndexSupplier implements Function0<Object> {
    public final GameState context;
    public final int slot;
    public final int kind;
    public ContextIndexSupplier(GameState context, int slot, int kind) {
        this.context = context;
        this.slot = slot;
        this.kind = kind;
    }
    @Override public Object invoke() {
        // Kinds 0 to 5 each map to one helper. Every other value, negative ones included, reaches
        // SeasonEngine readPlayerIndex. Because the fields are final, one instance always reads
        // through the same helper and slot.
        switch (this.kind) {
            case 0: return CheatEngine$Companion.getPlayerAt(this.context, this.slot);
            case 1: return EventEngine$Companion.playerAt(this.context, this.slot);
            case 2: return EventEngine$Companion.playerSlot(this.context, this.slot);
            case 3: return SeasonEngine$Companion.readPlayerAtSlot(this.context, this.slot);
            case 4: return SeasonEngine$Companion.readPlayerSlot(this.context, this.slot);
            case 5: return SeasonEngine$Companion.readPlayerIndexed(this.context, this.slot);
            default: return SeasonEngine$Companion.readPlayerIndex(this.context, this.slot);
        }
    }
}
