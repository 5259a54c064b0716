/*
 * Compose callback that passes a captured LeagueSheet and LeagueTableView, plus the
 * ComposeContext, Composer and Integer it receives, to the sheet's content or footer composer.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class LeagueTableViewComposer implements Function3 {
    public final LeagueSheet sheet;
    public final int selector;
    public final LeagueTableView view;

    /**
     * The sheet-first constructor gives selector 0, the content, and the view-first one below
     * gives 1, the footer. Argument order alone picks the section.
     */
    public LeagueTableViewComposer(LeagueSheet sheet, LeagueTableView view) {
        this.selector = 0;
        this.sheet = sheet;
        this.view = view;
    }

    public LeagueTableViewComposer(LeagueTableView view, LeagueSheet sheet) {
        this.selector = 1;
        this.view = view;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                // Both branches pass the sheet before the view, whichever constructor built the
                // instance.
                return LeagueTableView.composeSheetContent(this.sheet, this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return LeagueTableView.composeSheetFooter(this.sheet, this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
