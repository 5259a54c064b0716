/*
 * Binds a PreferenceKeyCompanion into a Kotlin Function2 whose two Object arguments pass through
 * uncast, going to Preference.c for selector 0 and to View.e3 for any other selector.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class PreferenceKeyLambda implements Function2<Object, Object, Object> {
    public PreferenceKeyLambda(PreferenceKeyCompanion Companion, int selector) {
        this.selector = selector;
        this.Companion = Companion;
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0:
                return Preference.c(Companion, p1, p2);
            default:
                return View.e3(Companion, p1, p2);
        }
    }
    public final PreferenceKeyCompanion Companion;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
