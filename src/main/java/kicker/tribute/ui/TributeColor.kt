// TributeColor is missing from the first commit: the colour category of a tribute row (TributeBilanzRow.category),
// with the cases ClassicStatsView.colorFor maps.
package kicker.tribute.ui

enum class TributeColor {
    green, blue, red, amber, magenta, pink;
}
