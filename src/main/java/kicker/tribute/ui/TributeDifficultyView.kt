// TributeDifficultyView in the form its caller hello.skip.DifficultyView uses (tablet; the lowered Java form in src/pending takes
// dispatch classes no caller builds). Its plainest form is the phone's level list.
package kicker.tribute.ui

import kicker.classic.phone.ui.PhoneDifficultyView
import skip.ui.View

class TributeDifficultyView: View {
    private val list: PhoneDifficultyView

    constructor(level: Int, onChange: (Int) -> Unit, onNext: () -> Unit) {
        this.list = PhoneDifficultyView(level, onChange, onNext)
    }

    override fun body(): View = list
}
