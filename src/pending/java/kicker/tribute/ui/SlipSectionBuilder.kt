/*
 * Builds the main body of a tip slip as an extension on TipSlipView: the remaining game count,
 * then either a notice or the full betting area, depending on how many bets are passed in. The
 * betting area lists one row per bet, then a stake stepper whose buttons call decreaseStake and
 * increaseStake and whose value is formatted by model.money. A summary row and a submit button
 * follow. The button passes the ticket to submit and is faded and disabled while isSubmitting is
 * set.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Tip slip section: remaining games, the bets, the stake row and the submit button.
internal fun TipSlipView.cardsSection(ticket: TributeTotoTicket, bets: Array<TributeBot.TotoMatchBet>): View {
    return ComposeBuilder { composectx: ComposeContext ->
        VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("Verbleibende Tippspiele: ${ticket.remainingGames}")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(Color.retroAccent)
                    .Compose(composectx)
                // Fewer than nine bets, an empty list included, shows only the notice, with no
                // rows, stake or submit button.
                if (bets.count < 9) {
                    Text("Aktuell kein Tippspiel verf\u00fcgbar.")
                        .font(RetroFont.bold(22.0))
                        .foregroundColor(Color.retroAlert)
                        .Compose(composectx)
                } else {
                    HStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ForEach(bets) { bet -> betRow(bet) }.Compose(composectx)
                    stepperRow("Einsatz", model.money(currentStake()), { decreaseStake() }, { increaseStake() }).Compose(composectx)
                    summaryRow().Compose(composectx)
                    RetroButton("Tippschein abgeben", { submit(ticket) })
                        .frame(maxWidth = 360.0)
                        .opacity(if (isSubmitting) 0.5 else 1.0)
                        .disabled(isSubmitting)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }.Compose(composectx)
        ComposeResult.ok
    }
}
