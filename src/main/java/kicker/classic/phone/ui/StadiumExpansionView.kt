/*
 * Builds the stadium-rebuilding section of a camp selection screen from two variants that differ
 * only in which constructor was used. Variant 0 places a centered German summary of added or
 * removed standing and seating places between two spacers and ends with a button row whose content
 * lambda is remembered per state and expansion instance. Variant 1 draws a back button and, while
 * an expansion exists and no confirmation is pending, a cancel button. Both actions are remembered
 * CampSelectionAction objects built from the state with selector 1 or 2. Both variants read
 * state._showConfirm, so toggling it shows the abort notice and drops the cancel button in the
 * same recomposition.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer

import kicker.game.core.StadiumExpansion

import skip.lib.abs
import skip.lib.arrayOf
import skip.lib.joined
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View

// Variant 0 composes the expansion summary and the button row, variant 1 the buttons inside that row.
class StadiumExpansionView : Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * Set only by which constructor is called; any value other than 0 takes the button branch.
     */
    val variant: Int
    val state: CampSelectionView
    val expansion: StadiumExpansion?

    constructor(state: CampSelectionView, expansion: StadiumExpansion?) {
        // Putting the state first selects variant 1, the button branch.
        this.variant = 1
        this.state = state
        this.expansion = expansion
    }

    /**
     * Putting the expansion first selects variant 0, the summary branch; both constructors take
     * the same two types, so callers must keep the argument order straight.
     */
    constructor(expansion: StadiumExpansion?, state: CampSelectionView) {
        this.variant = 0
        this.expansion = expansion
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (variant) {
            0 -> {
                composer.startReplaceGroup(-1628524414)
                val spacer = Spacer(0.0)
                // Keeps only bits 1 to 3 of the caller's change mask; every child in this branch
                // receives this value, some ORed with the child type's stability shifted left by
                // 3.
                val changedBits = changed and 0xe
                val spacerFlags = (Spacer.`$stable` shl 3) or changedBits
                spacer.Compose(context, composer, spacerFlags)
                if (expansion != null) {
                    composer.startReplaceGroup(579907781)
                    val parts = arrayOf<String>()
                    // Zero counts are left out of the sentence, and the absolute value is printed
                    // because the verb carries the sign. Example: standingAdded -200 and
                    // seatingAdded 50 give "200 Stehplätze und 50 Sitzplätze" with the verb
                    // "abgetragen".
                    if (expansion.standingAdded != 0) {
                        parts.append("${abs(expansion.standingAdded)} Stehplätze")
                    }
                    if (expansion.seatingAdded != 0) {
                        parts.append("${abs(expansion.seatingAdded)} Sitzplätze")
                    }
                    // "eingebaut" is used only when neither count is negative; a single negative
                    // count switches the whole sentence to "abgetragen".
                    val verb = if (expansion.standingAdded >= 0 && expansion.seatingAdded >= 0) "eingebaut" else "abgetragen"
                    Text("Es sind bisher im Stadion insgesamt " + parts.joined(separator = " und ") + " " + verb + ".")
                        .font(RetroFont.bold(16.0))
                        .foregroundColor(ClassicPhoneColors.paperYellow)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 30.0)
                        .Compose(context, composer, changedBits)
                    // Each outcome opens its own group, the else one empty, so the slot layout
                    // stays distinguishable when _showConfirm flips between recompositions.
                    if (state._showConfirm.wrappedValue) {
                        composer.startReplaceGroup(580215580)
                        Text("Die Umbauarbeiten wurden abgebrochen.")
                            .font(RetroFont.bold(14.0))
                            .foregroundColor(ClassicPhoneColors.accent)
                            .Compose(context, composer, (Text.`$stable` shl 3) or changedBits)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(580434688)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(580472973)
                    Text("Im Stadion werden momentan keine Umbauten vorgenommen.")
                        .font(RetroFont.bold(18.0))
                        .foregroundColor(ClassicPhoneColors.muted)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 30.0)
                        .Compose(context, composer, changedBits)
                    composer.endReplaceGroup()
                }
                Spacer(0.0).Compose(context, composer, spacerFlags)
                // Bitwise or is used instead of || so both changedInstance calls always run; each
                // records its argument in the composer, and skipping one would shift the slot
                // order on later passes.
                val invalid = composer.changedInstance(state) or composer.changedInstance(expansion)
                // The row content is reused across recompositions and rebuilt only on the first
                // pass, when the slot holds Composer.Empty, or when state or expansion is a
                // different instance.
                var buttons = composer.rememberedValue()
                if (invalid || buttons === Composer.Empty) {
                    buttons = PendingExpansionRow(state, expansion)
                    composer.updateRememberedValue(buttons)
                }
                // The remembered object is cast to a view-producing lambda, so PendingExpansionRow
                // must implement () -> View or the cast fails at runtime.
                HStack(spacing = 16.0, content = buttons as () -> View)
                    .frame(maxWidth = 360.0)
                    .padding(Edge.Set.bottom, 24.0)
                    .Compose(context, composer, changedBits)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                composer.startReplaceGroup(476742294)
                // Remembered slots are read in call order, so the back action's slot comes before
                // the cancel action's; reordering these blocks would hand each the other's stored
                // object.
                val backInvalid = composer.changedInstance(state)
                var backAction = composer.rememberedValue()
                if (backInvalid || backAction === Composer.Empty) {
                    // The integer passed to CampSelectionAction distinguishes this back action (1)
                    // from the cancel action (2) below.
                    backAction = CampSelectionAction(state, 1)
                    composer.updateRememberedValue(backAction)
                }
                val backButton: View = TextButton("Zurück", backAction as () -> Unit)
                val changedBits = changed and 0xe
                backButton.Compose(context, composer, changedBits)
                // With an expansion present, exactly one of this button and variant 0's abort
                // notice is shown, because they test _showConfirm with opposite results.
                if (expansion != null && !state._showConfirm.wrappedValue) {
                    composer.startReplaceGroup(-826854681)
                    val cancelInvalid = composer.changedInstance(state)
                    var cancelAction = composer.rememberedValue()
                    if (cancelInvalid || cancelAction === Composer.Empty) {
                        cancelAction = CampSelectionAction(state, 2)
                        composer.updateRememberedValue(cancelAction)
                    }
                    TextButton("Abbrechen", cancelAction as () -> Unit).Compose(context, composer, changedBits)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-826542356)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
