/*
 * Exposes five composable sections of SoloLigaInfoView as Function3 values: header, table,
 * results, fixtures and stats. Each takes a compose context, a composer and an Integer change
 * mask, forwarded with the captured view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class LigaInfoContent implements Function3 {
    public final int variant;
    public final SoloLigaInfoView view;

    public LigaInfoContent(SoloLigaInfoView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        SoloLigaInfoView view = this.view;
        ComposeContext composeContext = (ComposeContext)contextObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // The cast and unboxing happen before the switch, so a null or non-Integer change mask
        // fails for every variant.
        int i = (Integer)changedObject;
        switch (variant) {
            case 0:
                return SoloLigaInfoView.headerContent(view, composeContext, composer, i);
            case 1:
                return SoloLigaInfoView.tableContent(view, composeContext, composer, i);
            case 2:
                return SoloLigaInfoView.resultsContent(view, composeContext, composer, i);
            case 3:
                return SoloLigaInfoView.fixturesContent(view, composeContext, composer, i);
            // Variant 4 and any value outside 0 to 3 render statsContent.
            default:
                return SoloLigaInfoView.statsContent(view, composeContext, composer, i);
        }
    }
}
