/*
 * Three composable bodies for the stats view, chosen by kind, each inside its own replace group.
 * Kind 0 shows a DashedLineView once items has at least one entry, and kind 1 shows a
 * ChartLabelView once it has at least two. Otherwise each shows a full-screen text. Any other kind
 * lists the enumerated items through a ForEach. Lambdas passed to children live in remembered
 * slots and are rebuilt only when viewModel changes or the slot is empty.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;

public final class ResultsContent implements Function3 {
    public final int kind;
    public final Array<Object> items;
    public final TributeStatsView viewModel;

    public ResultsContent(Array<Object> items, TributeStatsView viewModel, int kind) {
        this.kind = kind;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                ComposeContext composectx = (ComposeContext)o;
                Composer composer = (Composer)o2;
                Integer changed = (Integer)o3;

                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1501087161);
                // Each branch opens a group with its own key, so Compose keeps the text layout and
                // the view layout apart when the count crosses 1.
                if (items.getCount() < 1) {
                    composerImpl.startReplaceGroup(-311794417);
                    TributeStatsView.fullScreenText("Es liegen noch keine Platzierungen vor.").Compose(composectx, composerImpl, changed & 14);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-311661892);
                    // The view gets the model's league team count, all items and true, and is
                    // padded by 20.
                    new DashedLineView(viewModel.model.getStatLeagueTeamCount(), items, true)
                            .padding(Double.valueOf(20.0)).Compose(composectx, composerImpl, changed & 14);
                    composerImpl.endReplaceGroup();
                }
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }

            case 1: {
                ComposeContext composectx = (ComposeContext)o;
                Composer composer = (Composer)o2;
                Integer changed = (Integer)o3;

                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-566565425);
                // The threshold here is 2, not 1: with zero or one item the text is shown instead
                // of the chart view.
                if (items.getCount() < 2) {
                    composerImpl.startReplaceGroup(670975971);
                    TributeStatsView.fullScreenText("Es liegt noch keine Grafik vom Kapitalverlauf der Saison vor.")
                            .Compose(composectx, composerImpl, changed & 14);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(671129111);
                    // The TupleHandler captures viewModel, so it is rebuilt on first composition
                    // or when viewModel changes; otherwise the remembered instance is reused.
                    boolean viewModelChanged = composerImpl.changed(viewModel);
                    Object it = composerImpl.rememberedValue();
                    if (viewModelChanged || it == empty) {
                        it = new TupleHandler(viewModel, 1);
                        composerImpl.updateRememberedValue(it);
                    }
                    Function1 function1 = (Function1) it;
                    new ChartLabelView(items, true, function1)
                            .padding(Double.valueOf(20.0)).Compose(composectx, composerImpl, changed & 14);
                    composerImpl.endReplaceGroup();
                }
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }

            default: {
                ComposeContext composectx = (ComposeContext)o;
                Composer composer = (Composer)o2;
                Integer changed = (Integer)o3;

                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-89680264);
                // Wraps items.enumerated() in a new Array, so ForEach receives index and item
                // pairs instead of the bare items.
                Array<Object> result = new Array<>(items.enumerated(), false, false, 6, null);

                Object rememberedKey = composerImpl.rememberedValue();
                // ValueMapper(19) captures nothing, so it is created once and then kept in this
                // slot.
                if (rememberedKey == empty) {
                    ValueMapper valueMapper = new ValueMapper(19);
                    rememberedKey = valueMapper;
                    composerImpl.updateRememberedValue(rememberedKey);
                }
                Function1 function1 = (Function1) rememberedKey;

                boolean viewModelChanged = composerImpl.changed(this.viewModel);
                Object rememberedContent = composerImpl.rememberedValue();
                if (viewModelChanged || rememberedContent == empty) {
                    TupleHandler tupleHandler = new TupleHandler(viewModel, 4);
                    rememberedContent = tupleHandler;
                    composerImpl.updateRememberedValue(rememberedContent);
                }

                ForEach forEach = ForEachKt.ForEach(result, function1, (Function1) rememberedContent);
                // Forwards the caller's flags masked with 14, with ForEach's stability value
                // shifted into the next field.
                forEach.Compose(composectx, composerImpl, changed & 14 | (ForEach.$stable << 3));

                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
        }
    }

}
