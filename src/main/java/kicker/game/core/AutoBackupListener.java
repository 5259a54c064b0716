/*
 * Callback that receives the save just written and its slot name.
 */
package kicker.game.core;

// Called after a game save has been written locally.
public interface AutoBackupListener {
    void autoBackupAfterLocalSave(SaveEngine.GameSave save, String slotName);
}
