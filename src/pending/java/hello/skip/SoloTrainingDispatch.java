/*
 * Supplies a camp row or camp detail block for a SoloTrainingView through Kotlin's three-argument
 * function type. The camp, a count and an item array are fixed at construction.
 */
package hello.skip;

import kicker.game.core.OriginalTrainingCamp;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloTrainingDispatch implements Function3 {
   public final int selector;
   public final SoloTrainingView view;
   public final OriginalTrainingCamp session;
   public final int count;
   public final Array items;

   /**
    * Sets selector 0, the row content. Java overload resolution picks this constructor when the
    * int argument comes before the Array.
    */
   public SoloTrainingDispatch(final SoloTrainingView view, final OriginalTrainingCamp session, final int count, final Array items) {
      this.selector = 0;
      this.view = view;
      this.session = session;
      this.count = count;
      this.items = items;
   }

   /**
    * Sets selector 1, the detail content, when the Array argument precedes the int. Swapping the
    * argument order at a call site therefore changes which content is produced.
    */
   public SoloTrainingDispatch(final SoloTrainingView view, final OriginalTrainingCamp session, final Array items, final int count) {
      this.selector = 1;
      this.view = view;
      this.session = session;
      this.items = items;
      this.count = count;
   }

   @Override
   public final Object invoke(final Object contextArg, final Object composerArg, final Object changedArg) {
      ComposeContext context = (ComposeContext) contextArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      switch (this.selector) {
         case 0:
            // Both branches pass count before items, whichever constructor stored them.
            return SoloTrainingView.campRowContent(this.view, this.session, this.count, this.items, context, composer, changed);
         default:
            return SoloTrainingView.campDetailContent(this.view, this.session, this.count, this.items, context, composer, changed);
      }
   }
}
