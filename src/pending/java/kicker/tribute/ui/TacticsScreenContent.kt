/*
 * Builds the tactics selector screen as the separate pieces of one composable, chosen by
 * caseIndex. Nested content comes from TacticsSelectorSection, CoreViewBuilder or ValueCallback
 * built with other indices, so each piece stays small. The pieces read state.label, state.mode and
 * state.modeNames. The mode value controls both the formation offset and the title shown, and the
 * indexed title lookup needs it to stay in range.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.CoreViewBuilder
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.ZStack

class TacticsScreenContent(
  val state: TacticsSelectorView,
  val caseIndex: Int,
) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(composectx: ComposeContext): ComposeResult {
        // Cases 0 and 3 to 6 fill the available space or a fixed frame. Case 2 draws the zone, and
        // the final case emits the repeated entries.
        when (caseIndex) {
            0 -> {
                // On every appearance a new TacticsSelectorSection with index 2 is built and
                // called right away with no arguments.
                return VStack(spacing = 0.0, content = TacticsSelectorSection(state, 1))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.tributeBackground)
                    .onAppear { TacticsSelectorSection(state, 2)() }
                    .Compose(composectx)
            }

            1 -> {
                // The header sits above an HStack that takes all the remaining width and height.
                ScreenHeader("SPIELTAKTIK", state.label)
                    .Compose(composectx)
                HStack(spacing = 0.0, content = TacticsSelectorSection(state, 3))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(composectx)
            }

            2 -> {
                // The same tributeZone colour is used at 0.1 opacity for the fill and 0.4 for both
                // the border and the 1-point line, which keeps the line and the outline equally
                // strong.
                Rectangle().fill(Color.tributeZone.opacity(0.1))
                    .overlay(Rectangle().stroke(Color.tributeZone.opacity(0.4), lineWidth = 2.0))
                    .Compose(composectx)
                Rectangle().fill(Color.tributeZone.opacity(0.4))
                    .frame(height = 1.0)
                    .Compose(composectx)
                // The formation moves up or down depending on the selected mode.
                val offsetY = when (state.mode.wrappedValue) {
                    0 -> 40.0
                    1 -> 20.0
                    2 -> 0.0
                    3 -> -20.0
                    else -> -40.0
                }
                // The offset is applied before the padding, so the formation moves inside its
                // 20-point inset.
                VStack(spacing = 0.0, content = TacticsSelectorSection(state, 9))
                    .offset(y = offsetY)
                    .padding(20.0)
                    .Compose(composectx)
            }

            3 -> {
                VStack(spacing = 0.0, content = TacticsSelectorSection(state, 5))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.tributeBackground)
                    .Compose(composectx)
                // This column has a fixed width of 420 points but fills the height. Its 1-point
                // divider is drawn as an overlay on the leading edge, so it adds no width.
                VStack(spacing = 0.0, content = TacticsSelectorSection(state, 4))
                    .frame(width = 420.0)
                    .frame(maxHeight = Double.infinity)
                    .background(Color(0.055, 0.082, 0.078))
                    .overlay(Rectangle().fill(Color.tributeMuted.opacity(0.4)).frame(width = 1.0), Alignment.leading)
                    .Compose(composectx)
            }

            4 -> {
                // A top bar with fixed horizontal and vertical padding and a 1-point rule along
                // its bottom edge. Case 5 builds the same bar around a different CoreViewBuilder
                // index.
                HStack(content = CoreViewBuilder(21))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 18.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Color.tributeBackground.opacity(0.5))
                    .overlay(Rectangle().fill(Color.tributeMuted.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
                    .Compose(composectx)
                // The zero-length spacers on both sides share the spare height, which keeps the
                // 320 by 420 preview and its title centred in the column.
                Spacer(0.0).Compose(composectx)
                ZStack(content = TacticsSelectorSection(state, 8))
                    .frame(width = 320.0, height = 420.0)
                    .Compose(composectx)
                // state.mode is used directly as an index, so it must lie inside modeNames, unlike
                // the offset lookup in case 2, which accepts any value.
                Text(state.modeNames[state.mode.wrappedValue])
                    .font(TributeFonts.bold(26.0))
                    .foregroundColor(Color.tributeTitle)
                    .multilineTextAlignment(TextAlignment.center)
                    .minimumScaleFactor(0.55)
                    .lineLimit(1)
                    .padding(Edge.Set.top, 24.0)
                    .padding(Edge.Set.horizontal, 24.0)
                    .Compose(composectx)
                Spacer(0.0).Compose(composectx)
            }

            5 -> {
                HStack(content = CoreViewBuilder(20))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 18.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Color.tributeBackground.opacity(0.5))
                    .overlay(Rectangle().fill(Color.tributeMuted.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
                    .Compose(composectx)
                ScrollView(content = TacticsSelectorSection(state, 6))
                    .Compose(composectx)
                // Long hint text can wrap here, and it stays leading-aligned across the full
                // width.
                Text("Defensiv = St\u00fcrmer ziehen sich zur\u00fcck. Offensiv = Verteidiger schalten mit nach vorne.")
                    .font(TributeFonts.body(16.0))
                    .foregroundColor(Color.tributeMuted)
                    .multilineTextAlignment(TextAlignment.leading)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.bottom, 18.0)
                    .Compose(composectx)
                ActionButton("Zur\u00fcck", TacticsSelectorSection(state, 7))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.bottom, 20.0)
                    .Compose(composectx)
            }

            6 -> {
                VStack(spacing = 16.0, content = TacticsSelectorSection(state, 10))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 24.0)
                    .Compose(composectx)
            }

            else -> {
                // Emits five entries for the indices 0 to 4, the same range that gets its own
                // offset in case 2.
                ForEach(0 until 5, content = ValueCallback(state, 12))
                    .Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
