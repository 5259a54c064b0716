/*
 * Turns a SoloFinanceView and a variant number into a Kotlin Function3. Its invoke routes the
 * compose context, composer and changed flags to one of thirteen SoloFinanceView compose routines,
 * covering transfer, toto, credit, deposit, lottery and body content. The view is captured once at
 * construction and shared by every call.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloFinanceComposeThunk implements Function3 {
  public final int variant;
  public final SoloFinanceView view;

  public SoloFinanceComposeThunk(SoloFinanceView view, int variant) {
    this.variant = variant;
    this.view = view;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    SoloFinanceView view = this.view;
    ComposeContext ctx = (ComposeContext) reg;
    Composer composer = (Composer) cp;
    // A null or non-Integer third argument fails at this unboxing, before any routine is chosen.
    int changed = (Integer) i;

    return switch (id) {
        case 0 -> SoloFinanceView.transferTabletCompose(view, ctx, composer, changed);
        case 1 -> SoloFinanceView.totoHeaderRowCompose(view, ctx, composer, changed);
        case 2 -> SoloFinanceView.totoTabletContent(view, ctx, composer, changed);
        case 3 -> SoloFinanceView.financeAuthenticSlot(view, ctx, composer, changed);
        case 4 -> SoloFinanceView.creditTabletContent(view, ctx, composer, changed);
        case 5 -> SoloFinanceView.bodyContent(view, ctx, composer, changed);
        case 6 -> SoloFinanceView.content2(view, ctx, composer, changed);
        case 7 -> SoloFinanceView.composeTotoStake(view, ctx, composer, changed);
        case 8 -> SoloFinanceView.financeAuthenticContent(view, ctx, composer, changed);
        case 9 -> SoloFinanceView.lotteryScreenBuilder(view, ctx, composer, changed);
        case 10 -> SoloFinanceView.composeBody(view, ctx, composer, changed);
        case 11 -> SoloFinanceView.depositTabletContent(view, ctx, composer, changed);
        // Variant 12 and any value outside 0 to 11 render contentView.
        default -> SoloFinanceView.contentView(view, ctx, composer, changed);
    };
  }
}
