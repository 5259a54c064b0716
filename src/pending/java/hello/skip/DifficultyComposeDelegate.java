/*
 * Adapts three DifficultyView content methods to a three-argument function that receives a compose
 * context, a composer and a change mask. The view, an int value and a tuple are stored at
 * construction and passed first to each call, and the case index picks which content method runs.
 * invoke returns whatever the chosen method returns.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import skip.ui.ComposeContext;

public final class DifficultyComposeDelegate implements Function3 {
    public final int caseIndex;
    public final DifficultyView view;
    public final int value;
    public final Tuple2 tuple;

    public DifficultyComposeDelegate(final DifficultyView view, final int value, final Tuple2 tuple, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.value = value;
        this.tuple = tuple;
    }

    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
        case 0:
		    {
                return DifficultyView.difficultyContent0(this.view, this.value, this.tuple, (ComposeContext) context, (Composer) composer, (int) changed);
            }
        case 1:
		    {
                return DifficultyView.difficultyContent1(this.view, this.value, this.tuple, (ComposeContext) context, (Composer) composer, (int) changed);
            }
        // Any index except 0 and 1 falls through to the third content method.
        default:
		    {
                return DifficultyView.difficultyContent2(this.view, this.value, this.tuple, (ComposeContext) context, (Composer) composer, (int) changed);
            }
        }
    }
}
