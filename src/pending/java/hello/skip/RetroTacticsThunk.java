/*
 * Binds a RetroTacticsView to a variant number so that a no-argument Kotlin function call runs one
 * of nine RetroTacticsView routines and returns whatever that routine returns. The routines range
 * from building view parts to saving and reading state references.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroTacticsThunk implements Function0 {
  public final int variant;
  public final RetroTacticsView view;

  public RetroTacticsThunk(int variant, RetroTacticsView view) {
    this.variant = variant;
    this.view = view;
  }

  @Override
  public Object invoke() {
    int id = this.variant;
    RetroTacticsView view = this.view;

    return switch (id) {
        case 0 -> RetroTacticsView.buildBodyWrapper(view);
        case 1 -> RetroTacticsView.tacticPickerContent(view);
        case 2 -> RetroTacticsView.runSave(view);
        case 3 -> RetroTacticsView.buildHeader(view);
        case 4 -> RetroTacticsView.tacticStateRef(view);
        case 5 -> RetroTacticsView.lineupStateRef(view);
        case 6 -> RetroTacticsView.statusStateRef(view);
        case 7 -> RetroTacticsView.errorStateRef(view);
        // Variant 8 and any out-of-range value land here.
        default -> RetroTacticsView.busyStateRef(view);
    };
  }
}
