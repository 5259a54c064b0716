/*
 * Builds the question step shown before a league matchday's scenes. It picks one question view
 * and, through that view's callbacks, the next match flow state. The choice depends on the league
 * mode string and on whether an own-match forfeit message is present; a forfeit notice comes first
 * and must be confirmed before the scene question appears. Every callback resets flowReplayIndex
 * and flowShowScenes before assigning flow, so the next step starts at replay 0. Season-league
 * paths finish through startSaisonScenes or animateFlowIn, while the other paths call sendScene
 * and, when replays exist, startScenePoll.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.ForfeitQuestionView
import skip.lib.MutableStruct
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

/**
 * A Skip View that is also a MutableStruct; the closures handed to child views assign this view's
 * flow fields directly when the user picks an option.
 */
class LeagueTableView : View, MutableStruct {
    /**
     * Only mode and edition are read here: mode selects the question variant and edition selects
     * the scene style.
     */
    private val league: OnlineLeagueDTO

    // Question screen before the match scenes: season leagues offer own/all scenes or skipping them,
    // other modes offer watching the announcement or going straight to the result.
    private fun questionStep(): View {
        // Every branch composes exactly one question view into composectx, and the builder then
        // returns ComposeResult.ok whatever branch ran.
        return ComposeBuilder { composectx: ComposeContext ->
            if (league.mode == "saisonliga") {
                // The value is read once into a local so that the null check and the message
                // passed to ForfeitQuestionView use the same value in this composition.
                val forfeitMsg = ownForfeitMessage
                // With no forfeit message, this branch shows the scene question directly, with no
                // notice first.
                if (forfeitMsg != null) {
                    // Eigenes Spiel kampflos gewertet: zuerst den Hinweis zeigen, bis er bestätigt ist.
                    if (!forfeitNoticeDone) {
                        // The score comes from ownForfeitHomeGoals and ownForfeitAwayGoals, not
                        // openerData; team names fall back to "Heim" and "Gast" when openerData is
                        // null. Confirming sets forfeitNoticeDone first, so the next composition
                        // shows the scene question instead. When there are no replays, it also
                        // jumps straight to the results.
                        ForfeitQuestionView(
                            homeName = openerData?.homeName ?: "Heim",
                            awayName = openerData?.awayName ?: "Gast",
                            homeGoals = ownForfeitHomeGoals,
                            awayGoals = ownForfeitAwayGoals,
                            message = forfeitMsg,
                            onConfirm = {
                                forfeitNoticeDone = true
                                if (flowReplays.isEmpty) {
                                    // These lines run only when flowReplays is empty, because
                                    // there are no scenes to ask about. Example: a forfeited own
                                    // match with zero replays goes from the notice straight to
                                    // managerResults.
                                    flowReplayIndex = 0
                                    flowShowScenes = false
                                    flow = MatchFlow.managerResults
                                    animateFlowIn()
                                }
                            }
                        ).Compose(composectx)
                    } else if (league.mode == "saisonliga") {
                        // This is the season-league question shown once the forfeit notice is
                        // acknowledged. ownBannerMode = true gives the three choices own scenes,
                        // all scenes and skip. Skip goes to result when replays exist, otherwise
                        // to managerResults.
                        RetroHighlightsQuestionView(
                            homeName = openerData?.homeName ?: "Heim",
                            awayName = openerData?.awayName ?: "Gast",
                            homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                            awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                            homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                            awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                            homeSponsor = openerData?.homeSponsor ?: "",
                            awaySponsor = openerData?.awaySponsor ?: "",
                            ownBannerMode = true,
                            onOwnScenes = { startSaisonScenes(ownOnly = true) },
                            onAllScenes = { startSaisonScenes(ownOnly = false) },
                            onSkipScenes = {
                                flowReplayIndex = 0
                                flowShowScenes = false
                                flow = if (flowReplays.isEmpty) MatchFlow.managerResults else MatchFlow.result
                                animateFlowIn()
                            },
                            tributeMode = SceneStylePreferences.style(edition = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                        ).Compose(composectx)
                    } else {
                        // This is the two-button variant with onConfirm (watch) and onContinue (go
                        // to result). It does not pass ownBannerMode and has no own/all choice.
                        RetroHighlightsQuestionView(
                            homeName = openerData?.homeName ?: "Heim",
                            awayName = openerData?.awayName ?: "Gast",
                            homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                            awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                            homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                            awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                            homeSponsor = openerData?.homeSponsor ?: "",
                            awaySponsor = openerData?.awaySponsor ?: "",
                            onConfirm = {
                                flowReplayIndex = 0
                                flowShowScenes = true
                                if (flowReplays.isEmpty) {
                                    // With no replays, "done" is sent and flow goes to
                                    // managerResults without polling.
                                    sendScene("done", 0)
                                    flow = MatchFlow.managerResults
                                } else {
                                    // halftimeResumed is cleared only on this watch path, before
                                    // the announcement flow begins.
                                    halftimeResumed = false
                                    sendScene("ann", 0)
                                    flow = MatchFlow.announcement
                                    // startScenePoll is called after flow is assigned, and only on
                                    // paths where flowReplays is non-empty.
                                    startScenePoll()
                                }
                            },
                            onContinue = {
                                flowReplayIndex = 0
                                flowShowScenes = false
                                if (flowReplays.isEmpty) {
                                    // Continue with no replays ends the same way as watch: "done"
                                    // is sent and flow goes to managerResults.
                                    sendScene("done", 0)
                                    flow = MatchFlow.managerResults
                                } else {
                                    // Continue with replays skips the announcement: "result" is
                                    // sent, flow becomes result, and flowShowScenes stays false.
                                    sendScene("result", 0)
                                    flow = MatchFlow.result
                                    startScenePoll()
                                }
                            },
                            tributeMode = SceneStylePreferences.style(edition = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                        ).Compose(composectx)
                    }
                } else if (league.mode == "saisonliga") {
                    // This is the season-league question used when there is no forfeit message.
                    // Its colour and sponsor defaults and its three callbacks are the same as in
                    // the post-notice version.
                    RetroHighlightsQuestionView(
                        homeName = openerData?.homeName ?: "Heim",
                        awayName = openerData?.awayName ?: "Gast",
                        homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                        awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                        homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                        awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                        homeSponsor = openerData?.homeSponsor ?: "",
                        awaySponsor = openerData?.awaySponsor ?: "",
                        ownBannerMode = true,
                        onOwnScenes = { startSaisonScenes(ownOnly = true) },
                        onAllScenes = { startSaisonScenes(ownOnly = false) },
                        onSkipScenes = {
                            flowReplayIndex = 0
                            flowShowScenes = false
                            flow = if (flowReplays.isEmpty) MatchFlow.managerResults else MatchFlow.result
                            animateFlowIn()
                        },
                        tributeMode = SceneStylePreferences.style(edition = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                    ).Compose(composectx)
                } else {
                    // This is the two-button variant with the same branching as the other
                    // watch/continue questions.
                    RetroHighlightsQuestionView(
                        homeName = openerData?.homeName ?: "Heim",
                        awayName = openerData?.awayName ?: "Gast",
                        homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                        awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                        homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                        awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                        homeSponsor = openerData?.homeSponsor ?: "",
                        awaySponsor = openerData?.awaySponsor ?: "",
                        onConfirm = {
                            flowReplayIndex = 0
                            flowShowScenes = true
                            if (flowReplays.isEmpty) {
                                sendScene("done", 0)
                                flow = MatchFlow.managerResults
                            } else {
                                halftimeResumed = false
                                sendScene("ann", 0)
                                flow = MatchFlow.announcement
                                startScenePoll()
                            }
                        },
                        onContinue = {
                            flowReplayIndex = 0
                            flowShowScenes = false
                            if (flowReplays.isEmpty) {
                                sendScene("done", 0)
                                flow = MatchFlow.managerResults
                            } else {
                                sendScene("result", 0)
                                flow = MatchFlow.result
                                startScenePoll()
                            }
                        },
                        tributeMode = SceneStylePreferences.style(edition = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                    ).Compose(composectx)
                }
            } else if (league.mode == "saisonliga") {
                // This is the season-league three-choice question with the same defaults and
                // callbacks. tributeMode parses league.edition, and a null or unrecognised value
                // falls back to Edition.classicPlus. tributeMode is true only when the stored
                // style for that edition is SceneStyle.tribute.
                RetroHighlightsQuestionView(
                    homeName = openerData?.homeName ?: "Heim",
                    awayName = openerData?.awayName ?: "Gast",
                    homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                    awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                    homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                    awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                    homeSponsor = openerData?.homeSponsor ?: "",
                    awaySponsor = openerData?.awaySponsor ?: "",
                    ownBannerMode = true,
                    onOwnScenes = { startSaisonScenes(ownOnly = true) },
                    onAllScenes = { startSaisonScenes(ownOnly = false) },
                    onSkipScenes = {
                        flowReplayIndex = 0
                        flowShowScenes = false
                        flow = if (flowReplays.isEmpty) MatchFlow.managerResults else MatchFlow.result
                        animateFlowIn()
                    },
                    tributeMode = SceneStylePreferences.style(edition = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                ).Compose(composectx)
            } else {
                // This is the question for every mode other than "saisonliga". Missing opener data
                // gives jersey colours 1 for home, 2 for away and 0 for both second colours, and
                // empty sponsor strings.
                RetroHighlightsQuestionView(
                    homeName = openerData?.homeName ?: "Heim",
                    awayName = openerData?.awayName ?: "Gast",
                    homeTrikot = trikotColor(openerData?.homeTrikot ?: 1),
                    awayTrikot = trikotColor(openerData?.awayTrikot ?: 2),
                    homeTrikot2 = trikotColor(openerData?.homeTrikot2 ?: 0),
                    awayTrikot2 = trikotColor(openerData?.awayTrikot2 ?: 0),
                    homeSponsor = openerData?.homeSponsor ?: "",
                    awaySponsor = openerData?.awaySponsor ?: "",
                    onConfirm = {
                        flowReplayIndex = 0
                        flowShowScenes = true
                        if (flowReplays.isEmpty) {
                            // Watch with zero replays: it sends ("done", 0) and shows
                            // managerResults, with no announcement and no poll.
                            sendScene("done", 0)
                            flow = MatchFlow.managerResults
                        } else {
                            // Watch with replays: it clears halftimeResumed, sends ("ann", 0),
                            // switches to announcement and then starts polling.
                            halftimeResumed = false
                            sendScene("ann", 0)
                            flow = MatchFlow.announcement
                            startScenePoll()
                        }
                    },
                    onContinue = {
                        flowReplayIndex = 0
                        flowShowScenes = false
                        if (flowReplays.isEmpty) {
                            // Continue with zero replays ends exactly like watch with zero
                            // replays.
                            sendScene("done", 0)
                            flow = MatchFlow.managerResults
                        } else {
                            // Continue with replays sends ("result", 0) and shows result with
                            // scenes hidden, then starts polling.
                            sendScene("result", 0)
                            flow = MatchFlow.result
                            startScenePoll()
                        }
                    },
                    tributeMode = SceneStylePreferences.style(edition = Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute
                ).Compose(composectx)
            }
            // The builder reports success after whichever single question view was composed above.
            ComposeResult.ok
        }
    }
}
