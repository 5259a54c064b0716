package hello.skip

import kicker.online.core.CardDTO
import kicker.online.core.GoalDTO

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.View

/**
 * View that is also a MutableStruct; only the internal vars are change-tracked, while the private
 * vals stay fixed after construction.
 */
class RetroMatchResultView: View, MutableStruct {
    internal var title: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var homeHuman: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var homeTrikot1: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awayHuman: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awayTrikot1: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var onContinue: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(
        homeName: String,
        awayName: String,
        homeGoals: Int,
        awayGoals: Int,
        goals: Array<GoalDTO>,
        yellow: Array<CardDTO>,
        red: Array<CardDTO>,
        attendance: Int,
        title: String,
        homeHuman: Boolean,
        homeTrikot1: Int,
        awayHuman: Boolean,
        awayTrikot1: Int,
        onContinue: () -> Unit
    ) {
        this.homeName = homeName
        this.awayName = awayName
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        // The three arrays are stored through sref(), unlike the Int and String fields.
        this.goals = goals.sref()
        this.yellow = yellow.sref()
        this.red = red.sref()
        this.attendance = attendance
        // Mutable state goes through the mutation-tracking setters
        this.title = title
        this.homeHuman = homeHuman
        this.homeTrikot1 = homeTrikot1
        this.awayHuman = awayHuman
        this.awayTrikot1 = awayTrikot1
        this.onContinue = onContinue
    }
}
