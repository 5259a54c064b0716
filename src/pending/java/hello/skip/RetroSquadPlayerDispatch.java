/*
 * Binds a RetroSquadView and one PlayerDTO so the player's row, detail or actions content can be
 * supplied through Kotlin's three-argument function type. The player stays fixed for the object's
 * lifetime.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroSquadPlayerDispatch implements Function3 {
   public final int selector;
   public final RetroSquadView view;
   public final PlayerDTO player;

   /**
    * The player reference is stored as given, not copied, and the same object reaches every later
    * invoke.
    */
   public RetroSquadPlayerDispatch(final RetroSquadView view, final PlayerDTO player, final int selector) {
      this.selector = selector;
      this.view = view;
      this.player = player;
   }

   @Override
   public final Object invoke(final Object contextArg, final Object composerArg, final Object changedArg) {
      ComposeContext context = (ComposeContext) contextArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // 0 renders the row, 1 the detail, and all other values the actions.
      switch (this.selector) {
         case 0:
            return RetroSquadView.playerRowContent(this.view, this.player, context, composer, changed);
         case 1:
            return RetroSquadView.playerDetailContent(this.view, this.player, context, composer, changed);
         default:
            return RetroSquadView.playerActionsContent(this.view, this.player, context, composer, changed);
      }
   }
}
