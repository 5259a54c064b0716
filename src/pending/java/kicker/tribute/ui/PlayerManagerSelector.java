/*
 * Gathers many small selectors and mappers behind one Function1, picked by kind. The branches
 * cover position predicates on a Player, ID and first-element extractors on Tuple2 pairs, identity
 * passes for Integer and PlayerPosition values, manager score formatting and clamping, and
 * builders that wrap row or geometry content in a ComposeBuilder. The caller must pass the type
 * each kind expects, or the cast throws ClassCastException.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.PairRowCompose;
import kicker.game.core.Manager;
import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function1;

import skip.lib.ArrayKt;
import skip.lib.GlobalsKt;
import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class PlayerManagerSelector implements Function1 {

    public final int kind;

    // Always the manager score label selector (kind 9).
    public PlayerManagerSelector(final TributeTeamView anyView) {
        this.kind = 9;
    }

    public PlayerManagerSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object it) {
        final int kind = this.kind;
        // This stays false, so each position predicate returns exactly its comparison result.
        boolean fallback = false;
        switch (kind) {
            case 0:
                final Player p = (Player) it;
                final boolean l;
                p.getClass();
                // Kind 0 answers true only for defenders; kinds 1 and 2 test forward and
                // goalkeeper the same way.
                l = p.getPosition() == PlayerPosition.defender;
                return l ? true : fallback;
            case 1:
                final Player p2 = (Player) it;
                final boolean l2;
                p2.getClass();
                l2 = p2.getPosition() == PlayerPosition.forward;
                return l2 ? true : fallback;
            case 2:
                final Player p1 = (Player) it;
                final boolean l3;
                p1.getClass();
                l3 = p1.getPosition() == PlayerPosition.goalkeeper;
                return l3 ? true : fallback;
            case 3:
                final Tuple2 p3 = (Tuple2) it;
                p3.getClass();
                // The ID comes from the pair's second element, which must be a Player, not from
                // the first.
                return ((Player) p3.getElement1()).getId();
            case 4:
                final Player l4 = (Player) it;
                final boolean p4;
                l4.getClass();
                // The availability flag is returned boxed as a Boolean.
                p4 = l4.isAvailable();
                return p4;
            case 5:
                final Player l5 = (Player) it;
                l5.getClass();
                return l5.getId();
            case 6:
                // Kinds 6, 13, 16, 17, 20 and 24 return the Integer unchanged; intValue() makes a
                // null argument throw NullPointerException.
                final Integer value6 = (Integer) it;
                value6.intValue();
                return value6;
            case 7:
                final Tuple2 p6 = (Tuple2) it;
                // Kinds 7, 14, 15, 21 and 23 all return the pair's first element after the null
                // check.
                p6.getClass();
                return p6.getElement0();
            case 8:
                return androidx.compose.material.icons.filled.a.e((Integer) it, ".");
            case 9:
                final Manager p7 = (Manager) it;
                p7.getClass();
                // The score text is produced by TributeTeamView.formatOneDecimal.
                return TributeTeamView.formatOneDecimal(p7.getScore());
            case 10:
                // Unboxing throws on null. The value is shifted up by one, so 0 becomes 1 and 4
                // becomes 5, while Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                final int value10 = (Integer) it;
                return value10 + 1;
            case 11:
                final Tuple2 p8 = (Tuple2) it;
                p8.getClass();
                // As in kind 3, the ID comes from the second element, which here must be a
                // Manager.
                return ((Manager) p8.getElement1()).getId();
            case 12:
                final Manager m = (Manager) it;
                final double score;
                m.getClass();
                // Takes the larger of 5.0 and the score, so 3.2 becomes 5.0 while 7.4 stays 7.4;
                // the StatValue keeps the manager's name alongside it.
                score = ((Number) GlobalsKt.max(5.0, m.getScore())).doubleValue();
                return new StatValue(m.getName(), score);
            case 13:
                final Integer value13 = (Integer) it;
                value13.intValue();
                return value13;
            case 14:
                final Tuple2 p9 = (Tuple2) it;
                p9.getClass();
                return p9.getElement0();
            case 15:
                final Tuple2 p10 = (Tuple2) it;
                p10.getClass();
                return p10.getElement0();
            case 16:
                final Integer value16 = (Integer) it;
                value16.intValue();
                return value16;
            case 17:
                final Integer value17 = (Integer) it;
                value17.intValue();
                return value17;
            case 18:
                // The unboxed value is passed to PairRowCompose with kind 1; null throws
                // NullPointerException.
                final int it218 = (Integer) it;
                return new ComposeBuilder(new PairRowCompose(it218, 1));
            case 19:
                final GeometryProxy it19 = (GeometryProxy) it;
                it19.getClass();
                return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(it19, 26));
            case 20:
                final Integer value20 = (Integer) it;
                value20.intValue();
                return value20;
            case 21:
                final Tuple2 p21 = (Tuple2) it;
                p21.getClass();
                return p21.getElement0();
            case 22:
                return androidx.work.z.l((Integer) it, "L");
            case 23:
                final Tuple2 p2o = (Tuple2) it;
                p2o.getClass();
                return p2o.getElement0();
            case 24:
                final Integer value24 = (Integer) it;
                value24.intValue();
                return value24;
            case 25:
                // Kinds 25 and 26 return the position unchanged once it is known to be non-null.
                final PlayerPosition p25 = (PlayerPosition) it;
                p25.getClass();
                return p25;
            case 26:
                final PlayerPosition p26 = (PlayerPosition) it;
                p26.getClass();
                return p26;
            case 27:
                final Player p27 = (Player) it;
                final boolean l27;
                p27.getClass();
                // Uses the same goalkeeper test as kind 2.
                l27 = p27.getPosition() == PlayerPosition.goalkeeper;
                return l27 ? true : fallback;
            case 28:
                final FormationSlot p28 = (FormationSlot) it;
                p28.getClass();
                // Wraps the single slot in a one-element array.
                return ArrayKt.arrayOf(p28);
            default:
                // Covers kind 29 and any other value, building the row content for a
                // TributeRowItem.
                final TributeRowItem item = (TributeRowItem) it;
                item.getClass();
                return new ComposeBuilder(new TributeRowItemContent(item, 0));
        }
    }
}
