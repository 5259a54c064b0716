/*
 * A stateless one-argument mapper; caseIndex picks a small transform. The transforms are: taking
 * the first element of a Tuple2, returning the argument unchanged, formatting a pair as text,
 * converting to a String, wrapping a formation slot in an array, negating a row's selected flag,
 * or reading a name. The instance holds nothing but caseIndex, so it can be remembered once and
 * reused across compositions. ListSectionCompose does this with case 2 and SelectableButtonCompose
 * with case 24.
 */
package kicker.classic.phone.ui;

import kicker.game.core.Manager;
import kicker.game.core.Player;
import kicker.tribute.ui.FormationSlot;

import kotlin.jvm.functions.Function1;

import skip.lib.ArrayKt;
import skip.lib.GlobalsKt;
import skip.lib.StringKt;
import skip.lib.Tuple2;

public final class ValueMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;

    public ValueMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.caseIndex) {
            case 0:
                return ((Tuple2) arg0).getElement0();
            case 1: {
                Manager manager = (Manager) arg0;
                manager.getClass();
                // max floors the score at 5.0, so a manager scoring 3.2 gets 5.0 and one scoring
                // 7.5 keeps 7.5. A null manager is rejected by the getClass check first.
                return new LabeledScore(manager.getName(), ((Number) GlobalsKt.max(5.0, manager.getScore())).doubleValue());
            }
            case 2:
                return ((Tuple2) arg0).getElement0();
            case 3:
                return arg0;
            case 4: {
                Tuple2 tuple = (Tuple2) arg0;
                // For example, a pair of Keeper and 12 becomes "Keeper  (12)", with two spaces
                // before the opening parenthesis.
                return tuple.getElement0() + "  (" + tuple.getElement1() + ")";
            }
            case 5:
                return arg0;
            case 6:
                return kotlin.text.l.D0("0123456789", (Character) arg0);
            case 7:
                return kotlin.text.l.D0("0123456789", (Character) arg0);
            case 8:
                // Cases 8 and 9 both go through StringKt.String, one from a String and one from an
                // Integer.
                return StringKt.String((String) arg0);
            case 9:
                return StringKt.String((Integer) arg0);
            case 10:
                return arg0;
            case 11:
                return arg0;
            case 12:
                return arg0;
            case 13:
                return arg0;
            case 14:
                return arg0;
            case 15:
                return arg0;
            case 16:
                return arg0;
            case 17:
                return arg0;
            case 18:
                return ((Tuple2) arg0).getElement0();
            case 19:
                return ((Tuple2) arg0).getElement0();
            case 20:
                return ((Tuple2) arg0).getElement0();
            case 21: {
                FormationSlot slot = (FormationSlot) arg0;
                slot.getClass();
                // Returns an array whose only element is this slot; a null slot fails the getClass
                // check first.
                return ArrayKt.arrayOf(new FormationSlot[]{slot});
            }
            case 22:
                return ((Tuple2) arg0).getElement0();
            case 23:
                return arg0;
            case 24:
                return arg0;
            case 25: {
                TeamRowItem item = (TeamRowItem) arg0;
                item.getClass();
                // Autoboxes the negated flag, so a selected item maps to Boolean.FALSE. Cases 25
                // and 26 have the same body.
                return !item.selected;
            }
            case 26: {
                TeamRowItem item = (TeamRowItem) arg0;
                item.getClass();
                return !item.selected;
            }
            case 27:
                return arg0;
            case 28:
                return arg0;
            default:
                // caseIndex 29 and above, and any negative value, expect a Player and return its
                // name.
                return ((Player) arg0).getName();
        }
    }
}
