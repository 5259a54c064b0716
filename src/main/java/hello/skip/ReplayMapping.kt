/*
 * Converts game-engine events and online DTOs into the replay UI's goal, card, injury and
 * scene-beat types. Goals and scene beats copy their fields one to one. Both card sources take
 * their minute from CardEvent.replayMinute. Injuries pick a team name from their side flag.
 */
package hello.skip

import kicker.game.core.CardEvent
import kicker.game.core.GoalEvent
import kicker.game.core.InjuryEvent
import kicker.match.replay.ui.ReplayCard
import kicker.match.replay.ui.ReplayGoal
import kicker.match.replay.ui.ReplayInjury
import kicker.match.replay.ui.ReplaySceneBeat
import kicker.online.core.CardDTO
import kicker.online.core.GoalDTO
import kicker.online.core.SceneBeatDTO

/**
 * Returns null when the injury has no minute, so such injuries produce no replay entry. Otherwise
 * isHome chooses the name, for example isHome true gives homeName as teamName.
 */
internal fun InjuryEvent.asReplay(homeName: String, awayName: String): ReplayInjury? {
    val m = minute ?: return null
    return ReplayInjury(
        playerName = playerName, teamName = if (isHome) homeName else awayName,
        isHome = isHome, minute = m
    )
}
internal val GoalDTO.asReplay: ReplayGoal
    get() = ReplayGoal(
        scorerName = this.scorerName,
        minute = this.minute,
        stoppage = this.stoppage,
        isHome = this.isHome,
        scoreAtTime = this.scoreAtTime,
    )
internal val GoalEvent.asReplay: ReplayGoal
    get() = ReplayGoal(
        scorerName = this.scorerName,
        minute = this.minute,
        stoppage = this.stoppage,
        isHome = this.isHome,
        scoreAtTime = this.scoreAtTime,
    )
/**
 * Creates a temporary CardEvent from the player name and minute only, to read its replayMinute;
 * teamName is passed through as given.
 */
internal val CardDTO.asReplay: ReplayCard
    get() = ReplayCard(
        playerName = this.playerName,
        teamName = this.teamName,
        // Reuses CardEvent's minute formatting for the replay
        minute = CardEvent(this.playerName, false, minute = this.minute).replayMinute,
        isSecondYellow = this.isSecondYellow,
    )
/**
 * A null teamName becomes an empty string, so ReplayCard always gets a non-null team name from
 * this path.
 */
internal val CardEvent.asReplay: ReplayCard
    get() = ReplayCard(
        playerName = this.playerName,
        teamName = this.teamName ?: "",
        minute = this.replayMinute,
        isSecondYellow = this.isSecondYellow,
    )
/**
 * Copies every field unchanged, including the card and scorer fields, for every kind of beat.
 */
internal val SceneBeatDTO.asReplay: ReplaySceneBeat
    get() = ReplaySceneBeat(
        minute = this.minute,
        firstHalf = this.firstHalf,
        attackingHome = this.attackingHome,
        kind = this.kind,
        scorerName = this.scorerName,
        scoreAtTime = this.scoreAtTime,
        goalAsPenalty = this.goalAsPenalty,
        cardPlayerName = this.cardPlayerName,
        cardTeamName = this.cardTeamName,
        cardIsRed = this.cardIsRed,
    )
