/*
 * Supplies one tab's worth of Compose content for a RetroTacticsView. The mode selects formation,
 * lineup, instructions or general tactics tab content, and the stored tab index travels with the
 * view into that builder.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class TacticsCall implements Function3 {
    public final RetroTacticsView view;
    public final int tab;
    // selects which content builder invoke() runs
    public final int _skipMode;

    public TacticsCall(int tab, RetroTacticsView view, int mode) {
        this._skipMode = mode;
        this.view = view;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int skipSplitCase = this._skipMode;
        switch (skipSplitCase) {
        case 0:
            return RetroTacticsView.formationContent(this.tab, this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        case 1:
            return RetroTacticsView.lineupContent(this.tab, this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        case 2:
            return RetroTacticsView.instructionsContent(this.tab, this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        // Mode 3 and any value outside 0 to 2 build the tactics tab content.
        default:
            return RetroTacticsView.tacticsTabContent(this.tab, this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }

    /**
     * The two-argument overload defaults to mode 2, the instructions content, not mode 0.
     */
    public TacticsCall(int tab, RetroTacticsView view) {
        this(tab, view, 2);
    }
}
