package hello.skip

import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * Sponsor screen for solo play; picks the tablet or phone layout from isTablet on every render.
 */
class SoloSponsorView: View, MutableStruct {
    private val repo: GameRepository
    private var isTablet = false

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody().Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // Jersey slot: marker box, shirt preview in the team colours and the contract details.
    private val classicJerseyBlock: View
        get() {
            val ctr = contract(SponsorContract.SponsorSlot.jersey)
            // Without a player team, or without colours for it, the shirt falls back to cyan over
            // white.
            val colors = repo.playerTeamId?.let { id: UUID -> repo.trikotColorsOf(id) }
            val colorTop = colors?.element0 ?: Color.kickerCyan
            val colorBottom = colors?.element1 ?: Color.kickerWhite
            return Button(action = { open(SponsorContract.SponsorSlot.jersey) }) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(alignment = VerticalAlignment.top, spacing = 36.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Rectangle().fill(if (ctr != null) Color.kickerWhite else Color.clear)
                                .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                                .frame(width = 32.0, height = 32.0)
                                .padding(Edge.Set.top, 16.0)
                                .Compose(composectx)
                            // With no contract the shirt shows an empty sponsor text rather than a
                            // placeholder.
                            TrikotShirtView(colorTop, colorBottom, ctr?.sponsorName?.uppercased() ?: "", CGSize(200.0, 240.0))
                                .overlay(Rectangle().stroke(Color.kickerGreen, lineWidth = 2.0))
                                .Compose(composectx)
                            VStack(alignment = HorizontalAlignment.leading, spacing = 18.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    classicAdInfo("Werbepartner",
                                        ctr?.sponsorName?.uppercased() ?: "KEINER",
                                        if (ctr != null) Color.kickerWhite else Color.kickerCyan)
                                        .Compose(composectx)
                                    classicAdInfo("Laufzeit",
                                        ctr?.let { c -> "${c.gamesRemaining} Spiel${if (c.gamesRemaining == 1) "" else "e"}" } ?: "-",
                                        Color.kickerCyan)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.top, 30.0)
                            .Compose(composectx)
                            // Pushes the marker, shirt and details to the leading edge instead of
                            // spreading them across the row.
                            Spacer(minLength = 0.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // Remembers the chosen offer and switches to the confirmation stage.
    private fun askConfirm(slot: SponsorContract.SponsorSlot, name: String, games: Int, payment: Int) {
        pendingSlot = slot
        acceptedName = name
        acceptedGames = games
        acceptedPayment = payment
        // Clears any earlier message so a stale success or error text does not show on the
        // confirmation stage.
        status = ""
        statusError = false
        // Set last, after the offer fields it depends on are filled in.
        flowStage = 1
    }

    private fun classicAdInfo(label: String, value: String, valueColor: Color): View {
        return HStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(Color.kickerCyan)
                    .frame(width = 300.0, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(":").foregroundColor(Color.kickerCyan)
                    .frame(width = 30.0, alignment = Alignment.center)
                    .Compose(composectx)
                // Long sponsor names shrink down to 60% size so the value stays on one line.
                Text(value).foregroundColor(valueColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.bold(30.0))
    }

    private fun classicBannerRow(slot: SponsorContract.SponsorSlot, label: String): View {
        val ctr = contract(slot)
        return Button(action = { open(slot) }) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle().fill(if (ctr != null) Color.kickerWhite else Color.clear)
                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                            .frame(width = 32.0, height = 32.0)
                            .frame(width = 60.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        Text(label)
                            .frame(width = 520.0, alignment = Alignment.leading)
                            .foregroundColor(Color.kickerCyan)
                            .lineLimit(1)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        Text(":")
                            .frame(width = 30.0, alignment = Alignment.center)
                            .foregroundColor(Color.kickerCyan)
                            .Compose(composectx)
                        if (ctr != null) {
                            // Same pluralisation as the jersey term, counted in home games: 1
                            // gives "1 Heimspiel", otherwise "Heimspiele".
                            Text(ctr.sponsorName.uppercased() + "  (" + ctr.gamesRemaining + " Heimspiel" + (if (ctr.gamesRemaining == 1) "" else "e") + ")")
                                .foregroundColor(Color.kickerWhite)
                                .lineLimit(1)
                                .minimumScaleFactor(0.6)
                                .Compose(composectx)
                        } else {
                            // Cyan "KEINE" stands in for the white sponsor text when the slot is
                            // free.
                            Text("KEINE").foregroundColor(Color.kickerCyan)
                                .Compose(composectx)
                        }
                        Spacer(minLength = 0.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .font(RetroFont.bold(30.0))
                .padding(Edge.Set.vertical, 10.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
        .buttonStyle(ButtonStyle.plain)
    }

    private fun classicSponsor(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val slot = offerSlot
                    // A selected slot replaces the jersey overview with that slot's offer list.
                    if (slot != null) {
                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                offerList(slot)
                                    .frame(maxWidth = 920.0)
                                    .frame(maxWidth = Double.infinity)
                                    .padding(Edge.Set.top, 10.0)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .Compose(composectx)
                    } else {
                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                classicJerseyBlock.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .Compose(composectx)
                    }
                    // The status line only takes space when there is a message; red marks an error
                    // and green a success.
                    if (!status.isEmpty) {
                        Text(status)
                            .font(RetroFont.body(16.0))
                            .foregroundColor(if (statusError) Color.kickerRed else Color.kickerGreen)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.top, 4.0)
                            .Compose(composectx)
                    }
                    // The label depends on whether an offer list is open, so the same button reads
                    // as leaving the screen or as returning to the overview.
                    val backLabel = if (offerSlot == null) "Zur\u00fcck" else "Zur\u00fcck zur \u00dcbersicht"
                    KickerBigButton(backLabel) { goBack() }
                        .frame(maxWidth = 320.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .Compose(composectx)
        }
    }
}
