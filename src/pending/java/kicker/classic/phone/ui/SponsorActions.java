/*
 * Supplies the zero-argument actions and views of the advertising screen, each instance fixed to
 * one kind and all sharing the AdvertisingScreen state. Navigation kinds call setPage with pages 0
 * to 3, kind 11 signs a sponsor and counts it, and the other kinds build SponsorSectionContent
 * sections or pass a state holder to g.w.
 */
package kicker.classic.phone.ui;

import kicker.game.core.SponsorContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SponsorActions implements Function0 {
    public final int kind;
    public final AdvertisingScreen state;

    public SponsorActions(AdvertisingScreen state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The page opened for the jersey slot when the game has no sponsor offers for it.
        int fallback = 2;
        Unit unit = Unit.INSTANCE;
        AdvertisingScreen state = this.state;

        switch (kind) {
        case 0: {

            SponsorContract.SponsorSlot slot = SponsorContract.SponsorSlot.jersey;
            // The slot only opens when no jersey contract exists; otherwise the tap does nothing.
            // Example: no contract and three offers selects jersey and opens page 1, while no
            // contract and no offers opens page 2.
            if (state.contractFor(slot) == null) {
                state.selectedSlot.setWrappedValue(slot);
                state.setPage(!state.game.sponsorOffers(slot).isEmpty() ? 1 : fallback);
            }
            return (Object)(unit);
        }
        case 1: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.screenState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 2: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.selectedSlot, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 3: {

            return (Object)(new ComposeBuilder(new SponsorSectionContent(state, 2)));
        }
        case 4: {

            return (Object)(new ComposeBuilder(new SponsorSectionContent(state, 3)));
        }
        case 5: {

            return (Object)(new ComposeBuilder(new SponsorSectionContent(state, 4)));
        }
        case 6: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.sponsorName, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 7: {

            // Kinds 7, 8 and 10 all go back to page 0.
            state.setPage(0);
            return (Object)(unit);
        }
        case 8: {

            state.setPage(0);
            return (Object)(unit);
        }
        case 9: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.offerAmount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 10: {

            state.setPage(0);
            return (Object)(unit);
        }
        case 11: {

            // Name, amount and term are read from their holders when the tap happens and handed to
            // the game for the current slot. Amount and term must hold Numbers, or the casts fail.
            state.game.signSponsor(state.currentSlot(), (String) state.sponsorName.getWrappedValue(), ((Number) state.offerAmount.getWrappedValue()).intValue(), ((Number) state.offerTerm.getWrappedValue()).intValue());
            // The counter only goes up after signSponsor returns, so an exception there leaves it
            // unchanged, and page 3 follows the increase. Example: signedCount 2 becomes 3.
            int n = ((Number) state.signedCount.getWrappedValue()).intValue() + 1;
            state.signedCount.setWrappedValue(n);
            state.setPage(3);
            return (Object)(unit);
        }
        case 12: {

            state.setPage(1);
            return (Object)(unit);
        }
        case 13: {

            return (Object)(new ComposeBuilder(new SponsorSectionContent(state, 5)));
        }
        case 14: {

            {
                // Closing is left to the onClose callback; this branch changes no page state
                // itself.
                state.onClose.invoke();
            }
            return (Object)(unit);
        }
        case 15: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.offerTerm, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 16: {

            return (Object)(new ComposeBuilder(new SponsorSectionContent(state, 6)));
        }
        case 17: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.signedCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        // Kinds above 17 or below 0 build section 1.
        default: {

            return (Object)(new ComposeBuilder(new SponsorSectionContent(state, 1)));
        }
        }
    }
}
