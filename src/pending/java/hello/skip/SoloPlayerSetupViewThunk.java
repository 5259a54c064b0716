/*
 * Adapts ten static SoloPlayerSetupView methods to Kotlin's one-argument function type. The stored
 * view is paired with the invoke argument, which is cast to a type that varies by branch: team
 * row, TrikotColor, Set, TributeSelection, Integer, drag value, Tuple2, GeometryProxy or String.
 */
package hello.skip;

import kicker.game.core.TrikotColor;
import kicker.tribute.ui.TributeSelection;

import kotlin.jvm.functions.Function1;

import skip.lib.Set;
import skip.lib.Tuple2;
import skip.ui.DragGesture;
import skip.ui.GeometryProxy;

// Runs one of SoloPlayerSetupView's one-argument callbacks, chosen by the branch index.
public final class SoloPlayerSetupViewThunk implements Function1<Object, Object> {
    public final int $branch;
    public final SoloPlayerSetupView view;

    public SoloPlayerSetupViewThunk(int $branch, SoloPlayerSetupView view) {
        super();
        this.$branch = $branch;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument of the wrong type for the branch throws ClassCastException. Branch 9 and
        // unlisted values go to setAwayTrikotColor, so branches 1 and 9 both expect a TrikotColor.
        switch ($branch) {
            case 0: return SoloPlayerSetupView.selectTeamRow(view, (SoloPlayerSetupView.VisibleTeamRow) p0);
            case 1: return SoloPlayerSetupView.setHomeTrikotColor(view, (TrikotColor) p0);
            case 2: return SoloPlayerSetupView.onSelectionChanged(view, (Set) p0);
            case 3: return SoloPlayerSetupView.onTributeSelection(view, (TributeSelection) p0);
            // Only this branch passes the argument before the view.
            case 4: return SoloPlayerSetupView.onIndexChanged((Integer) p0, view);
            case 5: return SoloPlayerSetupView.onDragChanged(view, (DragGesture.Value) p0);
            case 6: return SoloPlayerSetupView.onPairChanged(view, (Tuple2) p0);
            case 7: return SoloPlayerSetupView.layoutContent(view, (GeometryProxy) p0);
            case 8: return SoloPlayerSetupView.onTextChanged(view, (String) p0);
            default: return SoloPlayerSetupView.setAwayTrikotColor(view, (TrikotColor) p0);
        }
    }
}
