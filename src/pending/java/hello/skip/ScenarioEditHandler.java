/*
 * Adapts single-argument callbacks, such as toggle, text-change and selection handlers, to one
 * ScenarioEditView. The variant picks the handler, and the incoming value is cast to the type that
 * handler takes.
 */
package hello.skip;

import kicker.game.core.ScenarioConfig;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class ScenarioEditHandler implements Function1<Object, Object> {
    public final int variant;
    public final ScenarioEditView view;

    public ScenarioEditHandler(ScenarioEditView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        ScenarioEditView view = this.view;
        switch (variant) {
            case 0:
                return ScenarioEditView.onPrimaryToggle(view, (Boolean) argument);
            case 1:
                return ScenarioEditView.onSecondaryToggle(view, (Boolean) argument);
            case 2:
                return ScenarioEditView.onNameChanged(view, (String) argument);
            case 3:
                return ScenarioEditView.onConfigSelected(view, (ScenarioConfig) argument);
            case 4:
                return ScenarioEditView.onOptionToggle(view, (Boolean) argument);
            case 5:
                // The Integer handlers take the value first and the view second, the reverse of
                // the other cases.
                return ScenarioEditView.onValueSelected((Integer) argument, view);
            case 6:
                return ScenarioEditView.onSettingToggle(view, (Boolean) argument);
            case 7:
                return ScenarioEditView.onDescriptionChanged(view, (String) argument);
            case 8:
                return ScenarioEditView.onCountSelected((Integer) argument, view);
            case 9:
                return ScenarioEditView.onIndexSelected((Integer) argument, view);
            default:
                return ScenarioEditView.onPairSelected(view, (Tuple2) argument);
        }
    }
}
