/*
 * Runs one of three video actions of a captured RetroIntroVideoView when invoked with no
 * arguments. Ops 0 and 1 pick their numbered actions, any other value picks videoAction2, and
 * invoke returns the chosen action's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Zero-argument lambdas of RetroIntroVideoView, selected by op.
public final class RetroIntroVideoThunk implements Function0 {
    public final RetroIntroVideoView self;
    public final int op;

    public RetroIntroVideoThunk(RetroIntroVideoView self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke() {
        switch (op) {
            case 0: return RetroIntroVideoView.videoAction0(self);
            case 1: return RetroIntroVideoView.videoAction1(self);
            default: return RetroIntroVideoView.videoAction2(self);
        }
    }
}
