/*
 * Runs action, then load, then shows ok. If action throws, load is skipped and an error status is
 * set instead.
 */
package hello.skip

import skip.lib.aserror

suspend fun RetroTransferView.runOffer(action: suspend () -> Unit, ok: String) {
    try {
        action()
        load()
        status = ok
        error = false
    } catch (error: Throwable) {
        @Suppress("NAME_SHADOWING") val error = error.aserror()
        status = (("Fehler: " + error)!!)
        this.error = true
    }
    busy = false
}
