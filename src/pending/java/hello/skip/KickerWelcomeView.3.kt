package hello.skip

import kicker.tribute.ui.AccentColor
import kicker.tribute.ui.WelcomeCard
import kicker.tribute.ui.WelcomeSmallLabelView
import kicker.tribute.ui.WelcomeWords
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.NavigationLink
import skip.ui.Spacer
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/** Landing screen. */
class KickerWelcomeView: View {

    /**
     * Phone layout. A ZStack puts a black background behind one full-size column. From top to
     * bottom, the column holds the pink title bar, up to two optional resume banners, a group of
     * two large cards and a group of two small text links, with spacers between the groups.
     */
    private val phoneBody: View
        get() = ZStack { ->
            ComposeBuilder { ctx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(ctx)
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { ctx: ComposeContext ->
                        KickerPinkTitleBar("WILLKOMMEN ZU KICKER").Compose(ctx)
                        // The solo resume banner is composed only when soloResume is non-null.
                        // That value is handed to soloResumeBanner, and tapping the banner pushes
                        // WelcomeRoute.soloResume.
                        soloResume?.let { meta ->
                            NavigationLink(value = WelcomeRoute.soloResume) { ->
                                ComposeBuilder { ctx: ComposeContext ->
                                    soloResumeBanner(meta).Compose(ctx)
                                    ComposeResult.ok
                                }
                            }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                        }
                        lastLeagueName?.let { leagueName ->
                            // The league banner is hidden once the saved league is known to be gone.
                            if (!resumeGone) {
                                // Tapping this banner pushes WelcomeRoute.onlinePlayLast. The
                                // league name is passed only so the banner can display it.
                                NavigationLink(value = WelcomeRoute.onlinePlayLast) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        resumeBanner(leagueName).Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                            }
                        }
                        // Each spacer keeps at least 12 points. Together with the spacer below the
                        // cards, it takes up the remaining height of the column. This places the
                        // cards between the banners and the small links, and pushes the links
                        // toward the bottom.
                        Spacer(minLength = 12.0).Compose(ctx)
                        VStack(spacing = 12.0) { ->
                            ComposeBuilder { ctx: ComposeContext ->
                                NavigationLink(value = WelcomeRoute.soloNew) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        newGameLabel().Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                                // Unlike the other entries, the online card pushes no route. It
                                // only sets showOnline to true, so what happens next depends on
                                // code that observes that flag.
                                Button(action = { showOnline = true }) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        WelcomeCard(WelcomeWords.online, WelcomeWords.onlineShort, AccentColor.pink).Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 20.0).Compose(ctx)
                        Spacer(minLength = 12.0).Compose(ctx)
                        // Leading alignment keeps both small labels flush left. The bottom padding
                        // of 28 points keeps them off the lower edge.
                        VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                            ComposeBuilder { ctx: ComposeContext ->
                                NavigationLink(value = WelcomeRoute.soloLoad) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        WelcomeSmallLabelView(WelcomeWords.load).Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                                // Like the online card, this sets the showInfo flag instead of
                                // navigating to a WelcomeRoute.
                                Button(action = { showInfo = true }) { ->
                                    ComposeBuilder { ctx: ComposeContext ->
                                        WelcomeSmallLabelView(WelcomeWords.info).Compose(ctx)
                                        ComposeResult.ok
                                    }
                                }.buttonStyle(ButtonStyle.plain).Compose(ctx)
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.bottom, 28.0).Compose(ctx)
                        ComposeResult.ok
                    }
                }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(ctx)
                ComposeResult.ok
            }
        }

    /**
     * Tablet layout. It has the same full-screen black background as the phone layout. The column
     * above it has zero spacing and composes no children.
     */
    private val tabletBody: View
        get() = ZStack { ->
            ComposeBuilder { ctx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(ctx)
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { ctx: ComposeContext ->
                        ComposeResult.ok
                    }
                }.Compose(ctx)
                ComposeResult.ok
            }
        }
}
