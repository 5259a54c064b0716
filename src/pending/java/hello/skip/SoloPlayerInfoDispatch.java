/*
 * Routes single-argument callbacks of a SoloPlayerInfoView to its static handlers, casting the
 * value according to the selector.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class SoloPlayerInfoDispatch implements Function1 {
   public final int selector;
   public final SoloPlayerInfoView view;

   public SoloPlayerInfoDispatch(final SoloPlayerInfoView view, final int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final Object invoke(final Object value) {
      // 0 expects a Tuple2, 1 a String note, 2 a Player for the previous-player handler, and any
      // other value a Player for the next-player handler. A mismatch throws ClassCastException.
      switch (this.selector) {
         case 0:
            return SoloPlayerInfoView.onStatSelected(this.view, (Tuple2) value);
         case 1:
            return SoloPlayerInfoView.onNoteChanged(this.view, (String) value);
         case 2:
            return SoloPlayerInfoView.onPreviousPlayer(this.view, (Player) value);
         default:
            return SoloPlayerInfoView.onNextPlayer(this.view, (Player) value);
      }
   }
}
