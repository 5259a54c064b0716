/*
 * Wraps two static SoloMiscView methods as a no-argument Kotlin function, passing the stored
 * index, TopEntry and view in that order.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of SoloMiscView's closures over a top-list entry, chosen by the branch index.
public final class SoloMiscViewTopEntryThunk implements Function0<Object> {
    public final int index;
    public final SoloMiscView.TopEntry entry;
    public final SoloMiscView view;
    public final int $branch;

    public SoloMiscViewTopEntryThunk(int index, SoloMiscView.TopEntry entry, SoloMiscView view, int $branch) {
        this.$branch = $branch;
        this.index = index;
        this.entry = entry;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Only branch 0 calls selectTopEntry, and any other value, including negatives, calls
        // showTopEntryDetail with the same three values.
        switch ($branch) {
            case 0:
                return SoloMiscView.selectTopEntry(index, entry, view);
            default:
                return SoloMiscView.showTopEntryDetail(index, entry, view);
        }
    }
}
