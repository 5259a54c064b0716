/*
 * Captures a season number and a Tuple2 and exposes SoloSeasonEndView's summary row or reward row
 * builder as a Function3. No view is held because both static targets take only these values plus
 * the compose arguments. Index 0 picks the summary and any other value the reward row.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import skip.ui.ComposeContext;

public final class SoloSeasonEndLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final int season;
    public final Tuple2 pair;
    public SoloSeasonEndLambda(int season, Tuple2 pair, int i) {
        this.index = i;
        this.season = season;
        this.pair = pair;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        switch (index) {
            case 0: return SoloSeasonEndView.composeSummaryRow(season, pair, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return SoloSeasonEndView.composeRewardRow(season, pair, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
