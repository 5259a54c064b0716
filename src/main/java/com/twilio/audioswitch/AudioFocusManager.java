/*
 * Holds an audio manager, a context and a focus-change listener, together with audio-mode values
 * and focus flags that start at their defaults.
 */
package com.twilio.audioswitch;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusManager {
   public int communicationMode;
   public boolean focusLost;
   public boolean focusRequested;
   public AudioFocusRequest focusRequest;
   public int focusState;
   public final AudioManager audioManager;
   public final Context context;
   public int inCallMode;
   public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
   public int originalMode;
   public int ringtoneMode;

   /**
    * Keeps only the context, audio manager and listener from its arguments; focusLost,
    * focusRequested and focusState start as false, false and 0, and focusRequest starts null.
    */
   public AudioFocusManager(Context context, com.twilio.audioswitch.android.Logger logger, AudioManager audioManager, AudioManager.OnAudioFocusChangeListener focusChangeListener) {

      this.context = context;
      this.audioManager = audioManager;
      this.focusChangeListener = focusChangeListener;
      this.communicationMode = AudioManager.MODE_IN_COMMUNICATION;
      this.inCallMode = AudioManager.MODE_IN_CALL;
      this.originalMode = 2;
      this.ringtoneMode = AudioManager.MODE_RINGTONE;
   }
}
