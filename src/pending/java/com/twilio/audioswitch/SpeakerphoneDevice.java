/*
 * Speakerphone audio device whose name is always "Speakerphone", so every instance equals every
 * other and all share one hash code.
 */
package com.twilio.audioswitch;

public final class SpeakerphoneDevice extends AudioDevice {

   public final String name;

   public SpeakerphoneDevice() {
      this.name = "Speakerphone";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpeakerphoneDevice)) {
         return false;
      } else {
         SpeakerphoneDevice device = (SpeakerphoneDevice)other;
         // A null argument fails the instanceof test above and returns false rather than throwing.
         return this.name.equals(device.name);
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return "Speakerphone(name=" + this.name + ')';
   }
}
