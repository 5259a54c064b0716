/*
 * Renders one section of the sponsor screen as a Compose callable, where invoke picks one of nine
 * private builders from the fixed branch number. Each builder reads the screen state held by
 * TributeSponsorView, such as search text, the loading flag, page index and the current and
 * selected slot, through wrappedValue and composes Skip UI views into the given context. Child
 * content is passed as SponsorClosure, SponsorMapping and similar objects, built from the state
 * and an integer selector. Most of them are wrapped in remember(state), so the same object is
 * reused across recompositions for as long as the state instance stays the same.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.SponsorContract
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.optionalmap
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.linvokeComposable

/**
 * Composes one section of the sponsor screen, chosen by [branch].
 */
class SponsorComposer(
    @JvmField val state: TributeSponsorView,
    @JvmField val branch: Int,
) : @Composable (ComposeContext) -> ComposeResult {

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        // Branch values 0 through 8 each map to one builder, and any other value, negative ones
        // included, falls through to composeContract.
        return when (branch) {
            0 -> composeButtons(context)
            1 -> composeSlots(context)
            2 -> composeColumn(context)
            3 -> composeGroup(context)
            4 -> composeModeSection(context)
            5 -> composeBanner(context)
            6 -> composeTitle(context)
            7 -> composeOffers(context)
            8 -> composeWrapped(context)
            else -> composeContract(context)
        }
    }

    @Composable
    private fun composeButtons(context: ComposeContext): ComposeResult {
        // Keyed on state, so a new closure is built only when a different TributeSponsorView
        // instance is passed in.
        val headerContent = remember(state) { SponsorClosure(state, 8) }
        HStack(content = headerContent)
            .padding(Edge.Set.horizontal, 28.0)
            .padding(Edge.Set.vertical, 16.0)
            .frame(maxWidth = Double.infinity)
            .background(TributeColors.backgroundColor.opacity(0.5))
            .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
            .Compose(context)
        val scrollContent = remember(state) { SponsorClosure(state, 12) }
        ScrollView(content = scrollContent).Compose(context)
        // The line appears only while searchText is non-empty; its colour is negativeColor while
        // isLoading is true and positiveColor otherwise.
        if (!state.searchText.wrappedValue.isEmpty) {
            Text(state.searchText.wrappedValue)
                .font(RetroFont.body(16.0))
                .foregroundColor(if (state.isLoading.wrappedValue) TributeColors.negativeColor else TributeColors.positiveColor)
                .multilineTextAlignment(TextAlignment.center)
                .padding(Edge.Set.horizontal, 28.0)
                .padding(Edge.Set.bottom, 8.0)
                .Compose(context)
        }
        // Closure selector 15 supplies the action run by the back button labelled "Zurück".
        val backAction = remember(state) { SponsorClosure(state, 15) }
        TributeButton("Zur\u00fcck", backAction)
            .frame(maxWidth = 320.0)
            .padding(Edge.Set.horizontal, 28.0)
            .padding(Edge.Set.bottom, 18.0)
            .padding(Edge.Set.top, 8.0)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun composeSlots(context: ComposeContext): ComposeResult {
        state.slotButton(SponsorContract.SponsorSlot.jersey, "Trikotwerbung").Compose(context)
        // Here remember has no key, so the mapping is built once for this call site and kept even
        // if state changes; this SponsorMapping takes the integer 11, while the one in
        // composeTitle takes the state.
        val slotId = remember { SponsorMapping(11) }
        val slotRow = remember(state) { SponsorItemContent(state, 11) }
        // Each entry of slotLabels gets its identity from slotId and its row view from slotRow.
        ForEach(state.slotLabels, slotId, slotRow).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun composeColumn(context: ComposeContext): ComposeResult {
        val columnContent = remember(state) { SponsorClosure(state, 1) }
        VStack(HorizontalAlignment.leading, 24.0, columnContent)
            .padding(Edge.Set.horizontal, 28.0)
            .padding(Edge.Set.vertical, 26.0)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun composeGroup(context: ComposeContext): ComposeResult {
        val groupContent = remember(state) { SponsorClosure(state, 13) }
        // Unlike the other builders, this one returns the Group's own compose result instead of
        // ComposeResult.ok.
        return Group(groupContent)
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(TributeColors.backgroundColor)
            .Compose(context)
    }

    @Composable
    private fun composeModeSection(context: ComposeContext): ComposeResult {
        // Page 1 and page 2 show term content with different labels, and any other page index
        // shows closure 14.
        when (state.pageIndex.wrappedValue) {
            1 -> {
                // For example, the jersey slot gives the label "Spiele" and any other slot gives
                // "Heimspiele", both passed with selector 0.
                val label = if (state.currentSlot.wrappedValue == SponsorContract.SponsorSlot.jersey) "Spiele" else "Heimspiele"
                // This content object is not remembered, so a new SponsorTermContent is built on
                // every recomposition.
                VStack(spacing = 0.0, content = SponsorTermContent(state, label, 0))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor)
                    .Compose(context)
            }
            2 -> {
                // Same rule as page 1 but with the inflected labels "Spielen" and "Heimspielen"
                // and selector 1.
                val label = if (state.currentSlot.wrappedValue == SponsorContract.SponsorSlot.jersey) "Spielen" else "Heimspielen"
                VStack(spacing = 0.0, content = SponsorTermContent(state, label, 1))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor)
                    .Compose(context)
            }
            else -> {
                VStack(spacing = 0.0, content = SponsorClosure(state, 14))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor)
                    .Compose(context)
            }
        }
        return ComposeResult.ok
    }

    @Composable
    private fun composeBanner(context: ComposeContext): ComposeResult {
        MatchReplayView("WERBUNG", state.model).Compose(context)
        val bannerContent = remember(state) { SponsorClosure(state, 16) }
        HStack(spacing = 0.0, content = bannerContent).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun composeTitle(context: ComposeContext): ComposeResult {
        val slot = state.selectedSlot.wrappedValue
        val titleForSlot = remember(state) { SponsorMapping(state) }
        // When slot is null, or when the mapping yields null for it, the title falls back to
        // "ANGEBOTE".
        val title = optionalmap(slot, titleForSlot) ?: "ANGEBOTE"
        Text(title)
            .font(RetroFont.bold(26.0))
            .foregroundColor(TributeColors.highlightColor)
            .Compose(context)
        Spacer().Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun composeOffers(context: ComposeContext): ComposeResult {
        // A fixed 420-wide scroll column with a 1-point accent line on its trailing edge; its
        // content closures are created anew on each recomposition.
        ScrollView(content = SponsorClosure(state, 22))
            .frame(width = 420.0)
            .frame(maxHeight = Double.infinity)
            .background(Color(0.055, 0.082, 0.078))
            .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
            .Compose(context)
        VStack(spacing = 0.0, content = SponsorClosure(state, 23))
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(TributeColors.backgroundColor)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun composeWrapped(context: ComposeContext): ComposeResult {
        // Composition is handed to linvokeComposable with a block built from the state, this
        // context and selector 0.
        linvokeComposable(SponsorComposableBlock(state, context, 0))
        return ComposeResult.ok
    }

    @Composable
    private fun composeContract(context: ComposeContext): ComposeResult {
        // The contract is always looked up for the jersey slot, whatever slot is selected, and is
        // handed to ContractContent with selector 10.
        val contract = state.findSponsor(SponsorContract.SponsorSlot.jersey)
        VStack(spacing = 14.0, content = ContractContent(10, state, contract))
            .frame(maxWidth = Double.infinity)
            .Compose(context)
        val footerContent = remember(state) { SponsorClosure(state, 0) }
        // Closure selector 0 fills the second stack, which is composed after the contract stack.
        VStack(spacing = 0.0, content = footerContent).Compose(context)
        return ComposeResult.ok
    }
}
