/*
 * Renders the sponsor contract dialogs from a SponsorBannerView model, choosing the layout by the
 * step number. Steps 0 and 1 are full pages: a title, a message centred between spacers, and
 * buttons that call the model's finish, conclude or back. The message itself comes from nesting a
 * new SponsorContractStep with step 2 or 3. The text steps read the sponsor name, contract length
 * and payment from the model's state, take the unit string from the caller, and format money
 * through the model's store.
 */
package kicker.classic.phone.ui

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/// Stationen des Werbevertrags: 0 = Abschlussmeldung mit „Weiter“, 1 = Rückfrage mit „Abschließen“ und „Zurück“,
/// 2 = Text der Abschlussmeldung, sonst Text der Rückfrage.
class SponsorContractStep(val model: SponsorBannerView, val unit: String, val step: Int): View {
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            when (step) {
                0 -> {
                    Text("WERBUNG").font(RetroFont.bold(18.0)).padding().Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    // The nested step adds only text, and the two minLength-0 spacers share the
                    // free height so that text sits vertically centred.
                    VStack(spacing = 10.0) { SponsorContractStep(model, unit, 2) }
                        .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    ActionButton("Weiter") { model.finish() }
                        .frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
                }
                1 -> {
                    Text("WERBUNG").font(RetroFont.bold(18.0)).padding().Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    VStack(spacing = 10.0) { SponsorContractStep(model, unit, 3) }
                        .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    // Concluding and going back are both left to the model, and this view changes
                    // no state itself.
                    ActionButton("Abschließen") { model.conclude() }
                        .frame(maxWidth = 260.0).padding(Edge.Set.bottom, 10.0).Compose(composectx)
                    ActionButton("Zurück") { model.back() }
                        .frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
                }
                2 -> {
                    Text("Der Werbevertrag mit").font(RetroFont.body(16.0)).foregroundColor(Color.classicText)
                        .Compose(composectx)
                    // A long name shrinks down to half size before it is cut off, so it stays on
                    // one line.
                    Text(model.sponsorName.wrappedValue).font(RetroFont.bold(22.0)).foregroundColor(Color.classicHighlight)
                        .lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                    // A contractLength of 3 with unit "Wochen" reads "läuft nach 3 Wochen aus.".
                    Text("ist abgeschlossen und läuft nach ${model.contractLength.wrappedValue} $unit aus.")
                        .font(RetroFont.body(16.0)).foregroundColor(Color.classicText)
                        .multilineTextAlignment(TextAlignment.center).Compose(composectx)
                    Text("Bezahlung: " + model.store.formatMoney(model.payment.wrappedValue)).font(RetroFont.body(14.0))
                        .foregroundColor(Color.classicMuted).padding(Edge.Set.top, 8.0).Compose(composectx)
                }
                else -> {
                    Text("Werbepartner").font(RetroFont.body(16.0)).foregroundColor(Color.classicText)
                        .Compose(composectx)
                    Text(model.sponsorName.wrappedValue).font(RetroFont.bold(22.0)).foregroundColor(Color.classicHighlight)
                        .lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                    Text("wirklich abschließen?").font(RetroFont.body(16.0)).foregroundColor(Color.classicText)
                        .Compose(composectx)
                    // Length and payment share one muted line joined by a middle dot, centred if
                    // it wraps.
                    Text("Vertrag für ${model.contractLength.wrappedValue} $unit · Bezahlung: ${model.store.formatMoney(model.payment.wrappedValue)}")
                        .font(RetroFont.body(14.0)).foregroundColor(Color.classicMuted)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.top, 8.0).Compose(composectx)
                }
            }
            // This result is returned after whichever branch ran, including the else branch.
            ComposeResult.ok
        }
    }
}
