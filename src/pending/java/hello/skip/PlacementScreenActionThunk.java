/*
 * Holds a PlacementScreen and, when invoked without arguments, runs either invokeOnBack or
 * makeBodyView on it depending on caseIndex, returning the static method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Function literal that runs one of two {@link PlacementScreen} actions, selected by caseIndex.
 */
public final class PlacementScreenActionThunk implements Function0<Object> {
    public final PlacementScreen placementScreen;
    public final int caseIndex;

    public PlacementScreenActionThunk(PlacementScreen placementScreen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.placementScreen = placementScreen;
    }

    @Override
    public final Object invoke() {
        // 0 calls invokeOnBack; any other index calls makeBodyView.
        switch (this.caseIndex) {
            case 0:
                return PlacementScreen.invokeOnBack(this.placementScreen);
            default:
                return PlacementScreen.makeBodyView(this.placementScreen);
        }
    }
}
