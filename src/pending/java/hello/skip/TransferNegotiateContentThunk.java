/*
 * Wraps a SoloTransferNegotiateView so one of its five static content bodies can serve as a
 * three-argument Kotlin function, selected once by caseIndex and called with the view and the
 * three cast arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content of {@link SoloTransferNegotiateView}, selected by caseIndex.
 */
public final class TransferNegotiateContentThunk implements Function3<Object, Object, Object, Object> {
    /**
     * 0 to 3 are explicit; 4 and every other value, negative ones included, use negotiateContent5.
     */
    public final int caseIndex;
    public final SoloTransferNegotiateView negotiateView;

    public TransferNegotiateContentThunk(SoloTransferNegotiateView negotiateView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.negotiateView = negotiateView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Index n calls negotiateContent(n+1), so caseIndex 2 runs negotiateContent3. A wrong type
        // for p1, p2 or p3 raises ClassCastException at call time.
        switch (this.caseIndex) {
            case 0:
                return SoloTransferNegotiateView.negotiateContent1(this.negotiateView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 1:
                return SoloTransferNegotiateView.negotiateContent2(this.negotiateView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 2:
                return SoloTransferNegotiateView.negotiateContent3(this.negotiateView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 3:
                return SoloTransferNegotiateView.negotiateContent4(this.negotiateView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return SoloTransferNegotiateView.negotiateContent5(this.negotiateView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
