/*
 * Defines the shared logger used by the app delegate and the root view body.
 */
package hello.skip

import skip.foundation.SkipLogger

val logger: SkipLogger = SkipLogger(subsystem = "example.kicker.android", category = "HelloSkip")
