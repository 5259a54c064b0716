/*
 * Captures a RetroResultsView and a double ratio as a three-argument content function; invoke
 * casts the compose context, composer and change flags and forwards them, with the view and ratio,
 * to one of five RetroResultsView content methods chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

/** Composable block of the results view; {@code kind} selects which content is rendered. */
public final class RetroResultsBlock implements Function3 {
    public final int kind;
    public final double ratio;
    public final RetroResultsView view;

    /**
     * The ratio is passed unchanged to whichever section is rendered.
     */
    public RetroResultsBlock(RetroResultsView retroResultsView, double ratio, int i) {
        this.kind = i;
        this.view = retroResultsView;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        // Kinds 0 to 3 map to header, table, footer and score in that order; any other value, such
        // as 4 or -1, renders the summary.
        if (i == 0) {
            return RetroResultsView.resultsHeaderContent(this.view, this.ratio, (ComposeContext) context, (Composer) composer, (Integer) changed);
        } else if (i == 1) {
            return RetroResultsView.resultsTableContent(this.view, this.ratio, (ComposeContext) context, (Composer) composer, (Integer) changed);
        } else if (i == 2) {
            return RetroResultsView.resultsFooterContent(this.view, this.ratio, (ComposeContext) context, (Composer) composer, (Integer) changed);
        } else if (i == 3) {
            return RetroResultsView.resultsScoreContent(this.view, this.ratio, (ComposeContext) context, (Composer) composer, (Integer) changed);
        } else {
            return RetroResultsView.resultsSummaryContent(this.view, this.ratio, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
