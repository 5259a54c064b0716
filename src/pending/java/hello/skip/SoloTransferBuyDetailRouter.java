/*
 * Holds one SoloTransferBuyDetailView and routes each compose callback to the detailContent
 * function numbered by kind, always passing the view first and then the context, composer and
 * unboxed integer. The twenty target functions differ only in name, so a router is fully described
 * by its view and kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Forwards a compose callback to one of SoloTransferBuyDetailView's content functions, chosen by kind.
public final class SoloTransferBuyDetailRouter implements Function3 {
  /**
   * Values 0 to 18 match exactly; 19 and any value outside 0 to 18 run detailContent19, so a kind
   * of 42 behaves like 19.
   */
  public final int kind;
  public final SoloTransferBuyDetailView view;

  /**
   * Kind comes first here, unlike the other routers here, which take it last.
   */
  public SoloTransferBuyDetailRouter(int kind, SoloTransferBuyDetailView view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Each case casts p0 to ComposeContext and p1 to Composer before unboxing p2, so a wrong first
    // argument fails before the integer is read.
    switch (this.kind) {
      case 0: return SoloTransferBuyDetailView.detailContent0(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 1: return SoloTransferBuyDetailView.detailContent1(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 2: return SoloTransferBuyDetailView.detailContent2(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 3: return SoloTransferBuyDetailView.detailContent3(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 4: return SoloTransferBuyDetailView.detailContent4(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 5: return SoloTransferBuyDetailView.detailContent5(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 6: return SoloTransferBuyDetailView.detailContent6(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 7: return SoloTransferBuyDetailView.detailContent7(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 8: return SoloTransferBuyDetailView.detailContent8(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 9: return SoloTransferBuyDetailView.detailContent9(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 10: return SoloTransferBuyDetailView.detailContent10(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 11: return SoloTransferBuyDetailView.detailContent11(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 12: return SoloTransferBuyDetailView.detailContent12(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 13: return SoloTransferBuyDetailView.detailContent13(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 14: return SoloTransferBuyDetailView.detailContent14(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 15: return SoloTransferBuyDetailView.detailContent15(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 16: return SoloTransferBuyDetailView.detailContent16(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 17: return SoloTransferBuyDetailView.detailContent17(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 18: return SoloTransferBuyDetailView.detailContent18(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      // The default branch also absorbs negative kinds, so -1 runs detailContent19 rather than
      // failing.
      default: return SoloTransferBuyDetailView.detailContent19(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
