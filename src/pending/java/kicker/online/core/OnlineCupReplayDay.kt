package kicker.online.core

class OnlineCupReplayDay {
    /**
     * The empty companion object lets extensions be declared on OnlineCupReplayDay.Companion.
     */
    companion object {
    }
}
