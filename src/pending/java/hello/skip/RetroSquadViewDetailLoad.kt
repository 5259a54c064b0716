/*
 * Gives the squad view's detail step the same load call that bodyLoad makes.
 */
package hello.skip

suspend fun RetroSquadView.detailLoad() {
        load()
    }
