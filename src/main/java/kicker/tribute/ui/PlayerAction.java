package kicker.tribute.ui;

/**
 * Keep this order. PositionActionMap indexes its table by these literal positions.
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
