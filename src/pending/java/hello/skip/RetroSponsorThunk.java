/*
 * Captures a RetroSponsorView, a name string and a SponsorOfferDTO, and on invoke as a Kotlin
 * Function3 forwards them, with the compose context, composer and changed flags, to one of six
 * RetroSponsorView routines picked by the stored variant. Every case reads the same fields and
 * casts the same arguments; only the target routine differs. The three-argument constructor fixes
 * the variant at 4, so a thunk built that way always reaches composeOfferList.
 */
package hello.skip;

import androidx.compose.runtime.Composer;
import kicker.online.core.SponsorOfferDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroSponsorThunk implements Function3 {
  public final int variant;
  public final RetroSponsorView view;
  public final String name;
  public final SponsorOfferDTO dto;

  public RetroSponsorThunk(RetroSponsorView view, String name, SponsorOfferDTO dto) {
    this.variant = 4;
    this.view = view;
    this.name = name;
    this.dto = dto;
  }

  /**
   * Takes the same three values in reverse order plus an explicit variant. Values 0 to 4 each
   * select a named routine, and any other value selects composeConfirmScreen2.
   */
  public RetroSponsorThunk(SponsorOfferDTO dto, String name, RetroSponsorView view, int variant) {
    this.variant = variant;
    this.dto = dto;
    this.name = name;
    this.view = view;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    return switch (id) {
        case 0 -> {
          RetroSponsorView view = this.view;
          String name = this.name;
          SponsorOfferDTO dto = this.dto;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          // Unboxing throws if the third argument is null or not an Integer, and the casts of reg
          // and cp throw ClassCastException on other types, all before the routine is called.
          int changed = (Integer) i;
          yield RetroSponsorView.composeAcceptedPanel(view, name, dto, ctx, composer, changed);
        }
        case 1 -> {
          RetroSponsorView view = this.view;
          String name = this.name;
          SponsorOfferDTO dto = this.dto;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          int changed = (Integer) i;
          yield RetroSponsorView.composeConfirmScreen(view, name, dto, ctx, composer, changed);
        }
        case 2 -> {
          RetroSponsorView view = this.view;
          String name = this.name;
          SponsorOfferDTO dto = this.dto;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          int changed = (Integer) i;
          yield RetroSponsorView.composeConfirmContent(view, name, dto, ctx, composer, changed);
        }
        case 3 -> {
          RetroSponsorView view = this.view;
          String name = this.name;
          SponsorOfferDTO dto = this.dto;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          int changed = (Integer) i;
          yield RetroSponsorView.composeAcceptedContent(view, name, dto, ctx, composer, changed);
        }
        case 4 -> {
          RetroSponsorView view = this.view;
          String name = this.name;
          SponsorOfferDTO dto = this.dto;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          int changed = (Integer) i;
          yield RetroSponsorView.composeOfferList(view, name, dto, ctx, composer, changed);
        }
        // Reached by 5 and by any value outside 0 to 4, including negatives.
        default -> {
          RetroSponsorView view = this.view;
          String name = this.name;
          SponsorOfferDTO dto = this.dto;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          int changed = (Integer) i;
          yield RetroSponsorView.composeConfirmScreen2(view, name, dto, ctx, composer, changed);
        }
    };
  }
}
