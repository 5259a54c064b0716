/*
 * Composes two summary rows for a ScenarioConfig, and $id chooses which pair. Case 0 shows the
 * national cup and then the international cup. The other case shows the championship playoff
 * setting and then the goal bonus. Every row goes through TributeWorldSelectView.headerRow with a
 * label, a value text and a color. All rows of one call share the same masked flags inside one
 * replaceable group.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kicker.game.core.ScenarioConfig;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;

public final class TributeCupSummary implements Function3 {
    public final int $id;
    public final ScenarioConfig config;
    public TributeCupSummary(TributeWorldSelectView tributeWorldSelectView, ScenarioConfig scenarioConfig, int id) { this.$id = id; this.config = scenarioConfig; }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        int id = this.$id;
        ScenarioConfig scenarioConfig = this.config;
        ComposeContext composeContext = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (id) {
            case 0: {
                composeContext.getClass();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(9930026);
                // A disabled cup shows kein in place of a name; the international cup row below
                // applies the same rule inline.
                String nationalCup = "kein";
                if (scenarioConfig.getNationalCupEnabled()) {
                    nationalCup = scenarioConfig.getNationalCupName();
                }
                Color.Companion companion = Color.Companion_2;
                companion.getClass();
                // Mask 14 keeps bits 1 to 3 of the incoming flags, and both rows receive that
                // value.
                int changedBits = intValue & 14;
                // The national cup row uses the positive color and the international cup row the
                // accent color.
                TributeWorldSelectView.headerRow("Nationaler Pokal", nationalCup, TributeColors.positiveColor).Compose(composeContext, composerImpl, changedBits);
                TributeWorldSelectView.headerRow("Internat. Pokal", scenarioConfig.getInternationalCupEnabled() ? scenarioConfig.getInternationalCupName() : "kein", TributeColors.accentColor).Compose(composeContext, composerImpl, changedBits);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
            default: {
                composeContext.getClass();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-387856991);
                // The text stays keine when playoffs are disabled; otherwise it is built from the
                // number of wins needed.
                String playoff = "keine";
                if (scenarioConfig.getPlayoffEnabled()) {
                    playoff = androidx.compose.material.icons.filled.a.e(scenarioConfig.getPlayoffWinsNeeded(), " Siege");
                }
                Color.Companion companion = Color.Companion_2;
                companion.getClass();
                int changedBits = intValue & 14;
                TributeWorldSelectView.headerRow("Meisterschaft", playoff, TributeColors.highlightColor).Compose(composeContext, composerImpl, changedBits);
                String goalBonus = "nein";
                // A threshold of exactly 99 keeps the text nein; any other value, such as 3, gets
                // a label built from that threshold.
                if (scenarioConfig.getGoalBonusThreshold() != 99) {
                    goalBonus = androidx.work.z.m(scenarioConfig.getGoalBonusThreshold(), "ab ", " Tore");
                }
                // The championship row uses the highlight color and the goal bonus row the plain
                // color.
                TributeWorldSelectView.headerRow("Torzusatzpunkt", goalBonus, TributeColors.plainColor).Compose(composeContext, composerImpl, changedBits);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
        }
    }
}
