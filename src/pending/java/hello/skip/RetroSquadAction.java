/*
 * Binds a player, a color and a flag, with no view, to one of two static player actions on
 * RetroSquadView, run later as a Kotlin no-argument function.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class RetroSquadAction implements Function0 {
        public final PlayerDTO player;
        public final Color color;
        public final boolean flag;
        public final int selector;
        public RetroSquadAction(final PlayerDTO player, final Color color, final boolean flag, final int selector) {
            this.player = player;
            this.color = color;
            this.flag = flag;
            this.selector = selector;
        }
        @Override
        public Object invoke() {
            
            // Selector 0 runs playerAction0; every other value runs playerAction1, each receiving
            // the three captured values in constructor order.
            switch (this.selector) {
                case 0:
                    return RetroSquadView.playerAction0(this.player, this.color, this.flag);
                default:
                    return RetroSquadView.playerAction1(this.player, this.color, this.flag);
            }
        }
}
