/*
 * Builds the parts of the investment screen from a shared ShadowTheme, with kind picking the part.
 * Kind 0 is the scrolling root, 1 the new-investment menu, 2 the two product sections and 3 the
 * deposit-term picker. Any other value gives the status message banner. Each part reads its state
 * from the model, so all parts stay in step with it.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.InvestmentKind
import kicker.game.core.InvestmentRules
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment

/// Content pieces of the investment screen, selected by [kind].
class TributeScreenContent2 {
    val kind: Int
    val model: ShadowTheme

    constructor(model: ShadowTheme, kind: Int) {
        this.kind = kind
        this.model = model
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // Read so the screen recomposes when the counter changes.
                model.refreshCounter.wrappedValue
                // Fetched on every composition and used as a remember key, so the scroll content
                // is rebuilt when the exchange info compares unequal to the last one.
                val info = model.finance.exchangeInfo()
                val content = remember(model, info) { InvestmentScrollContent(model, info, 0) }
                val view = ScrollView(content = content)
                // Remembered per model so onAppear receives the same action object across
                // recompositions.
                val appear = remember(model) { InvestmentAction(model, 10) }
                return view.onAppear(appear).Compose(context)
            }
            1 -> {
                // The back button leads to the depot screen.
                val view = Button(InvestmentNavigate(model, InvestmentScreen.depot, 0), InvestmentBackLabel("\u2039 MEINE ANLAGEN", model, 0))
                    .buttonStyle(ButtonStyle.plain)
                view.Compose(context)
                val text = Text("NEUE ANLAGE")
                    .font(FontHolder.bold((if (model.isCompact) 26.0 else 34.0) * 0.8))
                text.foregroundColor(Color.hubTitle).Compose(context)
                model.subtitle("Von sicher bis riskant. Tippe an, wof\u00fcr du Geld anlegen willst.")
                    .Compose(context)
                // Each card pairs an investment kind with its title, description, return range and
                // a destination screen.
                model.productCard(InvestmentKind.fixedDeposit, "Festgeld",
                    "Fester Zins, kein Risiko. Gebunden f\u00fcr 5, 17 oder 34 Spieltage.",
                    "3\u20137 % pro Jahr", InvestmentScreen.deposit).Compose(context)
                model.productCard(InvestmentKind.clubBond, "Vereinsanleihe",
                    "Leih einem Verein Geld bis Saisonende. Schwache Vereine zahlen mehr, k\u00f6nnen aber ausfallen.",
                    "4\u201330 % pro Saison", InvestmentScreen.bonds).Compose(context)
                model.productCard(InvestmentKind.clubShares, "Vereinsaktien",
                    "Kurs steigt mit Siegen, f\u00e4llt mit Niederlagen. Jederzeit verkaufbar, Dividende zum Saisonende.",
                    "\u00d8 ca. 10 % pro Saison", InvestmentScreen.shares).Compose(context)
                // The turbo description is assembled around InvestmentRules.turboLeverage, so it
                // follows that rule value.
                model.productCard(InvestmentKind.turbo, "Turbo-Zertifikat",
                    androidx.work.z.m(InvestmentRules.turboLeverage, "Hebel ",
                        " auf steigende oder fallende Kurse. Knock-out = alles weg."),
                    "Verdopplung oder Totalverlust", InvestmentScreen.turbo).Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                // Sections are composed in fixed order, false first, then true.
                model.productsSection(false).Compose(context)
                model.productsSection(true).Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                val text = Text("Laufzeit").font(FontHolder.bold(model.labelSize()))
                text.foregroundColor(Color.hubAccent).Compose(context)
                Spacer(4.0).Compose(context)
                val depositTerms = InvestmentRules.depositTerms
                // Identity and row builder are remembered so ForEach gets stable objects; the row
                // builder is recreated only when the model changes.
                val id = remember { TributeIdentity(2) }
                val row = remember(model) { DepositTermRow(model, 0) }
                ForEach(depositTerms, id, row).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Nothing is composed while the message is empty.
                if (!model.message.wrappedValue.isEmpty) {
                    val text = Text(model.message.wrappedValue).font(FontHolder.bold(model.labelSize()))
                    // A positive message shows ink text on the light background; any other message
                    // shows muted text on the alert background.
                    val textColor = if (model.messageIsPositive.wrappedValue) Color.hubInk else Color.hubMuted
                    val view = text.foregroundColor(textColor)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                        .multilineTextAlignment(TextAlignment.center)
                    val padded = view.padding(Edge.Set.vertical, 8.0)
                        .padding(Edge.Set.horizontal, 10.0)
                    val background = if (model.messageIsPositive.wrappedValue) Color.hubLight else Color.hubAlert
                    padded.background(background).Compose(context)
                }
                return ComposeResult.ok
            }
        }
    }
}
