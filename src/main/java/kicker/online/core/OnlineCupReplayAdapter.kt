/*
 * Turns a stored cup fixture into a replay for one cup day of the schedule, picking either the
 * first-leg fields or the main result fields, mirroring sides on secondary days and collecting
 * German notes for missing data. build checks that the day matches the cup and round. It then
 * decodes goals, cards, shootout and injury from JSON strings through the private decoders and
 * assembles a CupReplay. fixtureAtDay hides the final result on a first-leg day, and scenes
 * flattens a replay into a list of scene beats ordered by minute. All members are companion
 * functions and keep no state.
 */
package kicker.online.core

import kicker.game.core.InjuryEvent
import kicker.game.core.PenaltyShot
import skip.foundation.JSONDecoder
import skip.foundation.StringEncoding
import skip.foundation.data
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.decode
import skip.lib.filter
import skip.lib.sref

class OnlineCupReplayAdapter {
    companion object {
        /**
         * Returns null when the day belongs to another competition or round, when the chosen score
         * is missing, or when it is a secondary day of a final. Unreadable event data never causes
         * null; it only adds notes.
         */
        fun build(cup: CupDTO, fixture: CupFixtureDTO, day: CupEntryRef, singleEuropeanFinal: Boolean = false): CupReplay? {
            val away = day.isSecondary
            if (cup.type != day.competition) {
                return null
            }
            if (fixture.round != day.entryValue) {
                return null
            }

            // Example with totalRounds 6: a "dfb" cup on round 6 is a final even when isTwoLeg is
            // set. A two-leg cup's last round counts as a final only if singleEuropeanFinal is
            // true.
            val final = day.entryValue == cup.totalRounds && (cup.type == "dfb" || singleEuropeanFinal || !cup.isTwoLeg)
            if (final && away) {
                return null
            }

            // When secondLeg is true (a primary day that is not a final), score, events, injury
            // and attendance come from the firstLeg fields. On a secondary day and on a final, the
            // main fields are read.
            val secondLeg = !away && !final
            val homeGoals = if (secondLeg) fixture.firstLegHome else fixture.homeGoals
            val awayGoals = if (secondLeg) fixture.firstLegAway else fixture.awayGoals
            if (homeGoals == null || awayGoals == null) {
                return null
            }

            var notes = arrayOf<String>()
            val goalScorersJSON = if (secondLeg) fixture.firstLegGoalScorersJSON else fixture.goalScorersJSON
            val yellowCardsJSON = if (secondLeg) fixture.firstLegYellowCardsJSON else fixture.yellowCardsJSON
            val redCardsJSON = if (secondLeg) fixture.firstLegRedCardsJSON else fixture.redCardsJSON
            val goals = decodeGoals(goalScorersJSON)
            val yellowCards = decodeCards(yellowCardsJSON)
            val redCards = decodeCards(redCardsJSON)
            // Null means the JSON was absent or could not be parsed. An empty array passes without
            // a note.
            if (goals == null) {
                notes.append("Torschützen fehlen oder sind nicht lesbar.")
            }
            if (yellowCards == null) {
                notes.append("Gelbe Karten fehlen oder sind nicht lesbar.")
            }
            if (redCards == null) {
                notes.append("Rote Karten fehlen oder sind nicht lesbar.")
            }

            // Goals are rebuilt with every other field kept, so that isHome refers to the home
            // side of this day.
            var fixtures = arrayOf<GoalDTO>()
            for (goal in goals ?: arrayOf<GoalDTO>()) {
                // On the away day the stored sides are mirrored.
                fixtures.append(GoalDTO(scorerName = goal.scorerName, minute = goal.minute, isHome = if (away) !goal.isHome else goal.isHome, scoreAtTime = goal.scoreAtTime, scorerID = goal.scorerID, stoppage = goal.stoppage))
            }
            // Expected counts swap with the sides. On the away day with a stored 2:1, the replay
            // expects 1 home goal and 2 away goals.
            val expectedHomeGoals = if (away) awayGoals else homeGoals
            val expectedAwayGoals = if (away) homeGoals else awayGoals
            // A mismatch only adds a note; the decoded goals are still used as they are.
            if (fixtures.filter({ goal: GoalDTO -> goal.isHome }).count != expectedHomeGoals || fixtures.filter({ goal: GoalDTO -> !goal.isHome }).count != expectedAwayGoals) {
                notes.append("Gespeicherte Tore sind unvollständig; das Ergebnis bleibt maßgeblich.")
            }

            // DFB fixtures without a stored final score may still show the shootout.
            var penaltyFallbackAllowed = secondLeg && cup.type == "dfb" && fixture.homeGoals == null
            var penaltyShots = arrayOf<PenaltyShot>()
            // Shots are read only off the secondLeg path or under the fallback, and only when the
            // penalties flag is set. An empty decoded list gets the same note as unreadable JSON.
            if ((!secondLeg || penaltyFallbackAllowed) && fixture.penalties) {
                val decoded = decodeShots(fixture.penaltyShotsJSON)
                if (decoded == null) {
                    notes.append("Die gespeicherte Elfmeterfolge fehlt oder ist nicht lesbar.")
                } else if (decoded.isEmpty) {
                    notes.append("Die gespeicherte Elfmeterfolge fehlt oder ist nicht lesbar.")
                } else {
                    for (shot in decoded) {
                        penaltyShots.append(PenaltyShot(
                            isHome = if (away) !shot.isHome else shot.isHome,
                            scored = shot.scored
                        ))
                    }
                }
            }

            // A missing or unreadable injury gives null and adds no note.
            var injury: InjuryEvent? = decodeInjury(if (secondLeg) fixture.firstLegInjuryJSON else fixture.injuryJSON)
            if (away) {
                val injuryValue = injury.sref()
                if (injuryValue != null) {
                    // The flag is flipped so that the injury side follows the mirrored home and
                    // away of the day.
                    injuryValue.isHome = !injuryValue.isHome
                    injury = injuryValue.sref()
                }
            }

            // homeName and awayName receive club IDs, swapped on the away day. Attendance is
            // standing plus seating, with null counted as 0; for example, 12000 standing and null
            // seating gives 12000.
            return CupReplay(
                fixtureID = fixture.id,
                homeName = if (away) fixture.awayClubID else fixture.homeClubID,
                awayName = if (away) fixture.homeClubID else fixture.awayClubID,
                attendance = (if (secondLeg) fixture.firstLegAttendanceStanding ?: 0 else fixture.attendanceStanding ?: 0) + (if (secondLeg) fixture.firstLegAttendanceSeating ?: 0 else fixture.attendanceSeating ?: 0),
                goals = fixtures,
                yellowCards = yellowCards ?: arrayOf(),
                redCards = redCards ?: arrayOf(),
                penaltyShots = penaltyShots,
                injury = injury,
                notes = notes
            )
        }

        /** The league flow's form: the day as OnlineCupReplayDay. */
        fun build(cup: CupDTO, fixture: CupFixtureDTO, day: OnlineCupReplayDay, singleEuropeanFinal: Boolean = false): CupReplay? = build(cup, fixture, day.ref, singleEuropeanFinal)

        fun fixtureAtDay(fixture: CupFixtureDTO, day: OnlineCupReplayDay): CupFixtureDTO = fixtureAtDay(fixture, day.ref)

        /**
         * Returns the fixture unchanged on a secondary day, when no first-leg home score is
         * stored, or when both final goals are null. Otherwise it returns a version with the
         * result hidden.
         */
        fun fixtureAtDay(fixture: CupFixtureDTO, day: CupEntryRef): CupFixtureDTO {
            // On the first-leg day the stored final result and shootout are hidden.
            if (day.isSecondary || fixture.firstLegHome == null) {
                return fixture.sref()
            }
            // Only when both goals are null is the fixture left as is. If just one is null, the
            // result is still cleared.
            if (fixture.homeGoals == null && fixture.awayGoals == null) {
                return fixture.sref()
            }
            var dto = fixture.sref()
            dto.homeGoals = null
            dto.awayGoals = null
            dto.penalties = false
            dto.penaltyShotsJSON = null
            // winnerID is cleared after a drawn first leg and on a UEFA tie's first-leg day: two legs decide it.
            if (fixture.firstLegHome == fixture.firstLegAway || day.competition == "uefa") {
                dto.winnerID = null
            }
            return dto.sref()
        }

        /**
         * Beats are collected as goals, then yellow cards, then red cards before sorting. homeName
         * is used only to assign cards to a side.
         */
        fun scenes(replay: CupReplay, homeName: String): Array<SceneBeatDTO> {
            var events = arrayOf<SceneBeatDTO>()
            // The first-half flag is true for minutes up to 45 and false from 46 on. The stoppage
            // field is not used.
            replay.goals.forEach { goal: GoalDTO ->
                events.append(SceneBeatDTO(goal.minute, goal.minute <= 45, goal.isHome, "goal", goal.scorerName, goal.scoreAtTime, false, null, null, false))
            }
            replay.yellowCards.forEach { card: CardDTO ->
                events.append(cardScene(card, homeName, false))
            }
            replay.redCards.forEach { card: CardDTO ->
                events.append(cardScene(card, homeName, true))
            }

            // Ordered insertion keeps ties stable.
            var sorted = arrayOf<SceneBeatDTO>()
            events.forEach { event: SceneBeatDTO ->
                var index = 0
                // Scanning past equal minutes places each new event after those already there with
                // the same minute. A goal and a yellow card both at minute 30 therefore stay in
                // the order goal, then yellow. The work grows with the square of the event count.
                while (index < sorted.count && sorted[index].minute <= event.minute) {
                    index += 1
                }
                sorted.insert(event, at = index)
            }
            return sorted.sref()
        }

        private fun cardScene(card: CardDTO, homeName: String, red: Boolean): SceneBeatDTO {
            // A card counts as home only when its teamName equals the homeName passed in. Any
            // other team name counts as away.
            return SceneBeatDTO(card.minute, card.minute <= 45, card.teamName == homeName, if (red) "red" else "yellow", null, null, false, card.playerName, card.teamName, red)
        }

        /**
         * All four decoders follow the same pattern. A null string or a failed UTF-8 conversion
         * gives null, and any error thrown while decoding also gives null, so callers cannot tell
         * absent data from malformed data.
         */
        private fun decodeGoals(json: String?): Array<GoalDTO>? {
            val data = json?.data(using = StringEncoding.utf8) ?: return null
            return try {
                JSONDecoder().decode(Array::class, elementType = GoalDTO::class, from = data)
            } catch (error: Throwable) {
                null
            }
        }

        private fun decodeCards(json: String?): Array<CardDTO>? {
            val data = json?.data(using = StringEncoding.utf8) ?: return null
            return try {
                JSONDecoder().decode(Array::class, elementType = CardDTO::class, from = data)
            } catch (error: Throwable) {
                null
            }
        }

        private fun decodeInjury(json: String?): InjuryEvent? {
            val data = json?.data(using = StringEncoding.utf8) ?: return null
            return try {
                JSONDecoder().decode(InjuryEvent::class, from = data)
            } catch (error: Throwable) {
                null
            }
        }

        private fun decodeShots(json: String?): Array<PenaltyShot>? {
            val data = json?.data(using = StringEncoding.utf8) ?: return null
            return try {
                JSONDecoder().decode(Array::class, elementType = PenaltyShot::class, from = data)
            } catch (error: Throwable) {
                null
            }
        }
    }
}
