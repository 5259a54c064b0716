/*
 * Builds, once at class load, a lookup from AudioSwitchState ordinals to small case numbers:
 * STOPPED gives 1, ACTIVATED 2 and STARTED 3.
 */
package com.twilio.audioswitch;

public abstract class AudioSwitchStateMapping {
   public static final int[] $SwitchMap$com$twilio$audioswitch$AudioSwitchState;

   static {
      int[] map = new int[AudioSwitchState.values().length];
      // Each entry sits in its own try, so a constant that cannot be resolved leaves only its own
      // slot at 0 and the rest of the map still fills.
      try {
         map[AudioSwitchState.STOPPED.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AudioSwitchState.ACTIVATED.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AudioSwitchState.STARTED.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$twilio$audioswitch$AudioSwitchState = map;
   }
}
