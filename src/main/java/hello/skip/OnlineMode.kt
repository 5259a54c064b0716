/*
 * Names two plain cases, play and manage, without raw values.
 */
package hello.skip

enum class OnlineMode {
    play,
    manage
}
