/*
 * A one-argument callback on a TributeViewModel whose kind decides how its input is read: the
 * second element of a tuple, or an Integer passed to model.money or to a LeagueStatCell. Every
 * kind except 1 wraps the resulting content in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class TupleHandler implements Function1 {
    public final int kind; public final TributeViewModel viewModel;

    public TupleHandler(TributeViewModel viewModel, int kind) { this.kind = kind; this.viewModel = viewModel; }

    @Override
    public final Object invoke(Object p1) {
        return switch (kind) {
            // Tuple kinds use only component2 and ignore the first element; an element of an
            // unexpected type throws on the cast.
            case 0 -> { Tuple2 result = (Tuple2) p1; yield new ComposeBuilder(new ComposeContentLambda(7, viewModel, (Tuple2) result.component2())); }
            // Kind 1 returns the result of model.money directly, not a ComposeBuilder, so callers
            // of this kind get a different type back.
            case 1 -> viewModel.model.money((Integer) p1);
            case 2 -> new ComposeBuilder(new LeagueStatCell(viewModel, (Integer) p1, 0));
            case 3 -> { Tuple2 slot = (Tuple2) p1; TributeStatColumn stat = (TributeStatColumn) slot.component2(); yield new ComposeBuilder(new TributeLambda(viewModel, 2, stat)); }
            case 4 -> { Tuple2 result2 = (Tuple2) p1; yield new ComposeBuilder(new ComposeContentLambda(8, (FormationSlot) result2.component2(), viewModel)); }
            default -> { Tuple2 result3 = (Tuple2) p1; yield new ComposeBuilder(new ComposeContentLambda(10, viewModel, (TributeBilanzRow) result3.component2())); }
        };
    }
}
