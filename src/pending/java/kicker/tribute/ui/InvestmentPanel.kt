/*
 * Builds the blocks of the investment exchange screen from a function object picked by index.
 * Index 0 lists portfolio listings, 1 composes a header row followed by the club picker, 2
 * composes a padded info stack, 3 lists holdings, and any other index composes the body for
 * viewModel.currentSection(). Row and stack builders are kept in composer slots and rebuilt only
 * when viewModel or portfolio reports a change, while lists and section are read afresh on every
 * composition. Every branch and sub-branch pairs startReplaceGroup with endReplaceGroup before
 * returning ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kicker.game.core.ExchangeEngine
import kicker.game.core.InvestmentKind
import kotlin.jvm.internal.Ref
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.VStack
import skip.ui.View

// Content blocks of the investment exchange screen, selected by index.
class InvestmentPanel2(val portfolio: ExchangeInfo, val viewModel: InvestmentExchangeView, val index: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the same arguments in swapped order and forwards them to the primary constructor.
     */
    constructor(viewModel: InvestmentExchangeView, portfolio: ExchangeInfo, index: Int) : this(portfolio, viewModel, index)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rawContext: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val content = rawContext as ComposeContext
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        when (index) {
            0 -> {
                composer.startReplaceGroup(-1773084108)
                val listings = portfolio.listings
                // The cached row builder captures both viewModel and portfolio, so a change to
                // either one discards it.
                val invalid = composer.changed(viewModel) or composer.changed(portfolio)
                var row = composer.rememberedValue()
                if (invalid || row === Composer.Empty) {
                    row = androidx.work.impl.model.n(19, viewModel, portfolio)
                    composer.updateRememberedValue(row)
                }
                // The caller's masked flags are combined with ForEach's stability bits shifted by
                // three before composing.
                ForEach(listings, row as (Any?) -> View).Compose(content, composer, changed and 14 or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            1 -> {
                composer.startReplaceGroup(1193576833)
                // Only viewModel is checked because ExchangeViewContent is built from viewModel
                // alone.
                val invalid = composer.changed(viewModel)
                var stackContent = composer.rememberedValue()
                if (invalid || stackContent === Composer.Empty) {
                    stackContent = ExchangeViewContent(viewModel, 14)
                    composer.updateRememberedValue(stackContent)
                }
                val flags = changed and 14
                HStack(spacing = 10.0, content = stackContent as () -> View).Compose(content, composer, HStack.`$stable` shl 3 or flags)
                // The picker is composed after the HStack, so both become siblings in the caller's
                // container.
                viewModel.clubPicker(portfolio).Compose(content, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            2 -> {
                composer.startReplaceGroup(-830137327)
                val compact = viewModel.compact
                // Compact mode tightens the layout: spacing 14 instead of 20, horizontal padding
                // 12 instead of 28, and vertical padding 12 instead of 22.
                val spacing = if (compact) 14.0 else 20.0
                val invalid = composer.changed(viewModel) or composer.changed(portfolio)
                var stackContent = composer.rememberedValue()
                if (invalid || stackContent === Composer.Empty) {
                    stackContent = ExchangeInfoContent(viewModel, portfolio, 3)
                    composer.updateRememberedValue(stackContent)
                }
                VStack(HorizontalAlignment.leading, spacing, stackContent as () -> View)
                    .padding(Edge.Set.horizontal, if (compact) 12.0 else 28.0)
                    .padding(Edge.Set.vertical, if (compact) 12.0 else 22.0)
                    .Compose(content, composer, changed and 14)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            3 -> {
                composer.startReplaceGroup(-1514665186)
                val holdings = portfolio.holdings
                // Holdings are read on every pass, but the row builder depends only on viewModel,
                // so a new portfolio reuses it.
                val invalid = composer.changed(viewModel)
                var row = composer.rememberedValue()
                if (invalid || row === Composer.Empty) {
                    row = HoldingRowContent(viewModel, 1)
                    composer.updateRememberedValue(row)
                }
                ForEach(holdings, row as (Any?) -> View).Compose(content, composer, changed and 14 or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                composer.startReplaceGroup(339593065)
                val section = viewModel.currentSection()
                val compact = viewModel.compact
                // The section's ordinal selects the layout: 0 and 1 each have their own stack, and
                // every other ordinal takes the detail branch below.
                val sectionOrdinal = section.ordinal
                if (sectionOrdinal == 0) {
                    composer.startReplaceGroup(-68574020)
                    // A BooleanRef carries the result into the content builder; it ends up true
                    // when at least one holding is a fixed deposit, and it stays false when the
                    // list is empty.
                    val hasFixedDeposit = Ref.BooleanRef()
                    for (holding in portfolio.holdings.sref()) {
                        if (holding.kind != InvestmentKind.fixedDeposit) {
                            continue
                        }
                        hasFixedDeposit.element = true
                    }
                    VStack(HorizontalAlignment.leading, if (compact) 14.0 else 20.0,
                        androidx.compose.foundation.gestures.k0(viewModel, portfolio, hasFixedDeposit, 25))
                        .Compose(content, composer, changed and 14)
                    composer.endReplaceGroup()
                } else if (sectionOrdinal == 1) {
                    composer.startReplaceGroup(-68570884)
                    // Unlike the cached builders above, this content object is created afresh on
                    // every composition of this branch.
                    VStack(HorizontalAlignment.leading, if (compact) 10.0 else 14.0, ExchangeViewContent(viewModel, 15))
                        .Compose(content, composer, changed and 14)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2125614291)
                    // The section ordinal maps to an investment kind: 2 is fixed deposit, 3 is
                    // club bond, 4 is club shares, and any other ordinal, including 5, falls
                    // through to turbo.
                    val kindOrdinal = viewModel.currentSection().ordinal
                    val kind: InvestmentKind
                    val description: String
                    val title: String
                    when (kindOrdinal) {
                        2 -> {
                            kind = InvestmentKind.fixedDeposit
                            title = "Festgeld"
                            description = "Mehr Zins f\u00fcr l\u00e4ngere Laufzeit und h\u00f6here Betr\u00e4ge. Das Geld ist bis zum Ende der Laufzeit gebunden."
                        }
                        3 -> {
                            kind = InvestmentKind.clubBond
                            title = "Vereinsanleihe"
                            description = "Fester Zins bis Saisonende, anteilig ab heute. Steigt der Verein ab oder rutscht ins Minus, kommen nur drei Viertel zur\u00fcck. W\u00e4hle einen Verein."
                        }
                        4 -> {
                            kind = InvestmentKind.clubShares
                            title = "Vereinsaktien"
                            description = "Dividende zum Saisonende: 10 %, Meister 20 %, Absteiger nichts. 1 % Geb\u00fchr je Kauf und Verkauf. W\u00e4hle einen Verein."
                        }
                        else -> {
                            kind = InvestmentKind.turbo
                            val turboLeverage = ExchangeEngine.turboLeverage
                            // Integer division truncates, so a permille of 155 reads as 15 %.
                            val barrierPercent = ExchangeEngine.turboBarrierPermille / 10
                            val maxTurbos = ExchangeEngine.maxTurbos
                            description = "Jedes Prozent Kursbewegung z\u00e4hlt ${turboLeverage}-fach. Bewegt sich der Kurs ${barrierPercent} % gegen dich, ist der Einsatz weg (Knock-out). H\u00f6chstens ${maxTurbos} gleichzeitig."
                            title = "Turbo-Zertifikat"
                        }
                    }
                    // The style is looked up from the chosen kind and passed, with title and
                    // description, to the header stack.
                    val kindStyle = InvestmentExchangeView.kindStyle(kind)
                    val flags = changed and 14
                    VStack(HorizontalAlignment.leading, 10.0,
                        androidx.compose.animation.core.n0(viewModel, title, kindStyle, description, 15))
                        .Compose(content, composer, flags)
                    // The ExchangeViewBuilder block always follows the header, whatever the kind.
                    ComposeBuilder(ExchangeViewBuilder(viewModel, 4)).Compose(content, composer, flags)
                    // The section is read a third time to choose the input area below the header:
                    // 2 shows the fixed-deposit calculator, 3 and 4 show the club picker, 5 shows
                    // an info stack, and any other ordinal shows an empty view.
                    when (viewModel.currentSection().ordinal) {
                        2 -> {
                            composer.startReplaceGroup(-68560036)
                            // The rate depends on term, amount and the portfolio's rateBasis, and
                            // interest is then computed from the same amount and term, so both
                            // figures follow the view model's current inputs.
                            val fixedDepositRate = ExchangeEngine.fixedDepositRate(viewModel.depositWeeks(), viewModel.depositAmount(), portfolio.rateBasis)
                            val interest = ExchangeEngine.interest(viewModel.depositAmount(), fixedDepositRate, viewModel.depositWeeks())
                            VStack(HorizontalAlignment.leading, 12.0, FixedDepositContent(viewModel, portfolio, fixedDepositRate, interest, 2))
                                .Compose(content, composer, flags)
                            composer.endReplaceGroup()
                        }
                        3 -> {
                            composer.startReplaceGroup(-68556548)
                            // Ordinals 3 and 4 compose the same picker under different group keys,
                            // so switching between them doesn't reuse the picker's slots.
                            viewModel.clubPicker(portfolio).Compose(content, composer, flags)
                            composer.endReplaceGroup()
                        }
                        4 -> {
                            composer.startReplaceGroup(-68552996)
                            viewModel.clubPicker(portfolio).Compose(content, composer, flags)
                            composer.endReplaceGroup()
                        }
                        5 -> {
                            composer.startReplaceGroup(-68549476)
                            VStack(HorizontalAlignment.leading, 12.0, ExchangeInfoContent(viewModel, portfolio, 4))
                                .Compose(content, composer, flags)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-68546916)
                            // EmptyView's stability bits shifted by three are combined with the
                            // caller's flags, matching the pattern used for ForEach and HStack.
                            EmptyView().Compose(content, composer, EmptyView.`$stable` shl 3 or flags)
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the detail branch's group only after the inner section group has been
                    // closed.
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                // Closes the default branch's outer group in every section case, just before the
                // result is returned.
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
