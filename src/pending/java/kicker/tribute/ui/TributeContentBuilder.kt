/*
 * Builds composable content for a TributeState, choosing one layout by the caseIndex fixed at
 * construction. Case 0 shows the game's exchange info in a scroll view and runs TributeAction 13
 * on appear; case 1 places column(false) then column(true); case 2 draws the framed back label;
 * case 3 lists the deposit terms. Any other index shows the status message as a coloured banner,
 * or nothing when it is empty.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.Deposits
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment

class TributeContentBuilder {
    private val host: TributeState
    private val caseIndex: Int

    internal constructor(host: TributeState, caseIndex: Int) {
        this.host = host
        this.caseIndex = caseIndex
    }

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        val host = this.host
        when (caseIndex) {
            0 -> {
                host._refreshToken.wrappedValue // read so the content refreshes when it changes
                // Fetched on each composition; because info is a remember key, ExchangeContent is
                // rebuilt whenever a different value comes back.
                val info = host.game.exchangeInfo()
                val content = remember(host, info) { ExchangeContent(host, info, 0) }
                val view = ScrollView(content = content)
                // The appear action is kept per host, so recompositions reuse the same
                // TributeAction instead of creating a new one.
                val onAppear = remember(host) { TributeAction(host, 13) }
                return view.onAppear(onAppear).Compose(composectx)
            }
            1 -> {
                val ctx = composectx
                // Composed in this order, so the false column always comes before the true one.
                host.column(false).Compose(ctx)
                host.column(true).Compose(ctx)
                return ComposeResult.ok
            }
            // Only the framed label is drawn here; no tap handling is attached in this case.
            2 -> {
                val ctx = composectx
                Text("‹ ZUM DEPOT") // Back button to the depot
                    .font(RetroFont.bold(host.fontSize()))
                    .foregroundColor(Color.tributePrimary)
                    .padding(Edge.Set.vertical, 6.0)
                    .padding(Edge.Set.horizontal, 10.0)
                    .overlay(Rectangle().stroke(Color.tributePrimary, lineWidth = 2.0))
                    .Compose(ctx)
                return ComposeResult.ok
            }
            3 -> {
                val ctx = composectx
                Text("Laufzeit")
                    .font(RetroFont.bold(host.fontSize()))
                    .foregroundColor(Color.tributeAccent)
                    .Compose(ctx)
                Spacer(minLength = 4.0).Compose(ctx)
                val depositTerms = Deposits.depositTerms
                // Both the id key and the row builder are remembered, so ForEach gets stable
                // objects across recompositions; the id key is created once, the row builder again
                // only for a new host.
                val id = remember { IdentityKey(17) }
                val rowContent = remember(host) { DepositTermRow(host, 0) }
                ForEach(depositTerms, id, rowContent).Compose(ctx)
                return ComposeResult.ok
            }
            else -> {
                val ctx = composectx
                // The banner appears only for a non-empty message; success shows
                // background-coloured text on tributePositive, failure shows tributePlain text on
                // tributeNegative.
                if (!host._statusMessage.wrappedValue.isEmpty) {
                    Text(host._statusMessage.wrappedValue)
                        .font(RetroFont.bold(host.fontSize()))
                        .foregroundColor(if (host._statusSuccess.wrappedValue) Color.tributeBackground else Color.tributePlain)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.vertical, 8.0)
                        .padding(Edge.Set.horizontal, 10.0)
                        .background(if (host._statusSuccess.wrappedValue) Color.tributePositive else Color.tributeNegative)
                        .Compose(ctx)
                }
                // Returns ok whether or not the banner was drawn, so an empty message composes to
                // nothing.
                return ComposeResult.ok
            }
        }
    }
}
