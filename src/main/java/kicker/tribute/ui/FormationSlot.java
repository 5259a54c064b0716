package kicker.tribute.ui;

public final class FormationSlot {
    public final String name;
    public final String subtitle;
    public final TributeColor style;

    /**
     * name must not be null, or NullPointerException is thrown. subtitle and style are not
     * checked.
     */
    public FormationSlot(String str, String str2, TributeColor tributeColor) {
        if (str == null) {
            str.getClass();
        }
        this.name = str;
        this.subtitle = str2;
        this.style = tributeColor;
    }

}
