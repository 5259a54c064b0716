/*
 * Acts as a no-argument action for a season recap view, and $id chooses the job. Cases 0 to 3 and
 * the default case drive playback: stop, step back, step forward, finish and start. Cases 4 to 10
 * are state factories that each seed a snapshot state from one of the view's fields, and case 11
 * builds swipe content. Every start and stop adds one to completedCount, and a start passes the
 * new count to RecapCardAnimation.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class TributeDepositSheet implements Function0 {
    public final int $id;
    public final TributeSeasonRecapView owner;
    public TributeDepositSheet(TributeSeasonRecapView tributeSeasonRecapView, int id) { this.$id = id; this.owner = tributeSeasonRecapView; }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id;
        Unit unit = Unit.INSTANCE;
        TributeSeasonRecapView tributeSeasonRecapView = this.owner;
        switch (id) {
            case 0: {
                // Listeners are told false only if playback was running, but isPlaying is cleared
                // and the count is raised in either case.
                if (((Boolean) tributeSeasonRecapView.isPlaying.getWrappedValue()).booleanValue()) {
                    tributeSeasonRecapView.onPlayingChanged.invoke(Boolean.FALSE);
                }
                tributeSeasonRecapView.isPlaying.setWrappedValue(Boolean.FALSE);
                int nextCount = tributeSeasonRecapView.getCompletedCount() + 1;
                tributeSeasonRecapView.completedCount.setWrappedValue(Integer.valueOf(nextCount));
                return unit;
            }
            case 1:
                tributeSeasonRecapView.goBack();
                return unit;
            case 2:
                tributeSeasonRecapView.advance();
                return unit;
            case 3: {
                // Unlike case 0, finishing notifies listeners every time, and onFinished runs
                // last, after the state already reads stopped.
                tributeSeasonRecapView.onPlayingChanged.invoke(Boolean.FALSE);
                tributeSeasonRecapView.isPlaying.setWrappedValue(Boolean.FALSE);
                int nextCount = tributeSeasonRecapView.getCompletedCount() + 1;
                tributeSeasonRecapView.completedCount.setWrappedValue(Integer.valueOf(nextCount));
                tributeSeasonRecapView.onFinished.invoke();
                return unit;
            }
            case 4:
                // structuralEqualityPolicy treats a write of an equal value as no change, so that
                // write does not trigger recomposition.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeSeasonRecapView.cardIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeSeasonRecapView.startX, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeSeasonRecapView.endX, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeSeasonRecapView.isPlaying, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeSeasonRecapView.completedCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeSeasonRecapView.isExpanded, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeSeasonRecapView.isHighlighted, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return new ComposeBuilder(new SwipeContent(tributeSeasonRecapView, 0));
            default:
                // Starting does nothing while playback is already running. Otherwise the steps run
                // in this order: mark playing, raise the count, read it back, launch the animation
                // task with that count, jump to card 0, then notify listeners with true.
                if (!((Boolean) tributeSeasonRecapView.isPlaying.getWrappedValue()).booleanValue()) {
                    tributeSeasonRecapView.isPlaying.setWrappedValue(Boolean.TRUE);
                    int nextCount = tributeSeasonRecapView.getCompletedCount() + 1;
                    tributeSeasonRecapView.completedCount.setWrappedValue(Integer.valueOf(nextCount));
                    // The count is read after the write, so with completedCount at 4 the animation
                    // receives 5; a later stop raises it to 6.
                    int currentCount = tributeSeasonRecapView.getCompletedCount();
                    new Task<>(true, null, null, new RecapCardAnimation(tributeSeasonRecapView, currentCount, null), 6, null);
                    tributeSeasonRecapView.goToCard(0);
                    tributeSeasonRecapView.onPlayingChanged.invoke(Boolean.TRUE);
                }
                return unit;
        }
    }
}
