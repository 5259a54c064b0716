/*
 * Shows a manager count screen driven by two models and a selected index held in a State. The
 * constructor seeds that State with the initial index, but each Evaluate replaces the field with
 * the State returned by the saveable call, which is built from the context's state saver and a
 * remembered propertySetterSupplier. The default View evaluation runs only after that swap, and
 * body builds TributeStateContent variant 3 from this view.
 */
package kicker.tribute.ui;

import java.util.List;

import hello.skip.ManagerCountAction;
import hello.skip.ManagerCountAction2;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeContext;
import skip.ui.State;
import skip.ui.View;

/** Manager count view; its selected index is restored through the context's state saver. */
public final class TributeStateView implements View {
    public final ManagerCountAction2 primaryModel;
    public final ManagerCountAction secondaryModel;
    public State<Integer> selectedIndex;

    static {
        new TributeManagerCountView$Companion(null);
    }

    public TributeStateView(int initialIndex, ManagerCountAction2 primaryModel, ManagerCountAction secondaryModel) {
        this.primaryModel = primaryModel;
        this.secondaryModel = secondaryModel;

        // Holds the initial index only until the first Evaluate; for example, initialIndex 2 gives
        // a State holding 2.
        this.selectedIndex = new State<>(Integer.valueOf(initialIndex), null, 2, null);
    }

    @Override
	public final List Evaluate(ComposeContext context, int semanticsOwner, androidx.compose.runtime.m context2, int options) {
		androidx.compose.runtime.h0 composer = (androidx.compose.runtime.h0) context2;
		composer.h0(2127193369);
		Object[] keys = {};
		androidx.compose.runtime.saveable.j registry = context.getStateSaver();
		boolean z = composer.i(this);
		Object save = composer.S();
		if (z || save == androidx.compose.runtime.l.a) {
			// The setter supplier (variant 3) is stored through the composer and replaced only
			// under the condition above, so repeated evaluations reuse one instance.
			save = new propertySetterSupplier(this, 3);
			composer.q0(save);
		}
		// With an empty keys array, only the registry and the supplier shape the result. From here
		// on the field points to the returned State, not the one made in the constructor.
		this.selectedIndex = (State) androidx.compose.runtime.saveable.l.c(keys, registry, (Function0) save, composer, 0).getValue();
		// Options are masked with 1022 (binary 1111111110), which clears only the lowest bit
		// before delegating to the default Evaluate.
		List renderables = View.super.Evaluate(context, semanticsOwner, composer, options & 1022);
		composer.r(false);
		return renderables;
	}

    @Override
	public final View body() {
		return new skip.ui.ComposeBuilder(new TributeStateContent(this, 3));
	}
}
