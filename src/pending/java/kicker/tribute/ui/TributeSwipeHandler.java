/*
 * Handles one-argument events for the recap pages. Kinds 0 and 1 turn a GeometryProxy into a
 * RecapPageContent builder, kinds 2 and 3 step the recap back or forward, and any other kind reads
 * a drag value to choose the step. The argument is cast without a check, so its type must match
 * the kind or a ClassCastException follows.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.ui.ComposeBuilder;
import skip.ui.DragGesture;
import skip.ui.GeometryProxy;

public final class TributeSwipeHandler implements Function1 {
    public final int kind;
    public final RecapState recapState;

    public TributeSwipeHandler(RecapState recapState, int kind) {
        this.kind = kind;
        this.recapState = recapState;
    }

    @Override
    public final Object invoke(Object obj) {
        RecapState recapState = this.recapState;
        switch (this.kind) {
            // Kind 0 builds content code 1, and kind 1 builds code 0.
            case 0: {
                GeometryProxy proxy = (GeometryProxy) obj;
                return new ComposeBuilder(new RecapPageContent(proxy, recapState, 1));
            }
            case 1: {
                GeometryProxy proxy = (GeometryProxy) obj;
                return new ComposeBuilder(new RecapPageContent(proxy, recapState, 0));
            }
            case 2:
                recapState.showPrevious();
                return Unit.INSTANCE;
            case 3:
                recapState.showNext();
                return Unit.INSTANCE;
            default: {
                DragGesture.Value value = (DragGesture.Value) obj;
                // a horizontal drag of more than 50 points pages forward or back
                if (value.getTranslation().getWidth() < -50.0) {
                    recapState.showNext();
                } else if (value.getTranslation().getWidth() > 50.0) {
                    recapState.showPrevious();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
