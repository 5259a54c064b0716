// TributeStoryView's content closures (defined nowhere; written from its calls): its page, a label row and a feature list.
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GridItem
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LazyVGrid
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

/** A run of TributeStoryView.featureTexts, drawn as one column of label rows. */
typealias FeatureSlice = Array<String>

/**
 * The story page (kind 1, the only kind its callers use): cover image, the feature list in two
 * columns, the screenshots with their captions, and a close button running the view's action.
 */
class TributeViewBody(val view: TributeStoryView, val kind: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        page().Compose(composectx, composer, changed and 0b1110)
        return ComposeResult.ok
    }

    private fun page(): View {
        val texts = TributeStoryView.featureTexts
        val half = (texts.count + 1) / 2
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                TributeColors.backgroundColor.ignoresSafeArea().Compose(composectx)
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                view.image?.resizable()?.aspectRatio(contentMode = ContentMode.fit)?.Compose(composectx)
                                TributeStoryView.sectionHeader("Features").Compose(composectx)
                                HStack(alignment = VerticalAlignment.top, spacing = 24.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        TributeStoryView.listSection(texts[0 until half]).Compose(composectx)
                                        TributeStoryView.listSection(texts[half until texts.count]).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                TributeStoryView.sectionHeader("Bilder").Compose(composectx)
                                LazyVGrid(columns = arrayOf(GridItem(), GridItem()), spacing = 16.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        ForEach(view.items, { shot -> shot.id }) { shot -> shotCell(shot) }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                TributeButton("Schlie\u00dfen", view.action).frame(maxWidth = 320.0).padding(Edge.Set.top, 24.0)
                                    .frame(maxWidth = Double.POSITIVE_INFINITY, alignment = Alignment.center).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.padding(24.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    private fun shotCell(shot: TributeShot): View {
        return VStack(spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                shot.image.resizable().aspectRatio(contentMode = ContentMode.fit).Compose(composectx)
                TributeStoryView.caption(shot.label).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}

/** A label row's content: an accent square as bullet, then the text (kind: its call sites' case number, 14). */
class LabelContent(val text: String, val kind: Int) : () -> View {
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("\u25a0").font(RetroFont.body(14.0)).foregroundColor(TributeColors.accentColor).Compose(composectx)
        Text(text).font(RetroFont.body(14.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
        ComposeResult.ok
    }
}

/** A feature list's content: one label row per text (kind: its call sites' case number, 14). */
class ItemsContent(val items: FeatureSlice, val kind: Int) : () -> View {
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        ForEach(items, { text -> text }) { text -> TributeStoryView.labelRow(text) }.Compose(composectx)
        ComposeResult.ok
    }
}
