/*
 * Adapts five one-argument callbacks to Kotlin's one-argument function type by pairing the stored
 * view with the invoke argument. Three come from RetroEvaluationView$load$2 and take a
 * SeasonClubDTO or PersistedMatchDTO, and two come from RetroEvaluationView itself.
 */
package hello.skip;

import kicker.online.core.PersistedMatchDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Runs one of RetroEvaluationView's one-argument callbacks, chosen by the branch index.
public final class RetroEvaluationViewThunk implements Function1<Object, Object> {
    public final int $branch;
    public final RetroEvaluationView view;

    public RetroEvaluationViewThunk(RetroEvaluationView view, int $branch) {
        super();
        this.$branch = $branch;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        // The required type of the invoke argument depends on the branch, so passing a
        // SeasonClubDTO with branch 1 throws ClassCastException. Branch 4 and unlisted values
        // reach applyMatches.
        switch ($branch) {
            case 0: return RetroEvaluationView$load$2.isOwnClub(view, (SeasonClubDTO) p0);
            case 1: return RetroEvaluationView$load$2.isNextMatchday(view, (PersistedMatchDTO) p0);
            case 2: return RetroEvaluationView$load$2.involvesOwnClub(view, (PersistedMatchDTO) p0);
            case 3: return RetroEvaluationView.selectEvalSide(view, (RetroEvaluationView.EvalSide) p0);
            default: return RetroEvaluationView.applyMatches(view, (Array) p0);
        }
    }
}
