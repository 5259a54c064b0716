/*
 * Routes one three-argument render call to one of thirty static content builders across the title,
 * transfer, scenario-edit and solo-mode views, chosen by the variant fixed at construction. No
 * view instance is held, so each builder receives only the context, composer and integer the
 * caller passes in. One class can therefore serve many screens whose content needs no captured
 * state.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class ComposeRenderDispatch implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 to 28 each name a builder; any other value, including negatives and values above
     * 28, reaches SoloManagerPointsView.Test.
     */
    public final int variant;

    public ComposeRenderDispatch(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        int variant = this.variant;
        // The casts run before the switch, so a context or composer of the wrong type raises
        // ClassCastException whatever the variant.
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // Unlike the other renderers in this package, the index stays boxed as Integer here, so a
        // null passes through to the builder instead of failing at unboxing; a non-Integer value
        // still fails the cast.
        Integer value = (Integer) indexArg;
        // Example: variant 5 calls ScenarioEditView.headerContent and variant 11 calls
        // SoloContractsView.headerContent. Code that constructs this class with a given number
        // depends on this mapping, so renumbering the cases changes what that code renders.
        switch (variant) {
            case 0:
                return RetroTitleView.titleHeaderContent(context, composer, value);
            case 1:
                return RetroTitleView.titleMenuContent(context, composer, value);
            case 2:
                return RetroTitleView.titleFooterContent(context, composer, value);
            case 3:
                return RetroTransferView.transferHeaderContent(context, composer, value);
            case 4:
                return RetroTransferView.transferFooterContent(context, composer, value);
            case 5:
                return ScenarioEditView.headerContent(context, composer, value);
            case 6:
                return ScenarioEditView.sectionContent(context, composer, value);
            case 7:
                return ScenarioEditView.labelContent(context, composer, value);
            case 8:
                return ScenarioEditView.footerContent(context, composer, value);
            case 9:
                return ScenarioEditView.toolbarContent(context, composer, value);
            case 10:
                return ScenarioEditView.placeholderContent(context, composer, value);
            case 11:
                return SoloContractsView.headerContent(context, composer, value);
            case 12:
                return SoloContractsView.emptyContent(context, composer, value);
            case 13:
                return SoloEvaluationView.headerContent(context, composer, value);
            case 14:
                return SoloEvaluationView.footerContent(context, composer, value);
            case 15:
                return SoloFinanceView.headerContent(context, composer, value);
            case 16:
                return SoloFinanceView.incomeLabelContent(context, composer, value);
            case 17:
                return SoloFinanceView.expenseLabelContent(context, composer, value);
            case 18:
                return SoloFinanceView.balanceLabelContent(context, composer, value);
            case 19:
                return SoloFinanceView.sectionTitleContent(context, composer, value);
            case 20:
                return SoloFinanceView.footerContent(context, composer, value);
            case 21:
                return SoloHubView.headerContent(context, composer, value);
            case 22:
                return SoloHubView.footerContent(context, composer, value);
            case 23:
                return SoloLineupView.headerContent(context, composer, value);
            case 24:
                return SoloLoadView.headerContent(context, composer, value);
            case 25:
                return SoloLoadView.emptyContent(context, composer, value);
            case 26:
                return SoloLoadView.slotLabelContent(context, composer, value);
            case 27:
                return SoloLoadView.footerContent(context, composer, value);
            case 28:
                // Only this case and the default reach SoloManagerPointsView.
                return SoloManagerPointsView.weekOneBlocker(context, composer, value);
            default:
                return SoloManagerPointsView.Test(context, composer, value);
        }
    }
}
