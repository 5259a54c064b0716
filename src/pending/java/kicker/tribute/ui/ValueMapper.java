/*
 * Packs many small one-argument mappings into one Function1 class: the type chosen at construction
 * picks a branch in invoke. Each branch casts its argument to the type it expects and returns a
 * key, a true/false test, a derived value or a ComposeBuilder. The argument's runtime type must
 * match the chosen branch, or the cast throws ClassCastException. Many branches just pass an
 * Integer through or return the first element of a Tuple2.
 */
package kicker.tribute.ui;

import kicker.game.core.Manager;
import kicker.game.core.ManagerScoreStatics;
import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function1;

import skip.lib.GlobalsKt;
import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.ui.ComposeBuilder;

public final class ValueMapper implements Function1 {
    // Selects which of the mappings below this instance performs.
    public final int type;

    /**
     * The int is stored unchanged, and no range check is made: values with no case, including
     * negatives, fall into the default Integer pass-through.
     */
    public ValueMapper(int i) {
        this.type = i;
    }

    // Always maps a manager to its score as percent text.
    public ValueMapper(GameState gameState) {
        this.type = 22;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // Cases 0, 4, 6, 9, 20, 27 and 28 all return the first element of a Tuple2 and
                // ignore the second.
                return ((Tuple2) obj).getElement0();
            case 1:
                return (Integer) obj;
            case 2:
                return (Integer) obj;
            case 3:
                return (Integer) obj;
            case 4:
                return ((Tuple2) obj).getElement0();
            case 5:
                // True only for negative values, so -1 gives true and 0 gives false.
                return ((Integer) obj).intValue() < 0;
            case 6:
                return ((Tuple2) obj).getElement0();
            case 7:
                {
                    // The pair's second component must be a Tuple3; it is handed to
                    // TupleRowContent with variant 1 and wrapped in a ComposeBuilder.
                    Tuple3 tuple = (Tuple3) ((Tuple2) obj).component2();
                    return new ComposeBuilder(new TupleRowContent(tuple, 1));
                }
            case 8:
                return (Integer) obj;
            case 9:
                return ((Tuple2) obj).getElement0();
            case 10:
                // Inverts hidden, so it returns true for states that are shown.
                return !((ScoreState) obj).hidden;
            case 11:
                return ((ScoreState) obj).id;
            case 12:
                // Cases 12 to 15 each test a single PlayerPosition, so each instance matches
                // players of one position only.
                return ((Player) obj).getPosition() == PlayerPosition.midfielder;
            case 13:
                return ((Player) obj).getPosition() == PlayerPosition.defender;
            case 14:
                return ((Player) obj).getPosition() == PlayerPosition.forward;
            case 15:
                return ((Player) obj).getPosition() == PlayerPosition.goalkeeper;
            case 16:
                // The id comes from the player in the pair's second element, not the first; case
                // 24 does the same for a Manager.
                return ((Player) ((Tuple2) obj).getElement1()).getId();
            case 17:
                return ((Player) obj).isLineupEligible();
            case 18:
                return ((Player) obj).getId();
            case 19:
                return (Integer) obj;
            case 20:
                return ((Tuple2) obj).getElement0();
            case 21:
                return androidx.compose.material.icons.filled.a.e((Integer) obj, ".");
            case 22:
                return ManagerScoreStatics.INSTANCE.percentText(((Manager) obj).getScore());
            case 23:
                // Turns a zero-based index into a one-based number, e.g. 0 becomes 1 and 9 becomes
                // 10.
                return ((Integer) obj).intValue() + 1;
            case 24:
                return ((Manager) ((Tuple2) obj).getElement1()).getId();
            case 25:
                {
                    Manager manager = (Manager) obj;
                    // The row value is the manager's percent with a floor of 5.0: a percent of 2.3
                    // yields 5.0, while 40.0 stays 40.0.
                    return new ManagerScoreRow(manager.getName(),
                            ((Number) GlobalsKt.max(5.0, ManagerScoreStatics.INSTANCE.percent(manager.getScore())))
                            .doubleValue());
                }
            case 26:
                return (Integer) obj;
            case 27:
                return ((Tuple2) obj).getElement0();
            case 28:
                return ((Tuple2) obj).getElement0();
            default:
                return (Integer) obj;
        }
    }
}
