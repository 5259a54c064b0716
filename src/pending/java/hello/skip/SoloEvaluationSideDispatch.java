/*
 * Supplies a header or detail block for one side of a SoloEvaluationView through Kotlin's
 * three-argument function type, with the side fixed at construction.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloEvaluationSideDispatch implements Function3 {
   public final int selector;
   public final SoloEvaluationView view;
   /**
    * Passed through to both content methods. Because it is fixed, rendering the other side takes a
    * separate dispatcher object.
    */
   public final SoloEvaluationView.Side side;

   public SoloEvaluationSideDispatch(final SoloEvaluationView view, final SoloEvaluationView.Side side, final int selector) {
      this.selector = selector;
      this.view = view;
      this.side = side;
   }

   @Override
   public final Object invoke(final Object contextArg, final Object composerArg, final Object changedArg) {
      ComposeContext context = (ComposeContext) contextArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Selector 0 yields the header; every other value yields the detail.
      switch (this.selector) {
         case 0:
            return SoloEvaluationView.sideHeaderContent(this.view, this.side, context, composer, changed);
         default:
            return SoloEvaluationView.sideDetailContent(this.view, this.side, context, composer, changed);
      }
   }
}
