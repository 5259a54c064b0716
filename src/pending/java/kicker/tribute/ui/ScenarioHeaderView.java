/*
 * Compose bodies for a scenario header in the world selection view. Kind 0, set by the (owner,
 * players, config) constructor, emits three stat boxes: the players array's count as LIGEN, points
 * per win and the start year. Kind 1, set by the (players, owner, config) constructor, emits a
 * title from the array's first element and a description whose text depends on the start year.
 * Neither constructor keeps the owner; its position among the arguments only selects the kind.
 */
package kicker.tribute.ui;

import kicker.game.core.ScenarioConfig;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Text;
import skip.ui.View;

public final class ScenarioHeaderView implements Function3 {
    /**
     * Its count is shown as the number of leagues and its first element as the title; the code
     * casts that element to String.
     */
    public final Array players;
    public final int kind;
    public final ScenarioConfig config;

    public ScenarioHeaderView(TributeWorldSelectView owner, Array players, ScenarioConfig config) {
        this.kind = 0;
        this.players = players;
        this.config = config;
    }

    public ScenarioHeaderView(Array players, TributeWorldSelectView owner, ScenarioConfig config) {
        this.kind = 1;
        this.players = players;
        this.config = config;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Arguments arrive as ComposeContext, Composer and boxed change flags; a mismatched type
        // fails at these casts, before any group is opened.
        ComposeContext context = (ComposeContext) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int changed = (Integer) object3;
        switch (this.kind) {
            case 0: {
                context.getClass();
                androidx.compose.runtime.Composer h = (androidx.compose.runtime.Composer) composer;
                h.startReplaceGroup(-524925319);
                View it = TributeWorldSelectView.statBox("LIGEN", String.valueOf(this.players.getCount()), TributeColors.championGold);
                // Same mask as 0xe: it keeps the context argument's change bits and is reused
                // unchanged for all three stat boxes.
                int i = changed & 14;
                it.Compose(context, h, i);
                TributeWorldSelectView.statBox("PUNKTE/SIEG", String.valueOf(this.config.getPointsPerWin()), TributeColors.kickerYellow).Compose(context, h, i);
                TributeWorldSelectView.statBox("START", String.valueOf(this.config.getStartYear()), TributeColors.accentColor).Compose(context, h, i);
                ComposeResult composeResult = ComposeResult.Companion.getOk();
                h.endReplaceGroup();
                return composeResult;
            }
            default: {
                context.getClass();
                androidx.compose.runtime.Composer h = (androidx.compose.runtime.Composer) composer;
                h.startReplaceGroup(9642009);
                // When getFirst gives null, the title reads "Liga".
                String first = (String) this.players.getFirst();
                RetroFont$Companion fonts = RetroFont.Companion;
                Text title = new Text(first == null ? "Liga" : first).font(fonts.bold$KickerTributeUI(22.0)).foregroundColor(TributeColors.kickerYellow);
                // Computed once with Text stability, these flags are passed to both the title and
                // the description.
                int stable = changed & 14 | Text.$stable << 3;
                title.Compose(context, h, stable);
                // Start years of 2000 or later get the modern text built from points per win, the
                // currency label and both cup names; earlier years, for example 1990, take the
                // other branch, which passes the start year and two text pieces to z.m.
                new Text(this.config.getStartYear() >= 2000
                        ? "Die deutsche Liga-Pyramide von heute \u2014 " + this.config.getPointsPerWin()
                        + " Punkte pro Sieg, " + this.config.getCurrencyLabel() + ", " + this.config.getNationalCupName() + " und "
                        + this.config.getInternationalCupName()
                        + ". Fiktive Vereine und Spieler. \u00dcbernimm einen Klub und f\u00fchre ihn durch die Spielzeit."
                        : androidx.work.z.m(this.config.getStartYear(), "Tritt in der Saison ",
                        " an \u2014 exakt nach den Originaldaten der Atari-ST-Fassung von Jan Muster. \u00dcbernimm einen Klub und f\u00fchre ihn durch die Spielzeit."))
                        .font(fonts.body$KickerTributeUI(16.0)).foregroundColor(TributeColors.textColor.opacity(0.7))
                        .Compose(context, h, stable);
                ComposeResult composeResult = ComposeResult.Companion.getOk();
                h.endReplaceGroup();
                return composeResult;
            }
        }
    }
}
