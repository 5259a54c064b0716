/*
 * Packs several no-argument callbacks for DifficultyView into one Function0, selected by kind. The
 * callbacks build the saved initial state, build DifficultyScreen content in two variants, reset
 * the chosen difficulty, or forward to the view's dispatch callback. Each instance keeps the view
 * it was created with and reads that view's fields only when invoked.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Kind 0 is the init passed to rememberSavedState in DifficultyView.Evaluate. Kind 2 restores the difficulty
 * given at creation. Any kind above 3 or below 0 runs dispatch.
 */
public final class DifficultyScreenAction implements Function0 {
    public final int kind;
    public final DifficultyView difficulty;

    public DifficultyScreenAction(DifficultyView difficulty, int kind) {
        this.kind = kind;
        this.difficulty = difficulty;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DifficultyView difficultyView = this.difficulty;
        switch (kind) {
            case 0:
                // Wraps the State object itself, not its number, in a Compose state with
                // structural equality. DifficultyView.Evaluate later casts getValue() back to
                // State.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(difficultyView.difficulty, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                // Kinds 1 and 3 differ only in the DifficultyScreen variant they pass: 1 for kind
                // 1 and 2 for kind 3.
                return new ComposeBuilder((kotlin.jvm.functions.Function3) new DifficultyScreen(difficultyView, 1));
            case 2:
                {
                    difficultyView.difficulty.setWrappedValue(difficultyView.initialDifficulty);
                    return unit;
                }
            case 3:
                return new ComposeBuilder((kotlin.jvm.functions.Function3) new DifficultyScreen(difficultyView, 2));
            default:
                {
                    difficultyView.dispatch.invoke();
                    return unit;
                }
        }
    }
}
