/*
 * Builds the welcome menu's card views and maps each accent to its screen colour. The three large
 * cards share one layout: a leading VStack with a bold 26pt title kept on one line and a 14pt
 * subtitle of up to two lines, padded by 16 and stretched to full width. They differ only in title
 * colour, fill and frame. Two use a black fill with an accent or white stroke, and one uses an
 * accent fill with black text and no stroke. The small tile label uses the same padding, width,
 * background and stroke order with a single 18pt line.
 */
package kicker.tribute.ui

import hello.skip.kickerBlack
import hello.skip.kickerCyan
import hello.skip.kickerGreen
import hello.skip.kickerPink
import hello.skip.kickerWhite
import hello.skip.kickerYellow
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// The screen colour of an accent.
internal fun AccentColor.color(): Color = when (this) {
    // With no else branch, this when compiles only while every AccentColor value has a line here,
    // so a new accent needs a line too.
    AccentColor.yellow -> Color.kickerYellow
    AccentColor.cyan -> Color.kickerCyan
    AccentColor.pink -> Color.kickerPink
    AccentColor.green -> Color.kickerGreen
}

/// A large menu card: title and subtitle in the accent colour's frame.
class WelcomeCard: View {
    internal val title: String
    internal val subtitle: String
    /**
     * The accent colours both the title and the 3-wide stroke, so a single value keeps the two
     * matched.
     */
    internal val accent: AccentColor

    constructor(title: String, subtitle: String, accent: AccentColor) {
        this.title = title
        this.subtitle = subtitle
        this.accent = accent
    }

    override fun body(): View {
        // Modifier order matters here: padding comes before the full-width frame, so the black
        // background and the stroke overlay cover the whole stretched card, not just the text.
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title).font(RetroFont.bold(26.0)).foregroundColor(accent.color()).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                    // The subtitle wraps to a second line instead of shrinking, while the title
                    // above scales from 26pt down to 15.6pt (0.6) to stay on one line.
                    Text(subtitle).font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite.opacity(0.7)).lineLimit(2).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .padding(16.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .background(Color.kickerBlack)
            .overlay(Rectangle().stroke(accent.color(), lineWidth = 3.0))
            .Compose(composectx)
        }
    }
}

/// The new-game card without a running game: white frame, green title.
class MenuButtonLabel: View {
    internal val title: String
    internal val subtitle: String

    constructor(title: String, subtitle: String) {
        this.title = title
        this.subtitle = subtitle
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title).font(RetroFont.bold(26.0)).foregroundColor(Color.kickerGreen).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                    Text(subtitle).font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite.opacity(0.7)).lineLimit(2).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .padding(16.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .background(Color.kickerBlack)
            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 3.0))
            .Compose(composectx)
        }
    }
}

/// The same card filled with the accent colour, black text on it.
class AccentMenuButtonLabel: View {
    internal val title: String
    internal val subtitle: String
    internal val accent: AccentColor

    constructor(title: String, subtitle: String, accent: AccentColor) {
        this.title = title
        this.subtitle = subtitle
        this.accent = accent
    }

    /**
     * Without an overlay this card has no stroke, so the accent fill alone marks its edge.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title).font(RetroFont.bold(26.0)).foregroundColor(Color.kickerBlack).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                    Text(subtitle).font(RetroFont.body(14.0)).foregroundColor(Color.kickerBlack.opacity(0.7)).lineLimit(2).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .padding(16.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .background(accent.color())
            .Compose(composectx)
        }
    }
}

/// The small tile label (Laden, Info): one white line in a white frame.
internal fun welcomeSmallLabelBody(view: WelcomeSmallLabelView): View {
    // The padded text is widened to full width and centred there, and the 2-wide stroke is drawn
    // around that whole width. The label shrinks from 18pt to 10.8pt before it is truncated.
    return ComposeBuilder { composectx: ComposeContext ->
        Text(view.text).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerWhite).lineLimit(1).minimumScaleFactor(0.6)
            .padding(12.0)
            .frame(maxWidth = Double.infinity)
            .background(Color.kickerBlack)
            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
            .Compose(composectx)
    }
}
