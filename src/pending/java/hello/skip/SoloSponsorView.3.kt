/*
 * Shows one of two layouts above a shared back button: the offer list for a chosen sponsor slot,
 * or a default column with a jersey block and banner rows. The state offerSlot decides which one
 * appears. Tapping the jersey block sets offerSlot, which switches the view to the offer list. The
 * back button clears offerSlot before it ever calls onBack.
 */
package hello.skip

import kicker.classic.phone.ui.SponsorBannerView
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.optionalmap
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class SoloSponsorView: View, MutableStruct {
    private var isTablet: Boolean

    /**
     * Zero spacing keeps whichever layout is chosen directly above the back button, which both
     * branches render.
     */
    private fun classicSponsor(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val slot = offerSlot
                    // A non-null slot replaces the whole default column, so the jersey block and
                    // banners are not composed while an offer list is open.
                    if (slot != null) {
                        offerList(slot).Compose(composectx)
                    } else {
                        // The inner frame caps the column at 1000 points wide; the outer infinite
                        // frame then fills the available width and centres that capped column.
                        VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                classicJerseyBlock.Compose(composectx)
                                Spacer().frame(height = 36.0).Compose(composectx)
                                // Each banner tuple is keyed by its first element, so two banners
                                // with the same first element would share one identity; the second
                                // element goes to the row as-is.
                                ForEach(banners, id = { it.element0 }) { banner ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        classicBannerRow(banner.element0, banner.element1).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .frame(maxWidth = 1000.0)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.top, 20.0).Compose(composectx)
                    }
                    // Status is reset together with offerSlot so its text does not stay once the
                    // offer list is closed.
                    Button(action = {
                        // Zurück schließt erst die Angebotsliste, dann den Bildschirm.
                        if (offerSlot == null) {
                            onBack()
                        } else {
                            offerSlot = null
                            status = ""
                        }
                    }, label = { -> Text("Zurück") }).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /// Trikotwerbung: tappbarer Block in den Trikotfarben des Teams.
    private val classicJerseyBlock: View
        get() {
            val contract = contract(SponsorContract.SponsorSlot.jersey)
            // Without a teamID, or when teamColors yields null, colors is null and both swatches
            // fall back to trikotColor(0).
            val colors = teamID.optionalmap { repo.teamColors(it) }
            val home = trikotColor(colors?.element0?.rawValue ?: 0)
            val away = trikotColor(colors?.element1?.rawValue ?: 0)
            // The plain style keeps the swatches and label in their own colours instead of the
            // button tint.
            return Button(action = { offerSlot = SponsorContract.SponsorSlot.jersey }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Rectangle().fill(home).frame(width = 24.0, height = 24.0).Compose(composectx)
                            Rectangle().fill(away).frame(width = 24.0, height = 24.0).Compose(composectx)
                            // A missing jersey contract only dims the label to half opacity; the
                            // block stays tappable and still opens the offer list.
                            Text(slotLabel(SponsorContract.SponsorSlot.jersey))
                                .opacity(if (contract == null) 0.5 else 1.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }).buttonStyle(ButtonStyle.plain)
        }

}
