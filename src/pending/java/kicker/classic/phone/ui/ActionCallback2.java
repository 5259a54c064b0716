/*
 * A zero-argument callback over one ManagerCountView, where caseIndex decides what it does. It can
 * fire the view's listener, pass the view's current count to the view's source function, or create
 * snapshot state seeded with the count. It can also wrap one of three ManagerCountContent variants
 * in a ComposeBuilder. Every case reads from the same captured view.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ActionCallback2 implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final ManagerCountView source;

    public ActionCallback2(ManagerCountView managerCountView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = managerCountView;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                source.listener.invoke();
                return Unit.INSTANCE;
            case 1:
                // The wrapped value is cast to Number and then converted with intValue, so any
                // boxed numeric type becomes an int before it is passed on.
                source.source.invoke(((Number) source.count.getWrappedValue()).intValue());
                return Unit.INSTANCE;
            case 2:
                // Returns new snapshot state whose first value is the count object itself,
                // compared with structural equality, so an equal replacement value does not count
                // as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(source.count, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return new ComposeBuilder(new ManagerCountContent(source, 1));
            case 4:
                return new ComposeBuilder(new ManagerCountContent(source, 2));
            // caseIndex 3 maps to variant 1 and caseIndex 4 to variant 2. Any other unlisted
            // value, including negatives, ends up here with variant 3.
            default:
                return new ComposeBuilder(new ManagerCountContent(source, 3));
        }
    }
}
