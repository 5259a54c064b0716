/*
 * Empty abstract base shared by the earpiece, speakerphone and wired-headset devices.
 */
package com.twilio.audioswitch;

public abstract class AudioDevice {
}
