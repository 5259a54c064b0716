/*
 * Enum with no constants, so it only serves as a holder for static German welcome-screen text. The
 * text covers titles, descriptions and short details for a new local game, an online league,
 * loading saves, cloud backup, program info and league membership. Every field is a compile-time
 * String constant, so its value is inlined wherever it is used.
 */
package kicker.tribute.ui;

public enum WelcomeStrings {
    ;

    public static final String newGameTitle = "Neues Spiel";
    /**
     * The manager counts appear as literal text here and again in localGameDetail and onlineDetail
     * (up to 6 locally, 2–6 online), so they must be edited together.
     */
    public static final String newGameDescription = "Starte als Manager ganz unten und führe deinen Verein nach oben. Allein oder mit bis zu 6 Managern an einem Gerät.";
    public static final String localGameSubtitle = "Allein oder zu mehreren an einem Gerät";
    public static final String localGameDetail = "1–6 Manager · ohne Internet";
    public static final String onlineLeagueTitle = "Online-Liga";
    public static final String onlineLeagueDescription = "Eigene Liga mit Freunden: jeder spielt auf seinem Gerät, die Spieltage laufen zur festen Zeit.";
    public static final String onlineSubtitle = "Mit Freunden, jeder auf seinem Gerät";
    public static final String onlineDetail = "2–6 Manager · Internet nötig";
    public static final String loadGameTitle = "Spielstand laden";
    public static final String loadGameDescription = "Einen gespeicherten Spielstand weiterspielen.";
    public static final String savedGamesTitle = "Gespeicherte Spielstände";
    public static final String cloudBackupTitle = "Cloud-Sicherung";
    public static final String cloudBackupDescription = "Spielstände sichern und auf ein anderes Gerät holen.";
    public static final String backupShortTitle = "Sicherung";
    public static final String appInfoTitle = "Programminfo";
    public static final String myLeaguesTitle = "Meine Ligen";
    public static final String myLeaguesDescription = "Weiterspielen in einer Liga, in der du schon Mitglied bist.";
    public static final String joinOrCreateTitle = "Beitreten oder gründen";
    public static final String joinOrCreateDescription = "Mit einem Einladungscode beitreten, eine eigene Liga gründen und Mitspieler verwalten.";
}
