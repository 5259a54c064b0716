/*
 * Exposes eight composable sections of SinnersScreen as Function3 values over a compose context, a
 * composer and an Integer change mask. Each instance captures the screen and a variant. It casts
 * the three arguments before switching and passes them with the screen to one static content
 * method. The order is 0 header, 1 list, 2 filter, 3 empty state, 4 summary, 5 legend and 6
 * footer.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SinnersContent implements Function3 {
    public final int variant;
    public final SinnersScreen screen;

    public SinnersContent(SinnersScreen screen, int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        SinnersScreen screen = this.screen;
        ComposeContext composeContext = (ComposeContext)contextObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // Because casting and unboxing happen before the switch, a wrong argument type or a null
        // change mask fails whatever the variant.
        int i = (Integer)changedObject;
        switch (variant) {
            case 0:
                return SinnersScreen.headerContent(screen, composeContext, composer, i);
            case 1:
                return SinnersScreen.listContent(screen, composeContext, composer, i);
            case 2:
                return SinnersScreen.filterContent(screen, composeContext, composer, i);
            case 3:
                return SinnersScreen.emptyContent(screen, composeContext, composer, i);
            case 4:
                return SinnersScreen.summaryContent(screen, composeContext, composer, i);
            case 5:
                return SinnersScreen.legendContent(screen, composeContext, composer, i);
            case 6:
                return SinnersScreen.footerContent(screen, composeContext, composer, i);
            default:
                // Variant 7 and any other unlisted value render detailContent.
                return SinnersScreen.detailContent(screen, composeContext, composer, i);
        }
    }
}
