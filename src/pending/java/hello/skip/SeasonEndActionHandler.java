/*
 * A one-argument callback bound to a SoloSeasonEndView: invoke casts its argument to the type the
 * chosen handler takes, then passes it with the view to one of nine static SoloSeasonEndView
 * handlers. The cast happens on each call, so an argument of the wrong type for the kind throws
 * ClassCastException.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.tribute.ui.TributeSeasonHighlight;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

public final class SeasonEndActionHandler implements Function1 {
    // Selects which body this lambda runs
    public final int kind;
    public final SoloSeasonEndView view;
    public SeasonEndActionHandler(int kind, SoloSeasonEndView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 0 and 5 take a Tuple2, kind 1 a TributeSeasonHighlight, kinds 2 to 4 a Player,
        // kind 7 an Array, and kind 6 and the default an Integer. The two Integer handlers take
        // the index before the view.
        switch (this.kind) {
        case 0:
            return SoloSeasonEndView.firstTupleHandler(this.view, (Tuple2)argument);
        case 1:
            return SoloSeasonEndView.highlightHandler(this.view, (TributeSeasonHighlight)argument);
        case 2:
            return SoloSeasonEndView.firstPlayerHandler(this.view, (Player)argument);
        case 3:
            return SoloSeasonEndView.secondPlayerHandler(this.view, (Player)argument);
        case 4:
            return SoloSeasonEndView.thirdPlayerHandler(this.view, (Player)argument);
        case 5:
            return SoloSeasonEndView.secondTupleHandler(this.view, (Tuple2)argument);
        case 6:
            return SoloSeasonEndView.firstIndexHandler((Integer)argument, this.view);
        case 7:
            return SoloSeasonEndView.arrayHandler(this.view, (Array)argument);
        default:
            return SoloSeasonEndView.secondIndexHandler((Integer)argument, this.view);
        }
    }

}
