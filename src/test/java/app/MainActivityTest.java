/*
 * Robolectric tests of MainActivity that check the view tree it builds, the wiring of entry clicks
 * to the interstitial, lifecycle forwarding to both banners, and the order of entries under each
 * title. Every test starts the activity through one shared controller, so a test can drive further
 * lifecycle steps on that same instance.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.Map;

import app.ads.BannerAds;
import app.ads.FestivalStrings;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    /**
     * setup runs create, start, resume and visible, and idling the main looper then runs any tasks
     * those steps posted.
     */
    private MainActivity start() {
        MainActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsWithTheSectionsAndBothBannersInItsContainer() {
        MainActivity activity = start();
        BannerAds ads = activity.bannerAds;
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(ads.adContainer, content.getChildAt(0));
        assertSame(ads.adContainer, activity.sections.getParent());
        assertSame(ads.adContainer, ads.topBanner.getParent());
        assertSame(ads.adContainer, ads.bottomBanner.getParent());
        // No title is expanded yet, so the flat count holds only the titles.
        assertEquals(FestivalStrings.titles.length, activity.sections.getCount());
    }

    @Test
    public void topBannerShowsOnceItsAdHasLoaded() {
        MainActivity activity = start();
        assertEquals(View.GONE, activity.bannerAds.topBanner.getVisibility());
        activity.bannerAds.topBanner.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, activity.bannerAds.topBanner.getVisibility());
    }

    @Test
    public void openingAnEntryShowsTheCurrentInterstitial() {
        MainActivity activity = start();
        // Clicking flat position 0 expands the first title, which puts its first entry at position
        // 1.
        activity.sections.performItemClick(null, 0, 0);
        // A new mock is installed before each click, which shows that the click uses whatever
        // interstitial the field holds at that moment and not one captured earlier.
        for (int click = 0; click < 2; click++) {
            InterstitialAd current = mock(InterstitialAd.class);
            activity.bannerAds.interstitialAd = current;
            activity.sections.performItemClick(null, 1, 0);
            verify(current).show();
        }
    }

    @Test
    public void pausingResumingAndDestroyingReachBothBanners() {
        BannerAds ads = start().bannerAds;
        // The mocks replace the banners after setup has already resumed them, so only the calls
        // made afterwards are counted: two pauses, one resume, and stop adds nothing.
        AdView[] banners = {ads.topBanner = mock(AdView.class), ads.bottomBanner = mock(AdView.class)};
        controller.pause().resume().pause().stop().destroy();
        for (AdView banner : banners) {
            verify(banner, times(2)).pause();
            verify(banner).resume();
            verify(banner).destroy();
        }
    }

    @Test
    public void openingTitleKListsItsEntriesInOrder() {
        ExpandableListView sections = start().sections;
        for (int k = 0; k < FestivalStrings.titles.length; k++) {
            // The title clicked before this one was collapsed again, so title k sits at flat
            // position k, and after expanding its entries fill positions k+1 onward.
            sections.performItemClick(null, k, k);
            assertEquals(FestivalStrings.titles.length + FestivalStrings.texts[k].length, sections.getCount());
            for (int j = 0; j < FestivalStrings.texts[k].length; j++) {
                assertEquals(FestivalStrings.texts[k][j], ((Map<?, ?>) sections.getItemAtPosition(k + 1 + j)).get("text"));
            }
            sections.performItemClick(null, k, k);
        }
    }
}
