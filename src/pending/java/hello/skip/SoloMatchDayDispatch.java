/*
 * Binds a cup outcome and a SoloMatchDayView to one of three actions as a no-argument Kotlin
 * function.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloMatchDayDispatch implements Function0 {
   public final int selector;
   public final SoloMatchDayView view;
   public final SoloCupOutcome outcome;

   /**
    * This two-argument form takes the outcome first and fixes the selector at 0, so invoke always
    * shows the cup outcome.
    */
   public SoloMatchDayDispatch(final SoloCupOutcome outcome, final SoloMatchDayView view) {
      this.selector = 0;
      this.outcome = outcome;
      this.view = view;
   }

   public SoloMatchDayDispatch(final SoloMatchDayView view, final SoloCupOutcome outcome, final int selector) {
      this.selector = selector;
      this.view = view;
      this.outcome = outcome;
   }

   @Override
   public final Object invoke() {
      // 0 shows, 1 dismisses, and any other value continues after the cup. The outcome is passed
      // before the view in every branch.
      switch (this.selector) {
         case 0:
            return SoloMatchDayView.showCupOutcome(this.outcome, this.view);
         case 1:
            return SoloMatchDayView.dismissCupOutcome(this.outcome, this.view);
         default:
            return SoloMatchDayView.continueAfterCup(this.outcome, this.view);
      }
   }
}
