/*
 * Flips the voice chat mute state by passing the negated isMuted to setMuted.
 */
package hello.skip

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
private suspend fun AndroidVoiceChatService.voiceBarToggleMute() { setMuted(!isMuted) }
