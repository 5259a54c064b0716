/*
 * Renders the summary, title or button content for one saved game on a KickerWelcomeView. It
 * passes the view and the save's metadata along with the Compose context, composer and int it
 * receives.
 */
package hello.skip;

import kicker.game.core.SaveMetadata;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class WelcomeContentRenderer implements Function3
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final KickerWelcomeView view;
    public final SaveMetadata metadata;
    public WelcomeContentRenderer(KickerWelcomeView view, SaveMetadata metadata, int kind)
    {
        this.kind = kind;
        this.view = view;
        this.metadata = metadata;
    }
    /**
     * Without a kind argument, kind is fixed at 1, so invoke renders the save title.
     */
    public WelcomeContentRenderer(KickerWelcomeView view, SaveMetadata metadata)
    {
        this.kind = 1;
        this.metadata = metadata;
        this.view = view;
    }
    @Override
    public final Object invoke(Object context, Object l, Object i) {
        switch (this.kind) {
            case 0:
                return KickerWelcomeView.saveSummaryContent(this.view, this.metadata, (ComposeContext)context, (Composer)l, (int)i);
            case 1:
                return KickerWelcomeView.saveTitleContent(this.view, this.metadata, (ComposeContext)context, (Composer)l, (int)i);
            // Kind 2 and any value other than 0 or 1 render the button content.
            default:
                return KickerWelcomeView.saveButtonContent(this.view, this.metadata, (ComposeContext)context, (Composer)l, (int)i);
        }
    }
}
