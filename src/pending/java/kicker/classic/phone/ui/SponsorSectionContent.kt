/*
 * Composes the parts of the advertising screen, with section choosing which part an instance
 * renders for the captured AdvertisingScreen model. Each branch reads the ComposeContext, the
 * Composer and the changed-flags from its three arguments, composes its views inside a group and
 * returns ComposeResult.ok or the composed result. Callback lambdas are cached in the Composer's
 * remembered slots and rebuilt only when view.changed(model) reports a different model, so the
 * order of slot reads must stay the same on every recomposition. Section 2 picks the sponsor sheet
 * page from model.sheetStep, and the default section draws the jersey slot button, the other slots
 * and a hint line.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.ComposeChain
import hello.skip.GroupStart
import kicker.game.core.SponsorContract
import kotlin.jvm.functions.Function3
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
import skip.ui.View
import skip.ui.Visibility

/**
 * section is fixed per instance: values 0 to 5 pick a branch, and any other value renders the slot
 * overview.
 */
class SponsorSectionContent(@JvmField val model: AdvertisingScreen, @JvmField val section: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (section) {
            0 -> run {
                val ctx = p1 as ComposeContext
                val view = p2 as Composer
                val familyVar = p3 as Int
                // The group key must stay constant for this branch so the Composer can match its
                // slots across recompositions.
                view.startReplaceableGroup(-257398839)
                val modelChanged = view.changed(model)
                var content = view.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the lambda is built on
                // first composition and again whenever the model instance changes; otherwise the
                // cached one is reused.
                if (modelChanged || content === Composer.Empty) {
                    content = AdvertisingScreenLambda(model, 3)
                    view.updateRememberedValue(content)
                }
                // Fills all available space, paints the app background past the safe areas and
                // hides the navigation bar. Masking with 0xE forwards only bits 1 to 3 of the
                // incoming flags.
                val result = Group(content as () -> View)
                    .frame(
                        maxWidth = Double.infinity,
                        maxHeight = Double.infinity,
                    )
                    .background(AppColors.background.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(ctx, view, familyVar and 0xE)
                view.endReplaceableGroup()
                result
            }

            1 -> run {
                val ctx = p1 as ComposeContext
                val view = p2 as Composer
                val familyVar = p3 as Int
                view.startReplaceableGroup(1063206544)
                // There is one row per slot: with three slotRows the range is 0 until 3, and
                // ScreenActionLambda kind 3 is called with 0, 1 and 2.
                val range = 0 until model.slotRows.count
                var id = view.rememberedValue()
                // The id lambda is remembered without a changed check, so it is created once for
                // this slot and kept for the life of the composition.
                if (id === Composer.Empty) {
                    id = ForEachIdLambda(13)
                    view.updateRememberedValue(id)
                }
                // This second rememberedValue read takes the next slot, so moving it before the id
                // read would swap the cached objects.
                val modelChanged = view.changed(model)
                var rowContent = view.rememberedValue()
                if (modelChanged || rowContent === Composer.Empty) {
                    rowContent = ScreenActionLambda(model, 3)
                    view.updateRememberedValue(rowContent)
                }
                // ForEach's stability value is shifted three bits up so it sits after the first
                // parameter's masked flags.
                ForEach(range, id as (Int) -> Any?, rowContent as (Int) -> View)
                    .Compose(ctx, view, (familyVar and 0xE) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                view.endReplaceableGroup()
                ok
            }

            2 -> run {
                val ctx = p1 as ComposeContext
                val view = p2 as Composer
                val familyVar = p3 as Int
                val spacing = 0.0
                view.startReplaceableGroup(947347382)
                // Fallback label shared by the steps where the selected slot is not the jersey.
                val heim = "Heimspiele"
                // The slot sheet shows a different page for each step.
                when ((model.sheetStep.wrappedValue as Number).toInt()) {
                    // Step 1 lists the offers for the selected slot. For the jersey slot the
                    // labels are Spiele and Spiel; for any other slot they are Heimspiele and
                    // Heimspiel.
                    1 -> {
                        // Each step opens its own group with a distinct key, so changing the step
                        // replaces the page's slots instead of reusing another step's.
                        view.startReplaceableGroup(-132229143)
                        val slot = model.selectedSlot()
                        val offers = model.game.sponsorOffers(slot)
                        val jersey = SponsorContract.SponsorSlot.jersey
                        val saison = if (model.selectedSlot() == jersey) "Spiele" else heim
                        val game = if (model.selectedSlot() == jersey) "Spiel" else "Heimspiel"
                        VStack(spacing = spacing, content = SponsorHeimspielContent(model, offers, game, saison))
                            .Compose(ctx, view, familyVar and 0xE)
                        view.endReplaceableGroup()
                    }
                    2 -> {
                        view.startReplaceableGroup(-132227095)
                        VStack(spacing = spacing, content = AdvertisingScreenLambda(model, 5))
                            .Compose(ctx, view, familyVar and 0xE)
                        view.endReplaceableGroup()
                    }
                    // Steps 3 and 4 both use SponsorSaisonContent. They differ in its last
                    // argument and in the label form: Spielen or Heimspielen here, Spiele or
                    // Heimspiele in step 4.
                    3 -> {
                        view.startReplaceableGroup(-132225047)
                        val saisonLabel = if (model.selectedSlot() == SponsorContract.SponsorSlot.jersey) "Spielen" else "Heimspielen"
                        VStack(spacing = spacing, content = SponsorSaisonContent(model, saisonLabel, 0))
                            .Compose(ctx, view, familyVar and 0xE)
                        view.endReplaceableGroup()
                    }
                    4 -> {
                        view.startReplaceableGroup(-132223031)
                        val saison = if (model.selectedSlot() == SponsorContract.SponsorSlot.jersey) "Spiele" else heim
                        VStack(spacing = spacing, content = SponsorSaisonContent(model, saison, 1))
                            .Compose(ctx, view, familyVar and 0xE)
                        view.endReplaceableGroup()
                    }
                    else -> {
                        // Any other step value, including 0 or anything above 4, shows the page
                        // built by AdvertisingScreenLambda kind 4.
                        view.startReplaceableGroup(-132221015)
                        VStack(spacing = spacing, content = AdvertisingScreenLambda(model, 4))
                            .Compose(ctx, view, familyVar and 0xE)
                        view.endReplaceableGroup()
                    }
                }
                val ok = ComposeResult.ok
                view.endReplaceableGroup()
                ok
            }

            3 -> run {
                val ctx = p1 as ComposeContext
                val view = p2 as Composer
                val familyVar = p3 as Int
                // Gets the header view for the WERBUNG title under this key; it is composed next
                // with the masked flags.
                val header = GroupStart.startWithText(view, 1848175558, "WERBUNG")
                val flags = familyVar and 0xE
                header.Compose(ctx, view, flags)
                // The scroll content and the back action take two consecutive remembered slots,
                // and each is rebuilt when the model changes.
                val modelChanged = view.changed(model)
                var content = view.rememberedValue()
                if (modelChanged || content === Composer.Empty) {
                    content = AdvertisingScreenLambda(model, 13)
                    view.updateRememberedValue(content)
                }
                ScrollView(content = content as () -> View)
                    .Compose(ctx, view, (ScrollView.`$stable` shl 3) or flags)
                val backChanged = view.changed(model)
                var back = view.rememberedValue()
                if (backChanged || back === Composer.Empty) {
                    back = AdvertisingScreenLambda(model, 14)
                    view.updateRememberedValue(back)
                }
                // The back button is capped at 260 wide with 12 of vertical padding.
                StatefulPanel("Zurück", back as () -> Unit)
                    .frame(maxWidth = 260.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(ctx, view, flags)
                val ok = ComposeResult.ok
                view.endReplaceableGroup()
                ok
            }

            4 -> run {
                val ctx = p1 as ComposeContext
                val view = p2 as Composer
                val viewV = p3 as Int
                // Shown when no sponsor offer exists: the header, then the message between two
                // spacers, then a back button.
                val header = GroupStart.startWithText(view, 875396484, "WERBUNG")
                val flags = viewV and 0xE
                header.Compose(ctx, view, flags)
                // minLength 0 lets both spacers shrink to nothing, and the same value is reused
                // for the trailing spacer.
                val minLength = 0.0
                val spacer = Spacer(minLength)
                val spacerFlags = (Spacer.`$stable` shl 3) or flags
                val text = ComposeChain.composeThenText(spacer, ctx, view, spacerFlags,
                    "Es liegt kein Angebot einer Firma für einen Werbevertrag vor.")
                    .font(AppFonts.bold(18.0))
                val message = text.foregroundColor(AppColors.textPrimary).multilineTextAlignment(TextAlignment.center)
                // The value 24 is used twice: as the message's horizontal inset and as the back
                // button's bottom padding.
                val horizontalPadding = 24.0
                ComposeChain.composeThenSpacer(message.padding(Edge.Set.horizontal, horizontalPadding), ctx, view, flags, minLength)
                    .Compose(ctx, view, spacerFlags)
                val modelChanged = view.changed(model)
                var back = view.rememberedValue()
                if (modelChanged || back === Composer.Empty) {
                    // The back action comes from AdvertisingScreenLambda kind 8, which differs
                    // from the kind 14 used in section 3.
                    back = AdvertisingScreenLambda(model, 8)
                    view.updateRememberedValue(back)
                }
                StatefulPanel("Zurück", back as () -> Unit)
                    .frame(maxWidth = 260.0)
                    .padding(Edge.Set.bottom, horizontalPadding)
                    .Compose(ctx, view, flags)
                val ok = ComposeResult.ok
                view.endReplaceableGroup()
                ok
            }

            5 -> run {
                val ctx = p1 as ComposeContext
                val view = p2 as Composer
                val familyVar = p3 as Int
                view.startReplaceableGroup(-192681193)
                // The 10 serves as both the gap between the stacked items and the top inset, while
                // the sides get 16.
                val spacing = 10.0
                val modelChanged = view.changed(model)
                var content = view.rememberedValue()
                if (modelChanged || content === Composer.Empty) {
                    content = AdvertisingScreenLambda(model, 16)
                    view.updateRememberedValue(content)
                }
                VStack(spacing = spacing, content = content as () -> View)
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.top, spacing)
                    .Compose(ctx, view, familyVar and 0xE)
                val ok = ComposeResult.ok
                view.endReplaceableGroup()
                ok
            }

            else -> run {
                val ctx = p1 as ComposeContext
                val view = p2 as Composer
                val familyVar = p3 as Int
                view.startReplaceableGroup(-1111649601)
                // The jersey slot gets its own button, composed before the other slots.
                val jersey = SponsorContract.SponsorSlot.jersey
                val contract = model.contractFor(jersey)
                // hasOffers is true when sponsorOffers(jersey) is non-empty, and it is passed to
                // SponsorSlotLabel together with the current contract.
                val hasOffers = !model.game.sponsorOffers(jersey).isEmpty
                // The button is disabled once a jersey contract exists, so its action can only run
                // while the jersey slot is free.
                val button = Button(AdvertisingScreenLambda(model, 0), SponsorSlotLabel(contract, model, hasOffers, 0))
                    .buttonStyle(ButtonStyle.plain)
                    .disabled(model.contractFor(jersey) != null)
                val flags = familyVar and 0xE
                button.Compose(ctx, view, flags)
                val spacing = 0.0
                val modelChanged = view.changed(model)
                var content = view.rememberedValue()
                if (modelChanged || content === Composer.Empty) {
                    content = AdvertisingScreenLambda(model, 18)
                    view.updateRememberedValue(content)
                }
                // The remaining slots come from AdvertisingScreenLambda kind 18, cached like the
                // other content lambdas.
                VStack(spacing = spacing, content = content as () -> View)
                    .Compose(ctx, view, (VStack.`$stable` shl 3) or flags)
                // The hint line is composed last, below the slots, at 70 percent of the secondary
                // text colour's opacity.
                Text("Tippe einen freien Slot, um Angebote einzuholen. Bezahlung erfolgt sofort komplett.")
                    .font(AppFonts.body(11.0))
                    .foregroundColor(AppColors.textSecondary.opacity(0.7))
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.top, 6.0)
                    .Compose(ctx, view, flags)
                val ok = ComposeResult.ok
                view.endReplaceableGroup()
                ok
            }
        }
    }
}
