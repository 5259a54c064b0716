/*
 * Captures three flags, a Player, a Color and a SoloTrainingView and forwards all six, in that
 * order, to one of two static training actions when invoked without arguments.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

/**
 * Function literal that runs one of two {@link SoloTrainingView} actions for a player, selected by caseIndex.
 */
public final class TrainingActionThunk implements Function0<Object> {
    public final int caseIndex;
    public final Player player;
    public final Color color;
    public final SoloTrainingView trainingView;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;

    /**
     * caseIndex is the last parameter; the flags are told apart only by position, so swapping two
     * boolean arguments compiles without error and passes them swapped.
     */
    public TrainingActionThunk(boolean flag1, boolean flag2, boolean flag3, Player player, Color color, SoloTrainingView trainingView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.player = player;
        this.color = color;
        this.trainingView = trainingView;
    }

    @Override
    public final Object invoke() {
        // 0 runs trainingAction1 and any other index trainingAction2.
        switch (this.caseIndex) {
            case 0:
                return SoloTrainingView.trainingAction1(this.flag1, this.flag2, this.flag3, this.player, this.color, this.trainingView);
            default:
                return SoloTrainingView.trainingAction2(this.flag1, this.flag2, this.flag3, this.player, this.color, this.trainingView);
        }
    }
}
