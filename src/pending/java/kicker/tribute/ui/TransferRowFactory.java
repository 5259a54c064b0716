/*
 * Maps one list element of the match-day results view to a ComposeBuilder. Kind 0 casts it to
 * PlayerItem and wraps MatchDayItemContent. Any other kind casts it to MatchDayEntry and wraps an
 * h built from the owner, 25 and the entry.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class TransferRowFactory implements Function1 {
    public final int kind;
    public final MatchDayResultsView owner;

    public TransferRowFactory(MatchDayResultsView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        MatchDayResultsView owner = this.owner;
        switch (kind) {
            case 0:
                {
                    PlayerItem item = (PlayerItem) it;
                    return new ComposeBuilder(new MatchDayItemContent(owner, item, 0));
                }
            default:
                {
                    MatchDayEntry entry = (MatchDayEntry) it;
                    return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(owner, 25, entry));
                }
        }
    }
}
