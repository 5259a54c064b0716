/*
 * Delegates the stadium view's body load step straight to its load function.
 */
package hello.skip

internal suspend fun RetroStadiumView.bodyLoad() {
        load()
    }
