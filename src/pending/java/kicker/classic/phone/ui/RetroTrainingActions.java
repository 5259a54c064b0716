/*
 * Defers building a player row for either a ClassicTrainingView with a Player or a
 * RetroTrainingView with a PlayerDTO, carrying three flags through. The five-argument constructor
 * always sets kind 2 and stores the retro view, while the six-argument one takes kind from the
 * caller and stores the classic view. invoke casts view and subject back according to kind. Kinds
 * 0 and 1 build PlayerListRow variants 0 and 1, and kind 2 delegates to
 * RetroTrainingView.playerRowContent.
 */
package kicker.classic.phone.ui;

import hello.skip.RetroTrainingView;

import kicker.game.core.Player;
import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class RetroTrainingActions implements Function0 {
    public final int kind;
    public final boolean firstFlag;
    public final View view;
    public final boolean secondFlag;
    /**
     * Holds a Player for kinds 0 and 1 and a PlayerDTO for kind 2; it is typed as Object so one
     * field serves both.
     */
    public final Object subject;
    public final boolean thirdFlag;

    public RetroTrainingActions(boolean firstFlag, RetroTrainingView view, boolean secondFlag, PlayerDTO subject, boolean thirdFlag) {
        kind = 2;
        this.firstFlag = firstFlag;
        this.view = view;
        this.secondFlag = secondFlag;
        this.subject = subject;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object subject = this.subject;
        View view = this.view;
        switch (kind) {
            case 0:
                {
                    ClassicTrainingView trainingView = (ClassicTrainingView) view;
                    Player player = (Player) subject;
                    return new ComposeBuilder(new PlayerListRow(firstFlag, secondFlag, this.thirdFlag, trainingView, player, 0));
                }
            case 1:
                {
                    ClassicTrainingView trainingView = (ClassicTrainingView) view;
                    Player player = (Player) subject;
                    return new ComposeBuilder(new PlayerListRow(firstFlag, secondFlag, this.thirdFlag, trainingView, player, 1));
                }
            default:
                {
                    RetroTrainingView retroView = (RetroTrainingView) view;
                    PlayerDTO dto = (PlayerDTO) subject;
                    boolean thirdFlag = this.thirdFlag;
                    // The argument order changes here to firstFlag, view, secondFlag, dto,
                    // thirdFlag, matching the five-argument constructor.
                    return RetroTrainingView.playerRowContent(firstFlag, retroView, secondFlag, dto, thirdFlag);
                }
        }
    }

    /**
     * Any kind other than 0 or 1 sends invoke to the retro branch, whose casts need a
     * RetroTrainingView and a PlayerDTO, so callers of this constructor pass 0 or 1.
     */
    public RetroTrainingActions(boolean firstFlag, boolean secondFlag, boolean thirdFlag, ClassicTrainingView view, Player subject, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.view = view;
        this.subject = subject;
    }
}
