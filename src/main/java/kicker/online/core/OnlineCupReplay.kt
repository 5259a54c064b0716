/*
 * Declares an empty class whose empty companion object holds no state or behavior.
 */
package kicker.online.core

class OnlineCupReplay {
    companion object {
    }
}
