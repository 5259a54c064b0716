/*
 * Adapts a one-argument Kotlin function call to one of twelve SoloStadiumView handlers. Each
 * handler takes the captured view plus the argument cast to the type it needs: a TabletSection, an
 * Integer or a UUID.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;

public final class SoloStadiumSelectThunk implements Function1 {
  public final int variant;
  public final SoloStadiumView view;

  public SoloStadiumSelectThunk(SoloStadiumView view, int variant) {
    this.variant = variant;
    this.view = view;
  }

  @Override
  public Object invoke(Object arg) {
    int id = this.variant;
    SoloStadiumView view = this.view;

    // The cast depends on the variant, so callers must pass the matching type; a non-null value of
    // another type throws ClassCastException before the handler runs.
    return switch (id) {
        case 0 -> SoloStadiumView.onSectionSelect(view, (SoloStadiumView.TabletSection) arg);
        case 1 -> SoloStadiumView.onPricesChange(view, (Integer) arg);
        case 2 -> SoloStadiumView.onUmbauStepChange(view, (Integer) arg);
        case 3 -> SoloStadiumView.onItemSelect(view, (UUID) arg);
        case 4 -> SoloStadiumView.isTeamValid(view, (UUID) arg);
        case 5 -> SoloStadiumView.onItemToggle(view, (UUID) arg);
        case 6 -> SoloStadiumView.loadUmbauTuple(view, (UUID) arg);
        case 7 -> SoloStadiumView.onUmbauInputChange(view, (Integer) arg);
        case 8 -> SoloStadiumView.updateSeatingCount(view, (Integer) arg);
        case 9 -> SoloStadiumView.onItemConfirm(view, (UUID) arg);
        case 10 -> SoloStadiumView.onItemCancel(view, (UUID) arg);
        // Variant 11 and any out-of-range value call onItemRemove.
        default -> SoloStadiumView.onItemRemove(view, (UUID) arg);
    };
  }
}
