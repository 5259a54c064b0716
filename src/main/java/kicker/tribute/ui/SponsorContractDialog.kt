/*
 * Builds the two sponsor-contract dialogs: one asks the user to confirm closing the contract, and
 * one summarises the closed contract. Both read the sponsor view's name, duration and amount
 * inputs through their wrapped values while composing, so the text shows whatever the user has
 * entered. Each title bar and button gets a SponsorDialogAction built from the same sponsor view
 * and an integer code. The dialogs hold no state of their own. periodUnit is inserted verbatim
 * after the duration.
 */
package kicker.tribute.ui

import skip.lib.uppercased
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

class SponsorContractDialog(
    private val sponsorView: TributeSponsorView,
    private val periodUnit: String,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        RetroTitleBar("WERBUNG", SponsorDialogAction(sponsorView, 19)).Compose(composectx)
        // The spacers have zero minimum length and absorb the free height, which keeps the text
        // block between the title bar and the buttons.
        Spacer(0.0).Compose(composectx)
        VStack(spacing = 12.0) { -> SponsorContractConfirmText(sponsorView, periodUnit) }
            .padding(Edge.Set.horizontal, 28.0)
            .Compose(composectx)
        Spacer(0.0).Compose(composectx)
        // Both buttons are capped at 320 points wide. The last button gets the larger bottom
        // padding, which keeps it away from the lower edge.
        RetroButton("Abschlie\u00dfen", SponsorDialogAction(sponsorView, 20))
            .frame(maxWidth = 320.0)
            .padding(Edge.Set.bottom, 12.0)
            .Compose(composectx)
        RetroButton("Zur\u00fcck", SponsorDialogAction(sponsorView, 21))
            .frame(maxWidth = 320.0)
            .padding(Edge.Set.bottom, 26.0)
            .Compose(composectx)
        ComposeResult.ok
    }
}

class SponsorContractDoneDialog(
    private val sponsorView: TributeSponsorView,
    private val periodUnit: String,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        RetroTitleBar("WERBUNG", SponsorDialogAction(sponsorView, 17)).Compose(composectx)
        Spacer(0.0).Compose(composectx)
        VStack(spacing = 12.0) { -> SponsorContractSummaryText(sponsorView, periodUnit) }
            .padding(Edge.Set.horizontal, 28.0)
            .Compose(composectx)
        Spacer(0.0).Compose(composectx)
        RetroButton("Weiter", SponsorDialogAction(sponsorView, 18))
            .frame(maxWidth = 320.0)
            .padding(Edge.Set.bottom, 26.0)
            .Compose(composectx)
        ComposeResult.ok
    }
}

class SponsorContractConfirmText(
    private val sponsorView: TributeSponsorView,
    private val periodUnit: String,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("Werbepartner")
            .font(RetroFont.body(20.0))
            .foregroundColor(Color.positiveColor)
            .Compose(composectx)
        // The sponsor name is shown uppercased and shrinks to half size rather than wrapping,
        // because it is limited to one line.
        Text(sponsorView._nameInput.wrappedValue.uppercased())
            .font(RetroFont.bold(34.0))
            .foregroundColor(Color.highlightColor)
            .lineLimit(1)
            .minimumScaleFactor(0.5)
            .Compose(composectx)
        Text("wirklich abschlie\u00dfen?")
            .font(RetroFont.body(20.0))
            .foregroundColor(Color.positiveColor)
            .Compose(composectx)
        // For example, duration input "3" and periodUnit "Wochen" give "Vertrag für 3 Wochen ·
        // Bezahlung: ", followed by model.money applied to the amount input.
        Text("Vertrag f\u00fcr " + sponsorView._durationInput.wrappedValue + " " + periodUnit
                + " \u00b7 Bezahlung: " + sponsorView.model.money(sponsorView._amountInput.wrappedValue))
            .font(RetroFont.body(18.0))
            .foregroundColor(Color.mutedColor)
            .multilineTextAlignment(TextAlignment.center)
            .padding(Edge.Set.top, 10.0)
            .Compose(composectx)
        ComposeResult.ok
    }
}

class SponsorContractSummaryText(
    private val sponsorView: TributeSponsorView,
    private val periodUnit: String,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("Der Werbevertrag mit")
            .font(RetroFont.body(20.0))
            .foregroundColor(Color.positiveColor)
            .Compose(composectx)
        Text(sponsorView._nameInput.wrappedValue.uppercased())
            .font(RetroFont.bold(34.0))
            .foregroundColor(Color.highlightColor)
            .lineLimit(1)
            .minimumScaleFactor(0.5)
            .Compose(composectx)
        // The duration sentence reuses the same inputs as the confirm text. The payment is moved
        // to its own line below it.
        Text("ist abgeschlossen und l\u00e4uft nach " + sponsorView._durationInput.wrappedValue + " " + periodUnit + " aus.")
            .font(RetroFont.body(20.0))
            .foregroundColor(Color.positiveColor)
            .multilineTextAlignment(TextAlignment.center)
            .Compose(composectx)
        Text("Bezahlung: " + sponsorView.model.money(sponsorView._amountInput.wrappedValue))
            .font(RetroFont.body(18.0))
            .foregroundColor(Color.mutedColor)
            .padding(Edge.Set.top, 10.0)
            .Compose(composectx)
        ComposeResult.ok
    }
}
