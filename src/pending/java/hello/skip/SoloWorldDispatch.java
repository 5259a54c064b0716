/*
 * Turns one input value into another through static mappers spread across several solo-mode views.
 * Only the kind is stored, so instances with the same kind behave alike and need no view.
 */
package hello.skip;

import kicker.game.core.ImportedWorld;
import kicker.game.core.ManagerSetup;
import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

// Maps a single value through the solo-mode function selected by kind.
public final class SoloWorldDispatch implements Function1 {
    /**
     * Values 0 to 9 each pick a mapper, and 10 or any other value maps an ImportedWorld.
     */
    public final int kind;

    public SoloWorldDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The input type depends on kind: Tuple2 for 0, 2 and 7, Player for 1 and 3, Integer for 4
        // to 6, ManagerSetup for 8, SoloFootballWorld for 9, and ImportedWorld otherwise.
        switch (this.kind) {
            case 0:
                return SoloTacticsView.tupleOffset((Tuple2) value);
            case 1:
                return SoloTrainingView.mapPlayer((Player) value);
            case 2:
                return SoloTrainingView.mapTuple((Tuple2) value);
            case 3:
                return SoloTrainingView.mapPlayerSecondary((Player) value);
            case 4:
                return SoloTransferBuyDetailView.mapAmount((Integer) value);
            case 5:
                return SoloTransferBuyDetailView.mapAmountSecondary((Integer) value);
            case 6:
                return SoloTransferBuyTabletDetail.mapAmount((Integer) value);
            case 7:
                return SoloTransferNegotiateView.mapTuple((Tuple2) value);
            case 8:
                return SoloView.toManagerSlot((ManagerSetup) value);
            case 9:
                return SoloWorldSelectView.mapWorld((SoloFootballWorld) value);
            default:
                return SoloWorldSelectView.mapImportedWorld((ImportedWorld) value);
        }
    }
}
