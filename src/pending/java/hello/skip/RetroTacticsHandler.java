/*
 * Forwards one value to a RetroTacticsView, either as the selected index or as the new lineup,
 * picked by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class RetroTacticsHandler implements Function1
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final RetroTacticsView view;
    public RetroTacticsHandler(int kind, RetroTacticsView view)
    {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // setSelectedIndex takes the value before the view, the reverse of setLineup.
                return RetroTacticsView.setSelectedIndex((Integer)p1, this.view);
            default:
                return RetroTacticsView.setLineup(this.view, (Array)p1);
        }
    }
}
