/*
 * Exposes seven content blocks of a SoloWorldSelectView through Kotlin's three-argument function
 * type. The block is picked by a selector fixed at construction, and context, composer and changed
 * flags are unpacked from untyped arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloWorldSelectDispatch implements Function3 {
   public final int selector;
   public final SoloWorldSelectView view;

   public SoloWorldSelectDispatch(final SoloWorldSelectView view, final int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final Object invoke(final Object contextArg, final Object composerArg, final Object changedArg) {
      ComposeContext context = (ComposeContext) contextArg;
      Composer composer = (Composer) composerArg;
      // A null or non-Integer third argument fails here, before any content method runs.
      int changed = (Integer) changedArg;
      // 0 header, 1 world list, 2 footer, 3 title, 4 description, 5 actions. Both 6 and every
      // value outside 0 to 5 give the background.
      switch (this.selector) {
         case 0:
            return SoloWorldSelectView.headerContent(this.view, context, composer, changed);
         case 1:
            return SoloWorldSelectView.worldListContent(this.view, context, composer, changed);
         case 2:
            return SoloWorldSelectView.footerContent(this.view, context, composer, changed);
         case 3:
            return SoloWorldSelectView.titleContent(this.view, context, composer, changed);
         case 4:
            return SoloWorldSelectView.descriptionContent(this.view, context, composer, changed);
         case 5:
            return SoloWorldSelectView.actionsContent(this.view, context, composer, changed);
         default:
            return SoloWorldSelectView.backgroundContent(this.view, context, composer, changed);
      }
   }
}
