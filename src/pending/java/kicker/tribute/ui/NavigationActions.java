/*
 * Backs navigation closures for one ReplayActionCallback using a variant number. Variants 0 to 5
 * return a new ComposeBuilder around a NavigationActionBuilder. The remaining variants invoke
 * either the primary or the secondary callback and return Unit. Nothing is cached, so each invoke
 * either builds a new builder or runs a callback again.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class NavigationActions implements Function0 {
    public final int variant;
    public final ReplayActionCallback callback;

    public NavigationActions(ReplayActionCallback replayActionCallback, int i) {
        this.variant = i;
        this.callback = replayActionCallback;
    }

    @Override
    public final Object invoke() {
        final int i = this.variant;
        final Unit d0Var = Unit.INSTANCE;
        final ReplayActionCallback replayActionCallback = this.callback;
        // Builder variants map 0 to 1, 1 to 5, 2 to 8, 3 to 7, 4 to 6 and 5 to 9.
        switch (i) {
            case 0: {
                return new ComposeBuilder(new NavigationActionBuilder(replayActionCallback, 1));
            }
            case 1: {
                return new ComposeBuilder(new NavigationActionBuilder(replayActionCallback, 5));
            }
            case 2: {
                return new ComposeBuilder(new NavigationActionBuilder(replayActionCallback, 8));
            }
            case 3: {
                return new ComposeBuilder(new NavigationActionBuilder(replayActionCallback, 7));
            }
            case 4: {
                return new ComposeBuilder(new NavigationActionBuilder(replayActionCallback, 6));
            }
            case 5: {
                return new ComposeBuilder(new NavigationActionBuilder(replayActionCallback, 9));
            }
            case 6: {
                // Variants 6, 9 and 12 run onPrimary. Variants 7, 8, 10 and 11, and every other
                // value including out-of-range ones, run onSecondary.
                replayActionCallback.onPrimary.invoke();
                return d0Var;
            }
            case 7: {
                replayActionCallback.onSecondary.invoke();
                return d0Var;
            }
            case 8: {
                replayActionCallback.onSecondary.invoke();
                return d0Var;
            }
            case 9: {
                replayActionCallback.onPrimary.invoke();
                return d0Var;
            }
            case 10: {
                replayActionCallback.onSecondary.invoke();
                return d0Var;
            }
            case 11: {
                replayActionCallback.onSecondary.invoke();
                return d0Var;
            }
            case 12: {
                replayActionCallback.onPrimary.invoke();
                return d0Var;
            }
            default: {
                replayActionCallback.onSecondary.invoke();
                return d0Var;
            }
        }
    }
}
