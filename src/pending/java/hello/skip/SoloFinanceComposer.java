/*
 * Composes one indexed Tuple3 entry of a SoloFinanceView, either as a transfer section or as a
 * base entry view. It forwards the view, index and entry together with the received context,
 * Composer and flags.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple3;
import skip.ui.ComposeContext;

public final class SoloFinanceComposer implements Function3 {
    public final int kind;
    public final SoloFinanceView view;
    public final int index;
    public final Tuple3 entry;

    // kind selects which SoloFinanceView content body is composed
    @Override
    public final Object invoke(Object composeContext, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                return SoloFinanceView.transferSectionContent(this.view, this.index, this.entry, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            default: {
                return SoloFinanceView.baseEntryViewsContent(this.view, this.index, this.entry, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
        }
    }

    /**
     * Putting the index before the entry selects kind 0, the transfer section.
     */
    public SoloFinanceComposer(SoloFinanceView view, int index, Tuple3 entry) {
        this.kind = 0;
        this.view = view;
        this.index = index;
        this.entry = entry;
    }

    /**
     * Putting the entry before the index selects kind 1, the base entry views. The two overloads
     * differ only in argument order, so swapping the arguments changes what is composed.
     */
    public SoloFinanceComposer(SoloFinanceView view, Tuple3 entry, int index) {
        this.kind = 1;
        this.view = view;
        this.entry = entry;
        this.index = index;
    }
}
