/*
 * Declares an empty class holding only a bare companion object.
 */
package kicker.tribute.ui

internal class MenuMark {
    companion object
}
