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
    private val homeName: String
    private val awayName: String
    private val homeGoals: Int
    private val awayGoals: Int
    private val goals: Array<GoalDTO>
    private val yellow: Array<CardDTO>
    private val red: Array<CardDTO>
    private val attendance: Int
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

    /**
     * Null until assigned from outside this class; the setters call willmutate() and didmutate()
     * either way.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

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
