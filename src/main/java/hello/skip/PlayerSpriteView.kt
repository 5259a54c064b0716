// LeagueTableView's lobby splash draws the first commit's player sprite (kicker.match.replay.ui.PlayerSpriteView).
package hello.skip

internal typealias PlayerSpriteView = kicker.match.replay.ui.PlayerSpriteView
