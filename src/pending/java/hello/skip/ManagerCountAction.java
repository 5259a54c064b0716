/*
 * Packages a ManagerCountView and a kind code as a no-argument callback. Invoke runs whichever of
 * eleven static countAction methods the code names, passing the view, and returns that method's
 * result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ManagerCountAction implements Function0 {

    // Selects which action invoke runs.
    public final int kind;

    public final ManagerCountView view;

    public ManagerCountAction(ManagerCountView managerCountView, int i) {
        this.kind = i;
        this.view = managerCountView;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 9 call the action with the same number. Any other value, such as 10 or -1,
        // runs countAction10, so no kind makes this dispatch fail.
        switch (this.kind) {
            case 0:
                return ManagerCountView.countAction0(this.view);
            case 1:
                return ManagerCountView.countAction1(this.view);
            case 2:
                return ManagerCountView.countAction2(this.view);
            case 3:
                return ManagerCountView.countAction3(this.view);
            case 4:
                return ManagerCountView.countAction4(this.view);
            case 5:
                return ManagerCountView.countAction5(this.view);
            case 6:
                return ManagerCountView.countAction6(this.view);
            case 7:
                return ManagerCountView.countAction7(this.view);
            case 8:
                return ManagerCountView.countAction8(this.view);
            case 9:
                return ManagerCountView.countAction9(this.view);
            default:
                return ManagerCountView.countAction10(this.view);
        }
    }
}
