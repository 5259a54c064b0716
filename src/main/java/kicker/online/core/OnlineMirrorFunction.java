/*
 * Adapts a one-argument Kotlin function into a setter on a MirrorCarryover, with the mode given at
 * construction choosing which property receives the argument. Each call writes the value and
 * returns Unit, so the object fits wherever a value-consuming callback is expected.
 */
package kicker.online.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;

public final class OnlineMirrorFunction implements Function1 {
    public final MirrorCarryover target;
    public final int mode;

    public OnlineMirrorFunction(MirrorCarryover target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        MirrorCarryover mirrorCarryover = this.target;
        // Modes 0 to 3 cast the argument to Dictionary for overrides, extras, aliases and mapping,
        // and any other mode casts it to Array for items. A mismatched argument type throws
        // ClassCastException before the setter runs.
        switch (this.mode) {
            case 0: {
                mirrorCarryover.setOverrides((Dictionary)it);
                return unit;
            }
            case 1: {
                mirrorCarryover.setExtras((Dictionary)it);
                return unit;
            }
            case 2: {
                mirrorCarryover.setAliases((Dictionary)it);
                return unit;
            }
            case 3: {
                mirrorCarryover.setMapping((Dictionary)it);
                return unit;
            }
            default: {
                mirrorCarryover.setItems((Array)it);
                return unit;
            }
        }
    }
}
