/*
 * Carries a SoloMiscView, a property string, an item array and a data string into a no-argument
 * callback that either confirms or cancels an entry.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloMiscCall implements Function0 {
    public final SoloMiscView view;
    public final Array items;
    public final String _prop;
    public final String data;
    // selects which view callback invoke() runs
    public final int _skipMode;

    /**
     * The string-first overload means confirm (mode 0) and the view-first overload means cancel
     * (mode 1), so argument order alone picks the action.
     */
    public SoloMiscCall(String prop, SoloMiscView view, Array items, String data) {
        this._skipMode = 0;
        this._prop = prop;
        this.view = view;
        this.items = items;
        this.data = data;
    }

    public SoloMiscCall(SoloMiscView view, String prop, Array items, String data) {
        this._skipMode = 1;
        this.view = view;
        this._prop = prop;
        this.items = items;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return SoloMiscView.onConfirmEntry(this.view, this._prop, this.items, this.data);
        default:
            return SoloMiscView.onCancelEntry(this.view, this._prop, this.items, this.data);
        }
    }
}
