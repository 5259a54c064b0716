/*
 * Binds a SoloFinanceView and an item array to one of five finance display actions as a
 * no-argument Kotlin function.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloFinanceArrayDispatch implements Function0 {
   public final int selector;
   public final SoloFinanceView view;
   /**
    * Stored as given and shared with the caller; every invoke passes this same Array to the chosen
    * method.
    */
   public final Array items;

   public SoloFinanceArrayDispatch(final SoloFinanceView view, final int selector, final Array items) {
      this.selector = selector;
      this.view = view;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      // 0 shows income, 1 expenses, 2 balance, 3 sponsors, and any other value the history.
      switch (this.selector) {
         case 0:
            return SoloFinanceView.showIncome(this.view, this.items);
         case 1:
            return SoloFinanceView.showExpenses(this.view, this.items);
         case 2:
            return SoloFinanceView.showBalance(this.view, this.items);
         case 3:
            return SoloFinanceView.showSponsors(this.view, this.items);
         default:
            return SoloFinanceView.showHistory(this.view, this.items);
      }
   }
}
