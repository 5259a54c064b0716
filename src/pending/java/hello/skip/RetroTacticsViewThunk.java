/*
 * Binds an index and a RetroTacticsView into a no-argument action. Invoke passes both to the
 * tactics mode, player style, lineup or formation action, depending on kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroTacticsViewThunk implements Function0 {
    public final int kind;
    public final RetroTacticsView view;
    public final int index;

    // kind selects which RetroTacticsView page action runs
    @Override
    public final Object invoke() {
        // Any value above 2, or below 0, runs formationAction.
        switch (this.kind) {
            case 0: {
                return RetroTacticsView.tacticsModeAction(this.index, this.view);
            }
            case 1: {
                return RetroTacticsView.playerStyleAction(this.index, this.view);
            }
            case 2: {
                return RetroTacticsView.lineupAction(this.index, this.view);
            }
            default: {
                return RetroTacticsView.formationAction(this.index, this.view);
            }
        }
    }

    /**
     * Shorthand that fixes kind at 0, the tactics mode action.
     */
    public RetroTacticsViewThunk(int index, RetroTacticsView view) {
        this.kind = 0;
        this.view = view;
        this.index = index;
    }

    public RetroTacticsViewThunk(int index, RetroTacticsView view, int kind) {
        this.kind = kind;
        this.index = index;
        this.view = view;
    }
}
