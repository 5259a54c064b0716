/*
 * Holds the data for one match replay as a value-style record built on the Skip MutableStruct
 * protocol. Team names, the side flag, the goal and card lists and the four T values are fixed at
 * construction. Score, attendance, capacity, sponsors, seed, scene list and the chained flag can
 * change later, and each of their setters wraps the store in willmutate and didmutate. scopy hands
 * out a field-for-field duplicate that keeps the original id.
 */
package hello.skip

import kicker.online.core.CardDTO
import kicker.online.core.GoalDTO
import kicker.online.core.SceneBeatDTO
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.sref

internal class ReplayData: Identifiable<UUID>, MutableStruct {
    override val id: UUID

    /**
     * Every call creates a new UUID, so two replays built from equal arguments still have
     * different ids. Only the arguments from homeGoals onward have defaults: zero goals,
     * attendance, capacity and seed, empty sponsors, no scenes and chained false.
     */
    constructor(homeName: String, awayName: String, ownIsHome: Boolean, goals: Array<GoalDTO>, yellowCards: Array<CardDTO>, redCards: Array<CardDTO>, homeT1: Int, homeT2: Int, awayT1: Int, awayT2: Int, homeGoals: Int = 0, awayGoals: Int = 0, attendance: Int = 0, stadiumCapacity: Int = 0, homeSponsor: String = "", awaySponsor: String = "", seed: Long = 0, scenes: Array<SceneBeatDTO>? = null, chained: Boolean = false) {
        this.id = UUID()
        this.homeName = homeName
        this.awayName = awayName
        this.ownIsHome = ownIsHome
        // The three incoming arrays go through sref, the same treatment the scenes setter applies
        // to its value.
        this.goals = goals.sref()
        this.yellowCards = yellowCards.sref()
        this.redCards = redCards.sref()
        this.homeT1 = homeT1
        this.homeT2 = homeT2
        this.awayT1 = awayT1
        this.awayT2 = awayT2
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.attendance = attendance
        this.stadiumCapacity = stadiumCapacity
        this.homeSponsor = homeSponsor
        this.awaySponsor = awaySponsor
        this.seed = seed
        this.scenes = scenes
        this.chained = chained
    }
    internal val homeName: String
    internal val awayName: String
    internal val ownIsHome: Boolean
    internal val goals: Array<GoalDTO>
    internal val yellowCards: Array<CardDTO>
    internal val redCards: Array<CardDTO>
    internal val homeT1: Int
    internal val homeT2: Int
    internal val awayT1: Int
    internal val awayT2: Int
    /**
     * This setter and every later one store the value between willmutate and didmutate, so the
     * struct protocol sees each change and not just construction.
     */
    internal var homeGoals: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awayGoals: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var attendance: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var stadiumCapacity: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var homeSponsor: String
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awaySponsor: String
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var seed: Long
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var scenes: Array<SceneBeatDTO>?
        get() = field.sref({ this.scenes = it })
        set(newValue) {
            willmutate()
            field = newValue.sref()
            didmutate()
        }
    internal var chained: Boolean
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Used only by scopy; it copies id as well, so a copy reports the same identity as its source.
     */
    private constructor(copy: MutableStruct) {
        val src = copy as ReplayData
        id = src.id
        homeName = src.homeName
        awayName = src.awayName
        ownIsHome = src.ownIsHome
        goals = src.goals
        yellowCards = src.yellowCards
        redCards = src.redCards
        homeT1 = src.homeT1
        homeT2 = src.homeT2
        awayT1 = src.awayT1
        awayT2 = src.awayT2
        homeGoals = src.homeGoals
        awayGoals = src.awayGoals
        attendance = src.attendance
        stadiumCapacity = src.stadiumCapacity
        homeSponsor = src.homeSponsor
        awaySponsor = src.awaySponsor
        seed = src.seed
        scenes = src.scenes
        chained = src.chained
    }

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount = 0
    override fun scopy(): MutableStruct = ReplayData(this)
}
