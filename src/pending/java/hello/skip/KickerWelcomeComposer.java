/*
 * Binds a welcome view and a selector and acts as a three-argument composable body. Invoke
 * receives a ComposeContext, a Compose Composer and an int, and hands them with the view to one
 * static content builder. The selector is fixed at construction, so each instance always builds
 * the same block. All three arguments are cast before the switch, so a wrong type fails whatever
 * the selector is.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composes one of the welcome view's content blocks, chosen by the selector.
public final class KickerWelcomeComposer implements Function3 {
    public final int $selector;
    public final KickerWelcomeView view;

    /**
     * The view is captured by reference and passed unchanged to every target.
     */
    public KickerWelcomeComposer(KickerWelcomeView view, int selector) {
        this.$selector = selector;
        this.view = view;
    }

    /**
     * The arguments arrive by position as context, composer, then int, and are cast in that order.
     */
    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object intArg) {
        final int selector = $selector;
        final KickerWelcomeView view = this.view;
        final ComposeContext context = (ComposeContext)contextArg;
        // The Composer is referenced by its fully qualified name and forwarded untouched to the
        // chosen builder.
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        // Unboxes the third argument. A null here throws NullPointerException, and a non-Integer
        // throws ClassCastException, before any content is built.
        final int intValue = (Integer) intArg;
        // Selectors 0 to 24 map to named builders. Selector 25 and every other value, including
        // negatives, compose tabletBodyFooter.
        switch (selector) {
            case 0: return KickerWelcomeView.infoSheetContent(view, context, composer, intValue);
            case 1: return KickerWelcomeView.tabletBodyContent2(view, context, composer, intValue);
            case 2: return KickerWelcomeView.tabletBodyContent(view, context, composer, intValue);
            case 3: return KickerWelcomeView.onlineMenuBody(view, context, composer, intValue);
            case 4: return KickerWelcomeView.bodyContent(view, context, composer, intValue);
            case 5: return KickerWelcomeView.phoneBodyRowContent(view, context, composer, intValue);
            case 6: return KickerWelcomeView.composeHeroCard(view, context, composer, intValue);
            case 7: return KickerWelcomeView.bodyTwelveContent(view, context, composer, intValue);
            case 8: return KickerWelcomeView.crashViewContent(view, context, composer, intValue);
            case 9: return KickerWelcomeView.phoneBodyContent(view, context, composer, intValue);
            case 10: return KickerWelcomeView.composePhoneBody(view, context, composer, intValue);
            case 11: return KickerWelcomeView.onlineMenuContent(view, context, composer, intValue);
            case 12: return KickerWelcomeView.infoSheetContent2(view, context, composer, intValue);
            case 13: return KickerWelcomeView.bodyContent2(view, context, composer, intValue);
            case 14: return KickerWelcomeView.infoContent(view, context, composer, intValue);
            case 15: return KickerWelcomeView.phoneBody(view, context, composer, intValue);
            case 16: return KickerWelcomeView.crashViewBody(view, context, composer, intValue);
            case 17: return KickerWelcomeView.bodyOverlayContent(view, context, composer, intValue);
            case 18: return KickerWelcomeView.bodyContent3(view, context, composer, intValue);
            case 19: return KickerWelcomeView.tabletBodyTitle(view, context, composer, intValue);
            case 20: return KickerWelcomeView.crashViewContent2(view, context, composer, intValue);
            case 21: return KickerWelcomeView.newGameLabelContent(view, context, composer, intValue);
            case 22: return KickerWelcomeView.bodyZeroContent(view, context, composer, intValue);
            case 23: return KickerWelcomeView.tabletBodyExtra(view, context, composer, intValue);
            case 24: return KickerWelcomeView.composeTabletTitleBar(view, context, composer, intValue);
            default: return KickerWelcomeView.tabletBodyFooter(view, context, composer, intValue);
        }
    }
}
