/*
 * Earpiece audio device whose name is always "Earpiece", so every instance equals every other and
 * all share one hash code.
 */
package com.twilio.audioswitch;

public final class EarpieceDevice extends AudioDevice {

   public final String name;


   public EarpieceDevice() {
      this.name = "Earpiece";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EarpieceDevice)) {
         return false;
      } else {
         EarpieceDevice device = (EarpieceDevice)other;
         // The type is checked before the cast, so any other device class returns false instead of
         // throwing.
         return this.name.equals(device.name);
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return "Earpiece(name=" + this.name + ')';
   }
}
