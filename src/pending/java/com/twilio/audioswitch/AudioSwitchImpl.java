/*
 * Applies audio routing for a device on activation and deactivation, and updates the shared device
 * set when one disconnects, using the audio manager held by the inherited focus manager.
 * Disconnect results flow to AudioDeviceManager.onDevicesChanged with a flag saying whether the
 * set changed.
 */
package com.twilio.audioswitch;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AudioSwitchImpl extends AudioDeviceManager {

   @Override
   public final void onActivate2(AudioDevice audioDevice) {
      Log.d("AS/" + "AudioSwitch", "onActivate(" + audioDevice + ')');
      // Bluetooth audio goes over SCO, so speakerphone is turned off before SCO starts; earpiece
      // and wired headset share the last branch, and any other device type that is not
      // speakerphone changes nothing.
      if (audioDevice instanceof BluetoothHeadsetDevice) {
         focusManager.audioManager.setSpeakerphoneOn(false);
         focusManager.audioManager.startBluetoothSco();
      } else if (!(audioDevice instanceof EarpieceDevice) && !(audioDevice instanceof WiredHeadsetDevice)) {
         if (audioDevice instanceof SpeakerphoneDevice) {
            focusManager.audioManager.stopBluetoothSco();
            focusManager.audioManager.setSpeakerphoneOn(true);
         }

      } else {
         focusManager.audioManager.setSpeakerphoneOn(false);
         focusManager.audioManager.stopBluetoothSco();
      }
   }

   @Override
   public final void onDeactivate() {

      Log.d("AS/" + "AudioSwitch","onDeactivate");
      // Only a Bluetooth selection holds an SCO link, so other devices need no teardown here.
      if (selectedAudioDevice instanceof BluetoothHeadsetDevice) {
         focusManager.audioManager.stopBluetoothSco();
      }

   }

   @Override
   public final void onDeviceDisconnected2(AudioDevice device) {

      Log.d("AS/" + "AudioSwitch", "onDeviceDisconnected(" + device + ')');

      ConcurrentSkipListSet devices = availableDevices;
      boolean changed = devices.remove(device);
      if (device instanceof WiredHeadsetDevice) {
         boolean hasTelephony = focusManager.context.getPackageManager().hasSystemFeature("android.hardware.telephony");
         if (hasTelephony) {
            Log.d("AS/" + "AudioDeviceManager", "Earpiece available");
         }

         if (hasTelephony) {
            // The |= operator still evaluates add when changed is already true, so the earpiece is
            // always offered to the set whenever the telephony feature exists.
            changed |= devices.add(new EarpieceDevice());
         }
      }
      AudioDeviceManager.onDevicesChanged(this, changed);
   }

   public AudioSwitchImpl(Context context, AudioManager.OnAudioFocusChangeListener listener, com.twilio.audioswitch.scanners.d scanner, com.google.firebase.heartbeatinfo.e logger, List preferredDeviceList, AudioFocusManager focusManager) {
      super(context, listener, scanner, logger, preferredDeviceList, focusManager);
   }
}
