/*
 * Builds the tablet welcome screen out of nested ComposeBuilder closures; each one composes its
 * children in the order written and then returns ComposeResult.ok. The body starts with the title
 * bar. It then shows up to two resume banners, driven by soloResume, lastLeagueName and
 * resumeGone. Last comes a GeometryReader that splits the remaining space between a hero image and
 * a column of three choice tiles. Most entries navigate by pushing a WelcomeRoute value through a
 * NavigationLink, while the online tile and the info button only set the showOnline and showInfo
 * flags.
 */
package hello.skip

import kicker.tribute.ui.WelcomeWords
import skip.foundation.Bundle
import skip.lib.max
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Image
import skip.ui.NavigationLink
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

class KickerWelcomeView: View {

    /// Icons for the welcome screen's choice tiles.
    enum class ChoiceIcon {
        play,
        resume,
        online,
        manage;
    }

    // Tablet layout: title bar, optional resume banners, then the hero image
    // beside a column of the three choice tiles.
    private val tabletBodyContent: View
        get() {
            return ComposeBuilder { composectx: ComposeContext ->
                tabletTitleBar.Compose(composectx)
                // Copying the property into a local val lets Kotlin smart-cast it to non-null
                // inside the label closure, which a property read cannot guarantee. The banner is
                // then built from that same snapshot.
                val soloMeta = soloResume
                if (soloMeta != null) {
                    // The plain button style keeps the banner's own drawing instead of the default
                    // link styling. The same holds for every link and button below.
                    NavigationLink(value = WelcomeRoute.soloResume, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            soloResumeBanner(soloMeta).Compose(composectx)
                            ComposeResult.ok
                        }
                    })
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                }
                // Read once for the same smart-cast reason as soloMeta. The league banner only
                // appears when a name exists and resumeGone is false.
                val resumeName = lastLeagueName
                if (resumeName != null) {
                    // Hidden once the parked league was dismissed.
                    if (!resumeGone) {
                        NavigationLink(value = WelcomeRoute.onlinePlayLast, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                resumeBanner(resumeName).Compose(composectx)
                                ComposeResult.ok
                            }
                        })
                        .buttonStyle(ButtonStyle.plain)
                        .Compose(composectx)
                    }
                }
                // This fixed 12pt gap separates the banners, or the title bar when no banner is
                // shown, from the hero row.
                Spacer().frame(height = 12.0).Compose(composectx)
                // The padding applied after this reader wraps it, so the proxy reports the space
                // left inside the 30pt side margins and the 20pt bottom margin.
                GeometryReader { proxy ->
                    ComposeBuilder { composectx: ComposeContext ->
                        // The hero takes 44% of the width left after the 20pt gap;
                        // each tile gets a third of the height, at least 120pt.
                        val heroWidth = (proxy.size.width - 20.0) * 0.44
                        val tileWidth = proxy.size.width - 20.0 - heroWidth
                        // The 32pt subtracted equals the column's two 16pt gaps between three
                        // tiles. For example, a 800×600 proxy gives heroWidth (780)×0.44 = 343.2,
                        // tileWidth 436.8 and tileHeight 568/3 ≈ 189.3. At a height of 300,
                        // (268)/3 ≈ 89.3 is raised to the 120 floor.
                        val tileHeight = max(120.0, (proxy.size.height - 32.0) / 3.0)
                        // Top alignment pins the hero and the tile column to the same upper edge
                        // even when the tiles, held at their floor height, run taller than the
                        // hero.
                        HStack(alignment = VerticalAlignment.top, spacing = 20.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Image("kicker_hero", bundle = Bundle.module)
                                    .resizable()
                                    .aspectRatio(contentMode = ContentMode.fit)
                                    .frame(width = heroWidth, height = proxy.size.height)
                                    .background(Color.black)
                                    .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.45), lineWidth = 2.0))
                                    .Compose(composectx)
                                VStack(spacing = 16.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        NavigationLink(value = WelcomeRoute.soloNew, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                choiceTile(ChoiceIcon.play, WelcomeWords.newGame, WelcomeWords.newGameBlurb, WelcomeWords.newGameTag, Color.kickerYellow, true).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        })
                                        .buttonStyle(ButtonStyle.plain)
                                        .frame(width = tileWidth, height = tileHeight)
                                        .Compose(composectx)
                                        // Unlike its neighbours, this tile navigates nowhere
                                        // directly. It only sets showOnline, so whatever reads
                                        // that flag decides what opens.
                                        Button(action = { showOnline = true }, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                choiceTile(ChoiceIcon.online, WelcomeWords.online, WelcomeWords.onlineBlurb, WelcomeWords.onlineTag, Color.kickerPink, false).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        })
                                        .buttonStyle(ButtonStyle.plain)
                                        .frame(width = tileWidth, height = tileHeight)
                                        .Compose(composectx)
                                        // The resume icon is paired with the load route here,
                                        // while the banners above use soloResume and
                                        // onlinePlayLast.
                                        NavigationLink(value = WelcomeRoute.soloLoad, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                choiceTile(ChoiceIcon.resume, WelcomeWords.load, WelcomeWords.loadBlurb, WelcomeWords.loadTag, Color.kickerCyan, false).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        })
                                        .buttonStyle(ButtonStyle.plain)
                                        .frame(width = tileWidth, height = tileHeight)
                                        .Compose(composectx)
                                        // Each builder closure ends by returning ComposeResult.ok
                                        // after composing its children, and the nested ones below
                                        // do the same.
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 30.0)
                .padding(Edge.Set.bottom, 20.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }

    // Tablet title bar content: a round "i" button that opens the info sheet.
    private val tabletTitleBarContent: View
        get() {
            // The button only sets showInfo, the same flag-driven pattern as the online tile. Its
            // 38pt square frame, with a circle stroke over it, gives the round outline.
            return ComposeBuilder { composectx: ComposeContext ->
                Button(action = { showInfo = true }, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("i")
                            .font(RetroFont.bold(20.0))
                            .foregroundColor(Color.kickerBlack)
                            .frame(width = 38.0, height = 38.0)
                            .overlay(Circle().stroke(Color.kickerBlack, lineWidth = 2.0))
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .buttonStyle(ButtonStyle.plain)
                .padding(Edge.Set.trailing, 16.0)
                .padding(Edge.Set.top, 4.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
}
