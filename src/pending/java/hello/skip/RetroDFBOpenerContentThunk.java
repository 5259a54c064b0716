/*
 * Wraps a RetroDFBOpenerView so each of its eight static content bodies can be passed as a
 * three-argument Kotlin function, choosing the body once by caseIndex and forwarding the view plus
 * the three cast arguments on every call.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content of {@link RetroDFBOpenerView}, selected by caseIndex.
 */
public final class RetroDFBOpenerContentThunk implements Function3<Object, Object, Object, Object> {
    public final RetroDFBOpenerView retroDFBOpenerView;
    /**
     * Indices 0 to 6 are explicit; 7 and every unlisted value, negative ones included, select
     * openerContent8.
     */
    public final int caseIndex;

    public RetroDFBOpenerContentThunk(RetroDFBOpenerView retroDFBOpenerView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.retroDFBOpenerView = retroDFBOpenerView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Index n maps to openerContent(n+1), so caseIndex 3 runs openerContent4. p1, p2 and p3
        // must be a ComposeContext, a Composer and an Integer or the cast throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return RetroDFBOpenerView.openerContent1(this.retroDFBOpenerView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 1:
                return RetroDFBOpenerView.openerContent2(this.retroDFBOpenerView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 2:
                return RetroDFBOpenerView.openerContent3(this.retroDFBOpenerView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 3:
                return RetroDFBOpenerView.openerContent4(this.retroDFBOpenerView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 4:
                return RetroDFBOpenerView.openerContent5(this.retroDFBOpenerView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 5:
                return RetroDFBOpenerView.openerContent6(this.retroDFBOpenerView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 6:
                return RetroDFBOpenerView.openerContent7(this.retroDFBOpenerView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return RetroDFBOpenerView.openerContent8(this.retroDFBOpenerView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
