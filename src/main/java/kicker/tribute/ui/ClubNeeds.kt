// Colour roles and helpers the tribute club screens (positions, training, contracts, lineup) call and the first commit defines nowhere.
package kicker.tribute.ui

import kicker.game.core.Player
import skip.ui.Color

val Color.Companion.tributeGoalkeeper: Color get() = TributeColors.magenta
val Color.Companion.tributeMidfielder: Color get() = TributeColors.blue
val Color.Companion.tributePositive: Color get() = TributeColors.positiveColor
val Color.Companion.tributeNegative: Color get() = TributeColors.negativeColor
val Color.Companion.tributeAccent: Color get() = TributeColors.accentColor

/// Roster order for the tribute lists (TributePositionsView calls kind 4): by position, then by name.
internal class RosterComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : (Player, Player) -> Boolean {
    override fun invoke(a: Player, b: Player): Boolean =
        if (a.position != b.position) a.position.ordinal < b.position.ordinal else a.name < b.name
}

val Color.Companion.retroHighlight: Color get() = TributeColors.highlightColor
val Color.Companion.retroText: Color get() = TributeColors.plainColor

/// TributeContractsView's mode: the card list, or the card the manager tapped.
enum class ContractUiState { list, preseason, foreign, own }
