/*
 * Holds the settings of a new online league while they are being edited, as a Skip MutableStruct
 * with value semantics. Every property setter brackets its write with willmutate and didmutate,
 * the hooks that track smutatingcount and report changes through supdate. scopy duplicates all
 * fields through the private copy constructor. scheduleSpec derives the schedule string from mode,
 * weekly, days and startTime; the other fields are plain values carried along with it.
 */
package kicker.classic.phone.ui

import skip.lib.*
import skip.lib.Set

/**
 * Entwurf einer neuen Liga. Bei weekly=true ergibt [scheduleSpec] einen Wochen-Spec über [days],
 * bei weekly=false einen daily-Spec.
 */
class ClassicOnlineLeagueDraft: MutableStruct {
    var league: String = ""
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var mode: String = "saisonliga"
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var weekly: Boolean = true
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The getter hands out an sref of the set, and writes to it come back through this setter, so
     * changing the returned set still runs the mutation hooks.
     */
    var days: Set<Int> = setOf(0)
        get() = field.sref({ this.days = it })
        set(newValue) {
            // The incoming set goes through sref before it is stored, mirroring what the getter
            // does on the way out.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var startTime: String = "20:00"
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var date: String = ""
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var time: String = "20:00"
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var durationMinutes: Int = 60
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var rounds: Int = 2
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var template: String = "tribute"
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var maxTeams: Int = 3
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var season: Int = 1991
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var team: String = "TEAMS_91"
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var showTeams: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var showDates: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var showTimes: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var showVenue: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var managerCount: Int = 2
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var step: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // Nur für Saisonligen mit gültiger Anstoßzeit; sonst null.
    fun scheduleSpec(): String? {
        // The checks run in order: mode first, then whether normalizeTime accepts the time, then
        // daily versus weekly. A daily spec ignores days, and a weekly spec with an empty days set
        // yields null.
        if (mode == "saisonliga") {
            val kickoff = MatchDateFormats.normalizeTime(startTime)
            if (kickoff != null) {
                if (!weekly) {
                    return "daily:" + kickoff
                }
                if (!days.isEmpty) {
                    // Days are sorted so the spec does not depend on insertion order: days {4, 0}
                    // give weekly:days=0,4: followed by the normalized kickoff. With the defaults
                    // the result is weekly:days=0: plus the normalized form of 20:00.
                    return "weekly:days=" + days.sorted().map { it.toString() }.joined(separator = ",") + ":" + kickoff
                }
            }
        }
        return null
    }

    constructor() {
    }

    /**
     * Fields are assigned through their setters, so days is taken with sref and each write runs
     * the mutation hooks on the new instance.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as ClassicOnlineLeagueDraft
        this.league = copy.league
        this.mode = copy.mode
        this.weekly = copy.weekly
        this.days = copy.days
        this.startTime = copy.startTime
        this.date = copy.date
        this.time = copy.time
        this.durationMinutes = copy.durationMinutes
        this.rounds = copy.rounds
        this.template = copy.template
        this.maxTeams = copy.maxTeams
        this.season = copy.season
        this.team = copy.team
        this.showTeams = copy.showTeams
        this.showDates = copy.showDates
        this.showTimes = copy.showTimes
        this.showVenue = copy.showVenue
        this.managerCount = copy.managerCount
        this.step = copy.step
    }

    /**
     * Stays null until an owner sets it; the hooks in the setters use it to report changes.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Returns an independent draft carrying all nineteen fields.
     */
    override fun scopy(): MutableStruct = ClassicOnlineLeagueDraft(this as MutableStruct)

    companion object {
    }
}
