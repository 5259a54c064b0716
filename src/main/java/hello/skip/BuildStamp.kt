/*
 * Build number, version name and build stamp, kept as constant strings.
 */
package hello.skip

val kickerBuildNumber: String = "1320"
val kickerVersionName: String = "0.33.1"
val kickerBuildStamp: String = "2026-10-28 19:11 · 6be3755"
