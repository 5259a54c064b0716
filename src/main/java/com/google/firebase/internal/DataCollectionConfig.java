/*
 * Decides whether automatic data collection starts enabled for one named app instance, and keeps
 * the answer in a public mutable flag next to the preferences store and the event publisher. The
 * constructor opens a per-app preferences file in device-protected storage, then reads the stored
 * choice or falls back to the manifest meta-data.
 */
package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.events.Publisher;

public final class DataCollectionConfig {
   public final Publisher eventPublisher;
   public final SharedPreferences preferences;
   public boolean dataCollectionEnabled;

   public DataCollectionConfig(Context context, String firebaseAppName, Publisher eventPublisher) {
      // Device-protected storage stays readable before the user first unlocks the device; this
      // same context is also used for the package-manager lookup below.
      Context appContext = context.createDeviceProtectedStorageContext();
      // Example: the app name "main" gives the file "com.google.firebase.common.prefs:main", so
      // each app instance keeps its own setting.
      this.preferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(firebaseAppName), Context.MODE_PRIVATE);
      this.eventPublisher = eventPublisher;
      this.dataCollectionEnabled = this.readAutoDataCollectionEnabled(appContext);
   }

   // Stored preference wins; otherwise the manifest meta-data value, defaulting to enabled.
   private boolean readAutoDataCollectionEnabled(Context applicationContext) {
      if (this.preferences.contains("firebase_data_collection_default_enabled")) {
         return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
      } else {
         boolean enabled = true;
         try {
            PackageManager pm = applicationContext.getPackageManager();
            if (pm != null) {
               ApplicationInfo ai = pm.getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
               if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                  enabled = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
               }
            }
         } catch (PackageManager.NameNotFoundException ignored) {
         }

         return enabled;
      }
   }
}
