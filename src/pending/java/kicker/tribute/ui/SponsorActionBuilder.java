/*
 * Gathers the sponsor view's deferred pieces behind one variant switch over a shared
 * TributeSponsorView. Content variants wrap a SponsorComposer with a tag. State variants wrap one
 * of the view's holder objects in a structurally compared Compose state. Action variants change
 * the view's page index, dismiss it, or sign a sponsor through its model. Each call reads the
 * view's holders when invoked, so one builder acts on whatever state the view holds at that
 * moment.
 */
package kicker.tribute.ui;

import kicker.game.core.SponsorContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SponsorActionBuilder implements Function0 {
    public final int variant;
    public final TributeSponsorView sponsorView;

    public SponsorActionBuilder(TributeSponsorView sponsorView, int variant) {
        this.variant = variant;
        this.sponsorView = sponsorView;
    }

    private final Object sponsorVariant1() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 1));
    }

    private final Object sponsorVariant9() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 9));
    }

    private final Object sponsorVariant8() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 8));
    }

    private final Object sponsorVariant4() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 4));
    }

    private final Object sponsorVariant5() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 5));
    }

    private final Object dismiss() {
        // Hands control to the view's onDismiss callback without touching the page index or any
        // other state.
        this.sponsorView.onDismiss.invoke();
        return Unit.INSTANCE;
    }

    private final Object sponsorVariant7() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 7));
    }

    private final Object backToOverview() {
        // Variants 17, 18, 19 and 21 all return to page 0 through identical calls.
        this.sponsorView.setPageIndex(0);
        return Unit.INSTANCE;
    }

    private final Object cancelToOverview() {
        this.sponsorView.setPageIndex(0);
        return Unit.INSTANCE;
    }

    private final Object closeToOverview() {
        this.sponsorView.setPageIndex(0);
        return Unit.INSTANCE;
    }

    private final Object signSponsor() {
        // Reads the pending contract from the view's holders: the slot is cast to SponsorSlot and
        // the name to String, and scroll offset and tick count are unboxed to int, so a null
        // offset or count throws NullPointerException.
        this.sponsorView.model.signSponsor((SponsorContract.SponsorSlot) this.sponsorView.currentSlot.getWrappedValue(), (String) this.sponsorView.pendingName.getWrappedValue(), ((Number) this.sponsorView.scrollOffset.getWrappedValue()).intValue(), ((Number) this.sponsorView.tickCount.getWrappedValue()).intValue());
        // Runs only after signSponsor returns normally, so if signing throws, the count, selection
        // and page stay unchanged. For example, a count of 3 becomes 4, and at Integer.MAX_VALUE
        // it wraps to Integer.MIN_VALUE.
        this.sponsorView.refreshCount.setWrappedValue(Integer.valueOf(((Number) this.sponsorView.refreshCount.getWrappedValue()).intValue() + 1));
        // Clears the selected slot and then shows page 2, the only non-zero page this class sets.
        this.sponsorView.selectedSlot.setWrappedValue(null);
        this.sponsorView.setPageIndex(2);
        return Unit.INSTANCE;
    }

    private final Object leaveToOverview() {
        this.sponsorView.setPageIndex(0);
        return Unit.INSTANCE;
    }

    private final Object sponsorVariant6() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 6));
    }

    private final Object selectedSlotState() {
        // Each state factory wraps the view's holder object itself, not its wrapped value, using
        // structural equality so that writing an equal value does not count as a change.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.selectedSlot, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object searchTextState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object isLoadingState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.isLoading, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object refreshCountState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.refreshCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object pageIndexState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.pageIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object currentSlotState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.currentSlot, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object pendingNameState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.pendingName, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object sponsorVariant0() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 0));
    }

    @Override
    public final Object invoke() {
        // Content tags differ from variant numbers: variant 0 gives tag 1, 1 gives 9, 8 gives 6,
        // 12 gives 8, 13 gives 4, 14 gives 5, 16 gives 7 and 22 gives 2, while any variant above
        // 22 or below 0 gives tag 0.
        switch (this.variant) {
            case 0: return sponsorVariant1();
            case 1: return sponsorVariant9();
            // Variants 2 to 7, 9, 10 and 11 return state cells, and each call creates a new cell,
            // so a caller that needs one cell must keep the returned object.
            case 2: return selectedSlotState();
            case 3: return searchTextState();
            case 4: return isLoadingState();
            case 5: return refreshCountState();
            case 6: return pageIndexState();
            case 7: return currentSlotState();
            case 8: return sponsorVariant6();
            case 9: return pendingNameState();
            case 10: return scrollOffsetState();
            case 11: return tickCountState();
            case 12: return sponsorVariant8();
            case 13: return sponsorVariant4();
            case 14: return sponsorVariant5();
            case 15: return dismiss();
            case 16: return sponsorVariant7();
            case 17: return backToOverview();
            case 18: return cancelToOverview();
            case 19: return closeToOverview();
            case 20: return signSponsor();
            case 21: return leaveToOverview();
            case 22: return sponsorVariant2();
            default: return sponsorVariant0();
        }
    }

    private final Object scrollOffsetState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.scrollOffset, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object tickCountState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.sponsorView.tickCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object sponsorVariant2() {
        return new ComposeBuilder(new SponsorComposer(this.sponsorView, 2));
    }
}
