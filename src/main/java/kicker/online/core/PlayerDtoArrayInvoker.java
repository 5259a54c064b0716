/*
 * Wraps one PlayerDTO and a fixed caseIndex into a one-argument function that stores the array it
 * receives into one of the DTO's two history fields, then returns kotlin.Unit.
 */
package kicker.online.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Passes an array to one of two PlayerDTO helpers, chosen by caseIndex.
public final class PlayerDtoArrayInvoker implements Function1<Object, Object> {
    public final int caseIndex;
    public final PlayerDTO dto;

    public PlayerDtoArrayInvoker(int caseIndex, PlayerDTO dto) {
        this.caseIndex = caseIndex;
        this.dto = dto;
    }

    @Override
    public Object invoke(Object history) {
        // A caseIndex of 0 sets the performance history. Any other value, including negatives,
        // sets the energy history. The cast throws ClassCastException if the argument is not a
        // skip.lib.Array.
        if (this.caseIndex == 0) this.dto.setPerformanceHistory((Array) history);
        else this.dto.setEnergyHistory((Array) history);
        return kotlin.Unit.INSTANCE;
    }
}
