/*
 * Binds a SoloContractsView and two double values to one of three tap handlers as a no-argument
 * Kotlin function. The values are fixed when the object is created, not read at tap time.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloContractsDispatch implements Function0 {
   public final int selector;
   public final SoloContractsView view;
   public final double valueA;
   public final double valueB;

   public SoloContractsDispatch(final SoloContractsView view, final double valueA, final double valueB, final int selector) {
      this.selector = selector;
      this.view = view;
      this.valueA = valueA;
      this.valueB = valueB;
   }

   @Override
   public final Object invoke() {
      // 0 extends, 1 confirms, and any other selector releases. Each handler receives both values
      // in the order valueA, valueB.
      switch (this.selector) {
         case 0:
            return SoloContractsView.onExtendTapped(this.view, this.valueA, this.valueB);
         case 1:
            return SoloContractsView.onConfirmTapped(this.view, this.valueA, this.valueB);
         default:
            return SoloContractsView.onReleaseTapped(this.view, this.valueA, this.valueB);
      }
   }
}
