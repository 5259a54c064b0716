package kicker.classic.phone.ui;

/**
 * The base of TextSelection, TitleSelection and UuidSelection (missing; written from them): each
 * carries its own value, the base adds nothing.
 */
public abstract class Selection {
}
