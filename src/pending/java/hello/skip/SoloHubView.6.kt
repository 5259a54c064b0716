package hello.skip

import kicker.game.core.LeagueNameTable
import kicker.game.core.Team
import kicker.tribute.ui.GameRepository
import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.lib.infinity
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
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

@Suppress("MUTATING_INHERITED_MUTABLE_PROPERTY")
class SoloHubView: View, MutableStruct {
    private val repo: GameRepository

    internal constructor(repo: GameRepository) {
        this.repo = repo
    }

    /** Schmale Variante des Eröffnungsspiels: beide Mannschaften untereinander, getrennt durch "gegen". */
    private fun openerBodyPhone(home: Team, away: Team): View {
        // The Spacers above and below centre the block vertically.
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer().Compose(composectx)
            // Names stay on one line and may shrink to half size, as the narrow layout has no room
            // for a second line.
            VStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(home.name)
                        .font(RetroFont.bold(26.0))
                        .foregroundColor(Color.kickerYellow)
                        .multilineTextAlignment(TextAlignment.center)
                        .lineLimit(1)
                        .minimumScaleFactor(0.5)
                        .padding(Edge.Set.horizontal, 20.0)
                        .Compose(composectx)
                    // The empty suffix leaves just the dot after the subtitle value, with no "
                    // Platz" in the phone layout.
                    Text(openerSubtitle(for_ = home, suffix = "")).font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    VStack(spacing = 2.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("PUNKTE ZU HAUSE:").font(RetroFont.bold(13.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                            Text(openerRecord(for_ = home, asHome = true)).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The vertical padding sets the two team blocks apart around "gegen".
                    Text("gegen")
                        .font(RetroFont.bold(16.0))
                        .foregroundColor(Color.kickerCyan)
                        .padding(Edge.Set.vertical, 6.0)
                        .Compose(composectx)
                    Text(away.name)
                        .font(RetroFont.bold(26.0))
                        .foregroundColor(Color.kickerYellow)
                        .multilineTextAlignment(TextAlignment.center)
                        .lineLimit(1)
                        .minimumScaleFactor(0.5)
                        .padding(Edge.Set.horizontal, 20.0)
                        .Compose(composectx)
                    Text(openerSubtitle(for_ = away, suffix = "")).font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    VStack(spacing = 2.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("PUNKTE AUSWÄRTS:").font(RetroFont.bold(13.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                            Text(openerRecord(for_ = away, asHome = false)).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer().Compose(composectx)
            ComposeResult.ok
        }
    }

    /** Heim- bzw. Auswärtsbilanz einer Mannschaft; leer, wenn sie in keiner Liga spielt. */
    private fun openerRecord(for_: Team, asHome: Boolean): String {
        // A negative leagueIndex means the team is in no league, so it shows no record and repo is
        // never asked.
        if (for_.leagueIndex < 0) return ""
        return repo.teamRecordText(for_, asHome)
    }

    /** Unterzeile "( x<suffix> )" einer Mannschaft; ohne Liga steht dort das Land. */
    private fun openerSubtitle(for_: Team, suffix: String): String {
        if (for_.leagueIndex < 0) {
            // A missing country name counts as empty, so it needs no separate null case below.
            val land = LeagueNameTable.countryNames.name(for_.countryIndex) ?: ""
            // With no country name the whole subtitle is empty rather than a bare "(  )".
            return if (land.isEmpty()) "" else "( $land )"
        }
        // The suffix always follows a dot. If teamNameOf yields "3", the phone layout's suffix ""
        // gives "( 3. )" and the column's " Platz" gives "( 3. Platz )".
        return "( ${repo.teamNameOf(for_.id)}.${suffix} )"
    }

    /** Eine Mannschaftsseite des Eröffnungsspiels: Trikot, Name, Unterzeile und Heim-/Auswärtspunkte. */
    private fun openerTeamColumn(team: Team, asHome: Boolean, primary: Int, secondary: Int, sponsor: String): View {
        // The frame lets the column grow to all offered width.
        return VStack(spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                TrikotShirtView(primary = trikotColor(primary), secondary = trikotColor(secondary), sponsor = sponsor, size = CGSize(width = 130.0, height = 144.0)).Compose(composectx)
                // Here names may wrap to two lines at 40pt before shrinking, unlike the single
                // line in the phone layout.
                Text(team.name).font(RetroFont.bold(40.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center).lineLimit(2).minimumScaleFactor(0.5).Compose(composectx)
                Text(openerSubtitle(for_ = team, suffix = " Platz")).font(RetroFont.bold(22.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                VStack(spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(if (asHome) "PUNKTE ZU HAUSE" else "PUNKTE AUSWÄRTS").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                        Text(openerRecord(for_ = team, asHome = asHome)).font(RetroFont.bold(30.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity)
    }

    /**
     * Unlike originalItemL, this adds no frame, so the item keeps its natural width.
     */
    private fun originalItem(title: String, scr: HubScreen): View {
        return originalItemRaw(title = title, scr = scr)
    }

    /** Menüeintrag wie originalItemRaw, der beim Antippen die übergebene Aktion ausführt. */
    private fun originalItemAction(title: String, action: () -> Unit): View {
        // The label repeats the one in originalItemRaw, so a style change must be made in both.
        return Button(action = { -> action() }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 22.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle()
                            .stroke(Color.kickerWhite, lineWidth = 3.0)
                            .frame(width = 36.0, height = 36.0)
                            .Compose(composectx)
                        // lineLimit(1) with minimumScaleFactor(0.55) shrinks long titles instead
                        // of wrapping them. The fixed 250pt width keeps titles in a column lined
                        // up.
                        Text(title.uppercased())
                            .font(RetroFont.bold(40.0))
                            .foregroundColor(Color.kickerGreen)
                            .shadow(color = Color.kickerBlack.opacity(0.7), radius = 2.0, x = 1.0, y = 1.0)
                            .lineLimit(1)
                            .minimumScaleFactor(0.55)
                            .frame(width = 250.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.vertical, 11.0)
                .frame(minHeight = 64.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    private fun originalItemL(title: String, scr: HubScreen): View {
        // The item stretches to the full offered width and keeps its content at the leading edge.
        return originalItemRaw(title = title, scr = scr).frame(maxWidth = Double.infinity, alignment = Alignment.leading)
    }

    /** Menüeintrag mit weißem Kästchen links und grünem Titel; wechselt beim Antippen auf den Screen. */
    private fun originalItemRaw(title: String, scr: HubScreen): View {
        // Tapping only assigns screen and touches no other state.
        return Button(action = { ->
            screen = scr
        }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 22.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle()
                            .stroke(Color.kickerWhite, lineWidth = 3.0)
                            .frame(width = 36.0, height = 36.0)
                            .Compose(composectx)
                        Text(title.uppercased())
                            .font(RetroFont.bold(40.0))
                            .foregroundColor(Color.kickerGreen)
                            .shadow(color = Color.kickerBlack.opacity(0.7), radius = 2.0, x = 1.0, y = 1.0)
                            .lineLimit(1)
                            .minimumScaleFactor(0.55)
                            .frame(width = 250.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.vertical, 11.0)
                .frame(minHeight = 64.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Every step shows the same matchup of playerstad against playerBank. Only the handler reached
     * on continue differs.
     */
    private fun prehubView(step: PrehubStep): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    SoloMatchupView(home = playerstad as Team, away = playerBank as Team) { ->
                        when (step) {
                            // opener, cupOpener, cupAnnouncement and preparing hand on to
                            // nextPrehub.
                            PrehubStep.opener -> nextPrehub()
                            PrehubStep.cupOpener -> nextPrehub()
                            PrehubStep.cupAnnouncement -> nextPrehub()
                            PrehubStep.preparing -> nextPrehub()
                            // The remaining steps leave the prehub through advanceAfterPrehub.
                            // Each constant is listed, so a new step must be routed here too.
                            PrehubStep.handover -> advanceAfterPrehub()
                            PrehubStep.seasonBanner -> advanceAfterPrehub()
                            PrehubStep.event -> advanceAfterPrehub()
                            PrehubStep.finance -> advanceAfterPrehub()
                            PrehubStep.sellOffers -> advanceAfterPrehub()
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .ignoresSafeArea()
            .Compose(composectx)
            ComposeResult.ok
        }
    }

    enum class PrehubStep {
        seasonBanner, handover, cupOpener, opener, cupAnnouncement, preparing, sellOffers, event, finance;
    }

    companion object {
        /**
         * Builds a HubTab from its raw value through HubTab.init and may return null.
         */
        internal fun HubTab(rawValue: String): HubTab? = HubTab.init(rawValue = rawValue)
    }
}
