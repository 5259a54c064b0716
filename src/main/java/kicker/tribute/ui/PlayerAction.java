package kicker.tribute.ui;

/**
 * PositionActionMap numbers these actions for its switch table.
 */
public enum PlayerAction {
    menu,
    buy,
    sell,
    remove,
    negotiate,
    scout,
    closed
}
