/*
 * Composes a comparison or a summary of two SoloEvaluationView.Side values, home and away, by
 * passing them with the view and the compose arguments to a static SoloEvaluationView method. Id 0
 * picks composeSideComparison and all other ids composeSideSummary.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloEvaluationContent implements Function3 {
    public final int $id;
    public final SoloEvaluationView.Side away;
    public final SoloEvaluationView.Side home;
    public final SoloEvaluationView view;

    public SoloEvaluationContent(SoloEvaluationView view, SoloEvaluationView.Side home, SoloEvaluationView.Side away, int id) {
        this.$id = id;
        this.view = view;
        this.home = home;
        this.away = away;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    // home is always passed before away, in the same order the constructor stores
                    // them, so swapping them at construction swaps which side each method receives
                    // in each position.
                    Object object = SoloEvaluationView.composeSideComparison(this.view, this.home, this.away, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        Object object = SoloEvaluationView.composeSideSummary(this.view, this.home, this.away, opts, stateOfValue, nvalue);
        return object;
    }
}
