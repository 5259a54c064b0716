/*
 * Binds a SoloSeasonEndView, an item array and a boolean to either continuing the season or
 * showing its summary, as a no-argument Kotlin function.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloSeasonEndDispatch implements Function0 {
   public final int selector;
   public final SoloSeasonEndView view;
   public final Array items;
   public final boolean flag;

   public SoloSeasonEndDispatch(final SoloSeasonEndView view, final Array items, final boolean flag, final int selector) {
      this.selector = selector;
      this.view = view;
      this.items = items;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      // Selector 0 continues the season; all others show the summary. Both branches receive the
      // same items and flag.
      switch (this.selector) {
         case 0:
            return SoloSeasonEndView.continueSeason(this.view, this.items, this.flag);
         default:
            return SoloSeasonEndView.showSummary(this.view, this.items, this.flag);
      }
   }
}
