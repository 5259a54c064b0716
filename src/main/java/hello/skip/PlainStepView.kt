package hello.skip

import skip.lib.Array
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Color
import skip.ui.ForEach
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The plain body of the online flow's screens that the first commit calls but doesn't hold (written from
/// their callers): a title, its lines and one retro button per choice, on black.
class PlainStepView: View {
    internal val title: String
    internal val lines: Array<String>
    internal val choices: Array<Pair<String, () -> Unit>>

    constructor(title: String, lines: Array<String>, choices: Array<Pair<String, () -> Unit>>) {
        this.title = title
        this.lines = lines
        this.choices = choices
    }

    override fun body(): View {
        // The black lies behind the list also where a stack holds this view (the matchday lobby under its title bar).
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                ScrollView { ->
                    VStack(spacing = 10.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar(title).Compose(composectx)
                            for (line in lines) {
                                Text(line).font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                            }
                            for (choice in choices) {
                                KickerBigButton(choice.first, choice.second).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
