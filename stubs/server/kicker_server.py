# Stand-in for the online league's game server (JSON over HTTP, Bearer sessions); state in memory only.
"""Plain replacement of the game server that KickerAPI talks to.

Run: python3 stubs/server/kicker_server.py --port PORT
Everything it answers is built from the requests it gets: managers from device logins, leagues from
create/join calls, a generated club pool per league, matchdays simulated from the clubs' players.
"""
import argparse
import json
import random
import secrets
import threading
import time
import urllib.parse
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

LOCK = threading.Lock()
MANAGERS = {}      # managerID -> {"id", "displayName", "deviceID", "deviceTokens", "notices", "saves"}
DEVICES = {}       # deviceID -> managerID
SESSIONS = {}      # token -> managerID
LEAGUES = {}       # leagueID -> league dict

CITIES = ["Nordhafen", "Sudstadt", "Altberg", "Weidenau", "Kranichfeld", "Rabenau", "Seewalde", "Hohenmoor",
          "Brunnfels", "Lindtal", "Eichwerder", "Falkenried", "Steinbach", "Mühlbrück", "Rosenhain", "Wolfsgrund",
          "Tannhausen", "Ulmenhof"]
PREFIXES = ["FC", "SV", "VfB", "TSV", "SC", "Eintracht", "Borussia", "Union", "Fortuna"]
FIRST = ["Jan", "Uwe", "Kai", "Olaf", "Rudi", "Timo", "Sven", "Lars", "Udo", "Jens", "Nils", "Ralf", "Dirk", "Bernd"]
LAST = ["Krämer", "Wolff", "Brandt", "Vogt", "Lange", "Hahn", "Engel", "Busch", "Pohl", "Kuhn", "Roth", "Stein",
        "Fuchs", "Berger", "Ernst", "Wendt"]
TICKS = lambda: int(time.time() * 1000)


class Fail(Exception):
    def __init__(self, status, reason=None):
        super().__init__(reason or str(status))
        self.status, self.reason = status, reason


def iso(ts):
    return time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime(ts))


# ---------------------------------------------------------------- world

def make_world(league):
    """The club pool of a league: clubs, their players, stadiums and money, seeded by the league id."""
    rng = random.Random(league["id"])
    clubs = []
    for i in range(18):
        cid = str(uuid.UUID(int=rng.getrandbits(128)))
        clubs.append(full_club(rng, {"id": cid, "indexInFile": i, "name": "%s %s" % (rng.choice(PREFIXES), CITIES[i]),
                                     "leagueTier": 1, "trikot1": rng.randrange(0, 16), "trikot2": rng.randrange(0, 16)}))
    league["clubs"] = clubs


def full_club(rng, club, base=None):
    """A club of the played league: its stadium, money and squad (strength about base) added to its id and name."""
    club.update({"managerID": None, "players": [],
                 "standing": 8000 + rng.randrange(0, 20) * 1000, "seating": 2000 + rng.randrange(0, 10) * 1000,
                 "standingPrice": 10, "seatingPrice": 25, "capital": 2_000_000, "credit": 0, "creditWeeks": 0,
                 "deposit": 0, "depositWeeks": 0, "capitalHistory": [], "seasonIncome": [], "seasonExpense": [],
                 "lastReport": None, "campsRemaining": 3, "expansions": [], "sponsors": [], "events": [],
                 "lineups": {}, "submitted": None, "seenMatchday": None, "seenScheduleIndex": None, "toto": [],
                 "scout": None, "moral": 50, "zusammenspiel": 50})
    base = base or 3.0 + rng.random() * 4.0
    for n, pos in enumerate([0, 0] + [1] * 5 + [2] * 5 + [3] * 4):
        s = lambda: round(max(1.0, min(10.0, base + rng.gauss(0, 1.2))), 1)
        club["players"].append({
            "id": str(uuid.UUID(int=rng.getrandbits(128))), "name": "%s %s" % (rng.choice(FIRST), rng.choice(LAST)),
            "position": pos, "skillT": s(), "skillV": s(), "skillM": s(), "skillA": s(), "energy": 100,
            "form": rng.randrange(40, 80), "status": "OK", "suspensionWeeks": 0, "trainingCampWeeks": None,
            "salary": int(base * 150_000) // 500 + 1000, "transferValue": int(base * 150_000), "contractWeeks": 34,
            "yellowCards": 0, "redCards": 0, "appearances": 0, "goalsLeague": 0, "onTransferList": False,
            "performanceHistory": [], "energyHistory": []})
    return club


def strength(player):
    key = ["skillT", "skillV", "skillM", "skillA"][player["position"]]
    return player[key] * (0.5 + player["energy"] / 200.0)


def club_strength(club):
    return sum(strength(p) for p in lineup_players(club)) / 11.0


def lineup_players(club, matchday=None):
    """The submitted lineup of a club for a matchday, else its best fieldable eleven (1-4-4-2)."""
    by_id = {p["id"]: p for p in club["players"]}
    lu = club["lineups"].get(matchday)
    if lu and lu["lineupPlayerIDs"]:
        return [by_id[i] for i in lu["lineupPlayerIDs"] if i in by_id][:11]
    fit = [p for p in club["players"] if p["status"] == "OK" and p["suspensionWeeks"] == 0]
    best = []
    for pos, n in ((0, 1), (1, 4), (2, 4), (3, 2)):
        best += sorted([p for p in fit if p["position"] == pos], key=strength, reverse=True)[:n]
    return best


def schedule(n):
    """Double round robin (circle method): a list of matchdays of (home, away) index pairs."""
    idx = list(range(n))
    days = []
    for r in range(n - 1):
        pairs = [(idx[i], idx[n - 1 - i]) for i in range(n // 2)]
        days.append([(a, b) if r % 2 == 0 else (b, a) for a, b in pairs])
        idx = [idx[0]] + [idx[-1]] + idx[1:-1]
    return days + [[(b, a) for a, b in d] for d in days]


def goals_for(rng, attack, defence):
    """Poisson goals from the ratio of attack to defence strength."""
    lam = max(0.2, 1.35 * attack / max(defence, 0.1))
    k, p, limit = 0, 1.0, pow(2.718281828, -lam)
    while True:
        p *= rng.random()
        if p <= limit:
            return k
        k += 1


def simulate_matchday(league):
    day = league["currentMatchday"] + 1
    rng = random.Random("%s-%d" % (league["id"], day))
    clubs = league["clubs"]
    matches = []
    for hi, ai in league["schedule"][day - 1]:
        home, away = clubs[hi], clubs[ai]
        hl, al = lineup_players(home, day), lineup_players(away, day)
        hs, as_ = sum(map(strength, hl)) / 11.0 * 1.1, sum(map(strength, al)) / 11.0  # the elevens lined up
        hg, ag = goals_for(rng, hs, as_), goals_for(rng, as_, hs)
        scorers, h, a = [], 0, 0
        minutes = sorted(rng.sample(range(1, 91), hg + ag))
        sides = [True] * hg + [False] * ag
        rng.shuffle(sides)
        beats = []
        for minute, is_home in zip(minutes, sides):
            side = hl if is_home else al
            shooters = [p for p in side if p["position"] >= 2] or side
            scorer = rng.choice(shooters) if shooters else None
            if is_home:
                h += 1
            else:
                a += 1
            if scorer:
                scorer["goalsLeague"] += 1
            score = "%d:%d" % (h, a)
            name = scorer["name"] if scorer else "?"
            scorers.append({"scorerName": name, "minute": minute, "isHome": is_home, "scoreAtTime": score,
                            "scorerID": scorer["id"] if scorer else None})
            beats.append({"minute": minute, "firstHalf": minute <= 45, "attackingHome": is_home, "kind": "goal",
                          "scorerName": name, "scoreAtTime": score, "goalAsPenalty": False, "cardIsRed": False})
        for p in hl + al:
            p["appearances"] += 1
            p["energy"] = max(40, p["energy"] - rng.randrange(5, 15))
            p["performanceHistory"].append(rng.randrange(1, 7))
            p["energyHistory"].append(p["energy"])
        for c in (home, away):
            for p in c["players"]:
                if p not in hl and p not in al:
                    p["energy"] = min(100, p["energy"] + 10)
        capacity = home["standing"] + home["seating"]
        fill = min(1.0, 0.45 + 0.1 * club_strength(home) / 5.0 + rng.random() * 0.2)
        standing, seating = int(home["standing"] * fill), int(home["seating"] * fill)
        matches.append({"matchDay": day, "homeTeamID": home["id"], "awayTeamID": away["id"], "homeGoals": hg,
                        "awayGoals": ag, "goalScorers": scorers, "yellowCards": [], "redCards": [],
                        "attendanceStanding": standing, "attendanceSeating": seating, "scenes": beats,
                        "homeStadiumCapacity": capacity, "leagueIndex": 0})
        book(home, day, standing * home["standingPrice"] + seating * home["seatingPrice"])
        book(away, day, 0)
    league["results"].append(matches)
    league["currentMatchday"] = day
    settle_toto(league, day, matches)
    exchange_week(league, matches)
    league["scene"] = {"matchDay": day, "action": "done", "matchIndex": 0, "updatedAtMs": TICKS()}
    for c in clubs:
        c["events"].append({"id": str(uuid.uuid4()), "matchDay": day, "kdtKind": 0, "type": "matchday",
                            "message": "Spieltag %d: %s" % (day, result_line(league, c, matches))})
    if day >= len(league["schedule"]):
        league["seasonStatus"] = "finished"
    else:
        league["nextMatchdayAt"] = time.time() + league["cadence"]


def result_line(league, club, matches):
    for m in matches:
        if club["id"] in (m["homeTeamID"], m["awayTeamID"]):
            names = {c["id"]: c["name"] for c in league["clubs"]}
            return "%s - %s %d:%d" % (names[m["homeTeamID"]], names[m["awayTeamID"]], m["homeGoals"], m["awayGoals"])
    return "spielfrei"


def book(club, day, tickets):
    salaries = sum(p["salary"] for p in club["players"])
    sponsors = sum(s["weeklyPayment"] for s in club["sponsors"])
    for s in club["sponsors"]:
        s["gamesRemaining"] -= 1
    club["sponsors"] = [s for s in club["sponsors"] if s["gamesRemaining"] > 0]
    rate = club.get("creditRate")
    # A credit over weeks (no rate) is its debt paid off in instalments, as the game books them; the last takes the rest.
    interest = (club["credit"] * rate // 3400 if rate else club["credit"] // club["creditWeeks"]) if club["credit"] else 0
    if not rate:
        club["credit"] -= interest
    if club["creditWeeks"]:
        club["creditWeeks"] -= 1
    income, expense = tickets + sponsors, salaries + interest
    prize = club.pop("pendingCupPrize", 0)  # already in the capital since the cup evening
    gate = club.pop("pendingCupGate", 0)  # so is the cup gate
    club["capital"] += income - expense
    club["capitalHistory"].append(club["capital"])
    club["seasonIncome"].append(income + prize + gate)
    club["seasonExpense"].append(expense)
    club["lastReport"] = {"matchDay": day, "ticketIncome": tickets + gate, "advertising": sponsors, "transferIncome": 0,
                          "otherIncome": prize, "salaries": salaries, "travelCosts": 0, "stadiumCosts": 0,
                          "transferExpense": 0, "creditInterest": interest, "otherExpense": 0,
                          "capitalAfter": club["capital"], "cupPrizeIncome": prize}


def maybe_simulate(league):
    """A matchday is played once every human club is ready for it, or once its time has come.
    After registration closes (lineup) the first kick-off comes once all have lined up, or by the commissioner."""
    if league["status"] not in ("active", "lineup") or league.get("seasonStatus") == "finished":
        return
    nxt = league["currentMatchday"] + 1
    humans = [c for c in played_clubs(league) if c["managerID"]]
    all_ready = humans and entry_ready(league, humans, nxt)
    if league["status"] == "lineup":
        if not (all_ready and league["startWhenAllReady"]):
            return
        league["status"], league["nextMatchdayAt"] = "active", time.time() + league["cadence"]
    if (all_ready and league["startWhenAllReady"]) or time.time() >= league["nextMatchdayAt"]:
        play_next(league)


def table(league):
    rows = {c["id"]: {"points": 0, "played": 0, "won": 0, "drawn": 0, "lost": 0, "goalsFor": 0, "goalsAgainst": 0}
            for c in league["clubs"]}
    win = league["pointsPerWin"]
    for day in league["results"]:
        for m in (m for m in day if not m["leagueIndex"]):  # the league's own matches
            h, a = rows[m["homeTeamID"]], rows[m["awayTeamID"]]
            for r, gf, ga in ((h, m["homeGoals"], m["awayGoals"]), (a, m["awayGoals"], m["homeGoals"])):
                r["played"] += 1
                r["goalsFor"] += gf
                r["goalsAgainst"] += ga
                if gf > ga:
                    r["won"] += 1
                    r["points"] += win
                elif gf == ga:
                    r["drawn"] += 1
                    r["points"] += 1
                else:
                    r["lost"] += 1
    order = sorted(league["clubs"], key=lambda c: (-rows[c["id"]]["points"],
                                                   -(rows[c["id"]]["goalsFor"] - rows[c["id"]]["goalsAgainst"]),
                                                   -rows[c["id"]]["goalsFor"], c["name"]))
    return [(i + 1, c, rows[c["id"]]) for i, c in enumerate(order)]


# ---------------------------------------------------------------- cups, playoff, relegation

CUP_AFTER_DAY = [2, 7, 12, 18, 23, 29]


def season_entries():
    """The season's course as the client's SeasonSchedule reads it: 34 league days with the DFB legs and the
    UEFA legs after days 2, 7, 12, 18, 23 and 29 (the DFB final single), three playoff rounds of up to five
    games, three relegation games. Each entry is (kind, primary, secondary)."""
    out = []
    for day in range(1, 35):
        out.append(("league", day, None))
        if day in CUP_AFTER_DAY:
            rnd = CUP_AFTER_DAY.index(day) + 1
            out += [("dfbHome", rnd, None)] + ([("dfbAway", rnd, None)] if rnd < 6 else [])
            out += [("uefaHome", rnd, None), ("uefaAway", rnd, None)]
    out += [("playoff", rnd, game) for rnd in (1, 2, 3) for game in range(1, 6)]
    return out + [("relegation", game, None) for game in (1, 2, 3)]


ENTRIES = season_entries()


def cup_setup(league, body):
    """The league's post-season settings and the clubs outside it: the second division (18) and 28 amateur
    clubs that fill the DFB-Pokal, 58 foreign clubs for the UEFA-Cup."""
    rng = random.Random("%s-others" % league["id"])
    league.update(scheduleIndex=0, cups={}, playoff=None, relegationPairs=None, forceCupAdvance=False,
                  playoffEnabled=bool(body.get("playoffEnabled")), relegation=body.get("relegation") == 1,
                  playoffWinsNeeded=max(1, min(3, body.get("playoffWinsNeeded") or 2)), lowerResults=[])

    def other(tier, name, country):
        return {"id": str(uuid.UUID(int=rng.getrandbits(128))), "name": name, "leagueTier": tier,
                "countryIndex": country, "trikot1": rng.randrange(0, 16), "trikot2": rng.randrange(0, 16),
                "rating": round((5.5 - tier) + rng.random() * 1.5, 2), "managerID": None, "submitted": None,
                "moral": 50, "zusammenspiel": 50, "seenMatchday": None, "seenScheduleIndex": None}
    towns = rng.sample(["%s %s%s" % (rng.choice(PREFIXES), c, s) for c in CITIES for s in (" Nord", " Süd", " Ost")], 46)
    league["lower"] = [other(2, towns[i], 0) for i in range(18)]
    league["amateurs"] = [other(3, towns[18 + i], 0) for i in range(28)]
    foreign = rng.sample(["%s %s" % (p, n) for p in ("AC", "Real", "Sporting", "Dinamo", "Olympique", "Rapid") for n in LAST], 58)
    league["foreign"] = [other(1, name, 1 + i % 38) for i, name in enumerate(foreign)]


def cup_strength(club, eleven=lineup_players):
    return sum(strength(p) for p in eleven(club)) / 11.0 if "players" in club else club["rating"]


def cup_eleven(club):
    """A club's eleven for a cup game: its cup lineup when it handed one in, else its league eleven."""
    by_id = {p["id"]: p for p in club["players"]}
    return [by_id[i] for i in club.get("cupLineup") or [] if i in by_id] or lineup_players(club)


def cup_clubs(league):
    return {c["id"]: c for c in league["clubs"] + league["lower"] + league["amateurs"] + league["foreign"]}


def play_goals(rng, eleven, home, away, first, last, home_bonus=1.1):
    """The goals of minutes first..last between two clubs (their elevens as eleven(club) picks them) as the league
    plays them: GoalDTOs."""
    span = (last - first + 1) / 90.0
    hs, as_ = cup_strength(home, eleven) * home_bonus, cup_strength(away, eleven)
    hg, ag = goals_for(rng, hs * span, as_), goals_for(rng, as_ * span, hs)
    minutes = sorted(rng.randint(first, last) for _ in range(hg + ag))
    sides = [True] * hg + [False] * ag
    rng.shuffle(sides)
    out = []
    for minute, is_home in zip(minutes, sides):
        club = home if is_home else away
        side = [p for p in eleven(club) if p["position"] >= 2] if "players" in club else []
        scorer = rng.choice(side) if side else None
        out.append({"scorerName": scorer["name"] if scorer else "%s %s" % (rng.choice(FIRST), rng.choice(LAST)),
                    "minute": minute, "isHome": is_home, **({"scorerID": scorer["id"]} if scorer else {})})
    return out


def score_goals(goals, h=0, a=0):
    for g in goals:
        h, a = (h + 1, a) if g["isHome"] else (h, a + 1)
        g["scoreAtTime"] = "%d:%d" % (h, a)
    return h, a


def shootout(rng):
    """Five shots each (stopped once one side can't be caught), then sudden death; three of four shots go in.
    The shots and whether the home side won."""
    shots, h, a = [], 0, 0
    for n in range(1, 100):
        for is_home in (True, False):
            scored = rng.random() < 0.75
            shots.append({"isHome": is_home, "scored": scored})
            h, a = (h + scored, a) if is_home else (h, a + scored)
            if n <= 5 and (h > a + 5 - n + is_home or a > h + 5 - n):
                return shots, h > a
        if n >= 5 and h != a:
            return shots, h > a
    return shots, True


def forced_winner(league, home, away):
    """The commissioner's cup cheat: a manager's club wins every tie against a club without one."""
    if not league.get("forceCupAdvance"):
        return None
    humans = [c for c in (home, away) if c.get("managerID")]
    return humans[0] if len(humans) == 1 else None


def cup_dto(league, kind):
    cup = ensure_cup(league, kind)
    if cup is None:
        raise Fail(404, "Kein Pokal in dieser Liga")
    own = {c["id"] for c in league["clubs"]} | ({c["id"] for c in league["lower"]} if league["relegation"] else set())
    clubs = cup_clubs(league)
    entrants = {f[k] for f in cup["fixtures"] for k in ("homeClubID", "awayClubID")}
    return {"id": cup["id"], "type": kind, "currentRound": cup["round"], "totalRounds": 6, "isTwoLeg": kind == "uefa",
            "fixtures": cup["fixtures"],
            "internationalClubs": [{k: clubs[i][k] for k in ("id", "name", "countryIndex", "trikot1", "trikot2")}
                                   for i in sorted(entrants - own)]}


def ensure_cup(league, kind):
    """The cup of this season, drawn once the fixtures stand: DFB from all German clubs the server knows, UEFA from
    the six best of the league (its table, else its strength) and the foreign clubs."""
    if kind in league["cups"] or not league["schedule"]:
        return league["cups"].get(kind)
    rng = random.Random("%s-%s-%d" % (league["id"], kind, league["seasonNumber"]))
    if kind == "dfb":
        field = league["clubs"] + league["lower"] + league["amateurs"]
    else:
        best = [c for _, c, _ in table(league)] if league["results"] else \
            sorted(league["clubs"], key=cup_strength, reverse=True)
        field = best[:6] + league["foreign"]
    league["cups"][kind] = cup = {"id": str(uuid.uuid4()), "round": 1, "fixtures": []}
    draw_round(league, cup, [c["id"] for c in field], 1, rng)
    return cup


def draw_round(league, cup, ids, rnd, rng):
    ids = list(ids)
    if league.get("forceCupAdvance"):
        # forced into every round: a manager's club that went out takes the place of a club without a manager
        clubs = cup_clubs(league)
        for c in league["clubs"]:
            if c["managerID"] and c["id"] not in ids and any(f["homeClubID"] == c["id"] or f["awayClubID"] == c["id"]
                                                             for f in cup["fixtures"]):
                spare = [i for i in ids if not clubs[i].get("managerID")]
                if spare:
                    ids[ids.index(rng.choice(spare))] = c["id"]
    rng.shuffle(ids)
    cup["round"] = rnd
    for i in range(0, len(ids) - 1, 2):
        cup["fixtures"].append({"id": str(uuid.uuid4()), "round": rnd, "homeClubID": ids[i], "awayClubID": ids[i + 1],
                                "extraTime": False, "penalties": False})


def play_cup_leg(league, kind, rnd, second):
    """One evening of a cup round. DFB: one match, extra time and penalties on a draw (the final stored as the
    round's result, earlier rounds as their first match). UEFA: first leg, then the second leg at the other
    ground, decided on aggregate, away goals, extra time and penalties. The winners are drawn for the next round."""
    cup = ensure_cup(league, kind)
    clubs = cup_clubs(league)
    rng = random.Random("%s-%s-%d-%d-%d" % (league["id"], kind, league["seasonNumber"], rnd, second))
    now = iso(time.time())
    for f in [f for f in cup["fixtures"] if f["round"] == rnd and not f.get("winnerID")]:
        home, away = clubs[f["homeClubID"]], clubs[f["awayClubID"]]
        final = kind == "dfb" and rnd == 6
        if kind == "uefa" and not second:
            goals = play_goals(rng, cup_eleven, home, away, 1, 90)
            f["firstLegHome"], f["firstLegAway"] = score_goals(goals)
            f.update(firstLegGoalScorersJSON=json.dumps(goals), firstLegYellowCardsJSON="[]", firstLegRedCardsJSON="[]",
                     firstLegPlayedAt=now, **crowd(rng, home, "firstLegAttendance"))
            credit_cup_gate(league, kind, rnd, home, away, f["firstLegAttendanceStanding"], f["firstLegAttendanceSeating"])
            continue
        if kind == "uefa":
            # the second leg at the away club's ground; goals are kept from the fixture's sides
            goals = [dict(g, isHome=not g["isHome"]) for g in play_goals(rng, cup_eleven, away, home, 1, 90)]
            h, a = score_goals(goals)
            agg = lambda: (f["firstLegHome"] + h, f["firstLegAway"] + a)
            level = agg()[0] == agg()[1] and h == f["firstLegAway"]
            hosting = crowd(rng, away, "attendance")
            credit_cup_gate(league, kind, rnd, away, home, hosting["attendanceStanding"], hosting["attendanceSeating"])
        else:
            goals = play_goals(rng, cup_eleven, home, away, 1, 90)
            h, a = score_goals(goals)
            agg, level, hosting = (lambda: (h, a)), h == a, crowd(rng, home, "attendance")
            credit_cup_gate(league, kind, rnd, home, away, hosting["attendanceStanding"], hosting["attendanceSeating"])
        if level:
            extra = play_goals(rng, cup_eleven, home, away, 91, 120, 1.0 if kind == "uefa" else 1.1)
            goals += extra
            h, a = score_goals(goals)
            f["extraTime"] = True
        hg, ag = agg()
        level = hg == ag and (kind != "uefa" or h == f["firstLegAway"])
        if level:
            shots, home_wins = shootout(rng)
            f.update(penalties=True, penaltyShotsJSON=json.dumps(shots))
        else:
            home_wins = hg > ag if hg != ag else h > f["firstLegAway"]
        forced = forced_winner(league, home, away)
        winner = forced or (home if home_wins else away)
        f["winnerID"] = winner["id"]
        if kind == "dfb":
            credit_cup_prize(league, rnd, home, away, winner)
        if kind == "dfb" and not final:
            f.update(firstLegHome=h, firstLegAway=a, firstLegGoalScorersJSON=json.dumps(goals),
                     firstLegYellowCardsJSON="[]", firstLegRedCardsJSON="[]", firstLegPlayedAt=now,
                     **{"firstLegA" + k[1:]: v for k, v in hosting.items()})
        else:
            f.update(homeGoals=h, awayGoals=a, goalScorersJSON=json.dumps(goals), yellowCardsJSON="[]",
                     redCardsJSON="[]", secondLegPlayedAt=now, **hosting)
    winners = [f["winnerID"] for f in cup["fixtures"] if f["round"] == rnd and f.get("winnerID")]
    if rnd < 6 and len(winners) == len([f for f in cup["fixtures"] if f["round"] == rnd]):
        draw_round(league, cup, winners, rnd + 1, rng)


DFB_PRIZE_BY_ROUND, DFB_FINAL_WINNER, DFB_FINAL_RUNNER_UP = (211886, 423772, 847544, 1695088, 3390175), 4320000, 2880000


def credit_cup_prize(league, rnd, home, away, winner):
    """The DFB-Pokal's prize money for a played tie (modern economy, a 2026 world): each manager's club that played
    the round gets its round's prize at once, in the final the winner's or the runner-up's; the club's next
    matchday report lists it (otherIncome, cupPrizeIncome), until then the finances name it pendingCupPrizeIncome."""
    if league.get("world") != "TEAMS_2026":
        return
    for club in (home, away):
        if not club.get("managerID"):
            continue
        amount = DFB_PRIZE_BY_ROUND[rnd - 1] if rnd < 6 else (DFB_FINAL_WINNER if club is winner else DFB_FINAL_RUNNER_UP)
        club["capital"] += amount
        club["pendingCupPrize"] = club.get("pendingCupPrize", 0) + amount


def credit_cup_gate(league, kind, rnd, host, guest, standing, seating):
    """The gate of a cup game, as the solo game books it (FinanceEngine.creditCupGate): to the host when a manager
    has it, else to the guest's manager (not in a UEFA round before the final). A DFB round pays half the gate at the
    host's prices, a UEFA round all of it, a final a third at cup-final prices (40 standing, 50 seated; a UEFA final
    only in the 2026 world). In the capital at once; the next matchday report lists it as ticket income."""
    uefa = kind == "uefa"
    final = rnd >= 6 and (not uefa or league.get("world") == "TEAMS_2026")
    club = host if host.get("managerID") else guest if guest.get("managerID") and (final or not uefa) else None
    if club is None:
        return
    gate = seating * host.get("seatingPrice", 25) + standing * host.get("standingPrice", 10)
    gate = (seating * 50 + standing * 40) // 3 if final else gate if uefa else gate // 2
    club["capital"] += gate
    club["pendingCupGate"] = club.get("pendingCupGate", 0) + gate


def crowd(rng, host, prefix):
    standing, seating = host.get("standing", 6000), host.get("seating", 2000)
    fill = 0.6 + rng.random() * 0.4
    return {prefix + "Standing": int(standing * fill), prefix + "Seating": int(seating * fill)}


def series_game(rng, league, home, away, nr, tiebreak):
    """One game of a playoff or relegation series; a tie-break game goes to extra time and penalties."""
    goals = play_goals(rng, lineup_players, home, away, 1, 90)
    h, a = score_goals(goals)
    game = {"gameNr": nr, "homeClubID": home["id"], "awayClubID": away["id"], "extraTime": False,
            "penalties": False, "goals": goals}
    if tiebreak and h == a:
        goals += play_goals(rng, lineup_players, home, away, 91, 120)
        h, a = score_goals(goals)
        game["extraTime"] = True
        if h == a:
            shots, _ = shootout(rng)
            game.update(penalties=True, penaltyShots=shots)
    game.update(homeGoals=h, awayGoals=a)
    return game


def game_winner(game):
    if game["homeGoals"] != game["awayGoals"]:
        return game["homeClubID"] if game["homeGoals"] > game["awayGoals"] else game["awayClubID"]
    if game.get("penaltyShots"):
        h = sum(s["scored"] for s in game["penaltyShots"] if s["isHome"])
        a = sum(s["scored"] for s in game["penaltyShots"] if not s["isHome"])
        return game["homeClubID"] if h > a else game["awayClubID"]
    return None


def ensure_playoff(league, rnd):
    """The championship playoff of the league's best eight (seeds 1-8, 2-7, 3-6, 4-5; winners meet in seed order)."""
    po = league["playoff"]
    if po is None:
        po = league["playoff"] = {"round": 1, "series": [], "champion": None}
        seeds = [c["id"] for _, c, _ in table(league)][:8]
        pairs = [(seeds[i], seeds[7 - i]) for i in range(4)]
    elif rnd > po["round"] and all(s["winnerClubID"] for s in po["series"] if s["round"] == po["round"]):
        w = [s["winnerClubID"] for s in po["series"] if s["round"] == po["round"]]
        pairs = [(w[i], w[len(w) - 1 - i]) for i in range(len(w) // 2)]
        po["round"] = rnd
    else:
        return po
    for i, (t0, t1) in enumerate(pairs):
        po["series"].append({"id": str(uuid.uuid4()), "round": po["round"], "pairIndex": i, "team0ClubID": t0,
                             "team1ClubID": t1, "team0Wins": 0, "team1Wins": 0, "winnerClubID": None, "games": []})
    return po


def play_playoff_game(league, rnd, nr):
    po = ensure_playoff(league, rnd)
    clubs, need = cup_clubs(league), league["playoffWinsNeeded"]
    rng = random.Random("%s-po-%d-%d-%d" % (league["id"], league["seasonNumber"], rnd, nr))
    for s in [s for s in po["series"] if s["round"] == rnd and not s["winnerClubID"]]:
        t0, t1 = clubs[s["team0ClubID"]], clubs[s["team1ClubID"]]
        game = series_game(rng, league, *((t0, t1) if nr % 2 == 1 else (t1, t0)), nr, True)
        s["games"].append(game)
        won = game_winner(game)
        s["team0Wins" if won == t0["id"] else "team1Wins"] += 1
        if max(s["team0Wins"], s["team1Wins"]) >= need or nr == 5:
            s["winnerClubID"] = t0["id"] if s["team0Wins"] >= s["team1Wins"] else t1["id"]
            if rnd == 3:
                po["champion"] = s["winnerClubID"]


def ensure_relegation(league):
    """The 16th of the league against the 3rd of the second division."""
    if league["relegationPairs"] is None:
        upper = [c for _, c, _ in table(league)][15]
        lower = [c for _, c, _ in lower_table(league)][2]
        league["relegationPairs"] = [{"id": str(uuid.uuid4()), "pairIndex": 0, "upperClubID": upper["id"],
                                      "lowerClubID": lower["id"], "aggregateUpper": 0, "aggregateLower": 0,
                                      "upperStaysUp": None, "games": []}]
    return league["relegationPairs"]


def play_relegation_game(league, nr):
    clubs = cup_clubs(league)
    rng = random.Random("%s-rel-%d-%d" % (league["id"], league["seasonNumber"], nr))
    for p in [p for p in ensure_relegation(league) if p["upperStaysUp"] is None]:
        up, low = clubs[p["upperClubID"]], clubs[p["lowerClubID"]]
        game = series_game(rng, league, *((up, low) if nr % 2 == 1 else (low, up)), nr, nr == 3)
        p["games"].append(game)
        ug, lg = (game["homeGoals"], game["awayGoals"]) if nr % 2 == 1 else (game["awayGoals"], game["homeGoals"])
        p["aggregateUpper"] += ug
        p["aggregateLower"] += lg
        if nr >= 2 and p["aggregateUpper"] != p["aggregateLower"]:
            p["upperStaysUp"] = p["aggregateUpper"] > p["aggregateLower"]
        elif nr == 3:
            p["upperStaysUp"] = game_winner(game) != low["id"]


def lower_matchday(league, day):
    """The second division's matchday, played beside the league's own (needed for its table). With relegation its
    matches stand beside the league's in the day's results (leagueIndex 1), and a club relegated from the league
    keeps its books."""
    rng = random.Random("%s-lower-%d-%d" % (league["id"], league["seasonNumber"], day))
    pairs = schedule(len(league["lower"]))[day - 1]
    out = []
    for hi, ai in pairs:
        h, a = league["lower"][hi], league["lower"][ai]
        goals = play_goals(rng, lineup_players, h, a, 1, 90)
        hg, ag = score_goals(goals)
        out.append((h["id"], a["id"], hg, ag))
        seats = crowd(rng, h, "attendance")
        for club, tickets in ((h, seats["attendanceStanding"] * h.get("standingPrice", 0)
                               + seats["attendanceSeating"] * h.get("seatingPrice", 0)), (a, 0)):
            if "players" in club:
                book(club, day, tickets)
                club["events"].append({"id": str(uuid.uuid4()), "matchDay": day, "kdtKind": 0, "type": "matchday",
                                       "message": "Spieltag %d: %s - %s %d:%d" % (day, h["name"], a["name"], hg, ag)})
        if league["relegation"]:
            league["results"][-1].append(dict(
                matchDay=day, homeTeamID=h["id"], awayTeamID=a["id"], homeGoals=hg, awayGoals=ag, goalScorers=goals,
                yellowCards=[], redCards=[], homeStadiumCapacity=h.get("standing", 6000) + h.get("seating", 2000),
                leagueIndex=1, scenes=[{"minute": g["minute"], "firstHalf": g["minute"] <= 45, "kind": "goal",
                                        "attackingHome": g["isHome"], "scorerName": g["scorerName"],
                                        "scoreAtTime": g["scoreAtTime"], "goalAsPenalty": False, "cardIsRed": False}
                                       for g in goals], **seats))
    league["lowerResults"].append(out)


def played_clubs(league):
    """The clubs with squads and books: the league's and those relegated from it to the second division."""
    return league["clubs"] + [c for c in league["lower"] if "players" in c]


def fixtures(league, day):
    """The pairings of a matchday (home id, away id, leagueIndex): the league's, with relegation the second division's."""
    out = [(league["clubs"][h]["id"], league["clubs"][a]["id"], 0) for h, a in league["schedule"][day - 1]]
    lower = league["lower"] if league["relegation"] else []
    return out + [(lower[h]["id"], lower[a]["id"], 1) for h, a in schedule(len(lower))[day - 1]] if lower else out


def lower_table(league):
    rows = {c["id"]: {"points": 0, "played": 0, "won": 0, "drawn": 0, "lost": 0, "goalsFor": 0, "goalsAgainst": 0}
            for c in league["lower"]}
    for day in league["lowerResults"]:
        for hid, aid, hg, ag in day:
            for r, gf, ga in ((rows[hid], hg, ag), (rows[aid], ag, hg)):
                r["played"], r["goalsFor"], r["goalsAgainst"] = r["played"] + 1, r["goalsFor"] + gf, r["goalsAgainst"] + ga
                key = "won" if gf > ga else ("drawn" if gf == ga else "lost")
                r[key] += 1
                r["points"] += {"won": league["pointsPerWin"], "drawn": 1, "lost": 0}[key]
    order = sorted(league["lower"], key=lambda c: (-rows[c["id"]]["points"],
                                                   -(rows[c["id"]]["goalsFor"] - rows[c["id"]]["goalsAgainst"]),
                                                   -rows[c["id"]]["goalsFor"], c["name"]))
    return [(i + 1, c, rows[c["id"]]) for i, c in enumerate(order)]


def entry_players(league, index):
    """Who plays the schedule entry at index: None when it has nothing to play (a cup leg without open ties, a
    settled series, a post-season the league doesn't hold), else the set of club ids taking part."""
    kind, a, b = ENTRIES[index]
    if kind == "league":
        return {c["id"] for c in league["clubs"]}
    if kind in ("dfbHome", "dfbAway", "uefaHome", "uefaAway"):
        cup = ensure_cup(league, "dfb" if kind.startswith("dfb") else "uefa")
        if cup is None or kind == "dfbAway":
            return None
        leg = "firstLegHome" if kind == "uefaHome" else "winnerID"
        open_ = [f for f in cup["fixtures"] if f["round"] == a and f.get(leg) is None
                 and (kind != "uefaAway" or f.get("firstLegHome") is not None)]
        return {f[k] for f in open_ for k in ("homeClubID", "awayClubID")} or None
    if kind == "playoff":
        if not league["playoffEnabled"] or (league["playoff"] is None and b != 1) \
                or (league["playoff"] and league["playoff"]["round"] < a and b != 1):
            return None
        po = ensure_playoff(league, a) if b == 1 else league["playoff"]
        open_ = [s for s in po["series"] if s["round"] == a and not s["winnerClubID"]]
        return {s[k] for s in open_ for k in ("team0ClubID", "team1ClubID")} or None
    if not league["relegation"]:
        return None
    open_ = [p for p in ensure_relegation(league) if p["upperStaysUp"] is None]
    return {p[k] for p in open_ for k in ("upperClubID", "lowerClubID")} or None


def play_next(league):
    """Plays the entry the league stands at, then moves past the entries with nothing to play and plays at once the
    playoff (its results are shown once played) and the cup legs in which no manager's club takes part; league days
    and relegation games wait for every manager. The season is over once no entry is left."""
    kind, a, b = ENTRIES[league["scheduleIndex"]]
    if kind == "league":
        simulate_matchday(league)
        if league["lower"]:
            lower_matchday(league, a)
    elif kind == "playoff":
        play_playoff_game(league, a, b)
    elif kind == "relegation":
        play_relegation_game(league, a)
    else:
        play_cup_leg(league, "dfb" if kind.startswith("dfb") else "uefa", a, kind.endswith("Away"))
    league["scheduleIndex"] += 1
    humans = {c["id"] for c in played_clubs(league) if c["managerID"]}
    while league["scheduleIndex"] < len(ENTRIES):
        playing = entry_players(league, league["scheduleIndex"])
        kind = ENTRIES[league["scheduleIndex"]][0]
        if playing and (kind in ("league", "relegation") or (kind != "playoff" and playing & humans)):
            break
        if playing:
            return play_next(league)
        league["scheduleIndex"] += 1
    league["seasonStatus"] = "finished" if league["scheduleIndex"] >= len(ENTRIES) else None
    league["nextMatchdayAt"] = time.time() + league["cadence"]


def entry_ready(league, humans, nxt):
    """Every manager's club that plays the entry the league stands at has handed in its lineup there (for a league
    day, for its matchday, and for a relegation game every manager's club)."""
    i = league["scheduleIndex"]
    if i >= len(ENTRIES) or ENTRIES[i][0] in ("league", "relegation"):
        return all((c["submitted"] or 0) >= nxt and (c.get("readyIndex") or 0) >= i for c in humans)
    playing = entry_players(league, i) or set()
    return all((c.get("readyIndex") or 0) >= i for c in humans if c["id"] in playing)


def preceding_cup(league):
    """The cup evening played just before the league's last matchday (the first of its legs), if there was one."""
    i = ENTRIES.index(("league", league["currentMatchday"], None))
    j = i
    while j > 0 and ENTRIES[j - 1][0] != "league":
        j -= 1
    return {"precedingCupScheduleIndex": j} if j < i else {}


def schedule_fields(league, me):
    """What the season answer says of the schedule: the entry the league stands at, and the clubs of the second
    division when the league holds a relegation."""
    i = league["scheduleIndex"]
    out = {"scheduleIndex": i, "nextEntry": None}
    if i < len(ENTRIES):
        kind, a, b = ENTRIES[i]
        out["nextEntry"] = {"kind": kind, "primary": a}
        if b is not None:
            out["nextEntry"]["secondary"] = b
    return out


def lower_rows(league, me):
    if not league["relegation"]:
        return []
    return [season_club_dto(league, pos, c, r, me) for pos, c, r in lower_table(league)]


def cup_new_season(league):
    """A new season: cups, series and the second division's table start again."""
    if league["relegation"]:
        swap_divisions(league)
    league.update(scheduleIndex=0, cups={}, playoff=None, relegationPairs=None, lowerResults=[])


def swap_divisions(league):
    """Promotion and relegation as the season's last tables decide them: the league's 17th and 18th go down, the
    second division's first two come up, and the loser of the relegation games (the league's 16th against the
    division's 3rd) swaps too. A club keeps its id, manager, squad and money; one that comes up for the first
    time gets a squad, stadium and money of its own. Each takes the other's place in its list."""
    upper, lower = [c for _, c, _ in table(league)], [c for _, c, _ in lower_table(league)]
    down, up = [upper[17], upper[16]], [lower[0], lower[1]]
    if league["relegationPairs"] and league["relegationPairs"][0]["upperStaysUp"] is False:
        down, up = down + [upper[15]], up + [lower[2]]
    rng = random.Random("%s-up-%d" % (league["id"], league["seasonNumber"]))
    for old, new in zip(down, up):
        i, j = league["clubs"].index(old), league["lower"].index(new)
        if "players" not in new:
            full_club(rng, new, new["rating"])
        new.update(leagueTier=1, indexInFile=old["indexInFile"])
        old["leagueTier"] = 2
        league["clubs"][i], league["lower"][j] = new, old


def cup_routes(me, method, league, route, body):
    """The cup, playoff and relegation answers and the commissioner's cup tools; None for other routes."""
    comm = league["commissionerID"] == me
    if route in ("cup/dfb", "cup/uefa"):
        return 200, cup_dto(league, route[4:])
    if route == "playoff":
        po = league["playoff"]
        if po is None:
            raise Fail(404, "Keine Playoffs")
        return 200, {"currentRound": po["round"], "totalRounds": 3, "winsNeeded": league["playoffWinsNeeded"],
                     "series": po["series"], "championClubID": po["champion"]}
    if route == "relegation":
        if league["relegationPairs"] is None:
            raise Fail(404, "Keine Relegation")
        return 200, {"pairs": league["relegationPairs"]}
    if route == "debug/force-cup-advance" and method == "POST":
        if not comm:
            raise Fail(403, "Nur der Kommissar")
        league["forceCupAdvance"] = bool(body.get("enabled"))
        return 200, {"enabled": league["forceCupAdvance"]}
    if route == "debug/jump-cup-round" and method == "POST":
        # plays league and cup days until the home leg of the round is next
        if not comm:
            raise Fail(403, "Nur der Kommissar")
        if league["status"] not in ("lineup", "active"):
            raise Fail(409, "Liga läuft nicht")
        target = ENTRIES.index(("dfbHome", int(body.get("round", 1)), None))
        league["status"] = "active"
        while league["scheduleIndex"] < target and league.get("seasonStatus") != "finished":
            play_next(league)
        return 204, None
    return None


# ---------------------------------------------------------------- DTOs

def manager_dto(m):
    return {"id": m["id"], "displayName": m["displayName"]}


def league_dto(league, me=None):
    comm = MANAGERS.get(league["commissionerID"])
    member = me is not None and any(x["managerID"] == me for x in league["members"])
    return {"id": league["id"], "name": league["name"], "status": league["status"], "mode": league["mode"],
            "memberCount": len(league["members"]), "currentMatchday": league["currentMatchday"],
            "inviteToken": league["inviteToken"] if member else None,
            "commissionerName": comm["displayName"] if comm else None, "commissionerID": league["commissionerID"],
            "difficulty": league["difficulty"], "edition": league["edition"], "pointsPerWin": league["pointsPerWin"],
            "startYear": league["startYear"], "startsAt": league["startsAt"], "lineupDeadline": league["lineupDeadline"],
            "world": league["world"], "fantasyNames": True, "currencyLabel": currency(league),
            "allowCommissionerEarlyStart": league["allowCommissionerEarlyStart"],
            "startWhenAllReady": league["startWhenAllReady"]}


def currency(league):
    """The money of the league's world, as the solo scenarios name it: EUR in the 2026 world (which starts in 2026
    unless its creator names a year), else DM."""
    return "EUR" if league.get("world") == "TEAMS_2026" else "DM"


def season_club_dto(league, pos, club, row, me):
    m = MANAGERS.get(club["managerID"])
    return {"id": club["id"], "name": club["name"], "leagueTier": club["leagueTier"], "position": pos,
            "points": row["points"], "played": row["played"], "won": row["won"], "drawn": row["drawn"],
            "lost": row["lost"], "goalsFor": row["goalsFor"], "goalsAgainst": row["goalsAgainst"],
            "isOwn": club["managerID"] is not None and club["managerID"] == me, "trikot1": club["trikot1"],
            "trikot2": club["trikot2"], "isHuman": club["managerID"] is not None,
            "submittedForMatchday": club["submitted"], "managerName": m["displayName"] if m else None,
            "managerID": club["managerID"], "moral": club["moral"], "zusammenspiel": club["zusammenspiel"],
            "seenMatchday": club["seenMatchday"], "seenScheduleIndex": club["seenScheduleIndex"],
            "managerScore": manager_score(league, club, pos) if club["managerID"] else None}


def manager_score(league, club, pos):
    """A manager's points (at most 1000) as the solo game reckons them (ManagerScoreEngine.compute): division and
    place, or the playoff stage reached; DFB and UEFA progress; capital less credit. Each part over 1.3, rounded."""
    up = lambda x: int(x + 0.5)
    stage = playoff_stage(league, club["id"])
    place = {2: 95, 3: 108}.get(stage, 125) if stage > 1 else {1: 125, 2: 108}.get(pos, (19 - pos) * 6)
    dfb, uefa = cup_field(league, "dfb", club["id"]), cup_field(league, "uefa", club["id"])
    capital = club["capital"] - club["credit"]
    parts = (up(((4 - club["leagueTier"]) * 125 + place) / 1.25),
             up((dfb * 28 if dfb < 7 else 200) * 1.25) if dfb > 1 else 0,
             up((uefa * 40 if uefa < 7 else 300) * 7 / 6) if uefa > 1 else 0,
             0 if capital <= -1_000_000 else 300 if capital > 5_000_000 else (capital + 1_000_000) // 20000)
    return sum(up(x / 1.3) for x in parts)


def playoff_stage(league, cid):
    """0 outside the playoff, 1 in it, 2 quarterfinal won, 3 semifinal won, 4 in the final, 5 champion."""
    po = league.get("playoff")
    rounds = [s["round"] for s in po["series"] if cid in (s["team0ClubID"], s["team1ClubID"])] if po else []
    won = [s["round"] for s in po["series"] if s["winnerClubID"] == cid] if po else []
    return 5 if po and po["champion"] == cid else 4 if 3 in rounds else 3 if 2 in won else 2 if 1 in won else min(1, len(rounds))


def cup_field(league, kind, cid):
    """The cup status as the solo score reads it: 1 outside the cup, 1 more than the rounds won (7 after the
    semifinal), 7 for the final's loser, 8 for its winner."""
    ties = [f for f in (league["cups"].get(kind) or {"fixtures": []})["fixtures"] if cid in (f["homeClubID"], f["awayClubID"])]
    final = next((f for f in ties if f["round"] == 6 and f.get("winnerID")), None)
    if final:
        return 8 if final["winnerID"] == cid else 7
    won = len([f for f in ties if f.get("winnerID") == cid])
    return 7 if won >= 5 else 1 + won


def player_dto(p):
    return {k: p[k] for k in ("id", "name", "position", "skillT", "skillV", "skillM", "skillA", "energy", "form",
                              "status", "suspensionWeeks", "trainingCampWeeks", "salary", "transferValue",
                              "contractWeeks", "yellowCards", "redCards", "appearances", "goalsLeague",
                              "onTransferList", "performanceHistory", "energyHistory")}


def finances_dto(c):
    return {"capital": c["capital"], "creditAmount": c["credit"], "creditWeeksLeft": c["creditWeeks"],
            "weeklyCreditPayment": (c["credit"] // c["creditWeeks"]) if c["creditWeeks"] else 0,
            "depositAmount": c["deposit"], "depositWeeksLeft": c["depositWeeks"], "lastReport": c["lastReport"],
            "capitalHistory": c["capitalHistory"], "seasonIncome": c["seasonIncome"],
            "seasonExpense": c["seasonExpense"], "trainingCampsRemaining": c["campsRemaining"],
            "pendingCupPrizeIncome": c.get("pendingCupPrize", 0),
            "scoutPosition": c["scout"]["position"] if c["scout"] else None,
            "scoutMaxPrice": c["scout"]["maxPrice"] if c["scout"] else None,
            "scoutMode": c["scout"]["mode"] if c["scout"] else None}


def stadium_dto(c):
    return {"stadiumStanding": c["standing"], "stadiumSeating": c["seating"], "standingPrice": c["standingPrice"],
            "seatingPrice": c["seatingPrice"], "capital": c["capital"], "pendingExpansions": c["expansions"]}


# ---------------------------------------------------------------- the hub's exchange (Börse) and Fussballtoto

FEE_PERMILLE, MIN_ORDER, DEPOSIT_TERMS, MAX_EACH = 20, 50_000, (4, 17, 34), 3


def quotes(league):
    """The league's share prices, one per club: started from its strength, moved by each matchday's result."""
    book_ = league.setdefault("quotes", {})
    for c in league["clubs"]:
        if c["id"] not in book_:
            price = 5 * (50 + int(club_strength(c) * 10))
            book_[c["id"]] = {"price": price, "history": [price], "change": 0}
    return book_


def bond_rate(league, club):
    """4 % plus a premium that grows with the square of the stronger clubs; 3 more for a club in debt; at most 22."""
    n = len(league["clubs"])
    stronger = sum(1 for c in league["clubs"] if club_strength(c) > club_strength(club))
    return min(22, 4 + 18 * stronger * stronger // max(1, (n - 1) ** 2) + (3 if club["capital"] < 0 else 0))


def turbo_move(pos, price):
    move = (price - pos["entryPrice"]) * 1000 // max(1, pos["entryPrice"])
    return -move if pos["isShort"] else move


def position_value(league, pos):
    if pos["kind"] == "clubShares":
        return pos["shares"] * quotes(league)[pos["targetID"]]["price"]
    if pos["kind"] == "turbo":
        if pos["knockedOut"]:
            return 0
        return max(0, (1000 + 10 * turbo_move(pos, quotes(league)[pos["targetID"]]["price"])) * pos["amount"] // 1000)
    return pos["amount"]


def exchange_dto(league, club):
    q, names = quotes(league), {c["id"]: c for c in league["clubs"] + league["lower"]}  # relegated clubs keep a price
    positions = []
    for p in club.setdefault("investments", []):
        dto = {k: p[k] for k in ("id", "kind", "title", "amount", "ratePercent", "weeksTotal", "weeksHeld", "shares")}
        dto["value"] = position_value(league, p)
        if p["kind"] == "turbo":
            barrier = p["entryPrice"] * (1080 if p["isShort"] else 920) // 1000
            dto.update(entryPrice=p["entryPrice"], currentPrice=q[p["targetID"]]["price"], barrierPrice=barrier,
                       isShort=p["isShort"], knockedOut=p["knockedOut"])
        positions.append(dto)
    reference = 2_000_000
    return {"enabled": True, "capital": club["capital"], "portfolioValue": sum(p["value"] for p in positions),
            "depositReference": reference, "depositMax": 2 * reference, "minOrder": MIN_ORDER, "positions": positions,
            "quotes": [{"id": cid, "name": names[cid]["name"], "leagueIndex": names[cid]["leagueTier"] - 1,
                        "price": v["price"], "changePermille": v["change"], "history": v["history"],
                        "bondRate": bond_rate(league, names[cid])} for cid, v in q.items()],
            "lastPricedMatchDay": league["currentMatchday"], "portfolioHistory": club.get("portfolioHistory", [])}


def exchange_order(league, club, body):
    """One order (buy/sell, bond, deposit/close, turbolong/turboshort/turbosell); a refusal is a 409 with its reason."""
    kind, amount, weeks = body.get("kind"), int(body.get("amount", 0)), int(body.get("weeks", 0))
    target = (body.get("targetID") or "").lower()
    held, q = club.setdefault("investments", []), quotes(league)
    if kind in ("sell", "close", "turbosell"):
        pos = next((p for p in held if p["id"] == target), None)
        if pos is None:
            raise Fail(409, "Position nicht gefunden.")
        value = position_value(league, pos)
        club["capital"] += value if kind == "close" else value - value * FEE_PERMILLE // 1000
        held.remove(pos)
        return exchange_dto(league, club)
    if kind == "deposit" and weeks not in DEPOSIT_TERMS:
        raise Fail(409, "Ungültige Laufzeit.")
    if amount < MIN_ORDER:
        raise Fail(409, "Betrag zu klein.")
    if amount > club["capital"]:
        raise Fail(409, "Nicht genug Kapital.")
    other = next((c for c in league["clubs"] if c["id"] == target), None)
    if kind != "deposit" and (other is None or other is club):
        raise Fail(409, "Verein nicht gefunden." if other is None else "Nicht auf den eigenen Verein.")
    same = {"deposit": "fixedDeposit", "bond": "clubBond", "turbolong": "turbo", "turboshort": "turbo"}.get(kind)
    if same and sum(1 for p in held if p["kind"] == same and not p.get("knockedOut")) >= MAX_EACH:
        raise Fail(409, "Höchstens %d gleichzeitig." % MAX_EACH)
    pos = {"id": str(uuid.uuid4()), "amount": amount, "ratePercent": 0, "weeksTotal": 0, "weeksHeld": 0, "shares": 0,
           "targetID": target or None}
    if kind == "deposit":
        rate = (5 if weeks >= 34 else 4 if weeks >= 17 else 3) + (amount * 2 >= 2_000_000) + (amount >= 2_000_000)
        pos.update(kind="fixedDeposit", title="Festgeld %d Wo." % weeks, ratePercent=rate, weeksTotal=weeks)
    elif kind == "bond":
        pos.update(kind="clubBond", title="Anleihe " + other["name"], ratePercent=bond_rate(league, other),
                   weeksTotal=max(1, len(league["schedule"]) - league["currentMatchday"]))
    elif kind == "buy":
        price = q[target]["price"]
        shares = amount * 1000 // (1000 + FEE_PERMILLE) // price
        if shares <= 0:
            raise Fail(409, "Betrag reicht für keine Aktie.")
        amount = shares * price * (1000 + FEE_PERMILLE) // 1000
        pos.update(kind="clubShares", title="Aktien " + other["name"], shares=shares, amount=amount)
    elif kind in ("turbolong", "turboshort"):
        short = kind == "turboshort"
        pos.update(kind="turbo", title="Turbo %s %s" % ("Short" if short else "Long", other["name"]),
                   amount=amount * 1000 // (1000 + FEE_PERMILLE), entryPrice=q[target]["price"], isShort=short,
                   knockedOut=False)
    else:
        raise Fail(400, "Order unbekannt")
    club["capital"] -= amount
    held.append(pos)
    return exchange_dto(league, club)


def exchange_week(league, matches):
    """After a matchday: prices move by result (win up, loss down, a drift of 1 %), deposits and bonds earn and
    mature, turbos past their barrier are knocked out, each depot's value is recorded."""
    q, rng = quotes(league), random.Random("%s-ex-%d" % (league["id"], league["currentMatchday"]))
    for m in matches:
        for cid, gf, ga in ((m["homeTeamID"], m["homeGoals"], m["awayGoals"]), (m["awayTeamID"], m["awayGoals"], m["homeGoals"])):
            base = 20 + rng.randrange(21) if gf > ga else (-5 + rng.randrange(11) if gf == ga else -20 - rng.randrange(21))
            change = base + rng.randrange(-25, 26) + 10
            v = q[cid]
            v["price"], v["change"] = max(5, v["price"] * (1000 + change) // 1000), change
            v["history"] = (v["history"] + [v["price"]])[-16:]
    for c in played_clubs(league):
        kept = []
        for p in c.get("investments", []):
            if p["kind"] in ("fixedDeposit", "clubBond"):
                p["weeksHeld"] += 1
                if p["weeksHeld"] >= p["weeksTotal"]:
                    c["capital"] += p["amount"] + p["amount"] * p["ratePercent"] * p["weeksHeld"] // (100 * 34)
                    continue
            if p["kind"] == "turbo" and turbo_move(p, q[p["targetID"]]["price"]) <= -80:
                p["knockedOut"] = True
            kept.append(p)
        c["investments"] = kept
        if kept or c.get("portfolioHistory"):
            c["portfolioHistory"] = (c.get("portfolioHistory", []) + [sum(position_value(league, p) for p in kept)])[-12:]


def settle_toto(league, day, matches):
    """The tickets handed in before the matchday: tips against its first nine results (1 home, 0 draw, 2 away);
    6 to 9 right pay 2, 5, 12 or 28 times the stake (at most 5 million)."""
    if len(matches) < 9:
        return
    results = [1 if m["homeGoals"] > m["awayGoals"] else 2 if m["homeGoals"] < m["awayGoals"] else 0 for m in matches[:9]]
    for c in played_clubs(league):
        for t in c["toto"]:
            if t["evaluated"]:
                continue
            hits = sum(1 for tip, r in zip(t["tips"], results) if tip == r)
            payout = min(5_000_000, t["stake"] * {9: 28, 8: 12, 7: 5, 6: 2}.get(hits, 0))
            c["capital"] += payout
            t.update(evaluated=True, hits=hits, payout=payout)
            c["events"].append({"id": str(uuid.uuid4()), "matchDay": day, "kdtKind": 0, "type": "toto",
                                "message": "Fussballtoto: %d richtige Tips, Gewinn %d" % (hits, payout)})


def persisted(m):
    return {k: m[k] for k in ("matchDay", "homeTeamID", "awayTeamID", "homeGoals", "awayGoals", "leagueIndex",
                              "attendanceStanding", "attendanceSeating")}


# ---------------------------------------------------------------- handlers

def login(body):
    device, name = body.get("deviceID") or "", (body.get("displayName") or "Manager")
    if not device:
        raise Fail(400, "deviceID fehlt")
    mid = DEVICES.get(device)
    if mid is None:
        mid = str(uuid.uuid4())
        MANAGERS[mid] = {"id": mid, "displayName": name, "deviceID": device, "deviceTokens": [], "notices": [],
                         "saves": {}}
        DEVICES[device] = mid
    token = secrets.token_hex(24)
    SESSIONS[token] = mid
    return 200, {"sessionToken": token, "manager": manager_dto(MANAGERS[mid])}


def me_routes(me, method, parts, body, raw):
    m = MANAGERS[me]
    if parts == [] and method == "GET":
        return 200, manager_dto(m)
    if parts == [] and method == "PATCH":
        name = (body.get("displayName") or "").strip()
        if not name:
            raise Fail(400, "Name fehlt")
        m["displayName"] = name
        return 200, manager_dto(m)
    if parts == ["device-token"] and method == "POST":
        if body.get("token") and body["token"] not in m["deviceTokens"]:
            m["deviceTokens"].append(body["token"])
        return 204, None
    if parts == ["notices"] and method == "GET":
        return 200, m["notices"]
    if len(parts) == 3 and parts[0] == "notices" and method == "POST":
        m["notices"] = [n for n in m["notices"] if n["id"].lower() != parts[1].lower()]
        return 204, None
    if parts == ["cloud-saves"] and method == "GET":
        return 200, [{"slot": k, "bytes": len(v)} for k, v in sorted(m["saves"].items())]
    if len(parts) == 2 and parts[0] == "cloud-saves":
        slot = parts[1]
        if method == "PUT":
            m["saves"][slot] = raw
            return 204, None
        if slot not in m["saves"]:
            raise Fail(404, "Kein Spielstand")
        if method == "GET":
            return 200, m["saves"][slot]
        if method == "DELETE":
            del m["saves"][slot]
            return 204, None
    raise Fail(404)


def create_league(me, body):
    name = (body.get("name") or "").strip()
    if not name:
        raise Fail(400, "Name fehlt")
    lid = str(uuid.uuid4())
    while True:
        invite = "".join(random.choice("ABCDEFGHJKLMNPQRSTUVWXYZ23456789") for _ in range(6))
        if all(l["inviteToken"] != invite for l in LEAGUES.values()):
            break
    cadence = {"daily": 86400, "hourly": 3600}.get(body.get("scheduleCadence") or "", 86400)
    league = {"id": lid, "name": name, "mode": body.get("mode") or "saisonliga", "status": "pending",
              "difficulty": body.get("difficulty") or 1, "edition": body.get("edition"),
              "pointsPerWin": body.get("pointsPerWin") or 3,
              "startYear": body.get("startYear") or (2026 if body.get("world") == "TEAMS_2026" else None),
              "startsAt": body.get("startsAt"), "lineupDeadline": body.get("lineupDeadline"),
              "world": body.get("world"), "inviteToken": invite, "commissionerID": me,
              "allowCommissionerEarlyStart": body.get("allowCommissionerEarlyStart"),
              "startWhenAllReady": body.get("startWhenAllReady") is not False, "cadence": cadence,
              "members": [{"managerID": me, "isCommissioner": True}], "currentMatchday": 0, "results": [],
              "schedule": [], "seasonNumber": 1, "nextMatchdayAt": 0, "seasonStatus": None, "offers": [],
              "scene": None, "excluded": []}
    make_world(league)
    cup_setup(league, body)
    LEAGUES[lid] = league
    return 201, league_dto(league, me)


def members_dto(league):
    return [{"managerID": x["managerID"], "displayName": MANAGERS[x["managerID"]]["displayName"],
             "isCommissioner": x["isCommissioner"]} for x in league["members"]]


def own_club(league, me, required=True):
    for c in played_clubs(league):
        if c["managerID"] == me:
            return c
    if required:
        raise Fail(409, "Kein Verein gewählt")
    return None


def find_player(league, club, pid):
    for p in club["players"]:
        if p["id"].lower() == pid.lower():
            return p
    raise Fail(404, "Spieler unbekannt")


def league_routes(me, method, league, parts, body):
    comm = league["commissionerID"] == me
    is_member = any(x["managerID"] == me for x in league["members"])
    if not is_member:
        raise Fail(403, "Kein Mitglied")
    maybe_simulate(league)
    route = "/".join(parts)
    if route == "" and method == "GET":
        return 200, {"league": league_dto(league, me), "members": members_dto(league)}
    if route == "start" and method == "POST":
        # pending -> lineup (registration closes, the fixtures stand) -> active (matchday 1 kicks off)
        if not comm:
            raise Fail(403, "Nur der Kommissar")
        if league["status"] == "pending":
            if any(own_club(league, x["managerID"], False) is None for x in league["members"]):
                raise Fail(409, "Nicht alle haben einen Verein gewählt")
            league["schedule"] = schedule(len(league["clubs"]))
            league["status"] = "lineup"
        elif league["status"] == "lineup":
            league["status"], league["nextMatchdayAt"] = "active", time.time() + league["cadence"]
            maybe_simulate(league)
        else:
            raise Fail(409, "Liga läuft schon")
        return 200, league_dto(league, me)
    if route == "" and method == "PATCH":
        if not comm:
            raise Fail(403, "Nur der Kommissar")
        if body.get("status") != "ended":
            raise Fail(400, "Status unbekannt")
        league["status"] = "ended"
        return 200, league_dto(league, me)
    if route == "leave" and method == "POST":
        if comm:
            raise Fail(409, "Der Kommissar beendet die Liga")
        remove_member(league, me)
        return 204, None
    if route in ("kick", "exclude-member") and method == "POST":
        if not comm:
            raise Fail(403, "Nur der Kommissar")
        target = body.get("managerID")
        if route == "exclude-member":
            if target not in league["excluded"]:
                league["excluded"].append(target)
            return 200, presence(league)
        if target == me or not any(x["managerID"] == target for x in league["members"]):
            raise Fail(404, "Mitglied unbekannt")
        remove_member(league, target)
        MANAGERS[target]["notices"].append({"id": str(uuid.uuid4()), "kind": "kicked", "leagueName": league["name"],
                                            "message": "Du wurdest aus der Liga %s entfernt." % league["name"]})
        return 204, None
    if route == "teams":
        return 200, [{"indexInFile": c["indexInFile"], "name": c["name"], "leagueTier": c["leagueTier"],
                      "leagueName": "%d. Liga" % c["leagueTier"], "strength": int(club_strength(c) * 10),
                      "takenBy": MANAGERS[c["managerID"]]["displayName"] if c["managerID"] else None,
                      "trikot1": c["trikot1"], "trikot2": c["trikot2"]} for c in league["clubs"]]
    if route == "choose-team" and method == "POST":
        if league["status"] != "pending":
            raise Fail(409, "Liga läuft schon")
        idx = body.get("teamIndexInFile")
        club = next((c for c in league["clubs"] if c["indexInFile"] == idx), None)
        if club is None:
            raise Fail(404, "Verein unbekannt")
        if club["managerID"] not in (None, me):
            raise Fail(409, "Verein ist vergeben")
        old = own_club(league, me, False)
        if old:
            old["managerID"] = None
        club["managerID"] = me
        if body.get("trikot1") is not None:
            club["trikot1"] = body["trikot1"]
        if body.get("trikot2") is not None:
            club["trikot2"] = body["trikot2"]
        return 204, None
    if route == "season":
        rows = table(league)
        nxt = league["currentMatchday"] + 1
        upcoming = []
        if league["status"] in ("lineup", "active") and nxt <= len(league["schedule"]):
            upcoming = [{"homeClubID": h, "awayClubID": a, "leagueIndex": li, "matchDay": nxt} for h, a, li in fixtures(league, nxt)]
        return 200, dict({"seasonNumber": league["seasonNumber"], "currentMatchday": league["currentMatchday"],
                          "clubs": [season_club_dto(league, pos, c, r, me) for pos, c, r in rows] + lower_rows(league, me),
                          "nextMatchdayAt": iso(league["nextMatchdayAt"]) if league["status"] == "active" else None,
                          "upcomingFixtures": upcoming, "status": league["seasonStatus"] or league["status"]},
                         **schedule_fields(league, me))
    if route == "season/finalize" and method == "POST":
        if not comm:
            raise Fail(403, "Nur der Kommissar")
        if league["seasonStatus"] != "finished":
            raise Fail(409, "Saison läuft noch")
        archive_season(league)
        league["seasonNumber"] += 1
        cup_new_season(league)  # from the last tables: before they are cleared
        league["currentMatchday"], league["results"], league["seasonStatus"] = 0, [], None
        league["nextMatchdayAt"] = time.time() + league["cadence"]
        for c in played_clubs(league):
            c["submitted"], c["lineups"], c["seasonIncome"], c["seasonExpense"], c["transfers"], c["capitalHistory"] = None, {}, [], [], [], []
            c["events"] = []  # read by matchday number: the new season's would stand beside the old ones
            # what a manager has seen belongs to the season before: the new one starts unseen
            c["seenMatchday"], c["seenScheduleIndex"] = None, None
        return 204, None
    if route == "results":
        nxt = league["currentMatchday"] + 1
        upcoming = []
        if league["status"] in ("lineup", "active") and nxt <= len(league["schedule"]):
            upcoming = [{"matchDay": nxt, "homeTeamID": h, "awayTeamID": a, "homeGoals": 0, "awayGoals": 0,
                         "leagueIndex": li} for h, a, li in fixtures(league, nxt)]
        return 200, {"seasonNumber": league["seasonNumber"],
                     "matches": [persisted(m) for d in league["results"] for m in d], "upcoming": upcoming}
    if route == "matchdays/last":
        if not league["results"]:
            raise Fail(404, "Noch kein Spieltag")
        return 200, dict({"matchDay": league["currentMatchday"], "matches": league["results"][-1], "entryKind": "league"},
                         **preceding_cup(league))
    if route == "players/all":
        return 200, [{"player": player_dto(p), "clubID": c["id"], "clubName": c["name"]} for c in played_clubs(league) for p in c["players"]]
    if route == "scene-control":
        if method == "POST":
            league["scene"] = {"matchDay": body.get("matchDay", 0), "action": body.get("action", ""),
                               "matchIndex": body.get("matchIndex", 0), "updatedAtMs": TICKS()}
            # the lobby's start button: the commissioner has the waiting matchday played now (before matchday 1,
            # while the league still stands in "lineup", it kicks off the season as the start does)
            if body.get("action") == "simstart" and comm and league["status"] in ("lineup", "active") \
                    and league.get("seasonStatus") != "finished" and body.get("matchDay") == league["currentMatchday"] + 1:
                league["status"] = "active"
                play_next(league)
            return 204, None
        scene = league["scene"] or {"matchDay": league["currentMatchday"], "action": "idle", "matchIndex": 0,
                                    "updatedAtMs": 0}
        return 200, dict(scene, serverNowMs=TICKS())
    if route == "live-presence":
        return 200, presence(league)
    if route == "events/all" or route.startswith("events/all/"):
        day = int(parts[2]) if len(parts) == 3 else None
        out = []
        for c in played_clubs(league):
            mgr = MANAGERS.get(c["managerID"])
            for e in c["events"]:
                if day is None or e["matchDay"] == day:
                    out.append(dict(e, clubID=c["id"], clubName=c["name"],
                                    managerName=mgr["displayName"] if mgr else None))
        return 200, out
    handled = cup_routes(me, method, league, route, body)
    if handled:
        return handled
    if route.startswith("season-recap"):
        return recap_routes(me, method, league, route)
    if route == "voice-token":
        raise Fail(503, "Voice-Chat nicht verfügbar")
    if route == "debug/force-derby":
        raise Fail(409, "Kein Derby möglich")
    if route == "debug/test-push":
        tokens = len(MANAGERS[me]["deviceTokens"])
        return 200, {"sent": False, "tokensCount": tokens, "message": "Kein Push-Dienst (%d Token)" % tokens}
    return club_routes(me, method, league, own_club(league, me), parts, route, body)


def record_transfer(league, name, fee, buyer, seller):
    """The season's transfer log of both clubs, as the solo game keeps it (SeasonChronicle.recordTransfer): the
    buyer's row incoming, the seller's outgoing, with the fee and the matchday; the recaps read it."""
    for club, incoming in ((buyer, True), (seller, False)):
        club.setdefault("transfers", []).append({"playerName": name, "fee": fee, "incoming": incoming,
                                                 "matchDay": league["currentMatchday"]})


def presence(league):
    live = [{"managerID": x, "name": MANAGERS[x]["displayName"]} for x in league["excluded"] if x in MANAGERS]
    return {"paused": False, "missing": [], "excluded": live}


def remove_member(league, mid):
    league["members"] = [x for x in league["members"] if x["managerID"] != mid]
    club = own_club(league, mid, False)
    if club:
        club["managerID"] = None


# ---------------------------------------------------------------- season recap

def recap_cup_steps(league, club_id):
    """The club's cup evenings of the season as recap steps: each round it played in the DFB-Pokal and the UEFA-Cup."""
    clubs = cup_clubs(league)
    steps = []
    for kind in ("dfb", "uefa"):
        for f in (league["cups"].get(kind) or {"fixtures": []})["fixtures"]:
            if club_id not in (f["homeClubID"], f["awayClubID"]) or not f.get("winnerID"):
                continue
            other = f["awayClubID"] if f["homeClubID"] == club_id else f["homeClubID"]
            steps.append({"isEuropean": kind == "uefa", "round": f["round"], "totalRounds": 6,
                          "won": f["winnerID"] == club_id, "opponentName": clubs[other]["name"]})
    return steps


def archive_season(league):
    """Keeps the finished season for its recap before the next one starts: the final tables' clubs (the second
    division's too, where a relegated manager's club plays), the matches, each club's players and finances as they
    stood, its cup steps; who has seen the recap is kept beside it."""
    snap = {"seasonNumber": league["seasonNumber"],
            "clubs": [season_club_dto(league, pos, c, r, None) for pos, c, r in table(league)] + lower_rows(league, None),
            "matches": [persisted(m) for d in league["results"] for m in d],
            "players": {c["id"]: [player_dto(p) for p in c["players"]] for c in played_clubs(league)},
            "finances": {c["id"]: finances_dto(c) for c in played_clubs(league)},
            "cupSteps": {c["id"]: recap_cup_steps(league, c["id"]) for c in played_clubs(league) if c["managerID"]},
            "transfers": {c["id"]: c.get("transfers", []) for c in played_clubs(league)}}
    league.setdefault("recapArchive", {})[league["seasonNumber"]] = json.loads(json.dumps(snap))


def recap_bundle(snap, me):
    """An archived season as the manager sees it: the club he managed then is his own."""
    clubs = [dict(c, isOwn=c["managerID"] is not None and c["managerID"] == me) for c in snap["clubs"]]
    own = next((c["id"] for c in clubs if c["isOwn"]), None)
    return {"seasonNumber": snap["seasonNumber"], "clubs": clubs, "matches": snap["matches"],
            "players": snap["players"].get(own, []), "finances": snap["finances"].get(own),
            "recap": {"transfers": snap["transfers"].get(own, []), "cupSteps": snap["cupSteps"].get(own, [])}}


def recap_routes(me, method, league, route):
    """season-recap (the running season's extras), previous and archive/N (a finished season's bundle), status and
    seen (who has opened the recap of the season that ended). A Tribute league's managers see the recap at the finale (the only edition that shows it): its status
    requires it there and reads all seen only once each manager has posted seen."""
    season = league["seasonNumber"]
    seen = league.setdefault("recapSeen", {}).setdefault(season, [])
    if route == "season-recap" and method == "GET":
        club = own_club(league, me)
        return 200, {"transfers": club.get("transfers", []), "cupSteps": recap_cup_steps(league, club["id"])}
    if route == "season-recap/previous" or route.startswith("season-recap/archive/"):
        number = season - 1 if route.endswith("previous") else int(route.rsplit("/", 1)[1])
        snap = league.get("recapArchive", {}).get(number)
        if snap is None:
            raise Fail(404, "Kein Saisonrückblick")
        return 200, recap_bundle(snap, me)
    if route == "season-recap/status":
        entries = [{"clubName": c["name"], "managerName": MANAGERS[c["managerID"]]["displayName"],
                    "seen": c["managerID"] in seen} for c in played_clubs(league) if c["managerID"] in MANAGERS]
        required = league["edition"] == "tribute"
        return 200, {"required": required, "allSeen": not required or all(e["seen"] for e in entries), "entries": entries}
    if route == "season-recap/seen" and method == "POST":
        if me not in seen:
            seen.append(me)
        return 204, None
    raise Fail(404)


def club_routes(me, method, league, club, parts, route, body):
    nxt = league["currentMatchday"] + 1
    if route == "club" and method == "PATCH":
        club["name"] = (body.get("name") or club["name"]).strip()
        club["trikot1"], club["trikot2"] = body.get("trikot1", club["trikot1"]), body.get("trikot2", club["trikot2"])
        return 204, None
    if route == "lineup" and method == "GET":
        lu = club["lineups"].get(nxt)
        if lu:
            return 200, {"matchDay": nxt, "tactic": lu["tactic"], "lineupPlayerIDs": lu["lineupPlayerIDs"]}
        return 200, {"matchDay": nxt, "tactic": 2, "lineupPlayerIDs": [p["id"] for p in lineup_players(club)]}
    if route == "lineup" and method == "POST":
        if league["status"] not in ("lineup", "active"):
            raise Fail(409, "Liga läuft nicht")
        day = body.get("matchDay") or nxt
        known = {p["id"].lower(): p["id"] for p in club["players"]}
        ids = [known.get(i.lower()) for i in body.get("lineupPlayerIDs") or []]  # the app sends upper-case uuidStrings
        if None in ids or len(ids) > 11:
            raise Fail(400, "Aufstellung ungültig")
        club["lineups"][day] = {"tactic": body.get("tactic", 2), "lineupPlayerIDs": ids}
        if body.get("cupLineupPlayerIDs") is not None:
            club["cupLineup"] = [known[i.lower()] for i in body["cupLineupPlayerIDs"] if i.lower() in known][:11]
        if body.get("ready", True):
            club["submitted"] = max(club["submitted"] or 0, day)
            club["readyIndex"] = league["scheduleIndex"]
        maybe_simulate(league)
        return 204, None
    if route == "players":
        return 200, [player_dto(p) for p in club["players"]]
    if route == "seen" and method == "POST":
        club["seenMatchday"] = body.get("matchday", club["seenMatchday"])
        club["seenScheduleIndex"] = body.get("scheduleIndex", club["seenScheduleIndex"])
        return 204, None
    if route == "events":
        return 200, club["events"]
    if route == "finances":
        return 200, finances_dto(club)
    if route in ("credit", "deposit") and method == "POST":
        # RetroFinanceView sends an interestRate (percent a season) and no term: such a credit or deposit runs a season.
        amount, weeks = int(body.get("amount", 0)), int(body.get("weeks", 34 if "interestRate" in body else 0))
        if amount <= 0 or weeks <= 0:
            raise Fail(400, "Betrag ungültig")
        if route == "credit":
            if club["credit"]:
                raise Fail(409, "Kredit läuft noch")
            club["credit"], club["creditWeeks"], club["creditRate"] = amount, weeks, body.get("interestRate")
            if "interestRate" not in body:  # the debt holds the term's interest, as the game books it (FinanceEngine.creditDebt)
                club["credit"] += weeks * amount * min(30, amount // 100_000 + 6) * 7 // 36_000
            club["capital"] += amount
        else:
            if amount > club["capital"]:
                raise Fail(409, "Zu wenig Geld")
            club["deposit"], club["depositWeeks"] = amount, weeks
            club["capital"] -= amount
        return 200, finances_dto(club)
    if route == "credit/repay" and method == "POST":
        if club["credit"] > club["capital"]:
            raise Fail(409, "Zu wenig Geld")
        club["capital"] -= club["credit"]
        club["credit"], club["creditWeeks"] = 0, 0
        return 200, finances_dto(club)
    if route == "stadium":
        return 200, stadium_dto(club)
    if route == "stadium/expand" and method == "POST":
        sign = -1 if body.get("mode") == "shrink" else 1
        st, se = int(body.get("addStanding", 0)), int(body.get("addSeating", 0))
        cost = (st * 100 + se * 300) if sign > 0 else 0
        if cost > club["capital"]:
            raise Fail(409, "Zu wenig Geld")
        club["capital"] -= cost
        club["expansions"].append({"id": str(uuid.uuid4()), "standingAdded": sign * st, "seatingAdded": sign * se,
                                   "weeksRemaining": 4, "totalWeeks": 4, "weeklyLoad": cost // 4, "totalCost": cost})
        return 204, None
    if len(parts) == 3 and parts[:2] == ["stadium", "expansions"] and method == "DELETE":
        club["expansions"] = [e for e in club["expansions"] if e["id"].lower() != parts[2].lower()]
        return 204, None
    if route == "stadium/prices" and method in ("PATCH", "POST"):
        if body.get("standingPrice") is not None:
            club["standingPrice"] = int(body["standingPrice"])
        if body.get("seatingPrice") is not None:
            club["seatingPrice"] = int(body["seatingPrice"])
        return 200, stadium_dto(club)
    if route == "sponsors" and method == "GET":
        return 200, club["sponsors"]
    if route == "sponsors/offers":
        taken = {s["slot"] for s in club["sponsors"]}
        base = int(club_strength(club) * 2000)
        return 200, [{"slot": slot, "sponsorName": "%s %s" % (name, CITIES[club["indexInFile"]]), "gamesRemaining": 17,
                      "totalPayment": base * 17 * k, "weeklyPayment": base * k}
                     for slot, name, k in (("jersey", "Brauerei", 3), ("board", "Autohaus", 1)) if slot not in taken]
    if route == "sponsors" and method == "POST":
        club["sponsors"].append({"id": str(uuid.uuid4()), "sponsorName": body.get("sponsorName", ""),
                                 "slot": body.get("slot", ""), "gamesRemaining": body.get("gamesRemaining", 0),
                                 "weeklyPayment": body.get("totalPayment", 0) // max(1, body.get("gamesRemaining", 1))})
        return 204, None
    if route == "transfer-list":
        return 200, [{"player": player_dto(p), "clubID": c["id"], "clubName": c["name"], "scoutedForMe": False}
                     for c in played_clubs(league) if c is not club for p in c["players"] if p["onTransferList"]]
    if route == "offers":
        mine = {p["id"] for p in club["players"]}
        return 200, [o for o in league["offers"] if o["playerID"] in mine]
    if len(parts) == 3 and parts[0] == "offers" and method == "POST":
        offer = next((o for o in league["offers"] if o["id"] == parts[1]), None)
        if offer is None or offer["playerID"] not in {p["id"] for p in club["players"]}:
            raise Fail(404, "Angebot unbekannt")
        league["offers"].remove(offer)
        if parts[2] == "accept":
            buyer = next(c for c in played_clubs(league) if c["id"] == offer["buyerClubID"])
            player = find_player(league, club, offer["playerID"])
            if buyer["capital"] < offer["amount"]:
                raise Fail(409, "Käufer kann nicht zahlen")
            club["players"].remove(player)
            player.update(onTransferList=False, salary=offer["salary"], contractWeeks=offer["contractWeeks"])
            buyer["players"].append(player)
            buyer["capital"] -= offer["amount"]
            club["capital"] += offer["amount"]
            record_transfer(league, player["name"], offer["amount"], buyer, club)
        return 204, None
    if route == "toto" and method == "GET":
        return 200, club["toto"]
    if route == "toto" and method == "POST":
        stake, tips = int(body.get("stake", 0)), body.get("tips", [])
        if stake <= 0 or stake > club["capital"]:
            raise Fail(409, "Einsatz ungültig")
        if len(tips) != 9 or any(t not in (0, 1, 2) for t in tips):
            raise Fail(409, "Tipps unvollständig")
        if any(not t["evaluated"] for t in club["toto"]):
            raise Fail(409, "Schein schon abgegeben")
        club["capital"] -= stake
        ticket = {"id": str(uuid.uuid4()), "matchDay": body.get("matchDay", nxt), "tips": body.get("tips", []),
                  "stake": stake, "evaluated": False}
        club["toto"].append(ticket)
        return 200, ticket
    if route == "exchange" and method == "POST":
        return 200, exchange_order(league, club, body)
    if route == "exchange":
        return 200, exchange_dto(league, club)
    if route == "training-camps-remaining" and method in ("PUT", "POST"):
        club["campsRemaining"] = int(body.get("remaining", club["campsRemaining"]))
        return 200, finances_dto(club)
    if route == "training-camp" and method == "POST":
        for pid in body.get("playerIDs", []):
            find_player(league, club, pid)["trainingCampWeeks"] = 1
        club["campsRemaining"] = body.get("trainingCampsRemaining", club["campsRemaining"])
        return 204, None
    if route == "scout":
        club["scout"] = None if method == "DELETE" else {"position": body.get("position"),
                                                        "maxPrice": body.get("maxPrice"), "mode": body.get("mode")}
        return 204, None
    if len(parts) >= 3 and parts[0] == "players":
        return player_routes(method, league, club, parts[1], "/".join(parts[2:]), body)
    raise Fail(404)


def player_routes(method, league, club, pid, action, body):
    if action == "offer" and method == "POST":
        seller = next((c for c in played_clubs(league) if any(p["id"] == pid for p in c["players"])), None)
        if seller is None or seller is club:
            raise Fail(404, "Spieler unbekannt")
        player = find_player(league, seller, pid)
        amount = int(body.get("amount", 0))
        result = {"outcome": "rejected", "playerName": player["name"], "minPriceHint": player["transferValue"]}
        if amount > club["capital"]:
            result["outcome"] = "insufficientFunds"
        elif seller["managerID"]:
            league["offers"].append({"id": str(uuid.uuid4()), "playerID": pid, "playerName": player["name"],
                                     "buyerClubID": club["id"], "buyerClubName": club["name"], "amount": amount,
                                     "contractWeeks": body.get("contractWeeks", 34), "salary": body.get("salary", 0)})
            result["outcome"] = "pending"
        elif amount >= player["transferValue"]:
            seller["players"].remove(player)
            player.update(onTransferList=False, salary=body.get("salary", player["salary"]),
                          contractWeeks=body.get("contractWeeks", 34))
            club["players"].append(player)
            club["capital"] -= amount
            seller["capital"] += amount
            record_transfer(league, player["name"], amount, club, seller)
            result.update(outcome="accepted", amount=amount, buyerCapitalAfter=club["capital"])
        return 200, result
    player = find_player(league, club, pid)
    if action == "transfer-list" and method == "POST":
        player["onTransferList"] = bool(body.get("onTransferList"))
        return 204, None
    if action == "position" and method == "POST":
        player["position"] = int(body.get("position", player["position"]))
        return 204, None
    if action == "send-to-camp" and method == "POST":
        cost = 20_000
        if club["capital"] < cost:
            raise Fail(409, "Zu wenig Geld")
        club["capital"] -= cost
        player["trainingCampWeeks"] = 1
        return 200, {"playerName": player["name"], "campName": "Trainingslager %d" % body.get("campIndex", 0),
                     "cost": cost, "capitalAfter": club["capital"]}
    if action == "extend-contract" and method == "POST":
        # booked as the game's own extension: the salary is set, the term is added to what is left of the
        # contract (a negative rest is replaced by it), and the premium (bid) comes off capital
        salary, weeks = int(body.get("salary") or player["salary"]), int(body.get("weeks", 15))
        player["salary"] = salary
        player["contractWeeks"] = weeks if player["contractWeeks"] < 0 else player["contractWeeks"] + weeks
        club["capital"] -= int(body.get("bid") or 0)
        return 200, {"outcome": "accepted", "playerID": pid, "playerName": player["name"],
                     "newContractWeeks": player["contractWeeks"], "newSalary": salary,
                     "defaultSalaryWasUsed": False, "contractRefusedThisSeason": False}
    if action.startswith("salary-suggestions"):
        return 200, [player["salary"] * k // 10 for k in (9, 10, 11, 12)]
    if action == "negotiate" and method == "POST":
        bid = int(body.get("bid", 0))
        outcome = "accepted" if bid >= player["salary"] else ("rejected" if bid >= player["salary"] * 8 // 10 else "refused")
        if outcome == "accepted":
            player["salary"] = bid
        return 200, {"outcome": outcome, "offered": bid}
    raise Fail(404)


def route(method, path, headers, raw):
    path, _, query = path.partition("?")
    path = path.rstrip("/")
    body = {}
    if raw and not path.startswith("/api/me/cloud-saves/"):
        try:
            body = json.loads(raw.decode("utf-8"))
        except ValueError:
            raise Fail(400, "JSON ungültig")
    if query and isinstance(body, dict):
        body = dict(urllib.parse.parse_qsl(query), **body)
    if path == "/api/health":
        return 200, {"ok": True}
    if path == "/api/auth/device" and method == "POST":
        return login(body)
    auth = headers.get("Authorization") or ""
    me = SESSIONS.get(auth[7:]) if auth.startswith("Bearer ") else None
    if me is None:
        raise Fail(401, "Nicht angemeldet")
    parts = [p for p in path.split("/") if p][1:]
    if parts[:1] == ["me"]:
        return me_routes(me, method, parts[1:], body, raw)
    if parts == ["leagues"] and method == "GET":
        return 200, [league_dto(l, me) for l in LEAGUES.values()
                     if any(x["managerID"] == me for x in l["members"]) and l["status"] != "ended"]
    if parts == ["leagues"] and method == "POST":
        return create_league(me, body)
    if parts == ["leagues", "join"] and method == "POST":
        code = (body.get("inviteToken") or "").strip().upper()
        league = next((l for l in LEAGUES.values() if l["inviteToken"] == code and l["status"] != "ended"), None)
        if league is None:
            raise Fail(404, "Falscher Code")
        if not any(x["managerID"] == me for x in league["members"]):
            if league["status"] != "pending":
                raise Fail(409, "Liga läuft schon")
            league["members"].append({"managerID": me, "isCommissioner": False})
        return 200, league_dto(league, me)
    if len(parts) >= 2 and parts[0] == "leagues":
        league = LEAGUES.get(parts[1])
        if league is None:
            raise Fail(404, "Liga unbekannt")
        return league_routes(me, method, league, parts[2:], body)
    raise Fail(404)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            with LOCK:
                status, out = route(self.command, self.path, self.headers, raw)
        except Fail as f:
            status, out = f.status, ({"reason": f.reason} if f.reason else None)
        except (KeyError, TypeError, ValueError) as e:
            status, out = 400, {"reason": "Anfrage ungültig: %s" % e}
        data = out if isinstance(out, bytes) else (b"" if out is None else json.dumps(out).encode("utf-8"))
        self.send_response(status)
        self.send_header("Content-Type", "application/octet-stream" if isinstance(out, bytes) else "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = handle_any

    def log_message(self, fmt, *args):
        if not self.server.quiet:
            super().log_message(fmt, *args)


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--quiet", action="store_true")
    args = ap.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.quiet = args.quiet
    print("kicker server on http://%s:%d" % (args.host, server.server_port), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
