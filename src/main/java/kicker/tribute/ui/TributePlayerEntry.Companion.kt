/*
 * Declares TributePlayerEntry as a class whose companion object is empty.
 */
package kicker.tribute.ui

class TributePlayerEntry {
    companion object {
    }
}
