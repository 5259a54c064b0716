/*
 * Models API failures as a sealed exception with three cases: a bad URL, an HTTP status code, or a
 * status code with a reason text. Callers create cases through the companion factories. The
 * properties description, statusCode and reason read a case's associated values through type
 * checks, and toString returns description.
 */
package hello.skip

/**
 * API-Fehler mit optionalem HTTP-Statuscode und Grund.
 */
sealed class APIError: Exception(), skip.lib.Error /* SKIP @nobridge */ {

    class BadURLCase: APIError() {
    }
    class BadStatusCase(val associated0: Int): APIError() {
    }
    class BadStatusReasonCase(val associated0: Int, val associated1: String): APIError() {
    }

    override val localizedDescription: String?
        get() = super<skip.lib.Error>.localizedDescription

    internal val description: String
        get() {
            if (this is APIError.BadURLCase) {
                return "ungültige URL"
            }
            // For example, badStatus(503) is described as "HTTP 503".
            if (this is APIError.BadStatusCase) {
                val code = this.associated0
                return "HTTP ${code}"
            }
            // Only the reason text is described, without the code: badStatusReason(404, "not
            // found") gives "not found".
            if (this is APIError.BadStatusReasonCase) {
                val reason = this.associated1
                return reason
            }
            // Reached only by a subclass with no branch above, because each of the three cases
            // returns earlier.
            throw NoWhenBranchMatchedException()
        }

    override fun toString(): String {
        return description
    }

    /// HTTP-Statuscode (nur bei BadStatus und BadStatusReason).
    internal val statusCode: Int?
        get() {
            // badStatus(503) and badStatusReason(404, "not found") yield 503 and 404, and badURL
            // yields null.
            if (this is APIError.BadStatusCase) {
                val code = this.associated0
                return code
            }
            if (this is APIError.BadStatusReasonCase) {
                val code = this.associated0
                return code
            }
            return null
        }

    /**
     * Fehlergrund (nur bei BadStatusReason), sonst nil.
     */
    internal val reason: String?
        get() {
            if (this is APIError.BadStatusReasonCase) {
                val reason = this.associated1
                return reason
            }
            return null
        }

    companion object {

        /**
         * Each read builds a new instance, so two reads are never the same object, and callers
         * must test the type instead.
         */
        val badURL: APIError
            get() = APIError.BadURLCase()

        fun badStatus(associated0: Int): APIError {
            return APIError.BadStatusCase(associated0)
        }

        fun badStatusReason(associated0: Int, associated1: String): APIError {
            return APIError.BadStatusReasonCase(associated0, associated1)
        }
    }
}
