/*
 * Binds a game state and an int, so an engine function can later be applied to single values. Kind
 * 0 casts its argument to Integer, and every other kind casts it to Player. An argument of the
 * wrong type therefore throws ClassCastException before the engine is reached.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

// Calls one of several engine functions with a game state and an int; kind selects the function.
public final class EngineDispatchFunction implements Function1<Object, Object> {
    public final int kind;
    public final GameState target;
    public final int arg;

    public EngineDispatchFunction(GameState target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            // Only this kind treats the argument as an Integer and passes it to applyValueCheat.
            case 0: return CheatEngine$Companion.applyValueCheat(target, arg, (Integer) p);
            case 1: return CheatEngine$Companion.applyPlayerCheat(target, arg, (Player) p);
            case 2: return EventEngine$Companion.isEventCandidate(target, arg, (Player) p);
            case 3: return EventEngine$Companion.applyPlayerEvent(target, arg, (Player) p);
            case 4: return SeasonEngine$Companion.isPlayerOfTeam(target, arg, (Player) p);
            case 5: return SeasonEngine$Companion.isAvailablePlayerOfTeam(target, arg, (Player) p);
            case 6: return SeasonEngine$Companion.isSuspendedPlayerOfTeam(target, arg, (Player) p);
            // Kinds outside 0 to 6, negative values included, run isInjuredPlayerOfTeam.
            default: return SeasonEngine$Companion.isInjuredPlayerOfTeam(target, arg, (Player) p);
        }
    }
}
