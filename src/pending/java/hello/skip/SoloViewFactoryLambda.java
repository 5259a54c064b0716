/*
 * Produces an initial value on demand: invoke takes no arguments and returns the result of one of
 * four static initial-state factories, picked by the caseIndex fixed at construction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloViewFactoryLambda implements Function0 {
    // Selects which initial value this shared lambda class produces.
    public final int caseIndex;
    public SoloViewFactoryLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return SoloTransferSellView.initialState();
            case 1:
                return SoloTransferView.initialListState();
            case 2:
                return SoloTransferView.initialDetailState();
            // Every caseIndex outside 0 to 2 yields SoloWorldSelectView.initialState.
            default:
                return SoloWorldSelectView.initialState();
        }
    }
}
