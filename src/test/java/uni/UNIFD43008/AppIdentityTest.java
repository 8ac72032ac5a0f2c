/*
 * Checks under Robolectric that the package manager reports the app under its build id, with the
 * build's version code and name, and that this package declares each permission named in the
 * generated Manifest.permission class.
 */
package uni.UNIFD43008;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIdentityTest {

    @Test
    public void packageManagerKnowsTheAppAndItsOwnPermissions() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // The fields are static, so get(null) reads each permission name; with no fields the loop
        // checks nothing.
        for (Field name : Manifest.permission.class.getFields()) {
            assertEquals(BuildConfig.APPLICATION_ID,
                    pm.getPermissionInfo((String) name.get(null), 0).packageName);
        }
    }
}
