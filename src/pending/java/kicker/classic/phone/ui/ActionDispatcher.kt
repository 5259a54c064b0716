/*
 * Maps an integer selector to one TransferScreen callback. Some values return a ComposeBuilder
 * that wraps TransferScreenContent with a fixed content selector, some run a screen action and
 * return Unit, and 13 to 19 return the result of a call on one of the screen's state holders.
 * Because the return type is Any, callers must cast to what they expect. Selectors 1, 2, 5, 22, 27
 * and 28 all just dismiss, and any unlisted value falls back to content selector 0 rather than
 * failing.
 */
package kicker.classic.phone.ui

import skip.lib.sref
import skip.ui.ComposeBuilder

class ActionDispatcher(val screen: TransferScreen, val selector: Int) : () -> Any {
    // The selector picks which action or content this instance produces.
    override fun invoke(): Any = when (selector) {
        // The dispatcher's own selectors do not match the content selectors they wrap: 0 builds
        // content 5, 4 builds 1, and so on.
        0 -> ComposeBuilder(TransferScreenContent(screen, 5))
        1 -> {
            screen.dismiss()
            Unit
        }
        2 -> {
            screen.dismiss()
            Unit
        }
        3 -> {
            screen.setSelection(null)
            Unit
        }
        4 -> ComposeBuilder(TransferScreenContent(screen, 1))
        5 -> {
            screen.dismiss()
            Unit
        }
        6 -> {
            // Selectors 6 to 10 differ only in the mode string passed to openMode.
            screen.openMode("buy")
            Unit
        }
        7 -> {
            screen.openMode("sell")
            Unit
        }
        8 -> {
            screen.openMode("remove")
            Unit
        }
        9 -> {
            screen.openMode("offers")
            Unit
        }
        10 -> {
            screen.openMode("scout")
            Unit
        }
        11 -> ComposeBuilder(TransferScreenContent(screen, 3))
        12 -> ComposeBuilder(TransferScreenContent(screen, 6))
        // Each of 13 to 19 passes a different state holder of the screen to the same call and
        // returns its result unchanged.
        13 -> androidx.compose.runtime.mutableStateOf(screen.contentState)
        14 -> androidx.compose.runtime.mutableStateOf(screen.selectionState)
        15 -> androidx.compose.runtime.mutableStateOf(screen.revisionState)
        16 -> androidx.compose.runtime.mutableStateOf(screen.pendingActionState)
        17 -> androidx.compose.runtime.mutableStateOf(screen.dialogState)
        18 -> androidx.compose.runtime.mutableStateOf(screen.messageState)
        19 -> androidx.compose.runtime.mutableStateOf(screen.loadingState)
        20 -> ComposeBuilder(TransferScreenContent(screen, 7))
        21 -> {
            // Clears the selection and then raises the revision by one, so a revision of 4 becomes
            // 5. The revision changes even when the selection was already null.
            screen.selectionState.wrappedValue = null.sref()
            val revision = screen.currentRevision() + 1
            screen.revisionState.wrappedValue = revision
            Unit
        }
        22 -> {
            screen.dismiss()
            Unit
        }
        23 -> ComposeBuilder(TransferScreenContent(screen, 10))
        24 -> ComposeBuilder(TransferScreenContent(screen, 11))
        25 -> ComposeBuilder(TransferScreenContent(screen, 2))
        26 -> {
            // Only selector 26 calls onExit; the other closing selectors call dismiss.
            screen.onExit()
            Unit
        }
        27 -> {
            screen.dismiss()
            Unit
        }
        28 -> {
            screen.dismiss()
            Unit
        }
        else -> ComposeBuilder(TransferScreenContent(screen, 0))
    }
}
