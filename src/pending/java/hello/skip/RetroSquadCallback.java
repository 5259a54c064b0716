/*
 * One-argument callback that passes its argument, together with a stored RetroSquadView, to one of
 * six RetroSquadView player actions chosen by caseIndex. The argument is cast to PlayerDTO in
 * every branch except case 4, which expects an Array of players.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class RetroSquadCallback implements Function1 {
    public final int caseIndex;

    public final RetroSquadView view;

    public RetroSquadCallback(RetroSquadView retroSquadView, int i) {
        this.caseIndex = i;
        this.view = retroSquadView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        RetroSquadView retroSquadView = this.view;
        switch (i) {
            case 0:
                return RetroSquadView.firstPlayerAction(retroSquadView, (PlayerDTO) obj);
            case 1:
                return RetroSquadView.secondPlayerAction(retroSquadView, (PlayerDTO) obj);
            case 2:
                return RetroSquadView.thirdPlayerAction(retroSquadView, (PlayerDTO) obj);
            case 3:
                return RetroSquadView.fourthPlayerAction(retroSquadView, (PlayerDTO) obj);
            // Only this branch casts the argument to Array; invoking a case-4 callback with a
            // PlayerDTO, or any other case with an Array, throws ClassCastException.
            case 4:
                return RetroSquadView.playersAction(retroSquadView, (Array) obj);
            default:
                return RetroSquadView.fifthPlayerAction(retroSquadView, (PlayerDTO) obj);
        }
    }
}
