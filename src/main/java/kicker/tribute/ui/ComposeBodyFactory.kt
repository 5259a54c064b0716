/*
 * Builds the bodies of a tribute setup picker on demand. Each instance is bound to one picker and
 * one case number, and calling it as a three-argument function composes the body chosen by that
 * number. The bodies read the picker's name, colors, options, indices and teams. They pass nested
 * content to TributeSaveAction, ColorPickerHandler or SquadRowContent instances, each built with
 * the same picker and its own number. Case 6 fills all available space, case 8 pairs a 560-wide
 * column with a squad column, and the other cases build rows such as buttons, the name field,
 * jersey previews and color rows.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kicker.game.core.TeamEntry
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.View

// Composable bodies of the tribute setup picker, selected by caseIndex.
internal class ComposeBodyFactory(private val picker: TributeSetupPickerView, val caseIndex: Int) : (Any, Any, Any) -> ComposeResult {
    private val content: @Composable (ComposeContext) -> ComposeResult = { context -> compose(context) }

    // Runs the composable content with the composer and change flags handed in by the caller.
    override fun invoke(context: Any, composer: Any, changed: Any): ComposeResult {
        // The cast cannot be checked at runtime. A caller passing the wrong argument types fails
        // at the argument casts below, not here.
        @Suppress("UNCHECKED_CAST")
        val composable = content as Function3<ComposeContext, Composer, Int, ComposeResult>
        return composable.invoke(context as ComposeContext, composer as Composer, changed as Int)
    }

    @Composable
    private fun compose(composectx: ComposeContext): ComposeResult {
        // Any caseIndex outside 0 to 8 falls into the else branch, not only 9.
        when (caseIndex) {
            0 -> {
                // The back card appears only when onDone is non-null, and that closure becomes its
                // action.
                picker.onDone?.let { clo ->
                    TributeCardView("◂ Zurück", clo).frame(maxWidth = 200.0).Compose(composectx)
                }
                Spacer().Compose(composectx)
                // The confirm card dims to 0.45 opacity when the trimmed name is empty. For
                // example, "   " trims to empty, while " Ali " does not.
                TributeCardView("Bestätigen ▸", TributeSaveAction(picker, 10)).frame(maxWidth = 280.0).opacity(if (picker.nameState.wrappedValue.trimmingCharacters(CharacterSet.whitespacesAndNewlines).isEmpty()) 0.45 else 1.0).Compose(composectx)
                return ComposeResult.ok
            }
            1 -> {
                Text("SPIELERNAME").font(RetroFont.body(15.0)).foregroundColor(TributeColors.accentColor).tracking(2.0).Compose(composectx)
                // The field's binding reads through TributeSaveAction(picker, 1), casting the
                // result to String. It writes each edit through ColorPickerHandler(picker, 3).
                TextField(LocalizedStringKey("Fussballgott"), Binding({ TributeSaveAction(picker, 1).invoke() as String }, { name: String -> ColorPickerHandler(picker, 3).invoke(name) })).font(RetroFont.bold(26.0)).foregroundColor(TributeColors.highlightColor).autocorrectionDisabled(true).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.vertical, 12.0).frame(maxWidth = Double.infinity).background(Color(red = 0.059, green = 0.086, blue = 0.078)).overlay(Rectangle().stroke(TributeColors.accentColor.opacity(0.5), lineWidth = 2.0)).Compose(composectx)
                // The hint shows under the same whitespace-only rule that dims the confirm card in
                // case 0.
                if (picker.nameState.wrappedValue.trimmingCharacters(CharacterSet.whitespacesAndNewlines).isEmpty()) {
                    Text("Bitte überschreibe „Fussballgott\" mit Deinem Namen.").font(RetroFont.body(13.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                }
                return ComposeResult.ok
            }
            2 -> {
                val home = picker.homeColor.wrappedValue
                val away = picker.awayColor.wrappedValue
                // Both previews use the same two colors in swapped order, so the away jersey
                // mirrors the home one.
                VStack(spacing = 10.0) { TrikotPreview(home, away, "HEIM") }.Compose(composectx)
                VStack(spacing = 10.0) { TrikotPreview(away, home, "AUSWÄRTS") }.Compose(composectx)
                return ComposeResult.ok
            }
            3 -> {
                Text("TRIKOTFARBEN").font(RetroFont.body(15.0)).foregroundColor(TributeColors.accentColor).tracking(2.0).Compose(composectx)
                // Each row gets the raw value of its current color and a handler numbered 1 for
                // home or 2 for away.
                HStack(spacing = 10.0, content = picker.colorRow("Heim", picker.homeColor.wrappedValue.rawValue, ColorPickerHandler(picker, 1))).Compose(composectx)
                HStack(spacing = 10.0, content = picker.colorRow("Auswärts", picker.awayColor.wrappedValue.rawValue, ColorPickerHandler(picker, 2))).Compose(composectx)
                return ComposeResult.ok
            }
            4 -> {
                // The league label falls back to "—" when the home index is not a valid option
                // index. With three options, index 3 or -1 shows "—".
                TributeSetupPickerView.Companion.buildBorderedRow("LIGA", if (picker.getPickerOptions().indices.contains(picker.getHomeIndex())) picker.getPickerOptions()[picker.getHomeIndex()] else "—", TributeColors.positiveColor).Compose(composectx)
                // The number shown is one-based: an away index of 0 displays "1".
                TributeSetupPickerView.Companion.buildBorderedRow("NR.", (picker.getAwayIndex() + 1).toString(), TributeColors.accentColor).Compose(composectx)
                return ComposeResult.ok
            }
            5 -> {
                // Rows are keyed by element0 of each enumerated pair, and
                // ColorPickerHandler(picker, 0) builds each row.
                ForEach(Array(picker.getPickerOptions().enumerated()), { it.element0 }, ColorPickerHandler(picker, 0)).Compose(composectx)
                return ComposeResult.ok
            }
            6 -> {
                // Unlike the other cases, this one returns the column's own compose result.
                // TributeSaveAction(picker, 8) runs when the column appears.
                return VStack(spacing = 0.0, content = TributeSaveAction(picker, 7)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor).onAppear({ TributeSaveAction(picker, 8).invoke() }).Compose(composectx)
            }
            7 -> {
                // The title falls back to "MANNSCHAFTSAUSWAHL" when picker.title is null.
                UpdatableContainer(picker.title ?: "MANNSCHAFTSAUSWAHL", null).Compose(composectx)
                HStack(spacing = 0.0, content = TributeSaveAction(picker, 9)).Compose(composectx)
                return ComposeResult.ok
            }
            8 -> {
                VStack(spacing = 0.0, content = TributeSaveAction(picker, 11)).frame(width = 560.0).background(TributeColors.backgroundColor).overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.4)).frame(width = 1.0), Alignment.trailing).Compose(composectx)
                val teams = picker.getCurrentTeams().sref()
                // An away index at or past the team count gives null. The squad column below then
                // receives no team.
                val selectedTeam: TeamEntry? = if (picker.getAwayIndex() < teams.count) teams[picker.getAwayIndex()] else null
                VStack(spacing = 0.0, content = SquadRowContent(picker, selectedTeam, 0)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor).Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                HStack(spacing = 0.0, content = TributeSaveAction(picker, 12)).background(Color(red = 0.055, green = 0.082, blue = 0.078)).overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.4)).frame(height = 1.0), Alignment.bottom).Compose(composectx)
                // The reader's content comes from ColorPickerHandler(picker, 5), and its result is
                // cast to View.
                GeometryReader({ proxy: GeometryProxy -> ColorPickerHandler(picker, 5).invoke(proxy) as View }).Compose(composectx)
                return ComposeResult.ok
            }
        }
    }
}
