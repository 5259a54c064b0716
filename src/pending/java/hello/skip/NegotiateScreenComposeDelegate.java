/*
 * Exposes eleven NegotiateScreen composable sections as one three-argument function type, so each
 * section can be handed to a container as content. The stored screen is passed first, followed by
 * the context, composer and change mask given to invoke. The index fixed at construction decides
 * which section is composed, so separate instances must be created for separate sections.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class NegotiateScreenComposeDelegate implements Function3 {
    public final int caseIndex;
    public final NegotiateScreen screen;

    public NegotiateScreenComposeDelegate(final NegotiateScreen screen, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }

    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
        case 0:
            return NegotiateScreen.composeInfoCard(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 1:
            return NegotiateScreen.composeLeadingStack(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 2:
            return NegotiateScreen.tabletDurationOptionsView(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 3:
            return NegotiateScreen.tabletBodyContent(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 4:
            return NegotiateScreen.composeBody(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 5:
            return NegotiateScreen.composePremiumRow(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 6:
            return NegotiateScreen.tabletBodyView(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 7:
            return NegotiateScreen.composeSummarySection(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 8:
            return NegotiateScreen.composePremiumBox(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        case 9:
            return NegotiateScreen.composeTabletBody2(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        // All indexes from 10 upward, and any negative index, compose the tablet body section.
        default:
            return NegotiateScreen.composeTabletBody(this.screen, (ComposeContext) context, (Composer) composer, (int) changed);
        }
    }
}
