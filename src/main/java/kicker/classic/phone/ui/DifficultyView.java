package kicker.classic.phone.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.ComposeContext;
import skip.ui.Renderable;
import skip.ui.State;
import skip.ui.View;

public final class DifficultyView implements View {
    /**
     * The field starts as a State holding 2. Evaluate replaces it with the remembered one on every
     * call, so it cannot be final.
     */
    public State difficulty = new State<>(Integer.valueOf(2));
    public final int initialDifficulty;
    public final Function1 action;
    public final Function0 dispatch;

    /** Kotlin's empty companion object of this class. */
    public static final class Companion {
        private Companion() {
        }
    }

    static {
        new Companion();
    }

    public DifficultyView(int initialDifficulty, Function1<? super Integer, ?> action, Function0<?> dispatch) {
        this.initialDifficulty = initialDifficulty;
        this.action = action;
        this.dispatch = dispatch;
    }

    @Override
    public final List Evaluate(ComposeContext context, int options, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(651394765);
        Object[] inputs = new Object[0];
        androidx.compose.runtime.saveable.Saver stateSaver = context.getStateSaver();
        boolean invalid = composer.changed(this);
        Object init = composer.rememberedValue();
        if (invalid || init == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // DifficultyScreenAction kind 0 reads the difficulty field when invoked. Any such call from rememberSavedState happens
            // before the field is reassigned below.
            init = new DifficultyScreenAction(this, 0);
            composer.updateRememberedValue(init);
        }
        // Restore the selected difficulty across recompositions and saved state
        difficulty = (State) ClassicSetupNeedsKt.rememberSavedState(inputs, stateSaver, (Function0) init, composer, 0).getValue();
        // Masking with 0x3fe keeps bits 1 to 9 of changed and drops bit 0.
        List<Renderable> list = View.super.Evaluate(context, options, composer, changed & 0x3fe);
        composer.endReplaceGroup();
        return list;
    }

    @Override
    public final View body() {
        return new ComposeBuilder((kotlin.jvm.functions.Function3) new DifficultyScreen(this, 0));
    }
}
