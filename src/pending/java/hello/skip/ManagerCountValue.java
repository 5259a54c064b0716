/*
 * A no-argument callback that captures a ManagerCountView and an int count. It returns whichever
 * of three static ManagerCountView values kind selects for that pair.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ManagerCountValue implements Function0 {
    // Selects which body this lambda runs
    public final int kind;
    public final ManagerCountView view;
    public final int count;
    public ManagerCountValue(ManagerCountView view, int count, int kind) {
        this.kind = kind;
        this.view = view;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 choose the first and second value. Kind 2, or any other value, chooses the
        // third.
        switch (this.kind) {
        case 0:
            return ManagerCountView.firstManagerCountValue(this.view, this.count);
        case 1:
            return ManagerCountView.secondManagerCountValue(this.view, this.count);
        default:
            return ManagerCountView.thirdManagerCountValue(this.view, this.count);
        }
    }

}
