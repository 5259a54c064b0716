/*
 * Seven actions whose declaration order fixes the ordinals that TransferWhenMappings indexes by
 * literal number.
 */
package kicker.tribute.ui;

public enum TributeAction {
    menu,
    buy,
    sell,
    remove,
    negotiate,
    scout,
    closed
}
