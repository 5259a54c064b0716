/*
 * Builds the finance screens of the exchange view as Compose content, through one callable whose
 * kind picks which fragment to build. Kind 3 is the main menu of plain buttons, and some entries
 * appear only when the club supports the exchange or has transfer targets. Kind 5 reads the host's
 * menu value and shows the matching form, calling prepareForm on the host before most of them.
 * Kinds 0 and 2 are button pairs, and the fallback kind shows the ANLEGEN title, the trade host
 * and a back button. Every action goes through PhoneNavThunk or MenuActionLambda objects built on
 * the same host.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import kicker.tribute.ui.TradeExchangeHost
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Kind is fixed at construction; each invoke runs only the branch it selects.
 */
class CreditFlowContent(
    @JvmField val host: TributeExchangeView,
    @JvmField val kind: Int,
) : (ComposeContext, Composer, Int) -> ComposeResult {
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult = when (kind) {
        0 -> {
            composer.startReplaceGroup(-1982800364)

            // Both buttons cap at 160 points wide, and each action object is cached and rebuilt
            // only when composer.changed reports a different host.
            ButtonCompat("Zurück", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 3) }).frame(maxWidth = 160.0).Compose(context, composer, changed and 14)
            ButtonCompat("Anlegen", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 4) }).frame(maxWidth = 160.0).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        1 -> {
            composer.startReplaceGroup(1374163202)

            // The column is leading-aligned with no spacing between children, inset 18 points at
            // the sides and 10 at the top.
            VStack(HorizontalAlignment.Companion.leading, 0.0, composer.cache(composer.changed(host)) { PhoneNavThunk(host, 6) }).padding(Edge.Set.Companion.horizontal, 18.0).padding(Edge.Set.Companion.top, 10.0).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        2 -> {
            composer.startReplaceGroup(-33596257)

            // These buttons use MenuActionLambda actions, while kind 0 uses PhoneNavThunk ones.
            ButtonCompat("Zurück", composer.cache(composer.changed(host)) { MenuActionLambda(host, 15) }).frame(maxWidth = 160.0).Compose(context, composer, changed and 14)
            ButtonCompat("Aufnehmen", composer.cache(composer.changed(host)) { MenuActionLambda(host, 25) }).frame(maxWidth = 160.0).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        3 -> {
            composer.startReplaceGroup(455194794)

            TributeExchangeView.plainButton("Finanz-Übersicht", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 7) }).Compose(context, composer, changed and 14)
            TributeExchangeView.plainButton("Kredit aufnehmen", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 8) }).Compose(context, composer, changed and 14)
            TributeExchangeView.plainButton("Kredit zurückzahlen", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 9) }).Compose(context, composer, changed and 14)

            // Exactly one investment entry appears: Anlegen when the club supports the exchange,
            // otherwise Termingeld anlegen.
            if (host.club.supportsExchange) {
                composer.startReplaceGroup(1497125802)

                TributeExchangeView.plainButton("Anlegen", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 10) }).Compose(context, composer, changed and 14)

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1497277392)

                TributeExchangeView.plainButton("Termingeld anlegen", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 11) }).Compose(context, composer, changed and 14)

                composer.endReplaceGroup()
            }

            // The empty-targets branch still opens and closes a group, so a group sits at this
            // position in both cases; Geld transferieren appears only when at least one target
            // exists.
            if (host.club.transferTargets().isEmpty()) {
                composer.startReplaceGroup(1498027096)

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1497740718)

                TributeExchangeView.plainButton("Geld transferieren", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 12) }).Compose(context, composer, changed and 14)

                composer.endReplaceGroup()
            }
            // The Toto entry always shows, after every conditional entry.
            TributeExchangeView.plainButton("Fussballtoto spielen", composer.cache(composer.changed(host)) { PhoneNavThunk(host, 13) }).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        4 -> {
            composer.startReplaceGroup(170892873)

            val result = ZStack(content = composer.cache(composer.changed(host)) { MenuActionLambda(host, 2) }).toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(context, composer, changed and 14)

            composer.endReplaceGroup()
            result
        }
        5 -> {
            composer.startReplaceGroup(-136606936)

            // The background is composed before the menu-dependent content below it.
            AppColors.primary.ignoresSafeArea().Compose(context, composer, changed and 14)

            val menuState = host.menu
            val gameSession = host.club
            // The cast throws if the menu value is null or not a String. Each known key has its
            // own group key, and any other value goes to the else branch.
            when (menuState.wrappedValue as String) {
                "deposit" -> {
                    composer.startReplaceGroup(1864740443)

                    val ownDeposit = gameSession.ownDeposit
                    // Branches that show a form read the club value first, then call prepareForm,
                    // then build the column; overview and exchange skip prepareForm.
                    host.prepareForm()
                    VStack(spacing = 14.0, content = ActionDispatcher(0, host, ownDeposit)).Compose(context, composer, changed and 14)

                    composer.endReplaceGroup()
                }
                "take" -> {
                    composer.startReplaceGroup(1864735835)

                    val ownCredit = gameSession.ownCredit
                    host.prepareForm()
                    // Take and the else branch pass host, ownCredit and a number to
                    // CreditRepayAction, while repay passes only ownCredit and host, in that
                    // order.
                    VStack(spacing = 14.0, content = CreditRepayAction(host, ownCredit, 3)).Compose(context, composer, changed and 14)

                    composer.endReplaceGroup()
                }
                "toto" -> {
                    composer.startReplaceGroup(1864747291)

                    val matches = gameSession.totoMatches()
                    host.prepareForm()
                    // The toto column also gets an onAppear action, which runs when the column
                    // appears.
                    VStack(spacing = 0.0, content = ScreenBuilderThunk(matches, host, 3)).onAppear(MenuActionLambda(host, 6)).Compose(context, composer, changed and 14)

                    composer.endReplaceGroup()
                }
                "repay" -> {
                    composer.startReplaceGroup(1864738171)

                    val ownCredit = gameSession.ownCredit
                    host.prepareForm()
                    VStack(spacing = 14.0, content = CreditRepayAction(ownCredit, host)).Compose(context, composer, changed and 14)

                    composer.endReplaceGroup()
                }
                "overview" -> {
                    composer.startReplaceGroup(1971951304)

                    // The overview shows club statistics with a Zurück button whose action is
                    // cached per host.
                    StatsPanelBuilder(gameSession, "Zurück", composer.cache(composer.changed(host)) { MenuActionLambda(host, 3) }).Compose(context, composer, changed and 14)

                    composer.endReplaceGroup()
                }
                "transfer" -> {
                    composer.startReplaceGroup(1864745115)

                    // Transfer targets are computed again here; the menu in kind 3 computes them
                    // separately to decide whether to show the entry.
                    val targets = gameSession.transferTargets()
                    host.prepareForm()
                    VStack(spacing = 14.0, content = ScreenBuilderThunk(targets, host, 4)).Compose(context, composer, changed and 14)

                    composer.endReplaceGroup()
                }
                "exchange" -> {
                    composer.startReplaceGroup(1864742779)

                    // The exchange content is a MenuActionLambda built on every composition,
                    // without the cache the other actions use.
                    VStack(spacing = 0.0, content = MenuActionLambda(host, 4)).Compose(context, composer, changed and 14)

                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(1864749307)

                    val ownCredit = gameSession.ownCredit
                    host.prepareForm()
                    VStack(spacing = 0.0, content = CreditRepayAction(host, ownCredit, 2)).Compose(context, composer, changed and 14)

                    composer.endReplaceGroup()
                }
            }

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        else -> {
            // The fallback kind covers every kind above 5.
            hello.skip.SectionTitles.titleView(composer, 403992858, "ANLEGEN").Compose(context, composer, changed and 14)
            // TradeExchangeHost receives the club and the flag true.
            TradeExchangeHost(host.club, true).Compose(context, composer, changed and 14)
            // The back button uses a 160-point max width with 12 points of vertical padding, which
            // separates it from the trade content.
            ButtonCompat("Zurück", composer.cache(composer.changed(host)) { MenuActionLambda(host, 17) }).frame(maxWidth = 160.0).padding(Edge.Set.Companion.vertical, 12.0).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
    }
}
