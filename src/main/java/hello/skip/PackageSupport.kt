/*
 * Supplies the module's resource bundle and named read-only accessors over Tuple2 and Tuple3
 * elements. Each accessor returns one positional element, so several names read the same slot:
 * home and offset both read element0. The same name can also mean different slots on each arity,
 * as name does, which is element1 on a Tuple2 but element0 on a Tuple3.
 */
package hello.skip

import skip.foundation.Bundle
import skip.lib.Tuple2
import skip.lib.Tuple3

/**
 * The bundle is created on first access and then reused, and the class of _ModuleBundleLocator
 * anchors its lookup.
 */
private val _moduleBundle: Bundle by lazy { Bundle(_ModuleBundleLocator::class) }

/**
 * Every read of Bundle.module returns that one shared instance.
 */
val Bundle.Companion.module: Bundle
    get() = _moduleBundle

val <E0, E1> Tuple2<E0, E1>.offset: E0
    get() = this.element0

val <E0, E1> Tuple2<E0, E1>.home: E0
    get() = this.element0

val <E0, E1> Tuple2<E0, E1>.away: E1
    get() = this.element1

val <E0, E1, E2> Tuple3<E0, E1, E2>.totalCost: E0
    get() = this.element0

val <E0, E1, E2> Tuple3<E0, E1, E2>.weeks: E1
    get() = this.element1

val <E0, E1, E2> Tuple3<E0, E1, E2>.weeklyLoad: E2
    get() = this.element2

val <E0, E1, E2> Tuple3<E0, E1, E2>.opp: E0
    get() = this.element0

/**
 * isHome, payment, delta10 and score10 all read element2, so any Tuple3 answers to each of them,
 * whatever it holds.
 */
val <E0, E1, E2> Tuple3<E0, E1, E2>.isHome: E2
    get() = this.element2

val <E0, E1, E2> Tuple3<E0, E1, E2>.payment: E2
    get() = this.element2

val <E0, E1, E2> Tuple3<E0, E1, E2>.delta10: E2
    get() = this.element2

val <E0, E1, E2> Tuple3<E0, E1, E2>.score10: E2
    get() = this.element2

val <E0, E1> Tuple2<E0, E1>.label: E0
    get() = this.element0

val <E0, E1> Tuple2<E0, E1>.hint: E1
    get() = this.element1

val <E0, E1> Tuple2<E0, E1>.edition: E0
    get() = this.element0

val <E0, E1> Tuple2<E0, E1>.name: E1
    get() = this.element1

val <E0, E1> Tuple2<E0, E1>.amount: E0
    get() = this.element0

val <E0, E1, E2> Tuple3<E0, E1, E2>.amount: E0
    get() = this.element0

val <E0, E1> Tuple2<E0, E1>.standing: E0
    get() = this.element0

val <E0, E1> Tuple2<E0, E1>.seating: E1
    get() = this.element1

val <E0, E1, E2> Tuple3<E0, E1, E2>.name: E0
    get() = this.element0

val <E0, E1> Tuple2<E0, E1>.weeksLeft: E1
    get() = this.element1

val <E0, E1, E2> Tuple3<E0, E1, E2>.weeksLeft: E1
    get() = this.element1

/**
 * player is element0 and team is element1 on both tuple sizes.
 */
val <E0, E1> Tuple2<E0, E1>.player: E0
    get() = this.element0

val <E0, E1, E2> Tuple3<E0, E1, E2>.player: E0
    get() = this.element0

val <E0, E1> Tuple2<E0, E1>.team: E1
    get() = this.element1

val <E0, E1, E2> Tuple3<E0, E1, E2>.team: E1
    get() = this.element1

val <E0, E1> Tuple2<E0, E1>.offer: E1
    get() = this.element1

/**
 * element returns the second slot, element1, not element0.
 */
val <E0, E1> Tuple2<E0, E1>.element: E1
    get() = this.element1

val <E0, E1, E2> Tuple3<E0, E1, E2>.games: E1
    get() = this.element1

val <E0, E1, E2> Tuple3<E0, E1, E2>.league: E1
    get() = this.element1
