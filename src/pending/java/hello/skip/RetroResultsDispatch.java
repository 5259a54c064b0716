/*
 * Produces one piece of a match row in a RetroResultsView through Kotlin's three-argument function
 * type. The row is identified by the index captured at construction.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroResultsDispatch implements Function3 {
   public final int selector;
   public final RetroResultsView view;
   /**
    * Passed unchanged to the target. This class does not check it, so its valid range is whatever
    * the RetroResultsView methods accept.
    */
   public final int index;

   public RetroResultsDispatch(final RetroResultsView view, final int index, final int selector) {
      this.selector = selector;
      this.view = view;
      this.index = index;
   }

   @Override
   public final Object invoke(final Object contextArg, final Object composerArg, final Object changedArg) {
      ComposeContext context = (ComposeContext) contextArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // 0 selects the row content, 1 the score, and every other value the teams.
      switch (this.selector) {
         case 0:
            return RetroResultsView.matchRowContent(this.view, this.index, context, composer, changed);
         case 1:
            return RetroResultsView.matchRowScore(this.view, this.index, context, composer, changed);
         default:
            return RetroResultsView.matchRowTeams(this.view, this.index, context, composer, changed);
      }
   }
}
