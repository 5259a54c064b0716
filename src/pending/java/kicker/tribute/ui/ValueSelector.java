/*
 * Single-argument function object whose fixed kind selects one of many small mappers. Most kinds
 * take a Tuple2 or a model object, null-check it and return a part of it. Several return an
 * Integer argument unchanged, some return Boolean tests, and a few wrap content in a
 * ComposeBuilder. The argument must have the type the chosen branch casts to, or a
 * ClassCastException follows.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.StyledRowRenderer;
import kicker.game.core.Edition;
import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;
import kicker.match.replay.ui.ReplayHostView;

import kotlin.jvm.functions.Function1;

import skip.lib.CollectionsKt;
import skip.lib.MathKt;
import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.ui.ComposeBuilder;

public final class ValueSelector implements Function1 {
    /**
     * Never changes after construction, so one instance always applies the same mapping.
     */
    public final int kind;

    public ValueSelector(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 3, the branch that checks a pair's second element.
     */
    public ValueSelector(MatchdayLobbyContent matchdayLobbyContent) {
        this.kind = 3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shared by the Boolean branches: it starts false and each such branch sets it only when
        // its test passes.
        boolean result = false;
        switch (this.kind) {
            case 0: {
                Tuple2 tuple = (Tuple2) obj;
                // getClass() throws NullPointerException on a null argument, so a null input fails
                // here; the other branches repeat this check.
                tuple.getClass();
                // Returns a new pair holding the same two element references.
                return new Tuple2(tuple.getElement0(), tuple.getElement1());
            }
            case 1: {
                // Kinds 1 and 4 behave the same, returning the entry's id.
                LineupEntry lineupEntry = (LineupEntry) obj;
                lineupEntry.getClass();
                return lineupEntry.id;
            }
            case 2: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                // Kinds 2, 10, 13, 15, 21, 23 and 26 all return the pair's first element.
                return tuple.getElement0();
            }
            case 3: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                ComposeBuilder builder;
                // A null second element yields replay content; any other value makes the branch
                // return null after the call below.
                if (tuple.component2() == null) {
                    builder = new ComposeBuilder(new ReplayHostView(4));
                } else {
                    androidx.recyclerview.widget.m0.a();
                    builder = null;
                }
                return builder;
            }
            case 4: {
                LineupEntry lineupEntry = (LineupEntry) obj;
                lineupEntry.getClass();
                return lineupEntry.id;
            }
            case 5:
                ((Integer) obj).intValue();
                // Unboxing makes a null argument throw NullPointerException; otherwise the same
                // Integer comes back. Kinds 6, 7, 16, 17, 19, 20 and 25 do likewise.
                return (Integer) obj;
            case 6:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 7:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 8:
                return Integer.valueOf(MathKt.abs(((Integer) obj).intValue()));
            case 9: {
                Player player = (Player) obj;
                player.getClass();
                // Strict comparison: 19 contract weeks gives true, 20 gives false.
                if (player.getContractWeeks() < 20) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 10: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                return tuple.getElement0();
            }
            case 11:
                // Joins what the call produces for the integer, using a middle dot with two spaces
                // on each side as separator.
                return CollectionsKt.joined(androidx.compose.ui.text.input.b0.n(((Integer) obj).intValue()), "  ·  ");
            case 12: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                // The second element must be a String or null; any other type throws
                // ClassCastException.
                String str = (String) tuple.component2();
                return new ComposeBuilder(new StyledRowRenderer(str, 13));
            }
            case 13: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                return tuple.getElement0();
            }
            case 14: {
                Edition edition = (Edition) obj;
                edition.getClass();
                return edition;
            }
            case 15: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                return tuple.getElement0();
            }
            case 16:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 17:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 18: {
                TributeExchangeItem tributeExchangeItem = (TributeExchangeItem) obj;
                tributeExchangeItem.getClass();
                // True once the item has two or more entries; one or zero gives false.
                if (tributeExchangeItem.entries.getCount() >= 2) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 19:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 20:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 21: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                return tuple.getElement0();
            }
            case 22:
                int intValue = ((Integer) obj).intValue();
                // True only for negative values; zero gives false.
                if (intValue < 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 23: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                return tuple.getElement0();
            }
            case 24: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                // The second element must be a Tuple3 or null and goes whole to the row content.
                Tuple3 tuple3 = (Tuple3) tuple.component2();
                return new ComposeBuilder(new TributeRowContent3(tuple3, 1));
            }
            case 25:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 26: {
                Tuple2 tuple = (Tuple2) obj;
                tuple.getClass();
                return tuple.getElement0();
            }
            case 27: {
                LobbyMember lobbyMember = (LobbyMember) obj;
                lobbyMember.getClass();
                // True for members not flagged as captain.
                return Boolean.valueOf(!lobbyMember.isCaptain);
            }
            case 28: {
                LobbyMember lobbyMember = (LobbyMember) obj;
                lobbyMember.getClass();
                return lobbyMember.displayName;
            }
            default: {
                Player player = (Player) obj;
                player.getClass();
                // True only for midfielders; negative kinds and kinds above 28 land here and
                // expect a Player.
                if (player.getPosition() == PlayerPosition.midfielder) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
        }
    }
}
