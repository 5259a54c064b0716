/*
 * Captures two objects and a flag so that one of four view actions can run later with no
 * arguments. The meaning of source and target changes with the variant. For 0 and 1, source is the
 * view and target the data object. For 2, source is the save and target the view, and for the
 * rest, source is the Player and target the view. The three-argument constructor fixes variant 2
 * for loading a save.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.SaveMetadata;
import kicker.game.core.Team;
import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

import skip.lib.MutableStruct;

// Action lambda with a flag; the variant picks the view that handles it.
public final class TrainingLoadThunk implements Function0 {
    public final int variant;
    public final Object source;
    public final MutableStruct target;
    public final boolean delete;

    public TrainingLoadThunk(SaveMetadata save, SoloLoadView view, boolean delete) {
        this.variant = 2;
        this.source = save;
        this.target = view;
        this.delete = delete;
    }

    /**
     * Takes the variant explicitly; both source and target are declared as MutableStruct here,
     * while the source field accepts any Object.
     */
    public TrainingLoadThunk(boolean delete, MutableStruct source, MutableStruct target, int variant) {
        this.variant = variant;
        this.delete = delete;
        this.source = source;
        this.target = target;
    }

    @Override public final Object invoke() {
        final MutableStruct t = target;
        final Object s = source;
        final boolean d = delete;
        switch (variant) {
            case 0:  return RetroTrainingView.playerTrainingAction(d, (RetroTrainingView) s, (PlayerDTO) t);
            case 1:  return SoloHubView.teamAction(d, (SoloHubView) s, (Team) t);
            case 2:  return SoloLoadView.loadSaveAction((SaveMetadata) s, (SoloLoadView) t, d);
            // Variant 3 and every other unmatched value run the position action.
            default: return SoloPositionsView.playerPositionAction(d, (Player) s, (SoloPositionsView) t);
        }
    }
}
