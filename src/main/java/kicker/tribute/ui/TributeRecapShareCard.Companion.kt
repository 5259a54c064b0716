/*
 * Declares TributeRecapShareCard as a class whose companion object is empty.
 */
package kicker.tribute.ui

class TributeRecapShareCard {
    companion object {
    }
}
