/*
 * A single Function0 that runs one of eight zero-argument actions chosen by $kind, with first,
 * second and third holding that action's captured arguments. Kinds 0 and 2 update view state and
 * return Unit: kind 0 moves a squad player to a new position and kind 2 loads a sponsor offer into
 * the sponsor panel. Kinds 1 and 3 wrap content in a ComposeBuilder, and the remaining kinds
 * forward to URL session helpers. The arguments are stored untyped, so each case casts them, and a
 * kind paired with the wrong argument types throws ClassCastException when invoked.
 */
package kicker.tribute.ui;

import java.util.List;

import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;
import kicker.game.core.SponsorContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.foundation.Data;
import skip.foundation.URLRequest;
import skip.foundation.URLSession;
import skip.foundation.URLSessionTask;
import skip.foundation.URLSessionWebSocketTask;
import skip.lib.Array;
import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ActionDispatcher implements Function0 {
    public final int $kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.$kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                SquadPositionsView squadPositionsView = (SquadPositionsView) this.first;
                Player player = (Player) this.second;
                PlayerPosition playerPosition = (PlayerPosition) this.third;
                // Choosing the position the player already has does nothing; otherwise the team
                // records the new position and sortState is incremented, for example 4 becomes 5,
                // so its value changes on every real move.
                if (player.getPosition() != playerPosition) {
                    squadPositionsView.team.setOwnPlayerPosition(player.getId(), playerPosition);
                    // The Number cast requires sortState to hold a numeric value.
                    int intValue = ((Number) squadPositionsView.sortState.getWrappedValue()).intValue() + 1;
                    squadPositionsView.sortState.setWrappedValue(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) this.first;
                Array array = (Array) this.second;
                Color color = (Color) this.third;
                return new ComposeBuilder(new coil3.compose.u(str, array, color, 18));
            }
            case 2: {
                SponsorPanel sponsorPanel = (SponsorPanel) this.first;
                SponsorContract.SponsorSlot sponsorSlot = (SponsorContract.SponsorSlot) this.second;
                SponsorOffer sponsorOffer = (SponsorOffer) this.third;
                String name = sponsorOffer.name;
                int amount = sponsorOffer.amount;
                int duration = sponsorOffer.duration;
                // Copies the offer's name, amount and duration into the panel state, then clears
                // and hides the message; goToStep(1) runs only after all of these fields are set.
                sponsorPanel.selectedSlot.setWrappedValue(sponsorSlot);
                sponsorPanel.offerName.setWrappedValue(name);
                sponsorPanel.offerAmount.setWrappedValue(Integer.valueOf(amount));
                sponsorPanel.offerDuration.setWrappedValue(Integer.valueOf(duration));
                sponsorPanel.message.setWrappedValue("");
                sponsorPanel.messageVisible.setWrappedValue(Boolean.FALSE);
                sponsorPanel.goToStep(1);
                return Unit.INSTANCE;
            }
            case 3: {
                TributeListView tributeListView = (TributeListView) this.first;
                ListEntry listEntry = (ListEntry) this.second;
                EntryStyle entryStyle = (EntryStyle) this.third;
                return new ComposeBuilder(new EntryRowContent(tributeListView, listEntry, entryStyle, 1));
            }
            case 4: {
                okhttp3.j owner = (okhttp3.j) this.first;
                okhttp3.o source = (okhttp3.o) this.second;
                okhttp3.a address = (okhttp3.a) this.third;
                // A null handler throws NullPointerException at getClass(), before the list from
                // source and the value read from address are passed to it.
                androidx.compose.ui.text.input.b handler = owner.b;
                handler.getClass();
                List list = source.a();
                return handler.p(address.h.d_2, list);
            }
            // Kinds 5 and 6 and the default forward to static helpers on URLSession,
            // URLSessionTask and URLSessionWebSocketTask.
            case 5:
                return URLSession.p((URLSession) this.first, (URLRequest) this.second, (Function3) this.third);
            case 6:
                // The arguments go out of order here: third comes before second, and second must
                // be a Function1.
                return URLSessionTask.p(this.first, this.third, (Function1) this.second);
            // Any $kind outside 0 to 6 lands here and treats its arguments as a web socket task, a
            // close code and data.
            default:
                return URLSessionWebSocketTask.v((URLSessionWebSocketTask) this.first,
                        (URLSessionWebSocketTask.CloseCode) this.second, (Data) this.third);
        }
    }
}
