package kicker.tribute.ui

/**
 * Has no members; only a bare companion object.
 */
class HotSeatHandoverView {
    companion object
}
