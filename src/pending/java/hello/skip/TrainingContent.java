/*
 * Provides composable content for one player in RetroTrainingView, capturing three booleans, the
 * view and a PlayerDTO. Variant 0 forwards to playerRowContent and any other value to
 * playerDetailContent. Both calls pass the captured values in the same order, ahead of the compose
 * context, composer and change mask.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TrainingContent implements Function3 {
    public final int variant;
    public final boolean enabled;
    public final RetroTrainingView view;
    public final boolean active;
    public final PlayerDTO player;
    public final boolean expanded;

    /**
     * The booleans enabled, active and expanded are positional, so swapping two at a call site
     * compiles but hands the wrong flag to the content method.
     */
    public TrainingContent(boolean enabled, RetroTrainingView view, boolean active, PlayerDTO player, boolean expanded, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.view = view;
        this.active = active;
        this.player = player;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                return RetroTrainingView.playerRowContent(this.enabled, this.view, this.active, this.player, this.expanded, (ComposeContext)contextObject, (androidx.compose.runtime.Composer)composerObject, (Integer)changedObject);
            default:
                return RetroTrainingView.playerDetailContent(this.enabled, this.view, this.active, this.player, this.expanded, (ComposeContext)contextObject, (androidx.compose.runtime.Composer)composerObject, (Integer)changedObject);
        }
    }
}
