// TributeStateView in the form its caller hello.skip.ManagerCountView uses (tablet manager count; the lowered Java form in
// src/pending takes dispatch classes no caller builds). Its plainest form is the phone's count list.
package kicker.tribute.ui

import kicker.classic.phone.ui.ManagerCountView
import skip.ui.View

class TributeStateView: View {
    private val list: ManagerCountView

    constructor(selectedCount: Int, onConfirm: (Int) -> Unit, onBack: () -> Unit) {
        this.list = ManagerCountView(selectedCount, onConfirm, onBack)
    }

    override fun body(): View = list
}
