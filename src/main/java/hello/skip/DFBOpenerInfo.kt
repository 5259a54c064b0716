/*
 * Holds six strings for a home side and an away side, set once in the constructor and never
 * changed; unlike the bodies around it, it has no encoding or decoding support.
 */
package hello.skip

class DFBOpenerInfo {
    internal val homeName: String
    internal val awayName: String
    internal val homeLeague: String
    internal val awayLeague: String
    internal val homeBest: String
    internal val awayBest: String

    constructor(homeName: String, awayName: String, homeLeague: String, awayLeague: String, homeBest: String, awayBest: String) {
        this.homeName = homeName
        this.awayName = awayName
        this.homeLeague = homeLeague
        this.awayLeague = awayLeague
        this.homeBest = homeBest
        this.awayBest = awayBest
    }
}
