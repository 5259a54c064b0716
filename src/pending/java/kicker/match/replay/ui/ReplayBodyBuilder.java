/*
 * Builds a ComposeBuilder around a TributeReplayComposable from one of three input pairings, each
 * with its own constructor that fixes $id. The pairings are an annotation view with goal geometry
 * (0), a tribute layout with player state (1), and a recap state with a season recap card (2).
 * invoke casts owner and replay back to the types its branch expects, so each constructor's id
 * must match the types it stores.
 */
package kicker.match.replay.ui;

import kicker.game.core.SeasonRecapCard;
import kicker.tribute.ui.RecapState;

import kotlin.jvm.functions.Function0;

import hello.skip.TributeReplayComposable;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayBodyBuilder implements Function0 {
    public final int $id;
    public final double firstValue;
    public final double fourthValue;
    /**
     * owner is typed as View and replay as Object so that one class can carry all three pairings;
     * the casts in invoke depend on $id.
     */
    public final View owner;
    public final Object replay;
    public final double secondValue;
    public final double thirdValue;

    public ReplayBodyBuilder(double firstValue, double secondValue, double thirdValue, double fourthValue, ReplayAnnotationView owner, GoalGeometry replay) {
        this.$id = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.owner = owner;
        this.replay = replay;
    }

    /**
     * Here the doubles and the player state are interleaved, and invoke passes them to
     * TributeReplayComposable in the same interleaved order.
     */
    public ReplayBodyBuilder(TributeReplayLayout owner, double firstValue, double secondValue, ReplayPlayerState replay, double thirdValue, double fourthValue) {
        this.$id = 1;
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.replay = replay;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    /**
     * The owner and card come first here, followed by all four doubles in stored order.
     */
    public ReplayBodyBuilder(RecapState owner, SeasonRecapCard replay, double firstValue, double secondValue, double thirdValue, double fourthValue) {
        this.$id = 2;
        this.owner = owner;
        this.replay = replay;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        Object replay = this.replay;
        View owner = this.owner;
        switch (i) {
            case 0:
                ReplayAnnotationView h = (ReplayAnnotationView) owner;
                GoalGeometry r = (GoalGeometry) replay;
                return new ComposeBuilder(new TributeReplayComposable(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, h, r));
            case 1:
                TributeReplayLayout layout = (TributeReplayLayout) owner;
                ReplayPlayerState state = (ReplayPlayerState) replay;
                return new ComposeBuilder(new TributeReplayComposable(layout, this.firstValue, this.secondValue, state, this.thirdValue, this.fourthValue));
            // Any id other than 0 or 1 takes this branch; of the three constructors, only the
            // third, with $id 2, leads here.
            default:
                RecapState recap = (RecapState) owner;
                SeasonRecapCard card = (SeasonRecapCard) replay;
                return new ComposeBuilder(new TributeReplayComposable(recap, card, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue));
        }
    }
}
