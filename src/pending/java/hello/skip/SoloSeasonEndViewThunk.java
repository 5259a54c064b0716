/*
 * Wraps three static SoloSeasonEndView methods as a no-argument Kotlin function. Each method
 * receives the stored index before the view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of SoloSeasonEndView's closures over an index, chosen by the branch index.
public final class SoloSeasonEndViewThunk implements Function0<Object> {
    public final int index;
    public final SoloSeasonEndView view;
    public final int $branch;

    /**
     * Taking the index first and the view second fixes branch 2, so invoke calls
     * continueFromEntry.
     */
    public SoloSeasonEndViewThunk(int index, SoloSeasonEndView view) {
        this.$branch = 2;
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch ($branch) {
            case 0:
                return SoloSeasonEndView.selectSeasonEntry(index, view);
            case 1:
                return SoloSeasonEndView.showSeasonEntry(index, view);
            default:
                return SoloSeasonEndView.continueFromEntry(index, view);
        }
    }

    /**
     * Taking the view first and the index second requires an explicit branch: 0 calls
     * selectSeasonEntry, 1 calls showSeasonEntry, and any other value calls continueFromEntry.
     */
    public SoloSeasonEndViewThunk(SoloSeasonEndView view, int index, int $branch) {
        this.$branch = $branch;
        this.view = view;
        this.index = index;
    }
}
