/*
 * Serves two different views through one single-argument Kotlin function. The selector decides
 * which static method runs and also what types the stored target and the argument are cast to.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class SoloSpielebilanzDispatch implements Function1 {
   public final int selector;
   public final Object target;
   public final double value;

   public SoloSpielebilanzDispatch(final double value, final int selector, final Object target) {
      this.selector = selector;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object invoke(final Object item) {
      // Selector 0 needs a SoloSpielebilanzView target and an OpponentRecord item. Any other value
      // needs a SoloCupResultView target and a Tuple2 item, otherwise the cast throws
      // ClassCastException.
      switch (this.selector) {
         case 0:
            return SoloSpielebilanzView.recordRowContent((SoloSpielebilanzView) this.target, this.value, (SoloSpielebilanzView.OpponentRecord) item);
         default:
            return SoloCupResultView.resultRowContent((SoloCupResultView) this.target, this.value, (Tuple2) item);
      }
   }
}
