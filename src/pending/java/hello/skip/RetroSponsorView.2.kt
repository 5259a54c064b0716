/*
 * Builds a sponsor screen in German with two views: a browse body listing the jersey box and the
 * home and away banner slots, and a confirmation screen for an accepted contract. The `State`
 * fields hold the signed contracts, the offers keyed by slot string, the slot being signed, a
 * status message with its error flag, a busy flag and a flow stage. A tap on a free banner that
 * has offers sets `offerSlot`, which makes the browse body show that slot's offer list. The
 * confirmation screen reads `pendingSlotKey` and `pendingOffer` to word its message. Both screens
 * are exposed as private `View` properties.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO

import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EdgeInsets
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

class RetroSponsorView: View, MutableStruct {
    /**
     * A banner counts as taken when any contract here has a `slot` equal to its key, so the empty
     * default leaves every banner unsigned.
     */
    private var _contracts: State<Array<SponsorContractDTO>> = State(arrayOf())
    /**
     * A missing key is treated like an empty array, which makes that banner disabled.
     */
    private var _offersBySlot: State<Dictionary<String, Array<SponsorOfferDTO>>> = State(dictionaryOf())
    private var _pendingSlotKey: State<String> = State("jersey") // which slot for signSponsor API call
    /**
     * Shown below the browse content only when non-empty, so clearing it to "" hides the message.
     */
    private var _status: State<String> = State("")
    private var _isError: State<Boolean> = State(false)
    /**
     * While true, the confirmation screen draws `BusyOverlay` above its card.
     */
    private var _busy: State<Boolean> = State(false)
    private var _flowStage: State<Int> = State(0) // 0=Browse, 1=Confirm, 2=Accepted

    private var trikot1 = 0

    /**
     * Only the three properties are set here, and every `State` field keeps its default.
     */
    constructor(leagueID: String, baseURL: String, token: String) {
        this.leagueID = leagueID
        this.baseURL = baseURL
        this.token = token
    }

    private val browseBody: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    jerseyBox().Compose(composectx)
                                    // Each tuple is (display label, slot key), and the key also
                                    // serves as the row id. The key must match the slot strings
                                    // used in `contracts` and `offersBySlot`, e.g. "heimspiele".
                                    ForEach(arrayOf(Tuple2("HEIMSPIELE", "heimspiele"), Tuple2("AUSWÄRTSSPIELE", "auswaertsspiele")), id = { it -> it.element1 }) { row ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            val slotKey = row.element1
                                            // Gives the first contract for this slot, or null when
                                            // the slot is still free.
                                            val contract = contracts.first(where = { it -> it.slot == slotKey })
                                            // Example: if `offersBySlot` holds two offers under
                                            // "heimspiele" but has no "auswaertsspiele" entry, the
                                            // home row is tappable and the away row is not.
                                            val tappable = !(offersBySlot[slotKey] ?: arrayOf()).isEmpty
                                            // The action repeats the disable condition. Clearing
                                            // `status` removes an old message when another slot's
                                            // offers are opened.
                                            Button(action = { ->
                                                if (contract == null && tappable) {
                                                    offerSlot = slotKey
                                                    status = ""
                                                }
                                            }, label = { -> bannerRow(contract, row.element0, tappable) })
                                            .buttonStyle(ButtonStyle.plain)
                                            .disabled(contract != null || !tappable)
                                            .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    // Copying to a local lets the null check smart-cast it before
                                    // it is passed to `offerList`.
                                    val slot = offerSlot
                                    if (slot != null) {
                                        offerList(slot).Compose(composectx)
                                    }
                                    if (!status.isEmpty()) {
                                        Text(status)
                                            .font(RetroFont.body(11.0))
                                            .foregroundColor(if (isError) Color.red else Color.kickerCyan)
                                            .Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.padding().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * The weak German past form of "Spiele" is unchanged here; only the prefix differs per slot.
     */
    private val acceptedScreen: View
        get() {
            // Dative forms for "auf ... zu sehen": jersey gives "Spielen", the away slot gives
            // "Auswärtsspielen", every other slot gives "Heimspielen".
            val gamesLabel = if (pendingSlotKey == "jersey") "Spielen" else if (pendingSlotKey == "auswaertsspiele") "Auswärtsspielen" else "Heimspielen"
            // The local copy keeps the null check below valid inside the builder closures.
            val pendingOffer = pendingOffer
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.center, spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            breadcrumb(text = "SPONSOREN, VERTRAGSBESTÄTIGUNG").Compose(composectx)
                            // This `Spacer` and the one after the card centre it vertically under
                            // the breadcrumb.
                            Spacer().Compose(composectx)
                            VStack(alignment = HorizontalAlignment.center, spacing = 24.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Image(systemName = "checkmark.circle.fill")
                                        .font(Font.system(size = 64.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .Compose(composectx)
                                    Text("SPONSORENVERTAG AKZEPTIERT")
                                        .font(RetroFont.bold(18.0))
                                        .foregroundColor(Color.kickerWhite)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .Compose(composectx)
                                    // Without a pending offer, the card shows only the checkmark
                                    // and the title.
                                    if (pendingOffer != null) {
                                        Text("${pendingOffer.sponsorName} wird ab sofort auf ${gamesLabel} zu sehen sein.")
                                            .font(RetroFont.body(13.0))
                                            .foregroundColor(Color.kickerCyan)
                                            .multilineTextAlignment(TextAlignment.center)
                                            .Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }
                            .padding(32.0)
                            .background(Color.black)
                            .overlay(Rectangle().stroke(Color.kickerGreen, 2.0))
                            .padding(32.0)
                            .Compose(composectx)
                            Spacer().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // Drawn last in the `ZStack`, so the overlay covers the breadcrumb and the
                    // card.
                    if (busy) {
                        BusyOverlay().Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

}
