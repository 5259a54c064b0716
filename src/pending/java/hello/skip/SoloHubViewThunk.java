/*
 * Wraps eleven static SoloHubView methods as a no-argument Kotlin function. The stored view is the
 * only value passed, and the branch number alone decides which method runs and whose result invoke
 * returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of SoloHubView's closures, chosen by the branch index.
public final class SoloHubViewThunk implements Function0<Object> {
    public final int $branch;
    public final SoloHubView view;

    public SoloHubViewThunk(SoloHubView view, int $branch) {
        this.$branch = $branch;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Branches 0 to 9 map one to one, and 10 and every unlisted value, including negatives,
        // call openSettings.
        switch ($branch) {
            case 0: return SoloHubView.openSquad(view);
            case 1: return SoloHubView.openLineup(view);
            case 2: return SoloHubView.openTraining(view);
            case 3: return SoloHubView.openTransfers(view);
            case 4: return SoloHubView.openFinances(view);
            case 5: return SoloHubView.openStadium(view);
            case 6: return SoloHubView.openSponsors(view);
            case 7: return SoloHubView.openStats(view);
            case 8: return SoloHubView.openTable(view);
            case 9: return SoloHubView.openSchedule(view);
            default: return SoloHubView.openSettings(view);
        }
    }
}
