/*
 * Packs an integer index, an item array, a SoloFinanceView and a CGRect frame into a
 * three-argument composable content function that draws either a bar segment or a bar label.
 * Neither constructor takes a case parameter; the argument order alone fixes caseIndex, with view
 * first giving barSegment at 0 and index first giving barLabel at 1.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.CGRect;
import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class SoloFinanceFrameDispatch implements Function3 {
    public final int caseIndex;
    public final int index;
    public final Array items;
    public final SoloFinanceView view;
    public final CGRect frame;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                int index = this.index;
                Array items = this.items;
                SoloFinanceView view = this.view;
                CGRect frame = this.frame;
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                return SoloFinanceView.barSegment(index, items, view, frame, context, composer, changed);
            default:
                // These locals reuse the declarations from case 0, since the switch body forms a
                // single scope.
                index = this.index;
                items = this.items;
                view = this.view;
                frame = this.frame;
                context = (ComposeContext) p1;
                composer = (Composer) p2;
                changed = (Integer) p3;
                return SoloFinanceView.barLabel(index, items, view, frame, context, composer, changed);
        }
    }

    public SoloFinanceFrameDispatch(SoloFinanceView view, int index, Array items, CGRect frame) {
        this.caseIndex = 0;
        this.view = view;
        this.index = index;
        this.items = items;
        this.frame = frame;
    }

    /**
     * Index-first order sets caseIndex to 1, so invoke reaches barLabel through the default
     * branch.
     */
    public SoloFinanceFrameDispatch(int index, Array items, SoloFinanceView view, CGRect frame) {
        this.caseIndex = 1;
        this.index = index;
        this.items = items;
        this.view = view;
        this.frame = frame;
    }
}
