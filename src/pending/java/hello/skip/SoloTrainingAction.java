/*
 * Binds a training view and a session index into a no-argument Kotlin action that selects or
 * removes that session.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloTrainingAction implements Function0 {
    // Selects which action this instance runs.
    public final int branch;
    public final SoloTrainingView view;
    /**
     * The session's position, passed unchanged to the target method; this class does no range
     * check.
     */
    public final int index;

    public SoloTrainingAction(SoloTrainingView view, int index, int branch) {
        this.branch = branch;
        this.view = view;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return SoloTrainingView.selectSession(this.view, this.index);
            default:
                return SoloTrainingView.removeSession(this.view, this.index);
        }
    }
}
