/*
 * Three view modes; none comes first, so its ordinal is 0.
 */
package kicker.classic.phone.ui;

public enum PhoneViewMode {
    none,
    table,
    results;
}
