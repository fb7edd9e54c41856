/*
 * Checks the order in which DataCollectionConfigStorage decides whether data collection is on. A
 * stored preference beats the manifest meta-data flag, which beats the default of true. Each case
 * builds a new storage, so each reading follows the state that the test has just set.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigStorageTest {

    private static final String KEY = "firebase_data_collection_default_enabled";

    private static boolean enabled(Application app, String name) {
        // The storage name doubles as the key that picks its preference file, so each case uses a
        // different name.
        return new DataCollectionConfigStorage(app, name, null).dataCollectionEnabled.get();
    }

    private static void metaData(Application app, boolean value) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, value);
        // Robolectric's shadow package manager lets the test replace the app's manifest meta-data
        // in place.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @Test
    public void storedPreferenceWinsOverMetaDataWhichWinsOverTrue() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(enabled(app, "unset"));

        metaData(app, false);
        assertFalse(enabled(app, "meta"));

        // Stored where the storage reads before the user unlocks: device-protected storage.
        metaData(app, true);
        // The test relies on the file name being the common prefs prefix joined to the storage
        // name, here stored. The meta-data was set to true just before, so a false result can only
        // come from this preference.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:stored", 0).edit().putBoolean(KEY, false).commit();
        assertFalse(enabled(app, "stored"));
    }
}
