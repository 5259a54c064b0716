/*
 * Captures a slot, a SoloMiscView.TopEntry and its SoloMiscView. As a composable body, it forwards
 * them with the context, composer and change flags to one of four top-entry builders.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

// Composable content for a top entry, chosen by caseIndex.
public final class TopEntryComposer implements Function3 {
    public final SoloMiscView.TopEntry entry;
    public final SoloMiscView view;
    public final int slot;
    public final int caseIndex;
    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        // caseIndex 0, 1 and 2 pick the builder with the same number, while 3 and any other value
        // fall through to composeTopEntry3. Example: caseIndex 5 builds with composeTopEntry3.
        switch (this.caseIndex) {
            case 0: return SoloMiscView.composeTopEntry0(this.slot, this.entry, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1: return SoloMiscView.composeTopEntry1(this.slot, this.entry, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2: return SoloMiscView.composeTopEntry2(this.slot, this.entry, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return SoloMiscView.composeTopEntry3(this.slot, this.entry, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
    
    /**
     * Stores the values as given; no builder runs until invoke is called.
     */
    public TopEntryComposer(final int slot, final SoloMiscView.TopEntry entry, final SoloMiscView view, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.slot = slot;
        this.entry = entry;
        this.view = view;
    }
}
