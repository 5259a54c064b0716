/*
 * Binds a GameState and a slot number so that engine companion helpers can be passed as
 * one-argument Kotlin functions. Each invoke casts the argument, forwards the context, the slot
 * and the argument to the helper chosen by kind, and returns that helper's result as Object.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

// Forwards the context, slot and argument to the engine helper chosen by kind.
public final class ContextIndexFunction implements Function1<Object, Object> {
    public final GameState context;
    public final int slot;
    public final int kind;
    public ContextIndexFunction(GameState context, int slot, int kind) {
        this.context = context;
        this.slot = slot;
        this.kind = kind;
    }
    @Override public Object invoke(Object it) {
        // Kind 0 expects an Integer. Kinds 1 to 7 expect a Player, and any value outside 0 to 6
        // reaches SeasonEngine writePlayerAt. An argument of the wrong type throws
        // ClassCastException before any helper runs.
        switch (this.kind) {
            case 0: return CheatEngine$Companion.isWithinRemaining(this.context, this.slot, ((Integer)it));
            case 1: return CheatEngine$Companion.setPlayerAt(this.context, this.slot, ((Player)it));
            case 2: return EventEngine$Companion.replacePlayerSlot(this.context, this.slot, ((Player)it));
            case 3: return EventEngine$Companion.replacePlayer(this.context, this.slot, ((Player)it));
            case 4: return SeasonEngine$Companion.writePlayerAtSlot(this.context, this.slot, ((Player)it));
            case 5: return SeasonEngine$Companion.writePlayerSlot(this.context, this.slot, ((Player)it));
            case 6: return SeasonEngine$Companion.storePlayer(this.context, this.slot, ((Player)it));
            default: return SeasonEngine$Companion.writePlayerAt(this.context, this.slot, ((Player)it));
        }
    }
}
