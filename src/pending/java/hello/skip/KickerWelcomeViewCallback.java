/*
 * Routes one captured KickerWelcomeView to any of twenty-six static content builders through a
 * single Function3 implementation. The view and a selector are set at construction. Each call to
 * invoke passes the view and the three call-time arguments, cast to ComposeContext, Composer and
 * int, to the builder the selector names, and hands back its result. Instances that share a view
 * differ only by selector, so the selector alone decides which part is drawn.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class KickerWelcomeViewCallback implements Function3 {
    /**
     * Shared by every branch and passed as the first argument; being final, it cannot be
     * reassigned after construction.
     */
    public final KickerWelcomeView view;
    /**
     * Selects the builder: 0 to 24 each map to one named method, and any other value, including
     * negatives and 25 or more, reaches errorContent.
     */
    public final int caseIndex;

    /**
     * No range check happens here, so an out-of-range index is accepted and only shows its effect
     * when invoke falls through to the default branch.
     */
    public KickerWelcomeViewCallback(final KickerWelcomeView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object parameter1, final Object parameter2, final Object parameter3) {
        switch (this.caseIndex) {
            case 0:
                // The (int) cast unboxes parameter3, so a null third argument throws
                // NullPointerException before titleContent runs; the same holds in every branch.
                return KickerWelcomeView.titleContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 1:
                return KickerWelcomeView.subtitleContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 2:
                return KickerWelcomeView.logoContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 3:
                // Example: an instance built with index 3 renders newGameButtonContent each time
                // it is invoked.
                return KickerWelcomeView.newGameButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 4:
                return KickerWelcomeView.continueButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 5:
                return KickerWelcomeView.loadGameButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 6:
                return KickerWelcomeView.onlineButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 7:
                return KickerWelcomeView.settingsButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 8:
                return KickerWelcomeView.helpButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 9:
                return KickerWelcomeView.creditsButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 10:
                return KickerWelcomeView.versionContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 11:
                // Index 11 is the only route to languagePickerContent; any caller that passes a
                // set index relies on this numbering staying put.
                return KickerWelcomeView.languagePickerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 12:
                return KickerWelcomeView.soloModeContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 13:
                return KickerWelcomeView.retroModeContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 14:
                return KickerWelcomeView.backgroundContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 15:
                return KickerWelcomeView.headerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 16:
                return KickerWelcomeView.footerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 17:
                return KickerWelcomeView.menuContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 18:
                return KickerWelcomeView.newsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 19:
                return KickerWelcomeView.tipsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 20:
                return KickerWelcomeView.profileContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 21:
                return KickerWelcomeView.accountContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 22:
                return KickerWelcomeView.privacyContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 23:
                return KickerWelcomeView.termsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 24:
                return KickerWelcomeView.loadingContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            // Catch-all for indices outside 0 to 24, so a value such as 25 or -1 renders
            // errorContent instead of failing.
            default:
                return KickerWelcomeView.errorContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
        }
    }
}
