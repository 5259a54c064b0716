/*
 * Lets a SoloTransferRemoveView supply ten different composable sections through one class. Each
 * instance fixes a section number and, when invoked, forwards the view with the compose context,
 * composer and change flags to that section's builder.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

// Composable content for the transfer removal view, chosen by caseIndex.
public final class TransferRemoveComposer implements Function3 {
    public final int caseIndex;
    public final SoloTransferRemoveView view;
    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        // The three arguments are cast once, before the switch. A wrong argument type therefore
        // fails before any builder runs, whatever caseIndex is.
        final ComposeContext composeContext = (ComposeContext) context;
        final Composer currentComposer = (Composer) composer;
        // changed must be a non-null Integer, because it is unboxed to int here and a null would
        // throw NullPointerException.
        final int changedFlags = (Integer) changed;
        switch (this.caseIndex) {
            case 0: return SoloTransferRemoveView.composeTransferRemove0(this.view, composeContext, currentComposer, changedFlags);
            case 1: return SoloTransferRemoveView.composeTransferRemove1(this.view, composeContext, currentComposer, changedFlags);
            case 2: return SoloTransferRemoveView.composeTransferRemove2(this.view, composeContext, currentComposer, changedFlags);
            case 3: return SoloTransferRemoveView.composeTransferRemove3(this.view, composeContext, currentComposer, changedFlags);
            case 4: return SoloTransferRemoveView.composeTransferRemove4(this.view, composeContext, currentComposer, changedFlags);
            case 5: return SoloTransferRemoveView.composeTransferRemove5(this.view, composeContext, currentComposer, changedFlags);
            case 6: return SoloTransferRemoveView.composeTransferRemove6(this.view, composeContext, currentComposer, changedFlags);
            case 7: return SoloTransferRemoveView.composeTransferRemove7(this.view, composeContext, currentComposer, changedFlags);
            // Section 8 is built by composeFilterRow rather than by a numbered builder.
            case 8: return SoloTransferRemoveView.composeFilterRow(this.view, composeContext, currentComposer, changedFlags);
        }
        // caseIndex 9 and every value outside 0 to 8 build with composeTransferRemove9.
        return SoloTransferRemoveView.composeTransferRemove9(this.view, composeContext, currentComposer, changedFlags);
    }
    
    public TransferRemoveComposer(final SoloTransferRemoveView view, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
