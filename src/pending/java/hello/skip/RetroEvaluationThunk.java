/*
 * Runs one of two side actions of RetroEvaluationView when invoked with no arguments, passing the
 * captured view and EvalSide. Op 0 picks sideAction0, and any other value picks sideAction1.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Zero-argument lambdas of RetroEvaluationView that capture an EvalSide, selected by op.
public final class RetroEvaluationThunk implements Function0 {
    public final RetroEvaluationView self;
    /**
     * The side is fixed at construction, so the action always receives the side captured then.
     */
    public final RetroEvaluationView.EvalSide liveSide;
    public final int op;

    public RetroEvaluationThunk(RetroEvaluationView self, RetroEvaluationView.EvalSide liveSide, int op) {
        this.self = self;
        this.liveSide = liveSide;
        this.op = op;
    }

    @Override
    public Object invoke() {
        switch (op) {
            case 0: return RetroEvaluationView.sideAction0(self, liveSide);
            default: return RetroEvaluationView.sideAction1(self, liveSide);
        }
    }
}
