package hello.skip

import androidx.compose.runtime.Composer
import kicker.classic.phone.ui.retroLabel
import skip.ui.Text
import skip.ui.View

/// A classic screen's title bar (missing; written from the classic layouts' lowered lambdas, taken by
/// classic). The lowered callers hand in their composer and group key: the call opens the replace
/// group that the caller's branch closes.
object SectionTitles {
    fun titleView(composer: Composer, key: Int, title: String): View {
        composer.startReplaceGroup(key)
        return Text(title).retroLabel()
    }

    fun header(composer: Composer, key: Int, title: String): View = titleView(composer, key, title)
}
