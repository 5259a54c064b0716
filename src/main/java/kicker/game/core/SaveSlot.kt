// SaveSlot (missing): the welcome menu's name for the save-slot summary SaveMetadata, which
// AutosaveEngine.resumeMetadata and SaveEngine fill in the order file, title, date, solo flag,
// matchday, manager, club, league, position; matchday, subtitle and competition read those places.
package kicker.game.core

typealias SaveSlot = SaveMetadata

/** The matchday, passed in SaveMetadata's `version` place. */
val SaveMetadata.matchday: Int get() = version

/** The manager's club, passed in SaveMetadata's `playerName` place. */
val SaveMetadata.subtitle: String? get() = playerName

/** The manager's league, passed in SaveMetadata's `teamName` place: the slot's competition, null without a manager. */
val SaveMetadata.competition: String? get() = teamName
