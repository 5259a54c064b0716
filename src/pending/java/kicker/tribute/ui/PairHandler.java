/*
 * Maps one argument to composable content for a shared TributeGame, with kind deciding how the
 * argument is read: an Integer index, a RelegationPair2, or a Tuple2 pair.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class PairHandler implements Function1 {
    public final int kind;
    public final TributeGame game;

    public PairHandler(TributeGame game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TributeGame game = this.game;
        switch (kind) {
            case 0:
                // Unboxing a null Integer throws NullPointerException here.
                int intValue = ((Integer) obj).intValue();
                return new ComposeBuilder(new PairRow(game, intValue, 0));
            case 1:
                RelegationPair2 relegationPair2 = (RelegationPair2) obj;
                relegationPair2.getClass();
                return new ComposeBuilder(new PairDetailScreen(relegationPair2, game));
            default:
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                // Only the second component is used, and it must itself be a Tuple2; the first
                // component is ignored.
                Tuple2 innerTuple = (Tuple2) tuple.component2();
                return new ComposeBuilder(new SectionComposable(1, game, innerTuple));
        }
    }
}
