/*
 * A three-argument Compose content lambda that takes a ComposeContext, a Composer and change
 * flags, and draws one of three statistics sections for a ClassicStatsView from the same array.
 * Variant 0 lists every element through ForEach. Variant 1 shows a DashedLineChart, and any other
 * variant shows a ChartLabelView; both chart variants fall back to a text label when the array is
 * too short. Each branch opens a replace group on entry and closes it before returning
 * ComposeResult ok, so the group calls stay balanced on every path.
 */
package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;

import kicker.tribute.ui.ChartLabelView;
import kicker.tribute.ui.DashedLineChart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;

public final class LeagueStatsContent implements Function3 {
    public final int variant;
    public final Array dataset;
    public final ClassicStatsView model;

    public LeagueStatsContent(Array array, ClassicStatsView classicStatsView, int i) {
        this.variant = i;
        this.dataset = array;
        this.model = classicStatsView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final ClassicStatsView classicStatsView = this.model;
        final Array array = this.dataset;
        // Compose's sentinel for a slot that has never been written, used below to detect the
        // first composition of each remembered value.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0: {
                ComposeContext context = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                // Change flags from the caller. Masking them with 14 keeps bits 1 to 3, which
                // Compose uses for the first argument, the context, and only these are forwarded
                // to children.
                int intValue = ((Integer) obj3).intValue();
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-356453471);
                // Built afresh on every composition; only the selector and content below are
                // remembered.
                Array enumerated = new Array<>(array.enumerated(), false, false, 6, null);
                Object idSelector = composerImpl.rememberedValue();
                if (idSelector == empty) {
                    // Remembered with no key, so it is created on first composition only and then
                    // kept for the life of this slot.
                    idSelector = new ClassicKeySelector(18);
                    composerImpl.updateRememberedValue(idSelector);
                }
                Function1 idFunction = (Function1) idSelector;
                boolean changed = composerImpl.changed(classicStatsView);
                Object content = composerImpl.rememberedValue();
                // Recreated whenever the stats view differs from the one seen at the last
                // composition, so the row content never captures a stale view.
                if (changed || content == empty) {
                    content = new StatsViewCallbacks(classicStatsView, 2);
                    composerImpl.updateRememberedValue(content);
                }
                ForEachKt.ForEach(enumerated, idFunction, (Function1) content)
                        .Compose(context, composerImpl, (intValue & 14) | (ForEach.$stable << 3));
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
            case 1: {
                ComposeContext context = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-601362910);
                // With zero entries only the message label is shown; a single entry is already
                // enough for the chart. The inner groups carry distinct keys, so Compose keeps the
                // label branch and the chart branch apart when the count crosses that boundary.
                if (array.getCount() < 1) {
                    composerImpl.startReplaceGroup(-893782010);
                    ClassicStatsView.labelView("Es liegen noch keine Platzierungen vor.").Compose(context, composerImpl, intValue & 14);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-893649578);
                    new DashedLineChart(classicStatsView.model.getStatLeagueTeamCount(), array, false).padding(Double.valueOf(12.0d)).Compose(context, composerImpl, intValue & 14);
                    composerImpl.endReplaceGroup();
                }
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
            default: {
                ComposeContext context = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1701108296);
                // Needs at least two entries: a one-entry array still shows the message, while two
                // or more draw the ChartLabelView.
                if (array.getCount() < 2) {
                    composerImpl.startReplaceGroup(-1398041766);
                    ClassicStatsView.labelView("Es liegt noch keine Grafik vom Kapitalverlauf der Saison vor.").Compose(context, composerImpl, intValue & 14);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1397888595);
                    // Uses the same keyed remembering as variant 0, here for callback variant 5
                    // handed to the chart.
                    boolean changed = composerImpl.changed(classicStatsView);
                    Object callback = composerImpl.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new StatsViewCallbacks(classicStatsView, 5);
                        composerImpl.updateRememberedValue(callback);
                    }
                    new ChartLabelView(array, false, (Function1) callback).padding(Double.valueOf(12.0d)).Compose(context, composerImpl, intValue & 14);
                    composerImpl.endReplaceGroup();
                }
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
        }
    }
}
