/*
 * Holds a target object and two ints so that a no-argument call can hand them to one of three
 * static digit or range selection actions chosen by caseIndex. target is cast to the owning view
 * type, so it must match the case or invoke throws ClassCastException.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class IntArgsThunk implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final Object target;
    public final int first;
    public final int second;
    public IntArgsThunk(Object target, int first, int second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.first = first;
        this.second = second;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return ClassicDigitWheel.selectDigitAction((ClassicDigitWheel) target, (int) first, (int) second);
            case 1:
                return SoloContractsView.selectRangeAction((SoloContractsView) target, (int) first, (int) second);
            // Any caseIndex besides 0 and 1 reaches SoloMiscView.selectRangeAction.
            default:
                return SoloMiscView.selectRangeAction((SoloMiscView) target, (int) first, (int) second);
        }
    }
}
