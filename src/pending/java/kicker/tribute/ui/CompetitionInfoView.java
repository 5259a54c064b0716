/*
 * Composes two labeled info rows describing a scenario's competition settings, chosen by variant.
 * Variant 0 shows the national and international cups; every other variant shows the championship
 * playoff and the goal bonus threshold. Each row comes from ScreenState.infoRow with its own
 * palette color. Both rows in a branch are composed with the same masked change flags before the
 * ok result is returned.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kicker.game.core.ScenarioConfig;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.View;

public final class CompetitionInfoView implements Function3 {
    public final int variant;
    public final ScenarioConfig config;

    public CompetitionInfoView(final ScreenState screen, final ScenarioConfig config, final int variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int variant = this.variant;
        final ScenarioConfig config = this.config;
        final ComposeContext composeContext = (ComposeContext)o;
        final Composer composer = (Composer)o2;
        final int changed = (Integer)o3;
        switch (variant) {
            case 0: {
                final Composer h2 = (Composer)composer;
                h2.startReplaceGroup(9930026);
                // A disabled cup shows "kein" instead of a name, and the name getter is not called
                // while the flag is off.
                final String nationalCup = config.getNationalCupEnabled() ? config.getNationalCupName() : "kein";
                final View view = ScreenState.infoRow("Nationaler Pokal", nationalCup, Palette.green);
                // The change bits are masked once and shared by both rows, so the two rows receive
                // identical flags.
                final int flags = changed & 0xE;
                view.Compose(composeContext, h2, flags);
                ScreenState.infoRow("Internat. Pokal", config.getInternationalCupEnabled() ? config.getInternationalCupName() : "kein", Palette.teal).Compose(composeContext, h2, flags);
                final ComposeResult ok2 = ComposeResult.Companion.getOk();
                h2.endReplaceGroup();
                return ok2;
            }
            default: {
                final Composer h0 = (Composer)composer;
                h0.startReplaceGroup(-387856991);
                // A disabled playoff reads "keine"; otherwise the label is built from the number
                // of wins needed and the text " Siege".
                final String playoff = config.getPlayoffEnabled() ? androidx.compose.material.icons.filled.a.e(config.getPlayoffWinsNeeded(), " Siege") : "keine";
                final View view = ScreenState.infoRow("Meisterschaft", playoff, Palette.amber);
                final int flags = changed & 0xE;
                view.Compose(composeContext, h0, flags);
                // A threshold of exactly 99 shows "nein". Any other value is formatted together
                // with the pieces "ab " and " Tore".
                ScreenState.infoRow("Torzusatzpunkt", (config.getGoalBonusThreshold() == 99) ? "nein" : androidx.work.z.m(config.getGoalBonusThreshold(), "ab ", " Tore"), Palette.white).Compose(composeContext, h0, flags);
                final ComposeResult ok = ComposeResult.Companion.getOk();
                h0.endReplaceGroup();
                return ok;
            }
        }
    }
}
