/*
 * Wired-headset audio device whose name is always "Wired Headset", so every instance equals every
 * other and all share one hash code.
 */
package com.twilio.audioswitch;

public final class WiredHeadsetDevice extends AudioDevice {

   public final String name;

   public WiredHeadsetDevice() {
      this.name = "Wired Headset";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WiredHeadsetDevice)) {
         return false;
      } else {
         WiredHeadsetDevice device = (WiredHeadsetDevice)other;
         return this.name.equals(device.name);
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   /**
    * Every instance prints the same text, for example WiredHeadset(name=Wired Headset).
    */
   @Override
   public final String toString() {
      return "WiredHeadset(name=" + this.name + ')';
   }
}
