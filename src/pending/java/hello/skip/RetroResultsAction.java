/*
 * Binds a RetroResultsView and a matchday index into a Function0 that calls selectMatchday for id
 * 0, showPreviousMatchday for id 1 and showNextMatchday for any other id, each with the view and
 * index.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroResultsAction implements Function0 {
    public final int $id;
    public final int index;
    public final RetroResultsView view;

    public RetroResultsAction(RetroResultsView view, int index, int id) {
        this.$id = id;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    return RetroResultsView.selectMatchday(this.view, this.index);
                }
            case 1:
                {
                    return RetroResultsView.showPreviousMatchday(this.view, this.index);
                }
        }
        return RetroResultsView.showNextMatchday(this.view, this.index);
    }
}
