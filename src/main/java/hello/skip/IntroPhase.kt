/*
 * Enumerates the four intro stages, declared in the order video, title, welcome, resume.
 */
package hello.skip

internal enum class IntroPhase {
    video,
    title,
    welcome,
    resume;
}
