/*
 * Adapts four composable key and label content methods from three different views to Function3.
 * Two strings are captured at construction. Invoke passes them, with the cast context, composer
 * and change flags, to the method the index picks.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class StringPairComposable implements Function3 {
    /**
     * Selects between RetroPlayerDetailView, two RetroPreMatchView methods and SoloTrainingView.
     * The two RetroPreMatchView methods sit at indices 1 and 2.
     */
    public final int index;
    public final String key;
    public final String label;

    public StringPairComposable(String key, String label, int index) {
        this.index = index;
        this.key = key;
        this.label = label;
    }

    @Override
    public final Object invoke(Object contextValue, Object composerValue, Object changedValue) {
        int index = this.index;
        ComposeContext context = (ComposeContext) contextValue;
        Composer composer = (Composer) composerValue;
        // The casts and unboxing run before the switch, so bad argument types fail whatever the
        // index is. Any index beyond 2, or below 0, renders through SoloTrainingView.
        int intValue = (Integer) changedValue;
        switch (index) {
            case 0:
                return RetroPlayerDetailView.keyLabelContent(key, label, context, composer, intValue);
            case 1:
                return RetroPreMatchView.keyLabelContent1(key, label, context, composer, intValue);
            case 2:
                return RetroPreMatchView.keyLabelContent2(key, label, context, composer, intValue);
            default:
                return SoloTrainingView.keyLabelContent(key, label, context, composer, intValue);
        }
    }
}
