package kicker.tribute.ui

class TributeStatTable {
    /**
     * Empty companion still gives the class a Companion object that extensions can target.
     */
    companion object {
    }
}
