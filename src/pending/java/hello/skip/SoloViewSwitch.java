/*
 * Feeds one callback value into SoloView, either storing it through a setter or passing it to a
 * selection handler. Kind chooses which method runs, and the cast matches that method's parameter
 * type.
 */
package hello.skip;

import kicker.game.core.ImportedWorld;
import kicker.game.core.ManagerSetup;
import kicker.game.core.ScenarioConfig;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Passes a value to the SoloView setter or selection handler chosen by kind.
public final class SoloViewSwitch implements Function1 {
    public final int kind;
    public final SoloView view;

    public SoloViewSwitch(SoloView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 6 take an Array, 1 an Integer, 2 a ManagerSetup, 3 a SoloFootballWorld, 4 an
        // ImportedWorld, and 5 or any other value a ScenarioConfig. A value of the wrong type for
        // its kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return SoloView.setLoadedSavesValue(this.view, (Array) value);
            case 1:
                return SoloView.selectTotalManagers(this.view, (Integer) value);
            case 2:
                return SoloView.selectManagerSetup(this.view, (ManagerSetup) value);
            case 3:
                return SoloView.selectWorld(this.view, (SoloFootballWorld) value);
            case 4:
                return SoloView.selectImportedWorld(this.view, (ImportedWorld) value);
            case 5:
                return SoloView.selectScenario(this.view, (ScenarioConfig) value);
            case 6:
                return SoloView.setPendingManagerSetupsValue(this.view, (Array) value);
            default:
                return SoloView.applyCustomScenario(this.view, (ScenarioConfig) value);
        }
    }
}
