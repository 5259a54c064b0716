/*
 * Stores the values needed to draw one percentage bar and builds the bar later as Compose content.
 * The constructor fixes the mode, which decides whether the bar comes from the solo cup result
 * view or the solo stats view. The same view field carries a different type in each mode.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class CupResultCall implements Function3 {
    public final double percentage;
    /**
     * Holds a SoloCupResultView in mode 0 and a String label in mode 1, and invoke() casts it back
     * on that assumption.
     */
    public final Object view;
    public final double bg1;
    public final double bg2;
    public final double bg3;
    public final double sc;
    // selects which content builder invoke() runs
    public final int _skipMode;

    public CupResultCall(double percentage, SoloCupResultView view, double bg1, double bg2, double bg3, double sc) {
        this._skipMode = 0;
        this.percentage = percentage;
        this.view = view;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.sc = sc;
    }

    /**
     * The label is taken third here and bg1 second, which matches the argument order that
     * statsBarContent receives in invoke().
     */
    public CupResultCall(double percentage, double bg1, String label, double bg2, double bg3, double sc) {
        this._skipMode = 1;
        this.percentage = percentage;
        this.view = label;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.sc = sc;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this._skipMode) {
        case 0:
            return SoloCupResultView.cupResultBarContent(this.percentage, (SoloCupResultView)this.view, this.bg1, this.bg2, this.bg3, this.sc, (ComposeContext)context, (Composer)composer, (int)changed);
        default:
            return SoloStatsView.statsBarContent(this.percentage, this.bg1, (String)this.view, this.bg2, this.bg3, this.sc, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }
}
