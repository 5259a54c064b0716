/*
 * Declares an internal companion object with no members.
 */
package kicker.online.core

internal object OnlinePlayerHistoryCarryoverCompanion
