/*
 * Bundles a scenario config with a display title and a string id, the id making it Identifiable
 * for list use.
 */
package kicker.tribute.ui

import kicker.game.core.ScenarioConfig
import skip.lib.Identifiable
import skip.lib.sref

class TributeWorldOption : Identifiable<String> {
    override val id: String
    val title: String
    val config: ScenarioConfig

    constructor(id: String, title: String, config: ScenarioConfig) {
        this.id = id
        this.title = title
        this.config = config.sref()
    }

    /**
     * Empty companion still gives the class a Companion object that extensions can target.
     */
    companion object
}
