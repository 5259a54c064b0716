/*
 * Builds parts of a welcome screen: a new-game menu label, a newspaper-style resume banner, a
 * manager-notice loader and a parser for UTC timestamps. The label and banner read shared
 * properties (soloResume, resumeStatus) when they compose, so their look follows whatever those
 * hold at that moment. loadManagerNotices is the only shown writer of managerNotices and
 * showManagerNotices, and it runs on the main actor so those writes happen alongside the view's
 * own reads. It needs a non-empty sessionToken before it does anything.
 */
package hello.skip

import kicker.tribute.ui.AccentColor
import kicker.tribute.ui.AccentMenuButtonLabel
import kicker.tribute.ui.MenuButtonLabel
import kicker.tribute.ui.WelcomeWords
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.TimeZone
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

// MARK: - KickerWelcomeView

class KickerWelcomeView: View {
    /**
     * Chooses between the two banner layouts in resumeBanner: true puts the continue button beside
     * the name, false stacks it underneath.
     */
    private var isTablet: Boolean = false

    // Fetches manager notices; failures are ignored and an empty result shows nothing.
    internal suspend fun loadManagerNotices(): Unit = MainActor.run l@{
        // With no token no request is made, and managerNotices and showManagerNotices keep
        // whatever values they already had.
        if (sessionToken.isEmpty) {
            return@l
        }
        val api = KickerAPI(baseURL, sessionToken)
        // Every Throwable from getNotices becomes null, so a failed fetch ends the same way as an
        // empty one and the error is dropped.
        val notices = try {
            api.getNotices()
        } catch (error: Throwable) {
            null
        }
        // Both fields are set only on a non-empty result, so a later empty or failed load never
        // clears or hides notices that were shown before.
        if (notices != null && !notices.isEmpty) {
            managerNotices = notices
            showManagerNotices = true
        }
    }

    /**
     * Both branches use the same long and short texts; a non-null soloResume only switches to the
     * accent variant in yellow.
     */
    private fun newGameLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (soloResume == null) {
                MenuButtonLabel(WelcomeWords.newGame, WelcomeWords.newGameShort).Compose(composectx)
            } else {
                AccentMenuButtonLabel(WelcomeWords.newGame, WelcomeWords.newGameShort, AccentColor.yellow).Compose(composectx)
            }
            // Reports to the builder that this block composed without error; every ComposeBuilder
            // block in this file ends this way.
            ComposeResult.ok
        }
    }

    /**
     * Accepts only whole-second timestamps that end in a literal Z; input with fractional seconds
     * or a numeric offset such as +01:00 does not fit the pattern, and the formatter returns null.
     */
    internal fun parseResumeISO(string: String): Date? {
        val formatter = DateFormatter()
        // The Z is quoted so it is matched as a plain character and not read as a zone, which is
        // why the zone is set explicitly on the next line.
        formatter.dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        // If building the UTC zone throws NullReturnException, the zone is set to null rather than
        // letting the exception end the parse.
        formatter.timeZone = (try { TimeZone("UTC") } catch (_: NullReturnException) { null })
        return formatter.date(string)
    }

    internal suspend fun refreshResumeStatus(): Unit = MainActor.run {
    }

    /**
     * Draws a paper-coloured strip with 3-point ink rules above and below, a masthead row with an
     * optional status badge, the given name, and an inverted WEITER button. The three colours use
     * RGB components in the 0 to 1 range.
     */
    private fun resumeBanner(name: String): View {
        val paper = Color(red = 0.94, green = 0.89, blue = 0.76)
        val ink = Color(red = 0.12, green = 0.08, blue = 0.04)
        val accent = Color(red = 0.72, green = 0.08, blue = 0.08)
        // Result-type statuses get the accent colour on their badge.
        val showsResults = (resumeStatus ?: "").contains("Ergebnisse")
        // For example, a resumeStatus containing "Ergebnisse" gives a red badge. A null status
        // falls back to "", which contains nothing, so the badge stays ink-coloured.
        return Group { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (isTablet) {
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Rectangle().fill(ink).frame(height = 3.0).Compose(composectx)
                            HStack(alignment = VerticalAlignment.center, spacing = 16.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            HStack(spacing = 10.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("DER KICKER-KURIER").font(RetroFont.bold(18.0)).foregroundColor(ink).Compose(composectx)
                                                    // The status is read into a local so the null and
                                                    // empty checks and the Text all use the same value;
                                                    // the badge appears only for a non-empty status, in
                                                    // upper case.
                                                    val status = resumeStatus
                                                    if (status != null) {
                                                        if (!status.isEmpty) {
                                                            Text(status.uppercased())
                                                                .font(RetroFont.bold(13.0))
                                                                .foregroundColor(Color.white)
                                                                .padding(Edge.Set.horizontal, 8.0)
                                                                .padding(Edge.Set.vertical, 3.0)
                                                                .background(if (showsResults) accent else ink)
                                                                .Compose(composectx)
                                                        }
                                                    }
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            // The name stays on one line and may shrink to 60% of
                                            // its 28-point size before it is cut off.
                                            Text(name).font(RetroFont.bold(28.0)).foregroundColor(ink)
                                                .lineLimit(1)
                                                .minimumScaleFactor(0.6)
                                                .Compose(composectx)
                                            // Only the wide layout repeats the status here in its
                                            // original case. It may shrink to half size, and a
                                            // null status composes an empty Text.
                                            HStack(spacing = 10.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text(resumeStatus ?: "").font(RetroFont.bold(14.0)).foregroundColor(ink).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                            .lineLimit(1)
                                            .minimumScaleFactor(0.5)
                                            .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    // A zero minimum length pushes the button to the trailing edge
                                    // without forcing any gap when the name column already fills
                                    // the row.
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    // Uses the paper colour as text on an ink background, the
                                    // reverse of the rest of the banner.
                                    Text("WEITER \u00bb").font(RetroFont.bold(18.0)).foregroundColor(paper)
                                        .padding(Edge.Set.horizontal, 16.0)
                                        .padding(Edge.Set.vertical, 10.0)
                                        .background(ink)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 28.0)
                            .padding(Edge.Set.vertical, 14.0)
                            .Compose(composectx)
                            Rectangle().fill(ink).frame(height = 3.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                } else {
                    // Same content as the wide branch but without the plain status row, and the
                    // button sits in the leading-aligned column below the name.
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Rectangle().fill(ink).frame(height = 3.0).Compose(composectx)
                            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 10.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text("DER KICKER-KURIER").font(RetroFont.bold(18.0)).foregroundColor(ink).Compose(composectx)
                                            val status = resumeStatus
                                            if (status != null) {
                                                if (!status.isEmpty) {
                                                    Text(status.uppercased())
                                                        .font(RetroFont.bold(13.0))
                                                        .foregroundColor(Color.white)
                                                        .padding(Edge.Set.horizontal, 8.0)
                                                        .padding(Edge.Set.vertical, 3.0)
                                                        .background(if (showsResults) accent else ink)
                                                        .Compose(composectx)
                                                }
                                            }
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    Text(name).font(RetroFont.bold(28.0)).foregroundColor(ink)
                                        .lineLimit(1)
                                        .minimumScaleFactor(0.6)
                                        .Compose(composectx)
                                    Text("WEITER \u00bb").font(RetroFont.bold(18.0)).foregroundColor(paper)
                                        .padding(Edge.Set.horizontal, 16.0)
                                        .padding(Edge.Set.vertical, 10.0)
                                        .background(ink)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 28.0)
                            .padding(Edge.Set.vertical, 14.0)
                            .Compose(composectx)
                            // The closing rule mirrors the top one, so the strip is framed the
                            // same way in both layouts.
                            Rectangle().fill(ink).frame(height = 3.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                // Wrapping both branches in a Group lets the full-width frame and the paper
                // background apply to whichever layout was composed.
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity)
        .background(paper)
    }
}
