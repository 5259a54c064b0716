/*
 * Exposes six content builders of a captured SoloTacticsView through the Function3 shape. Each
 * call's three arguments are cast to ComposeContext, Composer and int and passed after the view to
 * the builder the index picks.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class SoloTacticsViewCallback2 implements Function3 {
    public final SoloTacticsView view;
    /**
     * Set per instance; it alone decides which part of the view is drawn.
     */
    public final int caseIndex;

    public SoloTacticsViewCallback2(final SoloTacticsView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object parameter1, final Object parameter2, final Object parameter3) {
        // The casts are unchecked, so wrong argument types throw ClassCastException and a null
        // third argument fails on unboxing.
        switch (this.caseIndex) {
            case 0:
                return SoloTacticsView.formationPickerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 1:
                return SoloTacticsView.tacticPickerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 2:
                return SoloTacticsView.lineupContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 3:
                return SoloTacticsView.benchContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 4:
                return SoloTacticsView.headerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            // Indices 5 and above, and negatives, render footerContent.
            default:
                return SoloTacticsView.footerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
        }
    }
}
