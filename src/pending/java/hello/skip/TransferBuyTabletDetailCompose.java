/*
 * Builds rows of SoloTransferBuyTabletDetail as a three-argument composable function, capturing an
 * index and the detail view. Kind picks a stat, attribute or offer row, and all three builders
 * take the index before the detail.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TransferBuyTabletDetailCompose implements Function3 {
    public final int index;
    public final int kind;
    public final SoloTransferBuyTabletDetail detail;

    public TransferBuyTabletDetailCompose(int index, SoloTransferBuyTabletDetail detail, int kind) {
        this.kind = kind;
        this.index = index;
        this.detail = detail;
    }

    /**
     * This two-argument form always sets kind 1, so it builds the attribute row. Use the
     * three-argument constructor for kind 0, or for the offer row with any other value.
     */
    public TransferBuyTabletDetailCompose(int index, SoloTransferBuyTabletDetail detail) {
        this.kind = 1;
        this.detail = detail;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return SoloTransferBuyTabletDetail.composeStatRow(index, detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SoloTransferBuyTabletDetail.composeAttributeRow(index, detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloTransferBuyTabletDetail.composeOfferRow(index, detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
