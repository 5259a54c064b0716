/*
 * A one-argument function that turns an Integer into a ComposeBuilder around PlayerCellRenderer.
 * It passes on the goal frame, the player replay state, the integer, and a start and end point set
 * at construction. mode picks the renderer kind, but not one to one: mode 0 gives kind 3, mode 1
 * gives kind 0, mode 2 gives kind 2, and any other mode gives kind 1.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class ReplayPlayerViewFactory implements Function1 {

    public final int mode;

    public final TributeGoalFrame owner;

    public final PlayerReplayState context;

    /**
     * startX and startY form the start point, and endX and endY the end point. Every call hands
     * all four on in that order, so swapping two doubles would still compile but move the player.
     */
    public final double startX;
    public final double startY;
    public final double endX;
    public final double endY;

    public ReplayPlayerViewFactory(
            TributeGoalFrame owner,
            PlayerReplayState context,
            double startX,
            double startY,
            double endX,
            double endY,
            int mode) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final Object invoke(Object it) {
        // Example: a factory made with mode 2 turns the argument 5 into PlayerCellRenderer(owner,
        // context, 5, startX, startY, endX, endY, 2). Mode 2 is the only mode whose number is also
        // its kind.
        switch (mode) {
            case 0: {
                // The argument is unboxed to int, so a null or non-Integer argument throws before
                // any view is built.
                int it2 = (Integer) (it);
                TributeGoalFrame owner = this.owner;
                PlayerReplayState context = this.context;
                double startX = this.startX;
                double startY = this.startY;
                double endX = this.endX;
                double endY = this.endY;

                return new ComposeBuilder(new PlayerCellRenderer(
                        owner,
                        context,
                        it2,
                        startX,
                        startY,
                        endX,
                        endY,
                        3));
            }
            case 1: {
                int it2 = (Integer) (it);
                TributeGoalFrame owner = this.owner;
                PlayerReplayState context = this.context;
                double startX = this.startX;
                double startY = this.startY;
                double endX = this.endX;
                double endY = this.endY;

                return new ComposeBuilder(new PlayerCellRenderer(
                        owner,
                        context,
                        it2,
                        startX,
                        startY,
                        endX,
                        endY,
                        0));
            }
            case 2: {
                int it2 = (Integer) (it);
                TributeGoalFrame owner = this.owner;
                PlayerReplayState context = this.context;
                double startX = this.startX;
                double startY = this.startY;
                double endX = this.endX;
                double endY = this.endY;

                return new ComposeBuilder(new PlayerCellRenderer(
                        owner,
                        context,
                        it2,
                        startX,
                        startY,
                        endX,
                        endY,
                        2));
            }
            // Mode 3 and every value outside 0 to 2, negatives included, land here with kind 1.
            default: {
                int it2 = (Integer) (it);
                TributeGoalFrame owner = this.owner;
                PlayerReplayState context = this.context;
                double startX = this.startX;
                double startY = this.startY;
                double endX = this.endX;
                double endY = this.endY;
                return new ComposeBuilder(new PlayerCellRenderer(
                        owner,
                        context,
                        it2,
                        startX,
                        startY,
                        endX,
                        endY,
                        1));
            }
        }
    }

}
