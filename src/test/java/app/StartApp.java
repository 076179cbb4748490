/*
 * Starts MainActivity through its full visible lifecycle in Robolectric and prints each section
 * title followed by the state of both banners. It asserts nothing and only reports what is shown.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric, its host here, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class)
                .create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListAdapter sections = activity.sections.getExpandableListAdapter();
        for (int k = 0; k < sections.getGroupCount(); k++) {
            System.out.println("section: " + ((java.util.Map<?, ?>) sections.getGroup(k)).get("text"));
        }
        System.out.println("top banner: " + shown(activity.bannerAds.topBanner));
        System.out.println("bottom banner: " + shown(activity.bannerAds.bottomBanner));
    }

    private static String shown(View banner) {
        // Anything other than VISIBLE, including GONE and INVISIBLE, is reported as hidden.
        return banner.getVisibility() == View.VISIBLE ? "visible" : "hidden";
    }
}
