/*
 * A no-argument callback that captures a KickerWelcomeView and one SaveMetadata entry. On each
 * invoke it passes both to one of two static KickerWelcomeView save actions and returns that
 * action's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import kicker.game.core.SaveMetadata;

public final class KickerWelcomeAction2 implements Function0 {
    // Selects which body this lambda runs
    public final int kind;
    public final KickerWelcomeView view;
    public final SaveMetadata model;
    public KickerWelcomeAction2(KickerWelcomeView view, SaveMetadata model, int kind) {
        this.kind = kind;
        this.view = view;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs firstSaveAction; any other kind runs secondSaveAction.
        switch (this.kind) {
        case 0:
            return KickerWelcomeView.firstSaveAction(this.view, this.model);
        default:
            return KickerWelcomeView.secondSaveAction(this.view, this.model);
        }
    }

}
