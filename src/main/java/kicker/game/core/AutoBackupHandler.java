package kicker.game.core;

/**
 * Called after a game has been saved locally.
 */
public interface AutoBackupHandler {
    /**
     * Receives the game that was just saved and the slot key it was stored under.
     */
    void autoBackupAfterLocalSave(SaveEngine.GameSave gameSave, String slotKey);
}
