/*
 * Captures a TotoTicket, a SoloFinanceView and an Array, so that a no-argument call builds the
 * toto tablet view for variant 0, or a toto tablet row from the same three values for any other
 * variant.
 */
package hello.skip;

import kicker.game.core.TotoTicket;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloFinanceTotoThunk implements Function0 {
  public final int variant;
  public final TotoTicket ticket;
  public final SoloFinanceView view;
  public final Array items;

  public SoloFinanceTotoThunk(TotoTicket ticket, SoloFinanceView view, Array items, int variant) {
    this.variant = variant;
    this.ticket = ticket;
    this.view = view;
    this.items = items;
  }

  @Override
  public Object invoke() {
    int id = this.variant;
    Array items = this.items;
    SoloFinanceView view = this.view;
    TotoTicket ticket = this.ticket;

    return switch (id) {
        case 0 -> SoloFinanceView.totoTabletView(ticket, view, items);
        default -> SoloFinanceView.totoTabletRow(ticket, view, items);
    };
  }
}
