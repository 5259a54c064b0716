/*
 * Holds a team's figures (rank, win, draw and loss counts, goal totals, points, position,
 * penalties, bonus) plus arrays of match, player and team IDs and notes, as a mutable value type
 * on skip.lib's MutableStruct. Every setter brackets its store with willmutate() and didmutate().
 * The four array properties also pass through sref() both when read and when written. scopy()
 * builds a fresh instance and assigns all fourteen fields through those setters. Every field
 * starts at zero or an empty Array.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref

/**
 * The companion is empty.
 */
/// Zmienna struktura z danymi drużyny; scopy() tworzy niezależną kopię wszystkich pól.
internal class OnlineTeamCarryover : MutableStruct {
    var rank: Int = 0
        set(newValue) {
            // willmutate() runs before the store and didmutate() after it, so the struct's
            // mutation hooks see each change.
            willmutate()
            field = newValue
            didmutate()
        }
    var wins: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var draws: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var losses: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goalsFor: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goalsAgainst: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var matchIds: Array<Int> = Array()
        get() = field.sref({ this.matchIds = it })
        set(newValue) {
            // The incoming array is passed through sref() before it is stored, in the same way the
            // getter does on read.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var playerIds: Array<PlayerID> = Array()
        get() = field.sref({ this.playerIds = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var teamIds: Array<TeamID> = Array()
        get() = field.sref({ this.teamIds = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var points: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var position: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var penalties: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var bonus: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var notes: Array<String> = Array()
        get() = field.sref({ this.notes = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Starts as null, so an instance has no update callback until one is assigned; scopy() leaves
     * the new instance's callback null too.
     */
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Counter required by MutableStruct; it begins at zero for each new instance, including
     * copies.
     */
    override var smutatingcount = 0

    override fun scopy(): MutableStruct {
        // The copy starts with default values, and each assignment below runs through its setters;
        // the array fields are read through sref() here and passed through sref() again on store.
        val copy = OnlineTeamCarryover()
        copy.rank = rank
        copy.wins = wins
        copy.draws = draws
        copy.losses = losses
        copy.goalsFor = goalsFor
        copy.goalsAgainst = goalsAgainst
        copy.matchIds = matchIds
        copy.playerIds = playerIds
        copy.teamIds = teamIds
        copy.points = points
        copy.position = position
        copy.penalties = penalties
        copy.bonus = bonus
        copy.notes = notes
        return copy
    }

    companion object {
    }
}
