/*
 * A Function0 that returns a ComposeBuilder over SeatPickerContent for one host, player array and
 * filter. It passes variant 0 for kind 0, variant 1 for kind 1, and variant 2 for anything else.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.IdPair;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class SquadListAction implements Function0 {
    public final int kind;
    public final CampSelectionView host;
    public final Array players;
    public final IdPair filter;

    public SquadListAction(CampSelectionView host, Array players, IdPair filter, int kind) {
        this.kind = kind;
        this.host = host;
        this.players = players;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return new ComposeBuilder(new SeatPickerContent(host, players, filter, 0));
            case 1: return new ComposeBuilder(new SeatPickerContent(host, players, filter, 1));
            // Any kind other than 0 or 1, including negative values, maps to variant 2.
            default: return new ComposeBuilder(new SeatPickerContent(host, players, filter, 2));
        }
    }
}
