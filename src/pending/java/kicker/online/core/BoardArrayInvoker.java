/*
 * Wraps a TeamCarryover and a caseIndex into a one-argument function that casts its argument to
 * skip.lib.Array and stores it through one of four setters. It always returns kotlin.Unit. The
 * case is fixed at construction, so each invoker instance writes to only one field.
 */
package kicker.online.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Passes an array to one of four TeamCarryover setters, chosen by caseIndex.
public final class BoardArrayInvoker implements Function1<Object, Object> {
    public final int caseIndex;
    public final TeamCarryover target;

    /**
     * The target comes first here, the reverse of PlayerDtoArrayInvoker's argument order.
     */
    public BoardArrayInvoker(TeamCarryover target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TeamCarryover target = this.target;
        Array value = (Array) obj;
        switch (this.caseIndex) {
            case 0: {
                // Calling getClass on a null value throws NullPointerException before the setter
                // runs, so a null array never reaches the target. The same guard repeats in every
                // case.
                value.getClass();
                target.setPlayerIds(value);
                return unit;
            }
            case 1: {
                value.getClass();
                target.setTeamIds(value);
                return unit;
            }
            case 2: {
                value.getClass();
                target.setMatchIds(value);
                return unit;
            }
            // Catches 3 and every other value, negatives included, so an out-of-range caseIndex
            // writes the notes.
            default: {
                value.getClass();
                target.setNotes(value);
                return unit;
            }
        }
    }
}
