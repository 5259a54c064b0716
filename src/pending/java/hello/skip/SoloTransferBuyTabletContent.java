/*
 * Wraps a SoloTransferBuyTabletDetail as a Function3 so each field of the tablet buy detail can be
 * rendered through one shared class. invoke() casts its arguments to ComposeContext, Composer and
 * Integer, unboxes the Integer, and forwards them with the captured detail to the static method
 * that kind selects. Thirteen targets are reachable, one per case plus the default.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloTransferBuyTabletContent implements Function3 {
    // Selects which content body invoke() renders.
    public final int kind;
    public final SoloTransferBuyTabletDetail detail;
    /**
     * Kind comes first here, before the detail, unlike most of the sibling wrappers.
     */
    public SoloTransferBuyTabletContent(int i, SoloTransferBuyTabletDetail soloTransferBuyTabletDetail) {
        this.kind = i;
        this.detail = soloTransferBuyTabletDetail;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 to 9 render player and contract facts, kind 10 renders stats, and kind 11
        // renders the price. For example, kind 3 calls strengthContent(detail, context, composer,
        // flags).
        switch (this.kind) {
            case 0:
                // The third argument is unboxed with intValue(), so a null Integer throws
                // NullPointerException before any content is rendered.
                return SoloTransferBuyTabletDetail.nameContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SoloTransferBuyTabletDetail.ageContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SoloTransferBuyTabletDetail.positionContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return SoloTransferBuyTabletDetail.strengthContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return SoloTransferBuyTabletDetail.valueContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return SoloTransferBuyTabletDetail.salaryContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return SoloTransferBuyTabletDetail.contractContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return SoloTransferBuyTabletDetail.clubContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return SoloTransferBuyTabletDetail.nationContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return SoloTransferBuyTabletDetail.formContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return SoloTransferBuyTabletDetail.statsContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return SoloTransferBuyTabletDetail.priceContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Kind 12 and any value not listed render the buy button.
            default:
                return SoloTransferBuyTabletDetail.buyButtonContent(this.detail, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
