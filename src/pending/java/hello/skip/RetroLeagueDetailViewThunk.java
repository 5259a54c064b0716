/*
 * Wraps two static RetroLeagueDetailView methods as a no-argument Kotlin function over a stored
 * view and label. Neither constructor takes a branch, so the argument order alone decides it.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of RetroLeagueDetailView's closures over a label, chosen by the branch index.
public final class RetroLeagueDetailViewThunk implements Function0<Object> {
    public final int $branch;
    public final RetroLeagueDetailView view;
    public final String label;

    /**
     * Taking the view first and the label second fixes branch 1, so invoke calls openLeagueEntry.
     */
    public RetroLeagueDetailViewThunk(RetroLeagueDetailView view, String label) {
        this.$branch = 1;
        this.view = view;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch ($branch) {
            case 0:
                return RetroLeagueDetailView.selectLeagueEntry(view, label);
            default:
                return RetroLeagueDetailView.openLeagueEntry(view, label);
        }
    }

    /**
     * Taking the label first and the view second fixes branch 0, so invoke calls
     * selectLeagueEntry.
     */
    public RetroLeagueDetailViewThunk(String label, RetroLeagueDetailView view) {
        this.$branch = 0;
        this.label = label;
        this.view = view;
    }
}
