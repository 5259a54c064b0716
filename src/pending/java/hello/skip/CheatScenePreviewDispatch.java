/*
 * Wraps CheatScenePreview's show and hide actions as a no-argument Kotlin function bound to one
 * preview instance.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class CheatScenePreviewDispatch implements Function0 {
   public final int selector;
   public final CheatScenePreview preview;

   public CheatScenePreviewDispatch(final CheatScenePreview preview, final int selector) {
      this.selector = selector;
      this.preview = preview;
   }

   @Override
   public final Object invoke() {
      // Selector 0 shows the scene; any other value, such as 1 or -1, hides it.
      switch (this.selector) {
         case 0:
            return CheatScenePreview.showScene(this.preview);
         default:
            return CheatScenePreview.hideScene(this.preview);
      }
   }
}
