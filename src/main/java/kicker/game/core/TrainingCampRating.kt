// OriginalTrainingCamp.rating is missing from the first commit: written from its callers (SoloTrainingView, CampBookingContent).
package kicker.game.core

/// A camp's grade, 1 (sehr schwach) to 5 (sehr gut): one step for each of its four effects.
val OriginalTrainingCamp.rating: Int
    get() = 1 + listOf(boostsEnergy, boostsForm, speedsRecovery, canRaiseSkill).count { it }
