/*
 * Wraps a stadium view as a three-argument Kotlin function whose branch chooses one of twelve
 * content bodies. These run from the header, capacity and ticket price through upgrades,
 * attendance, revenue, construction, facilities and maintenance to the toolbar, confirm dialog and
 * placeholder. On each call it unpacks the Compose context, composer and change flags once and
 * passes them with the view to the chosen static method.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloStadiumComposable implements Function3 {
    // Selects which content body this instance renders.
    public final int branch;
    /**
     * Every branch uses this as the first argument. This class holds no per-row data, unlike the
     * attendance wrapper that also targets this view.
     */
    public final SoloStadiumView view;

    public SoloStadiumComposable(SoloStadiumView view, int branch) {
        this.branch = branch;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        ComposeContext context = (ComposeContext) composeContext;
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        // Casting a null flags argument to Integer succeeds, but unboxing it to int throws.
        int changed = (Integer) num;
        switch (this.branch) {
            case 0:
                return SoloStadiumView.stadiumHeaderContent(this.view, context, composerValue, changed);
            case 1:
                return SoloStadiumView.capacityContent(this.view, context, composerValue, changed);
            case 2:
                return SoloStadiumView.ticketPriceContent(this.view, context, composerValue, changed);
            case 3:
                return SoloStadiumView.upgradesContent(this.view, context, composerValue, changed);
            case 4:
                return SoloStadiumView.attendanceContent(this.view, context, composerValue, changed);
            case 5:
                return SoloStadiumView.revenueContent(this.view, context, composerValue, changed);
            case 6:
                return SoloStadiumView.constructionContent(this.view, context, composerValue, changed);
            case 7:
                return SoloStadiumView.facilitiesContent(this.view, context, composerValue, changed);
            case 8:
                return SoloStadiumView.maintenanceContent(this.view, context, composerValue, changed);
            case 9:
                return SoloStadiumView.stadiumToolbarContent(this.view, context, composerValue, changed);
            case 10:
                return SoloStadiumView.confirmDialogContent(this.view, context, composerValue, changed);
            // Branch 11 and any unmatched value render the placeholder.
            default:
                return SoloStadiumView.placeholderContent(this.view, context, composerValue, changed);
        }
    }
}
