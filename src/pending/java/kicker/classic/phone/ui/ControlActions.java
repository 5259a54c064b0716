/*
 * A zero-argument callback for one ClassicStatsView, chosen by caseIndex. Cases 0, 3 and 8 to 10,
 * plus the default, wrap a StatsPage variant in a ComposeBuilder. Cases 1 and 2 create snapshot
 * state seeded from the view's selected entry or selected index. Cases 4 to 7 act on the view's
 * callbacks or state and return Unit.INSTANCE, because invoke must always return an Object.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ControlActions implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final ClassicStatsView owner;

    public ControlActions(ClassicStatsView classicStatsView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = classicStatsView;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new ComposeBuilder(new StatsPage(owner, 0));
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.selectedEntry, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.selectedIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return new ComposeBuilder(new StatsPage(owner, 2));
            case 4:
                // Case 4 tells the view's onSelect callback false.
                owner.onSelect.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 7 have the same body; both only call onBack.
                owner.onBack.invoke();
                return Unit.INSTANCE;
            case 6:
                // Writes null into the selected-entry state, so anything that reads selectedEntry
                // afterwards sees no selection.
                owner.selectedEntry.setWrappedValue(null);
                return Unit.INSTANCE;
            case 7:
                owner.onBack.invoke();
                return Unit.INSTANCE;
            case 8:
                return new ComposeBuilder(new StatsPage(owner, 4));
            case 9:
                return new ComposeBuilder(new StatsPage(owner, 5));
            case 10:
                return new ComposeBuilder(new StatsPage(owner, 6));
            // caseIndex 11 and any other unlisted value build variant 3. Variant 1 is never built
            // by this class.
            default:
                return new ComposeBuilder(new StatsPage(owner, 3));
        }
    }
}
