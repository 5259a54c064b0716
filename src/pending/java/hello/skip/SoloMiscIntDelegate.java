/*
 * Runs one of three SoloMiscView actions with a stored view and int value when invoked without
 * arguments; the case index picks the action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloMiscIntDelegate implements Function0 {
    public final int value;
    public final int caseIndex;
    public final SoloMiscView view;

    public SoloMiscIntDelegate(final SoloMiscView view, final int value, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
            return SoloMiscView.miscAction0(this.view, this.value);
        case 1:
            return SoloMiscView.miscAction1(this.view, this.value);
        // Every index other than 0 or 1 runs the third action.
        default:
            return SoloMiscView.miscAction2(this.view, this.value);
        }
    }
}
