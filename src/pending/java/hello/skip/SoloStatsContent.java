/*
 * Captures a SoloStatsView and a Tuple2, and acts as a Function3 that renders either a stat header
 * or a stat row.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import skip.ui.ComposeContext;

public final class SoloStatsContent implements Function3 {
    // Selects which content body invoke() renders.
    public final int kind;
    /**
     * Argument order sets kind: passing view then tuple sets kind to 0, which renders the header,
     * while tuple then view sets kind to 1 (see the next constructor).
     */
    public SoloStatsContent(SoloStatsView soloStatsView, Tuple2 tuple2) {
        this.kind = 0;
        this.view = soloStatsView;
        this.pair = tuple2;
    }
    public final SoloStatsView view;
    public final Tuple2 pair;
    /**
     * With this order the object always renders statRowContent.
     */
    public SoloStatsContent(Tuple2 tuple2, SoloStatsView soloStatsView) {
        this.kind = 1;
        this.pair = tuple2;
        this.view = soloStatsView;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both targets receive the view first and the tuple second, whichever constructor built
        // the object.
        switch (this.kind) {
            case 0:
                return SoloStatsView.statHeaderContent(this.view, this.pair, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloStatsView.statRowContent(this.view, this.pair, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
