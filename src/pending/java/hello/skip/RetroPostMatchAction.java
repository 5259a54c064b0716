/*
 * Pairs a RetroPostMatchTableView with a kind code so that one Function0 can stand in for eight
 * no-argument actions on that table view. invoke() passes the stored view to the postMatchAction
 * method chosen by kind and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroPostMatchAction implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int kind;
    public final RetroPostMatchTableView view;

    public RetroPostMatchAction(RetroPostMatchTableView retroPostMatchTableView, int kind) {
        this.kind = kind;
        this.view = retroPostMatchTableView;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 are matched one by one. Kind 7 and any other value, negative or too large,
        // run postMatchAction7.
        switch (this.kind) {
            case 0:
                return RetroPostMatchTableView.postMatchAction0(this.view);
            case 1:
                return RetroPostMatchTableView.postMatchAction1(this.view);
            case 2:
                return RetroPostMatchTableView.postMatchAction2(this.view);
            case 3:
                return RetroPostMatchTableView.postMatchAction3(this.view);
            case 4:
                return RetroPostMatchTableView.postMatchAction4(this.view);
            case 5:
                return RetroPostMatchTableView.postMatchAction5(this.view);
            case 6:
                return RetroPostMatchTableView.postMatchAction6(this.view);
            default:
                return RetroPostMatchTableView.postMatchAction7(this.view);
        }
    }
}
