/*
 * Lets one class supply eight different pieces of Compose content for a SinnersScreen. The mode
 * chosen at construction selects header, list, empty state, filter, row, footer, badge or toolbar
 * content. invoke() forwards the screen together with the context, composer and change flags it
 * receives.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SinnersCall implements Function3 {
    public final SinnersScreen view;
    // selects which content builder invoke() runs
    public final int _skipMode;

    public SinnersCall(SinnersScreen view, int mode) {
        this.view = view;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this._skipMode) {
        case 0:
            return SinnersScreen.headerContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        case 1:
            return SinnersScreen.listContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        case 2:
            return SinnersScreen.emptyContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        case 3:
            return SinnersScreen.filterContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        case 4:
            return SinnersScreen.rowContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        case 5:
            return SinnersScreen.footerContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        case 6:
            return SinnersScreen.badgeContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        // Mode 7 and any other unlisted value build the toolbar.
        default:
            return SinnersScreen.toolbarContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }
}
