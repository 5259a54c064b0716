package hello.skip

// Origin: SoloMiscView.reloadCloud (listing failed)
internal fun showReloadFailure(view: SoloMiscView) {
    // The previous slot list stays visible; only the status changes.
    view.cloudBusy = false
    view.cloudStatus = "Cloud nicht erreichbar."
}
