/*
 * A stateless one-argument mapper over game data; caseIndex chooses the transform. It can read a
 * player's name or transfer-list flag, take a pair's first element, return the argument unchanged,
 * or delegate to a CheatEngine$Companion method. When it delegates, the argument is cast to the
 * type that method accepts. The caller must pass the type that the chosen case expects, or the
 * cast throws ClassCastException.
 */
package kicker.classic.phone.ui;

import kicker.game.core.CheatEngine$Companion;
import kicker.game.core.CountryName;
import kicker.game.core.Manager;
import kicker.game.core.Player;
import kicker.game.core.ScheduleEntry;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.Tuple2;

public final class ValueTransform implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;

    public ValueTransform(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.caseIndex) {
            case 0:
                return ((Player) arg0).getName();
            case 1:
                return ((Tuple2) arg0).getElement0();
            case 2:
                return ((Player) arg0).getOnTransferList();
            case 3:
                // Cases 3 and 4 return the argument unchanged.
                return arg0;
            case 4:
                return arg0;
            case 5:
                // From here through case 28, each branch only casts its argument and forwards it
                // to one CheatEngine$Companion method, returning that method's result as is.
                return CheatEngine$Companion.matchesScheduleEntry((ScheduleEntry) arg0);
            case 6:
                return CheatEngine$Companion.mapManager((Manager) arg0);
            case 7:
                return CheatEngine$Companion.copyExtractedCheat((String) arg0);
            case 8:
                return CheatEngine$Companion.copyCode((String) arg0);
            case 9:
                // Cases 9, 12 to 18 and 22 pass an InOut wrapper rather than a plain value.
                return CheatEngine$Companion.resetPlayerStatus((InOut) arg0);
            case 10:
                return CheatEngine$Companion.parseCheatInt((String) arg0);
            case 11:
                return CheatEngine$Companion.parseCheatValue((String) arg0);
            case 12:
                return CheatEngine$Companion.setPlayerEnergyFull((InOut) arg0);
            case 13:
                return CheatEngine$Companion.setPlayerFormMax((InOut) arg0);
            case 14:
                return CheatEngine$Companion.setPlayerContractMax((InOut) arg0);
            case 15:
                return CheatEngine$Companion.clearPlayerSuspension((InOut) arg0);
            case 16:
                return CheatEngine$Companion.setPlayerEnergy((InOut) arg0);
            case 17:
                return CheatEngine$Companion.setPlayerForm((InOut) arg0);
            case 18:
                return CheatEngine$Companion.setPlayerContract((InOut) arg0);
            case 19:
                // Cases 19, 23 and 24 cast to Integer, so a Long or Double argument fails the
                // cast.
                return CheatEngine$Companion.isUefaFinalEntry((Integer) arg0);
            case 20:
                return CheatEngine$Companion.getManagerTeamId((Manager) arg0);
            case 21:
                return CheatEngine$Companion.isDfbFinalEntry((ScheduleEntry) arg0);
            case 22:
                return CheatEngine$Companion.boostPlayerSkills((InOut) arg0);
            case 23:
                return CheatEngine$Companion.decrement((Integer) arg0);
            case 24:
                return CheatEngine$Companion.isAfterLeagueDay34((Integer) arg0);
            case 25:
                return CheatEngine$Companion.isLeagueDay34((ScheduleEntry) arg0);
            case 26:
                return CheatEngine$Companion.getManagerTeamKey((Manager) arg0);
            case 27:
                return CheatEngine$Companion.getManagerTeam((Manager) arg0);
            case 28:
                return CheatEngine$Companion.getTeamPlayerIDs((Team) arg0);
            default:
                // Any caseIndex above 28 or below 0 expects a CountryName and returns its name
                // field.
                return ((CountryName) arg0).name;
        }
    }
}
