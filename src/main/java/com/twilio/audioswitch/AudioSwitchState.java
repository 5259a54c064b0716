/*
 * Three lifecycle states, with ordinals 0, 1 and 2 in declared order.
 */
package com.twilio.audioswitch;

public enum AudioSwitchState {
   STARTED,
   ACTIVATED,
   STOPPED;
}
