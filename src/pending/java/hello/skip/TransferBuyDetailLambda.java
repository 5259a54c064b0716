/*
 * Holds a position, a view and a kind chosen by the caller, and on invocation forwards position
 * and view with the Compose arguments to one of six indexed content functions of
 * SoloTransferBuyDetailView.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

// Composable content lambda; kind selects which view function is called with the captured index.
public final class TransferBuyDetailLambda implements Function3 {
    /**
     * Supplied by the caller rather than fixed per constructor; 0 to 4 select explicit branches,
     * and any other value, including negatives, falls through to indexedFooterContent.
     */
    public final int kind;
    public final int position;
    public final SoloTransferBuyDetailView view;

    public TransferBuyDetailLambda(int position, SoloTransferBuyDetailView view, int kind) {
        this.kind = kind;
        this.position = position;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            // p3 is unboxed, so a null or non-Integer argument throws before the content function
            // runs.
            case 0: return SoloTransferBuyDetailView.indexedHeaderContent(position, view, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            case 1: return SoloTransferBuyDetailView.indexedTitleContent(position, view, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            case 2: return SoloTransferBuyDetailView.indexedValueContent(position, view, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            case 3: return SoloTransferBuyDetailView.indexedDetailContent(position, view, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            case 4: return SoloTransferBuyDetailView.indexedActionContent(position, view, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            default: return SoloTransferBuyDetailView.indexedFooterContent(position, view, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
        }
    }

    /**
     * Builds the same state as the first constructor with the position and view parameters
     * swapped, so either argument order gives a lambda that behaves the same.
     */
    public TransferBuyDetailLambda(SoloTransferBuyDetailView view, int position, int kind) {
        this.kind = kind;
        this.view = view;
        this.position = position;
    }
}
