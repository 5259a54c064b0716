/*
 * Shows a league's detail screen, choosing between a forwarding placeholder, a tribute lobby and a
 * classic body, with an end-of-league overlay and two full-screen covers on top. The tribute lobby
 * gets a computed config and a set of callbacks. Each callback only changes this view's state, and
 * the same body then reacts to that change. Member rows work out readiness and kick rights from
 * submission counts, looked up by manager ID first and by display name second.
 */
package hello.skip

import kicker.game.core.KickerWorld
import kicker.online.core.LeagueDetailDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.TributeActions
import kicker.tribute.ui.TributeLeagueView
import kicker.tribute.ui.TributeLobbyConfig
import kicker.tribute.ui.TributeLobbyMember
import kicker.tribute.ui.TributeMemberRow
import kicker.online.core.LeagueMemberDTO

import skip.foundation.Date
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Int
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.max
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

class RetroLeagueDetailView: View, MutableStruct {
    private var isTablet: Boolean

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Weiterreichung offen → Platzhalter; Tribute-Ligen → Tribute-Ansicht;
                    // sonst der klassische Body.
                    if (awaitingForwardDecision) {
                        forwardingPlaceholder.Compose(composectx)
                    } else if (isTributeLeague()) {
                        TributeLeagueView(tributeModel, tributeActions,
                            isTablet, busy).Compose(composectx)
                    } else {
                        classicBody.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .overlay { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (leagueEnded) {
                        leagueEndedOverlay.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .fullScreenCover(isPresented = Binding({ _showTeamSelect.wrappedValue }, { it -> _showTeamSelect.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    teamSelect.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .fullScreenCover(item = Binding({ _hubCover.wrappedValue }, { it -> _hubCover.wrappedValue = it })) { route ->
                ComposeBuilder { composectx: ComposeContext ->
                    hubScreen(route).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .Compose(composectx)
        }
    }

    // The tribute lobby's model, callbacks and member rows (moved from RetroLeagueDetailView.kt; only this body uses them).
    private fun tributeMemberRow(required: Int, dto: LeagueMemberDTO): TributeMemberRow {
        val clubName = clubNameByID[dto.managerID]
        // The lookup tries the ID map, then the name map, then falls back to 0. A member found in
        // neither map is therefore never ready while required is positive.
        val submitted = submittedByID[dto.managerID] ?: submittedByName[dto.displayName] ?: 0
        val isMe = dto.managerID == managerID
        // Ready means at least the required count, so with required 3 a member who submitted 3 is
        // ready.
        val ready = submitted >= required
        // Only the commissioner may kick, and never another commissioner or themselves.
        val canKick = isCommissioner && !dto.isCommissioner && dto.managerID != managerID
        return TributeMemberRow(dto.managerID, dto.displayName, clubName, dto.isCommissioner, isMe, ready, canKick)
    }

    /**
     * Each access builds a new TributeActions. Its callbacks only set state flags or the kick
     * candidate, and onRevealDone does nothing.
     */
    private val tributeActions: TributeActions
        get() {
            val actions = TributeActions()
            actions.onOpenTeamSelect = { showTeamSelect = true }
            actions.onRevealDone = { }
            actions.onKickCandidate = { it -> kickCandidateID = it }
            actions.onCancelKick = { kickCandidateID = null }
            actions.onStart = { confirmStart = true }
            actions.onLeave = { confirmLeave = true }
            actions.onCopyCode = { codeCopied = true }
            actions.onForwardResolved = { forwardResolved = true }
            actions.onEndLeague = { leagueEnded = true }
            return actions
        }

    private val tributeModel: TributeLobbyConfig
        get() {
            val isSeasonLeague = lg.mode == "saisonliga"
            // With no current matchday this gives 0, so nextMatchday is 1 and a member needs at
            // least one submission to count as submitted.
            val currentMatchday = lg.currentMatchday ?: 0
            val nextMatchday = currentMatchday + 1
            // Without a loaded detail the lobby gets an empty member list.
            val members = (detail?.members ?: arrayOf()).map { member ->
                TributeLobbyMember(name = member.displayName(clubNameByID = clubNameByID), isCommissioner = member.isCommissioner, submitted = (member.submittedCount ?: 0) >= nextMatchday)
            }
            // The start date is passed only for season leagues, an empty status becomes null, and
            // a missing member count becomes 1. The lineup prompt needs the lineup phase, a season
            // league and own submissions below the next matchday, so ownSubmitted 2 at matchday 2
            // turns it on.
            return TributeLobbyConfig(lg.name, lg.status ?: "pending", modeLabel(lg.mode), isSeasonLeague,
                lg.memberCount ?: 1, lg.inviteToken, if (isSeasonLeague) startsAtDate else null, currentMatchday,
                lg.commissionerName, difficultyLabel(lg.difficulty), members, if (!status.isEmpty) status else null,
                statusError, ownTeam, isCommissioner, isLineupPhase && isSeasonLeague && ownSubmitted < nextMatchday,
                lineupDeadlineDate)
        }

}
