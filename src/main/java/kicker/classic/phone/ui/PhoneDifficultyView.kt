// PhoneDifficultyView (named by its callers DifficultyView and TributeDifficultyView): the first commit's classic
// phone difficulty screen, DifficultyView.java (level, onChange, onNext), under the name its callers use.
package kicker.classic.phone.ui

typealias PhoneDifficultyView = DifficultyView
