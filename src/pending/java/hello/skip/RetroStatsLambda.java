/*
 * Routes one-argument callbacks to RetroStatsView, either selecting a single RetroStatsView.Entry
 * or passing an Array to updateEntries.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class RetroStatsLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final RetroStatsView view;
    public RetroStatsLambda(RetroStatsView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0) {
        // Any index other than 0 casts the argument to Array.
        switch (index) {
            case 0: return RetroStatsView.selectEntry(view, (RetroStatsView.Entry)p0);
            default: return RetroStatsView.updateEntries(view, (Array)p0);
        }
    }
};
