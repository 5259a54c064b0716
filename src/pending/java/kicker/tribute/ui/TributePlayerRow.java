/*
 * Composes one player's view from a LineupPanelState as a composable taking a context, a composer
 * and change flags. The view comes from playerView(player) and is composed inside a group opened
 * before it and closed after it. The result is always ok, whatever the child returns.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;

/**
 * Composes the view of one player; both cases differ only in the group key.
 */
public final class TributePlayerRow implements Function3 {
    public final int $case;
    public final LineupPanelState state;
    public final Player player;

    public TributePlayerRow(LineupPanelState lineupPanelState, Player player, int i) {
        this.$case = i;
        this.state = lineupPanelState;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.$case;
        Player player = this.player;
        LineupPanelState lineupPanelState = this.state;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i2) {
            case 0:
                {
                    // getClass() only makes a null context throw NullPointerException before any
                    // group is opened.
                    composeContext.getClass();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(-508334235);
                    // Only bits 1–3 of the caller's flags are passed on (14 is 0b1110), so 15
                    // becomes 14 and 6 stays 6.
                    lineupPanelState.playerView(player).Compose(composeContext, composerImpl, intValue & 14);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    // Closing the group after Compose and before returning keeps the opened and
                    // closed groups balanced on this path.
                    composerImpl.endReplaceGroup();
                    return ok;
                }
            default:
                {
                    composeContext.getClass();
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                    composerImpl2.startReplaceGroup(-836082195);
                    lineupPanelState.playerView(player).Compose(composeContext, composerImpl2, intValue & 14);
                    ComposeResult ok2 = ComposeResult.Companion.getOk();
                    composerImpl2.endReplaceGroup();
                    return ok2;
                }
        }
    }
}
