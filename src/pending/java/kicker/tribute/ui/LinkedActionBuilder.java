/*
 * Builds PairDetailScreen content for a RelegationPair2: id 0 selects variant 1, id 1 selects
 * variant 2, and every other id selects variant 3, each wrapped in a fresh ComposeBuilder per
 * call.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LinkedActionBuilder implements Function0 {
    public final int id;
    public final RelegationPair2 state;

    public LinkedActionBuilder(RelegationPair2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        RelegationPair2 state = this.state;
        switch (i) {
            case 0:
                return new ComposeBuilder(new PairDetailScreen(state, 1));
            case 1:
                return new ComposeBuilder(new PairDetailScreen(state, 2));
            default:
                return new ComposeBuilder(new PairDetailScreen(state, 3));
        }
    }
}
