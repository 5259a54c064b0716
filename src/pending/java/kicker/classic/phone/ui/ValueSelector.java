/*
 * Maps one argument to a value, with kind choosing how. Kinds 0, 5 and 6 return the Integer
 * unchanged, kinds 1 and 2 return a Player's name, kind 3 returns a Tuple2's first element, and
 * kind 4 returns getOnTransferList of a Player. Kind 7 and above forward to static helpers on
 * BettingEngine$Companion or CheatEngine$Companion. The argument is cast to whatever type the
 * chosen kind expects, so any other type throws ClassCastException.
 */
package kicker.classic.phone.ui;

import kicker.game.core.BettingEngine$Companion;
import kicker.game.core.CheatEngine$Companion;
import kicker.game.core.Manager;
import kicker.game.core.Player;
import kicker.game.core.ScheduleEntry;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.Tuple2;

public final class ValueSelector implements Function1 {
    public final int kind;
    public ValueSelector(int kind) { this.kind = kind; }
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
            case 5:
            // intValue is called only to force a null check: a null Integer throws
            // NullPointerException instead of being returned.
            case 6: { Integer n = (Integer) p1; n.intValue(); return n; }
            // getClass makes a null Player fail at once with NullPointerException before getName
            // is reached.
            case 1: { Player p = (Player) p1; p.getClass(); return p.getName(); }
            case 2: { Player p = (Player) p1; p.getClass(); return p.getName(); }
            // Only element0 of the tuple is kept, and the second element is dropped.
            case 3: { Tuple2 t = (Tuple2) p1; t.getClass(); return t.getElement0(); }
            case 4: { Player p = (Player) p1; p.getClass(); return p.getOnTransferList(); }
            case 7: return BettingEngine$Companion.mapPlayer((Player) p1);
            case 8: return CheatEngine$Companion.mapScheduleEntry((ScheduleEntry) p1);
            case 9: return CheatEngine$Companion.mapManager((Manager) p1);
            case 10: return CheatEngine$Companion.mapString((String) p1);
            case 11: return CheatEngine$Companion.selectString((String) p1);
            case 12: return CheatEngine$Companion.editValue((InOut) p1);
            case 13: return CheatEngine$Companion.extractString((String) p1);
            case 14: return CheatEngine$Companion.convertString((String) p1);
            case 15: return CheatEngine$Companion.modifyValue((InOut) p1);
            case 16: return CheatEngine$Companion.adjustValue((InOut) p1);
            case 17: return CheatEngine$Companion.changeValue((InOut) p1);
            case 18: return CheatEngine$Companion.alterValue((InOut) p1);
            case 19: return CheatEngine$Companion.patchValue((InOut) p1);
            case 20: return CheatEngine$Companion.amendValue((InOut) p1);
            case 21: return CheatEngine$Companion.reviseValue((InOut) p1);
            case 22: return CheatEngine$Companion.mapInt((Integer) p1);
            case 23: return CheatEngine$Companion.selectManager((Manager) p1);
            case 24: return CheatEngine$Companion.selectScheduleEntry((ScheduleEntry) p1);
            case 25: return CheatEngine$Companion.tweakValue((InOut) p1);
            case 26: return CheatEngine$Companion.selectInt((Integer) p1);
            case 27: return CheatEngine$Companion.extractInt((Integer) p1);
            case 28: return CheatEngine$Companion.extractScheduleEntry((ScheduleEntry) p1);
            // Every kind above 28, and every negative kind, lands here and must be given a
            // Manager.
            default: return CheatEngine$Companion.extractManager((Manager) p1);
        }
    }
}
