/*
 * Builds one tactic element of a SoloTacticsView as Compose content, either an icon, a button or a
 * row depending on the mode. Each uses the same view, integer and label captured at construction.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloTacticsCall implements Function3 {
    public final SoloTacticsView view;
    /**
     * comp and label are forwarded unchanged to whichever builder the mode picks.
     */
    public final int comp;
    public final String label;
    // selects which content builder invoke() runs
    public final int _skipMode;

    public SoloTacticsCall(SoloTacticsView view, int comp, String label, int mode) {
        this._skipMode = mode;
        this.view = view;
        this.comp = comp;
        this.label = label;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this._skipMode) {
        case 0:
            return SoloTacticsView.composeTacticIcon(this.view, this.comp, this.label, (ComposeContext)context, (Composer)composer, (int)changed);
        case 1:
            return SoloTacticsView.composeTacticButton(this.view, this.comp, this.label, (ComposeContext)context, (Composer)composer, (int)changed);
        // Mode 2 and every unlisted value build the row.
        default:
            return SoloTacticsView.composeTacticRow(this.view, this.comp, this.label, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }
}
