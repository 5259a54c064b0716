package kicker.tribute.ui

/// The cup prize page under the name SoloMatchDayView calls; the first commit's class is TributeCupPrizeView.
typealias PrizeHeadlineView = TributeCupPrizeView
