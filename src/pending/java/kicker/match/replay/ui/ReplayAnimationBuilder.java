/*
 * A no-argument function tied to one MatchReplayView, with variant choosing its job. Variants 0 to
 * 6 wrap one of the view's current values in a Compose mutable state, and 7 returns ReplayContent
 * variant 4 inside a ComposeBuilder. The rest write fixed values to the view's overlay, scale and
 * opacity wrappers and return Unit.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayAnimationBuilder implements Function0 {
    public final MatchReplayView $replayView;
    public final int variant;

    public ReplayAnimationBuilder(MatchReplayView matchReplayView, int i) {
        this.variant = i;
        this.$replayView = matchReplayView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Structural equality means writing a value equal to the current one is not
                // treated as a change.
                return SnapshotStateKt.mutableStateOf(this.$replayView.replayBackgroundColor, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(this.$replayView.aiDefenseLineOffset, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(this.$replayView.blockedShotRebound, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(this.$replayView.goalkeeperBallContact, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(this.$replayView.didSetMatchOverlayContentHidden, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(this.$replayView.endcardExitProgress, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(this.$replayView.finalWhistlePhase, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return new ComposeBuilder(new ReplayContent(this.$replayView, 4));
            case 8:
                // Variant 8 sets the overlay-hidden wrapper to 1.0 and 9 sets it to 0.0; any
                // variant without its own case, such as 12 or -1, behaves like 9.
                this.$replayView.matchOverlayContentHidden.setWrappedValue(1.0d);
                return Unit.INSTANCE;
            case 9:
                this.$replayView.matchOverlayContentHidden.setWrappedValue(0.0d);
                return Unit.INSTANCE;
            case 10:
                Double one = Double.valueOf(1.0d);
                // Variant 10 puts scale and opacity back to 1; variant 11 instead sets scale 1.06
                // with opacity 0, making the content 6% larger and invisible.
                this.$replayView.contentScale.setWrappedValue(one);
                this.$replayView.contentOpacity.setWrappedValue(one);
                return Unit.INSTANCE;
            case 11:
                this.$replayView.contentScale.setWrappedValue(Double.valueOf(1.06d));
                this.$replayView.contentOpacity.setWrappedValue(0.0d);
                return Unit.INSTANCE;
            default:
                this.$replayView.matchOverlayContentHidden.setWrappedValue(0.0d);
                return Unit.INSTANCE;
        }
    }
}
