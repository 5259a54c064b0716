/*
 * Binds a Binding, an index and a SoloMiscView to one of four value actions as a no-argument
 * Kotlin function.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class SoloMiscDispatch implements Function0 {
   public final int selector;
   public final Binding binding;
   /**
    * Passed together with the binding to each action; this class does not check its range.
    */
   public final int index;
   public final SoloMiscView view;

   public SoloMiscDispatch(final Binding binding, final int index, final SoloMiscView view, final int selector) {
      this.selector = selector;
      this.binding = binding;
      this.index = index;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      // 0 increments, 1 decrements, 2 resets, and every other selector applies the value.
      switch (this.selector) {
         case 0:
            return SoloMiscView.incrementValue(this.binding, this.index, this.view);
         case 1:
            return SoloMiscView.decrementValue(this.binding, this.index, this.view);
         case 2:
            return SoloMiscView.resetValue(this.binding, this.index, this.view);
         default:
            return SoloMiscView.applyValue(this.binding, this.index, this.view);
      }
   }
}
