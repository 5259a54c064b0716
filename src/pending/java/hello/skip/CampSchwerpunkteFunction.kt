/*
 * Wraps the view's schwerpunkte method as a function from a camp to a string.
 */
package hello.skip

import kicker.online.core.CampDTO

private class CampSchwerpunkteFunction(private val receiver: RetroTrainingView): ((CampDTO) -> String) {
    override operator fun invoke(dto: CampDTO): String {
        return receiver.schwerpunkte(dto)
    }
}
