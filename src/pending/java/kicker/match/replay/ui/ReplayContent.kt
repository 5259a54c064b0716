/*
 * Builds the replay screen's view blocks, one per caseIndex, from the state held by
 * MatchReplayView. Each branch composes its views straight into the caller's context, so a branch
 * with several views adds them as siblings to whatever container invoked it. Nested content comes
 * from numbered ReplayBlock, ReplayGeometryBlock, ReplayPanelBlock and ReplayChangeBlock objects.
 * Branch 7 also composes branch 9 of a fresh ReplayContent on the same state. Most of those nested
 * blocks are wrapped in remember keyed on state, so the same block instance is reused across
 * recompositions until state changes.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.ColorTextBuilderAction
import skip.lib.*
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.RoundedRectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

// Content blocks of the replay screen, selected by caseIndex.
class ReplayContent(val state: MatchReplayView, val caseIndex: Int) {
    /**
     * Most branches compose their views and return ComposeResult.ok. Branches 1 and 9 build one
     * view and return its own Compose result instead.
     */
    @Composable operator fun invoke(context: ComposeContext): ComposeResult {
        when (caseIndex) {
            0 -> {
                // There are three button layouts. A finished replay with no onContinue gets
                // "Nochmal" and "Schließen". A finished replay with onContinue gets only "Weiter".
                // An unfinished replay gets "Überspringen".
                if (state.isReplayFinished) {
                    if (state.onContinue == null) {
                        Button(remember(state) { ReplayBlock(state, 15) } as () -> Unit, ColorTextBuilderAction("Nochmal", Color.white, 1)).Compose(context)
                        Button(remember(state) { ReplayBlock(state, 17) } as () -> Unit, ColorTextBuilderAction("Schließen", Color.yellow, 1)).Compose(context)
                    } else {
                        Button(remember(state) { ReplayBlock(state, 19) } as () -> Unit, ColorTextBuilderAction("Weiter", Color.yellow, 1)).Compose(context)
                    }
                } else {
                    Button(remember(state) { ReplayBlock(state, 20) } as () -> Unit, ColorTextBuilderAction("Überspringen", Color.yellow, 1)).Compose(context)
                }
                return ComposeResult.ok
            }
            1 -> {
                // The appear, disappear and two change handlers all hang off this one ZStack.
                // Changes to replayScenePhase go to ReplayChangeBlock 0, and changes to
                // isPlaybackActive go to ReplayChangeBlock 1. The two background views are applied
                // in that order.
                return ZStack(content = remember(state) { ReplayBlock(state, 6) } as () -> View)
                    .onAppear(remember(state) { ReplayBlock(state, 7) } as () -> Unit)
                    .onDisappear(remember(state) { ReplayBlock(state, 8) } as () -> Unit)
                    .onChange(state.replayScenePhase, remember(state) { ReplayChangeBlock(state, 0) })
                    .onChange(state.isPlaybackActive, remember(state) { ReplayChangeBlock(state, 1) })
                    .background(ReplayBlankView())
                    .background(PlaceholderView())
                    .Compose(context)
            }
            2 -> {
                // The black fill ignoring the safe area is composed first so it covers the whole
                // screen, edges included.
                Color.black
                    .ignoresSafeArea()
                    .Compose(context)
                // usesFullScreenLayout picks which geometry block draws the main area: block 8
                // when true, block 11 when false.
                if (state.usesFullScreenLayout) {
                    GeometryReader(remember(state) { ReplayGeometryBlock(state, 8) })
                        .ignoresSafeArea()
                        .Compose(context)
                } else {
                    GeometryReader(ReplayGeometryBlock(state, 11))
                        .ignoresSafeArea()
                        .Compose(context)
                }
                // The unbounded frame with top alignment pins this header row to the top. Its
                // black background also extends past the top safe area.
                HStack(alignment = VerticalAlignment.top, spacing = 4.0, content = remember(state) { ReplayBlock(state, 10) } as () -> View)
                    .font(Font.system(13.0, weight = Font.Weight.bold, design = Font.Design.monospaced))
                    .foregroundStyle(Color.yellow)
                    .shadow(color = Color.black, radius = 2.0)
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .background(Color.black.ignoresSafeArea(edges = Edge.Set.top))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.top)
                    .Compose(context)
                VStack(content = remember(state) { ReplayBlock(state, 11) } as () -> View).Compose(context)
                // The ZStack for block 12 is composed only above a small opacity. At 0.01 or
                // below, for example 0.005, it is left out entirely.
                if (state.overlayOpacity > 0.01) {
                    ZStack(content = remember(state) { ReplayBlock(state, 12) } as () -> View).Compose(context)
                }
                // The extra geometry layer exists only while showsOverlayLayer is true.
                if (state.showsOverlayLayer) {
                    GeometryReader(ReplayGeometryBlock(state, 10)).Compose(context)
                }
                return ComposeResult.ok
            }
            3 -> {
                // The Spacer takes the free space before the padded HStack in whatever stack hosts
                // this branch.
                Spacer().Compose(context)
                HStack(content = remember(state) { ReplayBlock(state, 13) } as () -> View)
                    .padding(Edge.Set.trailing, 14.0)
                    .padding(Edge.Set.bottom, 10.0)
                    .Compose(context)
                return ComposeResult.ok
            }
            4 -> {
                // The wide "   -   " separator sits on one line and may shrink to half size before
                // it is truncated.
                Text(state.homeTeamName + "   -   " + state.awayTeamName)
                    .font(Font.system(18.0, weight = Font.Weight.bold, design = Font.Design.monospaced))
                    .foregroundStyle(Color.white)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(context)
                // The banner here uses size 72 and bannerDetail. Branch 8 uses 64 and bannerTitle.
                MatchReplayView.bannerText(72.0, state.bannerDetail, Color.white).Compose(context)
                return ComposeResult.ok
            }
            5 -> {
                // Three full-width texts are aligned leading, center and trailing. A score of 2
                // and 1 renders as "2 : 1" at the right.
                Text(state.leadingCaption)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)
                Text(state.homeTeamName + " - " + state.awayTeamName)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(context)
                Text("${state.visibleHomeScore} : ${state.visibleAwayScore}")
                    .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                    .Compose(context)
                return ComposeResult.ok
            }
            6 -> {
                // The dimming layer's strength comes straight from overlayOpacity. The grouped
                // banner fades and scales independently through bannerOpacity and bannerScale.
                Color.black
                    .opacity(state.overlayOpacity)
                    .ignoresSafeArea()
                    .Compose(context)
                Group(remember(state) { ReplayBlock(state, 14) } as () -> View)
                    .scaleEffect(state.bannerScale)
                    .opacity(state.bannerOpacity)
                    .Compose(context)
                return ComposeResult.ok
            }
            7 -> {
                Spacer().Compose(context)
                // This composes branch 9 of a new ReplayContent on the same state inline, after
                // the Spacer.
                ComposeBuilder { ctx -> ReplayContent(state, 9)(ctx) }.Compose(context)
                return ComposeResult.ok
            }
            8 -> {
                // With an empty bannerDetail, only the title is shown, centered in all available
                // space. Otherwise block 18's stack is used.
                if (state.bannerDetail.isEmpty) {
                    MatchReplayView.bannerText(64.0, state.bannerTitle, Color.yellow)
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.center)
                        .Compose(context)
                } else {
                    VStack(spacing = 18.0, content = remember(state) { ReplayBlock(state, 18) } as () -> View).Compose(context)
                }
                return ComposeResult.ok
            }
            9 -> {
                return HStack(spacing = 12.0, content = remember(state) { ReplayBlock(state, 24) } as () -> View).Compose(context)
            }
            10 -> {
                // The modifier order sets the sizes. Padding comes before the 600 cap, so the
                // content gets at most 600 − 2·40 = 520 wide. The yellow stroke traces the dark
                // box. A 24-point teal band then surrounds it, reaching up to 648, and the outer
                // horizontal padding brings the total to 696.
                VStack(spacing = 12.0, content = remember(state) { ReplayBlock(state, 21) } as () -> View)
                    .padding(Edge.Set.horizontal, 40.0)
                    .padding(Edge.Set.top, 26.0)
                    .padding(Edge.Set.bottom, 34.0)
                    .frame(maxWidth = 600.0)
                    .background(Color(red = 0.0, green = 0.15, blue = 0.2))
                    .overlay(Rectangle().stroke(Color.yellow, 2.0))
                    .padding(24.0)
                    .background(TeamColors.teal)
                    .padding(Edge.Set.horizontal, 24.0)
                    .Compose(context)
                return ComposeResult.ok
            }
            11 -> {
                HStack(spacing = 12.0, content = remember(state) { ReplayBlock(state, 22) } as () -> View)
                    .font(Font.system(20.0, weight = Font.Weight.bold, design = Font.Design.monospaced))
                    .foregroundStyle(Color.yellow)
                    .Compose(context)
                HStack(spacing = 18.0, content = remember(state) { ReplayBlock(state, 23) } as () -> View)
                    .padding(Edge.Set.vertical, 4.0)
                    .Compose(context)
                // The attendance line appears only for a positive count, so zero or negative
                // counts omit it.
                if (state.spectatorCount > 0) {
                    // Group the digits of the spectator count in threes, separated by dots.
                    val digits = state.spectatorCount.toString()
                    // A dot goes before a digit when the number of digits left, counted from it,
                    // is a multiple of three. Index 0 is excluded so no dot leads. For example,
                    // 1234567 gives "1.234.567" and 123456 gives "123.456", not ".123.456".
                    val count = digits.count
                    var formatted = ""
                    for ((index, char) in digits.enumerated()) {
                        if (index > 0 && (count - index) % 3 == 0) {
                            formatted = formatted + "."
                        }
                        formatted = formatted + String(char)
                    }
                    Text("***** " + formatted + " Zuschauer *****")
                        .font(Font.system(14.0, weight = Font.Weight.bold, design = Font.Design.monospaced))
                        .foregroundStyle(Color.yellow)
                        .lineLimit(1)
                        .minimumScaleFactor(0.5)
                        .Compose(context)
                }
                // A fixed 52-point height keeps the heading's slot steady regardless of font
                // metrics.
                Text("Halbzeit")
                    .font(Font.system(38.0, weight = Font.Weight.heavy, design = Font.Design.monospaced))
                    .foregroundStyle(Color.yellow)
                    .frame(height = 52.0)
                    .Compose(context)
                return ComposeResult.ok
            }
            12 -> {
                // The two scores are drawn as pixel digits at size 14, with a 64-point colon
                // between them.
                PixelDigitView(state.visibleHomeScore, 14.0).Compose(context)
                Text(":")
                    .font(Font.system(64.0, weight = Font.Weight.heavy))
                    .foregroundStyle(Color.yellow)
                    .Compose(context)
                PixelDigitView(state.visibleAwayScore, 14.0).Compose(context)
                return ComposeResult.ok
            }
            13 -> {
                // The team names are pushed to opposite edges, and each may shrink to half size to
                // stay on one line.
                Text(state.homeTeamName)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(context)
                Text(state.awayTeamName)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Every other caseIndex, including negatives and values from 14 up, falls through
                // to a titled rounded panel filled by ReplayPanelBlock 7.
                MatchReplayView.bannerText(40.0, state.bannerTitle, Color.yellow).Compose(context)
                VStack(spacing = 10.0, content = remember(state) { ReplayPanelBlock(state, 7) })
                    .padding(Edge.Set.horizontal, 44.0)
                    .padding(Edge.Set.vertical, 24.0)
                    .background(RoundedRectangle(12.0).fill(Color(red = 0.1, green = 0.1, blue = 0.12)))
                    .overlay(RoundedRectangle(12.0).stroke(Color.yellow, 3.0))
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
