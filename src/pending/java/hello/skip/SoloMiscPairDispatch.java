/*
 * Binds a SoloMiscView and one captured Tuple2 to a three-argument composable content function
 * that renders that pair either as a row or as a detail block. Index 0 selects pairRow and every
 * other value pairDetail, and each call supplies its own Compose context, composer and change
 * flags.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class SoloMiscPairDispatch implements Function3 {
    public final int caseIndex;
    public final SoloMiscView view;
    public final Tuple2 pair;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        Tuple2 pair = this.pair;
        SoloMiscView view = this.view;
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        switch (caseIndex) {
            case 0:
                return SoloMiscView.pairRow(view, pair, context, composer, changed);
            default:
                return SoloMiscView.pairDetail(view, pair, context, composer, changed);
        }
    }

    public SoloMiscPairDispatch(SoloMiscView view, Tuple2 pair, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.pair = pair;
    }
}
