/*
 * A three-argument callback bound to one DifficultyView: invoke casts the Compose context, the
 * composer and the Integer change flags, then forwards them with the view to one of four static
 * DifficultyView content methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class DifficultyContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final DifficultyView view;
    public DifficultyContent(DifficultyView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0 to 2 choose the first to third content. Kind 3, or any other value, falls to
        // fourthDifficultyContent. A wrongly typed argument throws ClassCastException.
        switch (this.kind) {
        case 0:
            return DifficultyView.firstDifficultyContent(this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 1:
            return DifficultyView.secondDifficultyContent(this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 2:
            return DifficultyView.thirdDifficultyContent(this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return DifficultyView.fourthDifficultyContent(this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
