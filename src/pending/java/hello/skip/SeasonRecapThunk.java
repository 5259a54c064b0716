/*
 * Packs two untyped objects and two doubles behind a no-argument Kotlin function. On invoke it
 * casts the objects to the types the chosen variant expects. Variant 0 draws a stat bar from a
 * String and a Color, variant 1 builds player offer content from a SoloContractsView and a Player,
 * and any other variant wraps a season recap row in a ComposeBuilder.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.SeasonRecapCard;
import kicker.tribute.ui.TributeSeasonRecapView;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class SeasonRecapThunk implements Function0 {
  public final int variant;
  public final Object primary;
  public final Object secondary;
  public final double amountA;
  public final double amountB;

  /**
   * Typed constructor for the recap row. It fixes the variant at 2, so the card and view casts in
   * the default case always match what was stored.
   */
  public SeasonRecapThunk(SeasonRecapCard card, double rA, TributeSeasonRecapView rV, double rB) {
    this.variant = 2;
    this.primary = card;
    this.amountA = rA;
    this.secondary = rV;
    this.amountB = rB;
  }

  public SeasonRecapThunk(Object primary, Object secondary, double amountA, double amountB, int variant) {
    this.variant = variant;
    this.primary = primary;
    this.secondary = secondary;
    this.amountA = amountA;
    this.amountB = amountB;
  }

  @Override
  public Object invoke() {
    int id = this.variant;
    Object primary = this.primary;
    Object secondary = this.secondary;

    return switch (id) {
        case 0 -> {
          String s = (String) primary;
          Color c = (Color) secondary;
          yield RetroPlayerDetailView.statBarContent(s, this.amountA, c, this.amountB);
        }
        case 1 -> {
          SoloContractsView view = (SoloContractsView) primary;
          Player p = (Player) secondary;
          yield SoloContractsView.playerOfferContent(view, this.amountA, this.amountB, p);
        }
        default -> {
          SeasonRecapCard card = (SeasonRecapCard) primary;
          TributeSeasonRecapView rV = (TributeSeasonRecapView) secondary;
          yield new ComposeBuilder(new ComposeRowCallback(card, this.amountA, rV, this.amountB, 4));
        }
    };
  }
}
