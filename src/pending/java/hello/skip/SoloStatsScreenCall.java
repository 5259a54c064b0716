/*
 * Captures a SoloStatsView and one StatScreen as a no-argument callback. The callback runs a
 * static SoloStatsView handler, picked by kind, with the view first.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the SoloStatsView actions for a stat screen, chosen by {@link #kind}.
 */
public final class SoloStatsScreenCall implements Function0 {
    /**
     * Kind 0 runs onStatScreenTap and 1 runs onStatScreenOpen. Kind 2 and any other value run
     * onStatScreenClose.
     */
    public final int kind;
    public final SoloStatsView.StatScreen screen;
    public final SoloStatsView view;

    /**
     * The kind is taken only from the last argument and is never derived from the view or the
     * screen.
     */
    public SoloStatsScreenCall(SoloStatsView view, SoloStatsView.StatScreen screen, int i) {
        this.kind = i;
        this.view = view;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SoloStatsView.StatScreen statScreen = this.screen;
        SoloStatsView soloStatsView = this.view;
        switch (i) {
            case 0:
                return SoloStatsView.onStatScreenTap(soloStatsView, statScreen);
            case 1:
                return SoloStatsView.onStatScreenOpen(soloStatsView, statScreen);
            default:
                return SoloStatsView.onStatScreenClose(soloStatsView, statScreen);
        }
    }
}
