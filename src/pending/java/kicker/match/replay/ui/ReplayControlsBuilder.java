/*
 * A no-argument function tied to one ReplayPlaybackView, with variant choosing the job. Variants 0
 * to 3 wrap a current view value in a structurally compared mutable state. Variants 5, 7, 8 and
 * every unlisted variant return ComposeBuilder content, while 4, 6 and 9 run side effects and fall
 * through to return Unit. ReplayButtonsView uses 6 as an action and 7 and 8 as labels.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayControlsBuilder implements Function0 {
    public final int variant;
    public final ReplayPlaybackView challenge;

    public ReplayControlsBuilder(ReplayPlaybackView replayPlaybackView, int i) {
        this.variant = i;
        this.challenge = replayPlaybackView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(this.challenge.replayState, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(this.challenge.homeFlag, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(this.challenge.scale, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(this.challenge.controller, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                this.challenge.clearSelection();
                break;
            case 5:
                return new ComposeBuilder(new ReplayScreenContent(this.challenge, 1));
            case 6:
                this.challenge.clearSelection();
                break;
            case 7:
                return new ComposeBuilder(new ReplayHostView(this.challenge, 0));
            case 8:
                return new ComposeBuilder(new ReplayHostView(this.challenge, 2));
            case 9:
                this.challenge.clearSelection();
                // Variant 9 clears the selection first and only then invokes the view's
                // clearSubstitution callback.
                this.challenge.clearSubstitution.invoke();
                break;
            default:
                // Any variant without a case, e.g. 10 or -1, yields ReplayHostView variant 1.
                return new ComposeBuilder(new ReplayHostView(this.challenge, 1));
        }
        return Unit.INSTANCE;
    }
}
