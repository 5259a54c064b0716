/*
 * Routes single-argument lineup callbacks to SoloLineupView, casting the value to a GeometryProxy
 * or a Player depending on the selector.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

import skip.ui.GeometryProxy;

public final class SoloLineupDispatch implements Function1 {
   public final int selector;
   public final SoloLineupView view;

   public SoloLineupDispatch(final SoloLineupView view, final int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final Object invoke(final Object value) {
      // Selector 0 expects a GeometryProxy and builds the pitch content. For a Player, 1 selects,
      // 2 benches, and every other value swaps.
      switch (this.selector) {
         case 0:
            return SoloLineupView.pitchContent(this.view, (GeometryProxy) value);
         case 1:
            return SoloLineupView.selectPlayer(this.view, (Player) value);
         case 2:
            return SoloLineupView.benchPlayer(this.view, (Player) value);
         default:
            return SoloLineupView.swapPlayer(this.view, (Player) value);
      }
   }
}
