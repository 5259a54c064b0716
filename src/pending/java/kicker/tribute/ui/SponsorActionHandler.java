/*
 * Backs the closures of a sponsor signing panel with one class keyed by a variant number.
 * Depending on the variant, invoke does one of three things: returns a new ComposeBuilder around a
 * SponsorPanelBuilder, passes one of the panel's state fields to a shared helper, or performs an
 * action. The actions are dismissing, stepping the panel back to step 0, or signing a sponsor. All
 * actions work on the single SponsorPanelState captured at construction and return Unit.
 */
package kicker.tribute.ui;

import kicker.game.core.SponsorContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SponsorActionHandler implements Function0 {
    public final int variant;
    public final SponsorPanelState panel;

    public SponsorActionHandler(final SponsorPanelState panel, final int variant) {
        this.variant = variant;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final Unit a = Unit.INSTANCE;
        final SponsorPanelState panel = this.panel;
        // Builder variants map to different panel numbers: 0 to 1, 1 to 9, 8 to 6, 12 to 8, 13 to
        // 4, 14 to 5, 16 to 7 and 22 to 2. Any value not handled by a case maps to 0.
        switch (variant) {
            case 0: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 1));
            }
            case 1: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 9));
            }
            case 2: {
                // Cases 2 to 7 and 9 to 11 each pass one state field of the panel to the same
                // helper and return its result.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.selectedSlot, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.dialogOpen, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.step, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 5: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.signedCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 6: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.errorMessage, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 7: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.slot, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 8: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 6));
            }
            case 9: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.name, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 10: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.durationYears, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 11: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.payment, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 12: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 8));
            }
            case 13: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 4));
            }
            case 14: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 5));
            }
            case 15: {
                panel.onDismiss.invoke();
                return a;
            }
            case 16: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 7));
            }
            case 17: {
                // Variants 17, 18, 19 and 21 all return the panel to step 0.
                panel.goToStep(0);
                return a;
            }
            case 18: {
                panel.goToStep(0);
                return a;
            }
            case 19: {
                panel.goToStep(0);
                return a;
            }
            case 20: {
                // Reads slot, name, duration and payment at the moment of the call. Duration and
                // payment must hold numbers, because intValue on a null throws before the contract
                // is signed or any state changes.
                panel.sponsors.signSponsor((SponsorContract.SponsorSlot) panel.slot.getWrappedValue(), (String) panel.name.getWrappedValue(), ((Number) panel.durationYears.getWrappedValue()).intValue(), ((Number) panel.payment.getWrappedValue()).intValue());
                // The counter is bumped only after signSponsor returns; if it throws, the count,
                // the selection and the step stay as they were.
                int signed = ((Number) panel.signedCount.getWrappedValue()).intValue() + 1;
                panel.signedCount.setWrappedValue(signed);
                // Clears selectedSlot but leaves slot holding the value just signed.
                panel.selectedSlot.setWrappedValue(null);
                panel.goToStep(2);
                return a;
            }
            case 21: {
                panel.goToStep(0);
                return a;
            }
            case 22: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 2));
            }
            default: {
                return new ComposeBuilder(new SponsorPanelBuilder(panel, 0));
            }
        }
    }
}
