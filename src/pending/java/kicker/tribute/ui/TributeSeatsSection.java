/*
 * Composes one of two stadium layouts from the same owner, items and id pair, with $idx fixed at
 * construction picking the branch. Index 0 lays out a top-aligned horizontal stack with padding.
 * Any other index composes a standing panel and then a seating panel, taking their counts from the
 * pair's first and second ids. Each branch remembers its builder or action objects in the
 * composer, so they are recreated only when their inputs change.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.HStack;
import skip.ui.VerticalAlignment;
import skip.ui.View;

/** Composes the stadium's padded row or its standing and seating panels, chosen by index. */
public final class TributeSeatsSection implements Function3 {
    public final TributeStadiumView owner; public final Array items; public final IdPair layout; public final int $idx;

    public TributeSeatsSection(TributeStadiumView owner, Array items, IdPair layout, int $idx) {
        this.$idx = $idx;

        this.owner = owner;
        this.items = items;
        this.layout = layout;
    }

	@Override
	public final Object invoke(Object version, Object rebuilding, Object changed) {
		// Marker the composer returns for a slot that was never written; comparing against it
		// detects the first composition.
		Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
		ComposeContext context = (ComposeContext) version;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rebuilding;
		int flags = (Integer) changed;
		switch ($idx) {
			case 0: {
				androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
				composerImpl.startReplaceGroup(-1605092575);
				VerticalAlignment top = VerticalAlignment.Companion.getTop();
				Double spacing = 28.0;
				// Non-short-circuit | makes every changed check run on each composition; with || a
				// true result would skip the later checks and leave their stored inputs stale.
				boolean inputsChanged = composerImpl.changed(owner) | composerImpl.changed(items) | composerImpl.changedInstance(layout);
				Object remembered = composerImpl.rememberedValue();
				if (inputsChanged || remembered == empty) {
					// The list builder (variant 1) becomes the stack's content, so a new one is
					// made only on first composition or when owner, items or layout differ.
					remembered = new ListBuilder(owner, items, layout, 1);
					composerImpl.updateRememberedValue(remembered);
				}
				HStack stack = new HStack(top, spacing, (Function0) remembered);
				Edge.Set.Companion companion = Edge.Set.Companion;
				// The same 28 serves as spacing between children and as horizontal padding, with
				// 24 as vertical padding; two children get 28 between them and 28 on each side.
				stack.padding(companion.getHorizontal(), spacing).padding(companion.getVertical(), Double.valueOf(24.0)).Compose(context, composerImpl, flags & 14);
				ComposeResult ok = ComposeResult.Companion.getOk();
				// Each branch ends the replace group it started before returning, keeping the
				// composer's group nesting balanced.
				composerImpl.endReplaceGroup();
				return ok;
			}
			default: {
				androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
				composerImpl.startReplaceGroup(1353077961);
				int standingCount = layout.firstId;
				boolean ownerChanged = composerImpl.changed(owner);
				Object remembered = composerImpl.rememberedValue();
				// The composer hands out remembered slots by position, so the two rememberedValue
				// reads in this branch each get their own slot and must stay in this fixed order
				// with no conditional skipping.
				if (ownerChanged || remembered == empty) {
					remembered = new loadoutActionSupplier(owner, 0);
					composerImpl.updateRememberedValue(remembered);
				}
				View view = owner.menuPanel("Stehplätze", items, standingCount, (Function1) remembered);
				// Masked once and reused, so both panels compose with the same change bits (mask
				// 14 keeps bits 1 to 3).
				int composeFlags = flags & 14;
				view.Compose(context, composerImpl, composeFlags);
				int seatCount = layout.secondId;
				boolean ownerChangedAgain = composerImpl.changed(owner);
				Object rememberedSeats = composerImpl.rememberedValue();
				if (ownerChangedAgain || rememberedSeats == empty) {
					// Action variant 1 serves the seats, matching variant 0 for the standing
					// places; both depend only on owner, so a change in items or counts alone
					// keeps the cached actions.
					rememberedSeats = new loadoutActionSupplier(owner, 1);
					composerImpl.updateRememberedValue(rememberedSeats);
				}
				owner.menuPanel("Sitzplätze", items, seatCount, (Function1) rememberedSeats).Compose(context, composerImpl, composeFlags);
				ComposeResult ok = ComposeResult.Companion.getOk();
				composerImpl.endReplaceGroup();
				return ok;
			}
		}
	}
}
