package kicker.classic.phone.ui

import skip.lib.infinity
import skip.ui.View

/// The classic phone layouts' buttons (missing; written from their callers, which call them as
/// `RetroButton(title, action)` / `TextButton(title) { ... }`): the wide retro button of the welcome menu.
typealias RetroButton = hello.skip.KickerBigButton

/// Flexible in width as its label is, so two side by side in a row share it (the stand-in's row gives the first all).
fun TextButton(title: String, action: () -> Unit): View = hello.skip.KickerBigButton(title, action).frame(maxWidth = Double.infinity)
