/*
 * Binds a SoloHubView and one GameEvent to one of four event actions as a no-argument Kotlin
 * function.
 */
package hello.skip;

import kicker.game.core.GameEvent;

import kotlin.jvm.functions.Function0;

public final class SoloHubDispatch implements Function0 {
   public final int selector;
   public final SoloHubView view;
   public final GameEvent state;

   public SoloHubDispatch(final SoloHubView view, final GameEvent state, final int selector) {
      this.selector = selector;
      this.view = view;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // 0 opens, 1 dismisses, 2 accepts, and any other value declines the event.
      switch (this.selector) {
         case 0:
            return SoloHubView.openEvent(this.view, this.state);
         case 1:
            return SoloHubView.dismissEvent(this.view, this.state);
         case 2:
            return SoloHubView.acceptEvent(this.view, this.state);
         default:
            return SoloHubView.declineEvent(this.view, this.state);
      }
   }

   /**
    * Takes the view and event arguments in the opposite order but sets the same fields, so either
    * constructor gives the same invoke behaviour.
    */
   public SoloHubDispatch(final GameEvent state, final SoloHubView view, final int selector) {
      this.selector = selector;
      this.state = state;
      this.view = view;
   }
}
