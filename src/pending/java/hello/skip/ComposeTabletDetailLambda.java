/*
 * Binds a row position and a SoloTransferBuyTabletDetail into a three-argument composable body.
 * When invoked, it forwards the ComposeContext, Composer and int it receives, together with those
 * two captured values, to one of three static SoloTransferBuyTabletDetail content methods chosen
 * by caseIndex.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ComposeTabletDetailLambda implements Function3 {
    // Selects which composable body this shared lambda class runs.
    public final int caseIndex;
    public final SoloTransferBuyTabletDetail tabletDetail;
    public final int position;
    public ComposeTabletDetailLambda(int position, SoloTransferBuyTabletDetail tabletDetail, int caseIndex) {
        this.caseIndex = caseIndex;
        this.position = position;
        this.tabletDetail = tabletDetail;
    }
    /**
     * Without an explicit case, this constructor fixes caseIndex at 1, so invoke always reaches
     * indexedCellContent.
     */
    public ComposeTabletDetailLambda(int position, SoloTransferBuyTabletDetail tabletDetail) {
        this.caseIndex = 1;
        this.position = position;
        this.tabletDetail = tabletDetail;
    }
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                return SoloTransferBuyTabletDetail.indexedRowContent(position, tabletDetail, (ComposeContext) p0, (Composer) p1, (int) p2);
            case 1:
                return SoloTransferBuyTabletDetail.indexedCellContent(position, tabletDetail, (ComposeContext) p0, (Composer) p1, (int) p2);
            // Any caseIndex other than 0 or 1, such as 2 or -1, falls through to
            // indexedBadgeContent.
            default:
                return SoloTransferBuyTabletDetail.indexedBadgeContent(position, tabletDetail, (ComposeContext) p0, (Composer) p1, (int) p2);
        }
    }
}
