/*
 * Private suspend helper that starts the voice chat service via connect().
 */
package hello.skip

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
private suspend fun AndroidVoiceChatService.voiceBarConnect() { connect() }
