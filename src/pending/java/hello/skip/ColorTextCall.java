/*
 * Defers building a coloured text label until invoked, and the constructor's parameter order fixes
 * which view builds it.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class ColorTextCall implements Function0 {
    public final Color color;
    public final int kind;
    public final String text;

    /**
     * Text-first order sets kind 0, which routes to MyTeamStatsScreen.colorLabel; the color-first
     * constructor below sets kind 1, which routes to RetroLeagueTableView.tintedLabel.
     */
    public ColorTextCall(String text, Color color) {
        this.kind = 0;
        this.text = text;
        this.color = color;
    }

    public ColorTextCall(Color color, String text) {
        this.kind = 1;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MyTeamStatsScreen.colorLabel(text, color);
            default:
                return RetroLeagueTableView.tintedLabel(text, color);
        }
    }
}
