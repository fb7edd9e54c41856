package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import b.c.b.i.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.content.ContextCompat;

/**
 * Holds the automatic data-collection flag, resolved once at construction: a stored preference
 * first, then manifest meta-data, else true.
 */
public class DataCollectionConfigStorage {

    private static final String DATA_COLLECTION_ENABLED_DEFAULT_ENABLED_KEY = "firebase_data_collection_default_enabled";

    public final Context context;

    /**
     * Flag that keeps track of the enable/disable state of automatic data collection. The value
     * is {@code true} unless the preferences or the manifest meta-data say otherwise.
     */
    public final AtomicBoolean dataCollectionEnabled;

    public final SharedPreferences preferences;

    public DataCollectionConfigStorage(Context context, String sharedPrefName, c_2 options) {
        Context storageContext = context;
        // On API 24 and up, when the context is not device-protected storage already, the
        // storage context becomes device-protected storage; below 24 the given context is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !ContextCompat.isDeviceProtectedStorage(storageContext)) {
            storageContext = storageContext.createDeviceProtectedStorageContext();
        }
        this.context = storageContext;

        // Opened from the storage context, and named with the given suffix, so each name gets its
        // own file.
        this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + sharedPrefName, Context.MODE_PRIVATE);
        this.dataCollectionEnabled = new AtomicBoolean(true);
        // A stored preference wins; otherwise the manifest meta-data is used, defaulting to enabled.
        if (preferences.contains(DATA_COLLECTION_ENABLED_DEFAULT_ENABLED_KEY)) {
            dataCollectionEnabled.set(preferences.getBoolean(DATA_COLLECTION_ENABLED_DEFAULT_ENABLED_KEY, true));
        } else {
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey(DATA_COLLECTION_ENABLED_DEFAULT_ENABLED_KEY)) {
                        dataCollectionEnabled.set(applicationInfo.metaData.getBoolean(DATA_COLLECTION_ENABLED_DEFAULT_ENABLED_KEY));
                    }

                }
            } catch (PackageManager.NameNotFoundException e) {
                // When the package info cannot be read, the default stays enabled.
            }
        }


    }
}
