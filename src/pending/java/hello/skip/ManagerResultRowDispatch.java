/*
 * Binds a result row and a RetroManagerResultsView so that either the row's content or its detail
 * can be produced through Kotlin's three-argument function type.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ManagerResultRowDispatch implements Function3 {
   public final int selector;
   public final RetroManagerResultsView view;
   public final ManagerResultRow row;

   /**
    * The constructor takes the row before the view, and invoke passes them to the target in that
    * same order.
    */
   public ManagerResultRowDispatch(final ManagerResultRow row, final RetroManagerResultsView view, final int selector) {
      this.selector = selector;
      this.row = row;
      this.view = view;
   }

   @Override
   public final Object invoke(final Object contextArg, final Object composerArg, final Object changedArg) {
      ComposeContext context = (ComposeContext) contextArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Selector 0 gives the row content; anything else gives the detail.
      switch (this.selector) {
         case 0:
            return RetroManagerResultsView.resultRowContent(this.row, this.view, context, composer, changed);
         default:
            return RetroManagerResultsView.resultRowDetail(this.row, this.view, context, composer, changed);
      }
   }
}
