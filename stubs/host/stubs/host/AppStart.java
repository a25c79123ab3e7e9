// The start: runs the app on the Robolectric host from the manifest's launcher activity, against
// the backend that the backend.origin setting names, and prints each screen it shows. With
// -Dstart.userId=<mid> the login flag is saved for that user first, as a signed-in device has it.
// Run it with the README's command; the normal test run leaves it out.
package stubs.host;

import android.app.Activity;
import android.content.Intent;
import com.mk.lotterybooking.utils.SharedPref;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        String userId = System.getProperty("start.userId");
        if (userId != null) {
            SharedPref pref = new SharedPref(AppHost.app());
            pref.saveData(SharedPref.IsLogin, true);
            pref.saveData(SharedPref.USER_ID, userId);
        }
        Intent launcher = AppHost.app().getPackageManager()
                .getLaunchIntentForPackage(AppHost.app().getPackageName());
        Activity screen = AppHost.launch(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class),
                launcher);
        while (screen != null) {
            System.out.println(AppHost.screen(screen));
            AppHost.advance(Duration.ofSeconds(3));
            screen = AppHost.next(screen);
        }
    }
}
