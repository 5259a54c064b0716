/*
 * Declares TributeManagerPointsView as a class whose companion object is empty.
 */
package kicker.tribute.ui

class TributeManagerPointsView {
    companion object {
    }
}
