/*
 * Mutable state holder following Skip's MutableStruct pattern: thirteen stored properties, each
 * setter wrapped in willmutate and didmutate, plus scopy to duplicate the values. The two item
 * arrays also pass through sref on every read and write. A nested DisplayContent ties a league,
 * its short name and its MatchdayLobbyContent together, using the league's raw value as its id.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.sref

class MatchdayLobbyState: MutableStruct {
    var primaryItems: Array<Any>
        get() = field.sref({ this.primaryItems = it })
        set(newValue) {
            // The incoming array is passed through sref before it is stored. The parameter is
            // shadowed so that field receives that result.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var secondaryItems: Array<Any>
        get() = field.sref({ this.secondaryItems = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Non-array properties skip sref and only bracket the assignment with willmutate and
     * didmutate.
     */
    var highlighted: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var selectedIndex: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var showBackgroundLabel: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var title: String?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var subtitle: String?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var label: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var footer: String?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var enabled: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var showBadge: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var showSecondary: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var emptyMessage: String?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(primaryItems: Array<Any>, secondaryItems: Array<Any>, highlighted: Boolean, selectedIndex: Int?, showBackgroundLabel: Boolean, title: String?, subtitle: String?, label: String, footer: String?, enabled: Boolean, showBadge: Boolean, showSecondary: Boolean, emptyMessage: String?) {
        this.primaryItems = primaryItems
        this.secondaryItems = secondaryItems
        this.highlighted = highlighted
        this.selectedIndex = selectedIndex
        this.showBackgroundLabel = showBackgroundLabel
        this.title = title
        this.subtitle = subtitle
        this.label = label
        this.footer = footer
        this.enabled = enabled
        this.showBadge = showBadge
        this.showSecondary = showSecondary
        this.emptyMessage = emptyMessage
    }

    /**
     * Both start empty. scopy does not carry them over, so a copy begins with a null supdate and a
     * count of 0.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Copies the thirteen properties in constructor order. A new property must be added both to
     * the constructor and to this call.
     */
    override fun scopy(): MutableStruct = MatchdayLobbyState(primaryItems, secondaryItems, highlighted, selectedIndex, showBackgroundLabel, title, subtitle, label, footer, enabled, showBadge, showSecondary, emptyMessage)

    class DisplayContent: Identifiable<String> {
        val league: League
        val shortName: String
        val content: MatchdayLobbyContent
        // mine is the only constructor-set field that can change later.
        var mine: String?
        override val id: String
            get() = league.rawValue
        constructor(league: League, shortName: String, content: MatchdayLobbyContent, mine: String?) {
            this.league = league
            this.shortName = shortName
            this.content = content
            this.mine = mine
        }

        // The constructor does not set this, so every new DisplayContent starts with false.
        var pendingRelocationChoice: Boolean = false
    }

    companion object {
    }
}
