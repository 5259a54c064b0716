/*
 * One-argument callback that casts the stored View and its argument to the types one of seven
 * view-specific content methods expects, then calls that method. Which method, and therefore which
 * casts, is fixed by caseIndex; a mismatched view or argument type throws ClassCastException at
 * invoke.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.CGSize;
import skip.lib.Tuple2;
import skip.ui.GeometryProxy;
import skip.ui.View;

public final class ViewTupleCallback implements Function1 {
    public final int caseIndex;

    /**
     * Stored as a plain View and cast per case, for example to SoloCupResultsView for case 0 or
     * TrikotShirtView for the default.
     */
    public final View view;

    public ViewTupleCallback(View view, int i) {
        this.caseIndex = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        View view = this.view;
        switch (i) {
            case 0:
                return SoloCupResultsView.cupRowContent((SoloCupResultsView) view, (SoloCupRow) obj);
            case 1:
                return SoloManagerInfoView.entryContent((SoloManagerInfoView) view, (Tuple2) obj);
            case 2:
                return SoloManagerPointsView.entryContent((SoloManagerPointsView) view, (Tuple2) obj);
            case 3:
                return SoloPositionsView.geometryContent((SoloPositionsView) view, (GeometryProxy) obj);
            case 4:
                return SoloTacticsView.entryContent((SoloTacticsView) view, (Tuple2) obj);
            case 5:
                // Case 5 is the only branch whose method takes the argument, an Integer index,
                // before the view.
                SoloTransferBuyTabletDetail detail = (SoloTransferBuyTabletDetail) view;
                return SoloTransferBuyTabletDetail.indexContent((Integer) obj, detail);
            default:
                return TrikotShirtView.sizeContent((TrikotShirtView) view, (CGSize) obj);
        }
    }
}
