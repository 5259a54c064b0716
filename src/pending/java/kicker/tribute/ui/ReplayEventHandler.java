/*
 * A one-argument content builder for LeagueInfoView. Kind 0 turns an OfferData into SceneContent
 * with kind 12, and any other kind turns an Integer into a TributeLeagueCell with kind 0.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.SceneContent;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class ReplayEventHandler implements Function1 {

    public final int kind;
    public final LeagueInfoView owner;

    public ReplayEventHandler(final LeagueInfoView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object it) {
        final int kind = this.kind;
        final LeagueInfoView owner = this.owner;
        switch (kind) {
            case 0:
                final OfferData offer = (OfferData) it;
                offer.getClass();
                return new ComposeBuilder(new SceneContent(12, owner, offer));
            default:
                // Unboxing throws NullPointerException when the Integer is null.
                final int index = (Integer) it;
                return new ComposeBuilder(new TributeLeagueCell(owner, index, 0));
        }
    }
}
