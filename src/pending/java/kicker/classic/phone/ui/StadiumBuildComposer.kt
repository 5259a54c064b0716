/*
 * Builds parts of the stadium build screen for a CampSelectionView, and expanding chooses between
 * adding and removing capacity. Kinds 0 and 1 produce button rows. Their actions are
 * CampSelectionAction or ExpansionStepAction lambdas, kept in the composer's remembered slots and
 * rebuilt only when their inputs change. Any other kind reads state.step and shows a done view, a
 * confirmation summary of capacity and cost, or the entry form. The summary and the form both call
 * state.refresh() before reading session.stadiumCapacity.
 */
package kicker.classic.phone.ui

import hello.skip.ExpansionSummary
import skip.lib.max
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.VStack

// Composable blocks of the stadium build screen; expanding tells building from dismantling.
class StadiumBuildComposer(
    val state: CampSelectionView,
    val expanding: Boolean,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Arguments are cast unchecked to context, composer and mask; children receive only the bits
     * selected by changed and 0xe.
     */
    override fun invoke(contextArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        val composeContext = contextArg as ComposeContext
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        when (kind) {
            0 -> {
                composer.startReplaceGroup(1925508260)
                // Rebuilds the back action only when state differs from the last composition;
                // otherwise the cached lambda is reused.
                val backChanged = composer.changed(state)
                var backAction = composer.rememberedValue()
                if (backChanged || backAction === empty) {
                    backAction = CampSelectionAction(state, 11)
                    composer.updateRememberedValue(backAction)
                }
                TextButton("Zurück", backAction as () -> Unit).Compose(composeContext, composer, changed and 0xe)
                // Weiter appears only while dismantling and only with a nonzero camp index or
                // selected count; when expanding, or with both values at zero, it is hidden.
                if (!expanding && (state.campIndex > 0 || state.selectedCount > 0)) {
                    composer.startReplaceGroup(-766317684)
                    val nextChanged = composer.changed(state)
                    var nextAction = composer.rememberedValue()
                    if (nextChanged || nextAction === empty) {
                        nextAction = CampSelectionAction(state, 12)
                        composer.updateRememberedValue(nextAction)
                    }
                    TextButton("Weiter", nextAction as () -> Unit).Compose(composeContext, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else {
                    // The hidden case still opens and closes an empty group, so both branches keep
                    // a matching group structure.
                    composer.startReplaceGroup(-766085122)
                    composer.endReplaceGroup()
                }
                val cr = ComposeResult.ok
                composer.endReplaceGroup()
                return cr
            }
            1 -> {
                composer.startReplaceGroup(1130642334)
                val backChanged = composer.changed(state)
                var backAction = composer.rememberedValue()
                if (backChanged || backAction === empty) {
                    backAction = CampSelectionAction(state, 5)
                    composer.updateRememberedValue(backAction)
                }
                TextButton("Zurück", backAction as () -> Unit).Compose(composeContext, composer, changed and 0xe)
                // Uses `or` rather than `||` so that both changed calls always run; each call uses
                // a slot, and skipping one would shift the slots that follow.
                val nextChanged = composer.changed(state) or composer.changed(expanding)
                var nextAction = composer.rememberedValue()
                if (nextChanged || nextAction === empty) {
                    // This action also depends on expanding, so it is rebuilt when the direction
                    // flips even if state is unchanged.
                    nextAction = ExpansionStepAction(state, expanding, 2)
                    composer.updateRememberedValue(nextAction)
                }
                TextButton("Weiter", nextAction as () -> Unit).Compose(composeContext, composer, changed and 0xe)
                val cr2 = ComposeResult.ok
                composer.endReplaceGroup()
                return cr2
            }
            else -> {
                composer.startReplaceGroup(2045066977)
                // Step is compared as a string: "done" and "confirm" choose their views, and any
                // other value, including an unknown one, shows the form.
                val step = state.step.wrappedValue
                val session = state.session
                if (step == "done") {
                    composer.startReplaceGroup(479292604)
                    VStack(content = CampSelectionAction(state, 23)).Compose(composeContext, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else if (state.step.wrappedValue == "confirm") {
                    composer.startReplaceGroup(479395400)
                    state.refresh()
                    val capacity = session.stadiumCapacity
                    // Cost comes from the session and depends on both counts and the direction.
                    val cost = session.stadiumBuildCost(state.campIndex, state.selectedCount, expanding)
                    // Building adds to the current capacity, dismantling subtracts down to zero.
                    val standing = if (expanding) capacity.standing + state.campIndex else max(0, capacity.standing - state.campIndex)
                    // With standing 500 and campIndex 200, building gives 700 and dismantling 300;
                    // with seats 100 and selectedCount 150, dismantling gives max(0, -50) = 0.
                    val seats = if (expanding) capacity.seats + state.selectedCount else max(0, capacity.seats - state.selectedCount)
                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0,
                        content = ExpansionSummary(expanding, state, capacity, standing, seats, cost))
                        .padding(Edge.Set.horizontal, 20.0)
                        .Compose(composeContext, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(479489578)
                    // The two labels differ only by direction and are passed to ExpansionForm with
                    // the capacity.
                    val campLabel = if (expanding) "Stehplatzausbau" else "Stehplatzabbau"
                    val selectedLabel = if (expanding) "Sitzplatzausbau" else "Sitzplatzabbau"
                    state.refresh()
                    val capacity = session.stadiumCapacity
                    // hasPending is true as soon as the session has at least one pending
                    // expansion.
                    val hasPending = !session.pendingExpansions.isEmpty
                    VStack(spacing = 14.0, content = ExpansionForm(expanding, hasPending, state, capacity, campLabel, selectedLabel))
                        .Compose(composeContext, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                val cr3 = ComposeResult.ok
                composer.endReplaceGroup()
                return cr3
            }
        }
    }
}
