/*
 * Holds one exchange news entry as an unchanging pair of subject and body text.
 */
package kicker.tribute.ui

class ExchangeNewsItem {
    val subject: String
    val body: String
    constructor(subject: String, body: String) {
        this.subject = subject
        this.body = body
    }

    companion object {
    }
}
