package kicker.classic.phone.ui

/// The classic phone layouts' buttons (missing; written from their callers, which call them as
/// `RetroButton(title, action)` / `TextButton(title) { ... }` / `ActionButton(title) { ... }`): the wide retro button of the welcome menu.
typealias RetroButton = hello.skip.KickerBigButton
typealias TextButton = hello.skip.KickerBigButton
typealias ActionButton = hello.skip.KickerBigButton
