/*
 * Routes a captured SoloTransferView to one of thirteen content builders behind Kotlin's
 * Function3, so one class serves wherever a three-argument content function is expected. invoke
 * casts its arguments to ComposeContext, Composer and int, forwards them after the view to the
 * builder the stored index names, and returns that builder's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class SoloTransferViewCallback2 implements Function3 {
    public final SoloTransferView view;
    /**
     * 0 to 11 each pick one builder; any other value, negatives included, picks footerContent.
     */
    public final int caseIndex;

    /**
     * Neither argument is checked; a null view is passed straight to the builder.
     */
    public SoloTransferViewCallback2(final SoloTransferView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object parameter1, final Object parameter2, final Object parameter3) {
        // Callers rely on the index-to-builder order: index 1 draws marketListContent and index 6
        // draws squadListContent, so reordering the cases changes what existing instances render.
        switch (this.caseIndex) {
            case 0:
                // parameter3 is unboxed by the (int) cast, so a null or non-Integer value there
                // fails before the builder runs.
                return SoloTransferView.headerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 1:
                return SoloTransferView.marketListContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 2:
                return SoloTransferView.searchFieldContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 3:
                return SoloTransferView.filterBarContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 4:
                return SoloTransferView.sortMenuContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 5:
                return SoloTransferView.budgetContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 6:
                return SoloTransferView.squadListContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 7:
                return SoloTransferView.sellListContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 8:
                return SoloTransferView.offersListContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 9:
                return SoloTransferView.emptyStateContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 10:
                return SoloTransferView.toolbarContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 11:
                return SoloTransferView.backButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            default:
                return SoloTransferView.footerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
        }
    }
}
