/*
 * Function that applies an incoming Array to a captured match result: index 0 calls applyScorers,
 * 1 calls applyReds and any other value applyYellows, and that static call's result is returned.
 */
package match.engine;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class MatchResultMapper implements Function1 {
    public final int index;
    public final EngineMatchResult result;
    public MatchResultMapper(final EngineMatchResult result, final int index) {
        this.index = index;
        this.result = result;
    }

    @Override
    public Object invoke(Object p1) {
        int index = this.index;
        EngineMatchResult result = this.result;
        // p1 must be an Array or null; any other type throws ClassCastException before any apply
        // method runs.
        Array array = (Array) p1;
        switch (index) {
            case 0: return EngineMatchResult.applyScorers(result, array);
            case 1: return EngineMatchResult.applyReds(result, array);
            default: return EngineMatchResult.applyYellows(result, array);
        }
    }
}
