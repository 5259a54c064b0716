// Pieces of the classic phone setup screens that no file holds (missing, written from their callers
// ScreenContentLambda and ClassicScenarioConfirmView): the world rows, the title bar, the action button,
// the import label and the scenario summary.
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.KickerBigButton
import hello.skip.KickerPinkTitleBar
import hello.skip.soloCheckRow
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeWorldOption
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// ScreenContentLambda's content builders are AccountActionThunk's cases (1-3, 6 and above build its sections, 4 backs out, 5 picks).
typealias ScreenBuilderLambda = AccountActionThunk

typealias ComposeScreenTitle = KickerPinkTitleBar

fun ClassicActionButton(title: String, action: () -> Any?): View = KickerBigButton(title) { action() }

/// One world row: tapping marks it (searchText holds the marked id, "Weiter" picks it); imported worlds can be deleted.
class ScreenItemLambda(val state: ClassicWorldSelectView, @Suppress("UNUSED_PARAMETER") kind: Int) : (TributeWorldOption) -> View {
    override fun invoke(option: TributeWorldOption): View = HStack(spacing = 12.0) {
        ComposeBuilder { composectx: ComposeContext ->
            soloCheckRow(option.title, state.searchText.wrappedValue == option.id) { state.searchText.wrappedValue = option.id }.Compose(composectx)
            if (state.expandedIds.contains(option.id)) {
                KickerBigButton("Löschen") { state.onQueryChanged?.invoke(option.id) }.frame(maxWidth = 120.0).Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}

/// The import button's label (androidx.compose.foundation.contextmenu.b's case 25, which waits in src/pending).
fun importWorldLabel(): View = Text("+ Eigene Fussballwelt importieren").font(RetroFont.bold(18.0)).foregroundColor(ClassicPhoneColors.TEAL).opacity(0.7)

/// The scenario summary: the world's name, one line per setting, then "Zurück" (onDismiss), "Ändern" (onCancel), "Weiter" (onConfirm).
fun ScenarioConfirmContent(view: ClassicScenarioConfirmView, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    VStack(spacing = 0.0) {
        ComposeBuilder { composectx: ComposeContext ->
            ComposeScreenTitle("SZENARIO").Compose(composectx)
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(view.title).font(RetroFont.bold(22.0)).foregroundColor(ClassicPhoneColors.AMBER).Compose(composectx)
                            ForEach(view.summaryLines, id = { it }) { line ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(line).font(RetroFont.bold(16.0)).foregroundColor(ClassicPhoneColors.GREEN).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity).padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.top, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            HStack(spacing = 12.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    ClassicActionButton("Zurück") { view.onDismiss() }.Compose(composectx)
                    ClassicActionButton("Ändern") { view.onCancel() }.Compose(composectx)
                    ClassicActionButton("Weiter") { view.onConfirm() }.Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
            ComposeResult.ok
        }
    }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
}

/// rememberSaveable with the context's stateSaver for the lowered Java views (DifficultyView): Java can't choose between
/// the library's two (inputs, saver, init) overloads, so it calls this one.
@Composable
fun rememberSavedState(inputs: kotlin.Array<Any?>, saver: Saver<Any?, Any>, init: () -> MutableState<Any?>): MutableState<Any?> =
    rememberSaveable(*inputs, stateSaver = saver, init = init)
