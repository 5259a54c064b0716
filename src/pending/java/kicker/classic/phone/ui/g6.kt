/*
 * Composes the sponsor screen's blocks for Compose. Each SponsorBannerComposable holds a view
 * model and a branch number, and invoke composes that branch's block, from the full-screen
 * container and slot list to the offer and terms steps, the no-offer notice and the jersey slot
 * button. Nested content comes from SponsorBannerAction, SponsorBannerItem, SponsorOfferBuilder
 * and SponsorTermsBuilder, each given the same view model and its own branch number. Every branch
 * opens one replace group, and all but branch 0 leave it to the shared endReplaceGroup at the end
 * of invoke.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import hello.skip.GroupShortcuts
import hello.skip.ViewShortcuts
import kicker.game.core.SponsorContract
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility

// Composable content blocks of the sponsor screen; branch selects the block.
class SponsorBannerComposable(val viewModel: SponsorBannerView, val branch: Int): (ComposeContext, Composer, Int) -> ComposeResult {
    /**
     * Every path returns ComposeResult.ok. Each group a branch opens must match the single
     * endReplaceGroup below, so a branch that returns early has to close its own group, as branch
     * 0 does.
     */
    override operator fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        val viewmodel = viewModel
        when (branch) {
            0 -> {
                composer.startReplaceGroup(-257398839)
                // cache keeps the built content across recompositions and rebuilds it only when
                // changedInstance sees a different view model object, so the captured viewmodel
                // stays current.
                val content = composer.cache(composer.changedInstance(viewmodel)) { SponsorBannerAction(viewmodel, 3) }
                // The group takes all the space offered, its transparent background extends under
                // the safe areas, and the navigation bar is hidden. changed and 14 keeps bits 1 to
                // 3 of the caller's change mask (14 is binary 1110) and drops bit 0. Every branch
                // passes on this mask.
                val result = Group(content)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(RetroColors.TRANSPARENT.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composectx, composer, changed and 14)
                // Branch 0 closes its group and returns here, so it never reaches the shared
                // endReplaceGroup at the bottom.
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                composer.startReplaceGroup(1063206544)
                // There is one item per slot index: with 3 slots the range is 0, 1, 2, and with no
                // slots it is empty, so ForEach composes nothing.
                val range = 0 until viewmodel.slots.count
                // Keyed on false, the identifier is built on the first composition and then
                // reused.
                val id = composer.cache(false) { ForEachIdentifier(13) }
                val content = composer.cache(composer.changedInstance(viewmodel)) { SponsorBannerItem(viewmodel, 3) }
                // Infix and and or bind left to right, so the flags are (changed and 14) or
                // ForEach's stability flag moved up 3 bits.
                ForEach(range, id, content)
                    .Compose(composectx, composer, changed and 14 or (ForEach.`$stable` shl 3))
            }
            2 -> {
                composer.startReplaceGroup(947347382)
                // The wrapped step picks the sub-screen. Step 1 passes offers to
                // SponsorOfferBuilder, steps 3 and 4 use SponsorTermsBuilder, and step 2 and any
                // value outside 1 to 4 use SponsorBannerAction blocks 5 and 4. Each case opens and
                // closes its own group inside the outer one.
                when (viewmodel.step.wrappedValue) {
                    1 -> {
                        composer.startReplaceGroup(-132229143)
                        val slot = viewmodel.selectedSlot()
                        val offers = viewmodel.game.sponsorOffers(slot)
                        // The jersey slot gets the word for all matches and every other slot the
                        // word for home matches. contractType holds the plural and match the
                        // singular, for example Spiele and Spiel for the jersey.
                        val contractType = if (viewmodel.selectedSlot() == SponsorContract.SponsorSlot.jersey) {
                            "Spiele"
                        } else {
                            "Heimspiele"
                        }
                        val match = if (viewmodel.selectedSlot() == SponsorContract.SponsorSlot.jersey) {
                            "Spiel"
                        } else {
                            "Heimspiel"
                        }
                        VStack(spacing = 0.0, content = SponsorOfferBuilder(viewmodel, offers, match, contractType))
                            .Compose(composectx, composer, changed and 14)
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(-132227095)
                        VStack(spacing = 0.0, content = SponsorBannerAction(viewmodel, 5))
                            .Compose(composectx, composer, changed and 14)
                        composer.endReplaceGroup()
                    }
                    // Step 3 uses the forms Spielen and Heimspielen, while step 4 uses Spiele and
                    // Heimspiele. The last argument to SponsorTermsBuilder, 0 here and 1 in step
                    // 4, tells the two steps apart.
                    3 -> {
                        composer.startReplaceGroup(-132225047)
                        val contractType = if (viewmodel.selectedSlot() == SponsorContract.SponsorSlot.jersey) {
                            "Spielen"
                        } else {
                            "Heimspielen"
                        }
                        VStack(spacing = 0.0, content = SponsorTermsBuilder(viewmodel, contractType, 0))
                            .Compose(composectx, composer, changed and 14)
                        composer.endReplaceGroup()
                    }
                    4 -> {
                        composer.startReplaceGroup(-132223031)
                        val contractType = if (viewmodel.selectedSlot() == SponsorContract.SponsorSlot.jersey) {
                            "Spiele"
                        } else {
                            "Heimspiele"
                        }
                        VStack(spacing = 0.0, content = SponsorTermsBuilder(viewmodel, contractType, 1))
                            .Compose(composectx, composer, changed and 14)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-132221015)
                        VStack(spacing = 0.0, content = SponsorBannerAction(viewmodel, 4))
                            .Compose(composectx, composer, changed and 14)
                        composer.endReplaceGroup()
                    }
                }
            }
            3 -> {
                // The helper opens the group that is closed at the end of this block.
                val title = GroupShortcuts.startGroupWithTitle(composer, 1848175558, "WERBUNG")
                val flags = changed and 14
                title.Compose(composectx, composer, flags)
                val content = composer.cache(composer.changedInstance(viewmodel)) { SponsorBannerAction(viewmodel, 13) }
                ScrollView(content = content)
                    .Compose(composectx, composer, (ScrollView.`$stable` shl 3) or flags)
                val back = composer.cache(composer.changedInstance(viewmodel)) { SponsorBannerAction(viewmodel, 14) }
                TextButton("Zurück", back)
                    .frame(maxWidth = 260.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx, composer, flags)
            }
            4 -> {
                // The helper opens the group that is closed at the end of this block.
                val title = GroupShortcuts.startGroupWithTitle(composer, 875396484, "WERBUNG")
                val flags = changed and 14
                title.Compose(composectx, composer, flags)
                val spacer = Spacer(minLength = 0.0)
                // spacerFlags is the Spacer stability flag moved up 3 bits, combined with the
                // masked caller bits. It is passed to the first helper and again to the final
                // Compose call.
                val spacerFlags = (Spacer.`$stable` shl 3) or flags
                // The notice is handed to the helper along with the zero-minimum spacer. Font, red
                // color, centered alignment and side padding then apply to the value the helper
                // returns, and a second zero-minimum spacer follows it.
                val text_modifier = ViewShortcuts.composeThenText(spacer, composectx, composer, spacerFlags,
                    "Es liegt kein Angebot einer Firma für einen Werbevertrag vor.")
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(RetroColors.RED)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 24.0)
                val spacer_modifier = ViewShortcuts.composeThenSpacer(text_modifier, composectx, composer, flags, 0.0)
                spacer_modifier.Compose(composectx, composer, spacerFlags)
                // This back button uses SponsorBannerAction branch 8, whereas branch 3's uses 14,
                // and it pads only its bottom.
                val back = composer.cache(composer.changedInstance(viewmodel)) { SponsorBannerAction(viewmodel, 8) }
                TextButton("Zurück", back)
                    .frame(maxWidth = 260.0)
                    .padding(Edge.Set.bottom, 24.0)
                    .Compose(composectx, composer, flags)
            }
            5 -> {
                composer.startReplaceGroup(-192681193)
                // Branch 5's group stays open here and is closed by the shared end call.
                val content = composer.cache(composer.changedInstance(viewmodel)) { SponsorBannerAction(viewmodel, 16) }
                VStack(spacing = 10.0, content = content)
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.top, 10.0)
                    .Compose(composectx, composer, changed and 14)
            }
            else -> {
                composer.startReplaceGroup(-1111649601)
                // job is the jersey contract or null, and only a null contract leaves the button
                // below enabled.
                val job = viewmodel.contract(SponsorContract.SponsorSlot.jersey)
                // hasOffers is true when the jersey slot has at least one offer, and it goes to
                // SponsorSlotLabel with the contract.
                val hasOffers = viewmodel.game.sponsorOffers(SponsorContract.SponsorSlot.jersey).isEmpty().not()
                val label = SponsorSlotLabel(job, viewmodel, hasOffers, 0)
                val flags = changed and 14
                // The tap action is created on each run rather than cached like the content below.
                // The button is disabled as soon as a jersey contract exists.
                Button(SponsorBannerAction(viewmodel, 0), label)
                    .buttonStyle(ButtonStyle.plain)
                    .disabled(viewmodel.contract(SponsorContract.SponsorSlot.jersey) != null)
                    .Compose(composectx, composer, flags)
                val content = composer.cache(composer.changedInstance(viewmodel)) { SponsorBannerAction(viewmodel, 18) }
                VStack(spacing = 0.0, content = content)
                    .Compose(composectx, composer, (VStack.`$stable` shl 3) or flags)
                Text("Tippe einen freien Slot, um Angebote einzuholen. Bezahlung erfolgt sofort komplett.")
                    .font(RetroFont.body(11.0))
                    .foregroundColor(RetroColors.TEAL.opacity(0.7))
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.top, 6.0)
                    .Compose(composectx, composer, flags)
            }
        }
        // Closes the group opened by branches 1 to 5 and the default branch, including the groups
        // that GroupShortcuts opens in branches 3 and 4.
        composer.endReplaceGroup()
        return ComposeResult.ok
    }
}
