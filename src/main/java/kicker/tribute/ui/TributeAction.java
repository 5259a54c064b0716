/*
 * Seven actions; TransferWhenMappings numbers them for its switch table.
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
