/*
 * A three-argument callback that captures a SoloTransferNegotiateView and one of its Row values.
 * invoke passes the row and then the view, with the cast Compose context, composer and Integer
 * change flags, to one of four static SoloTransferNegotiateView row content methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class TransferNegotiateRowContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final SoloTransferNegotiateView.Row row;
    public final SoloTransferNegotiateView view;
    public TransferNegotiateRowContent(SoloTransferNegotiateView.Row row, SoloTransferNegotiateView view, int kind) {
        this.kind = kind;
        this.row = row;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0 to 2 choose the first to third row content. Kind 3, or any other value, chooses
        // fourthRowContent.
        switch (this.kind) {
        case 0:
            return SoloTransferNegotiateView.firstRowContent(this.row, this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 1:
            return SoloTransferNegotiateView.secondRowContent(this.row, this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 2:
            return SoloTransferNegotiateView.thirdRowContent(this.row, this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return SoloTransferNegotiateView.fourthRowContent(this.row, this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

    /**
     * Takes view before row but fills the same fields as the first constructor. Either constructor
     * gives the same behaviour for equal arguments and kind.
     */
    public TransferNegotiateRowContent(SoloTransferNegotiateView view, SoloTransferNegotiateView.Row row, int kind) {
        this.kind = kind;
        this.view = view;
        this.row = row;
    }

}
