/*
 * Gives a RetroTrainingView one-argument callbacks for loaded data, selection and expansion
 * changes, taps and camp choice, all through one class. caseIndex selects the handler and so the
 * cast applied to the argument: Array for index 0 and the default, Set for 1 and 2, PlayerDTO for
 * 3 and 5, CampDTO for 4.
 */
package hello.skip;

import kicker.online.core.CampDTO;
import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;

public final class RetroTrainingDispatch implements Function1 {
    public final int caseIndex;
    public final RetroTrainingView view;

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        RetroTrainingView view = this.view;
        switch (caseIndex) {
            case 0:
                return RetroTrainingView.onPlayersLoaded(view, (Array) p1);
            case 1:
                return RetroTrainingView.onSelectionChange(view, (Set) p1);
            case 2:
                return RetroTrainingView.onExpandedChange(view, (Set) p1);
            case 3:
                return RetroTrainingView.onPlayerTap(view, (PlayerDTO) p1);
            case 4:
                return RetroTrainingView.onCampSelect(view, (CampDTO) p1);
            case 5:
                return RetroTrainingView.onPlayerDetail(view, (PlayerDTO) p1);
            // Index 6 and any unmatched value hand the argument to onPlansLoaded as an Array.
            default:
                return RetroTrainingView.onPlansLoaded(view, (Array) p1);
        }
    }

    public RetroTrainingDispatch(RetroTrainingView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
