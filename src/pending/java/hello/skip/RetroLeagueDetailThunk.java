/*
 * Wraps fourteen zero-argument actions of a RetroLeagueDetailView as Kotlin Function0 values. Each
 * instance stores the view and an index, and invoke calls leagueDetailActionN(view) for that
 * index, returning its result. The same instance can be invoked many times and always runs the
 * same action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroLeagueDetailThunk implements Function0 {
/**
 * This is the only argument handed to every action; it is final and bound in the constructor.
 */
public final RetroLeagueDetailView view;
// Selects which lambda body invoke() runs.
public final int kind;
        /**
         * The index should be 0 to 13; values outside 0 to 12 all reach leagueDetailAction13.
         */
        public RetroLeagueDetailThunk(RetroLeagueDetailView view, int i) {
            this.kind = i;
            this.view = view;
        }
        @Override public Object invoke() {
            // Case N calls leagueDetailActionN, so kind 7 runs leagueDetailAction7(view).
            switch (kind) {
        case 0:
          return RetroLeagueDetailView.leagueDetailAction0(view);
        case 1:
          return RetroLeagueDetailView.leagueDetailAction1(view);
        case 2:
          return RetroLeagueDetailView.leagueDetailAction2(view);
        case 3:
          return RetroLeagueDetailView.leagueDetailAction3(view);
        case 4:
          return RetroLeagueDetailView.leagueDetailAction4(view);
        case 5:
          return RetroLeagueDetailView.leagueDetailAction5(view);
        case 6:
          return RetroLeagueDetailView.leagueDetailAction6(view);
        case 7:
          return RetroLeagueDetailView.leagueDetailAction7(view);
        case 8:
          return RetroLeagueDetailView.leagueDetailAction8(view);
        case 9:
          return RetroLeagueDetailView.leagueDetailAction9(view);
        case 10:
          return RetroLeagueDetailView.leagueDetailAction10(view);
        case 11:
          return RetroLeagueDetailView.leagueDetailAction11(view);
        case 12:
          return RetroLeagueDetailView.leagueDetailAction12(view);
        default:
          // Reached for kind 13 and for any unlisted value.
          return RetroLeagueDetailView.leagueDetailAction13(view);
      }
      }
      }
