/*
 * An action that, when invoked, calls markSubmitted on the playback owner with the stored index
 * and returns Unit. Both switch branches run the same steps, so mode does not change the effect.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

public final class ReplayCallbackAction implements Function0 {

    public final int mode;

    public final ReplayPlaybackView owner;
    /**
     * index is captured at construction, so each action reports the row it was built for.
     */
    public final int index;

    public ReplayCallbackAction(
            ReplayPlaybackView owner,
            int index,
            int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // markSubmitted runs before Unit is returned, so any exception it throws reaches
                // the caller of invoke.
                int index = this.index;
                ReplayPlaybackView owner = this.owner;

                owner.markSubmitted(index);
                return unit;
            }
            default: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                int index = this.index;
                ReplayPlaybackView owner = this.owner;

                owner.markSubmitted(index);
                return unit;
            }
        }
    }

}
