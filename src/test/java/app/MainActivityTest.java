package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.Map;

import app.ads.BannerAds;
import app.ads.FestivalStrings;
import b.b.b.a.a.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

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
        assertEquals(FestivalStrings.titles.length, activity.sections.getCount());
    }

    @Test
    public void topBannerShowsOnceItsAdHasLoaded() {
        MainActivity activity = controller.create().get();
        assertEquals(View.GONE, activity.bannerAds.topBanner.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.bannerAds.topBanner.getVisibility());
    }

    @Test
    public void openingAnEntryShowsTheCurrentInterstitial() {
        MainActivity activity = start();
        i first = activity.bannerAds.interstitialAd;
        activity.sections.performItemClick(null, 0, 0);
        activity.sections.performItemClick(null, 1, 0);
        assertTrue(first.shown);
        i second = activity.bannerAds.interstitialAd;
        assertNotSame(first, second);
        shadowOf(Looper.getMainLooper()).idle();
        activity.sections.performItemClick(null, 1, 0);
        assertTrue(second.shown);
    }

    @Test
    public void pausingResumingAndDestroyingReachBothBanners() {
        BannerAds ads = start().bannerAds;
        controller.pause();
        assertTrue(ads.topBanner.paused && ads.bottomBanner.paused);
        controller.resume();
        assertFalse(ads.topBanner.paused || ads.bottomBanner.paused);
        controller.pause().stop().destroy();
        assertTrue(ads.topBanner.destroyed && ads.bottomBanner.destroyed);
    }

    @Test
    public void openingTitleKListsItsEntriesInOrder() {
        ExpandableListView sections = start().sections;
        for (int k = 0; k < FestivalStrings.titles.length; k++) {
            sections.performItemClick(null, k, k);
            assertEquals(FestivalStrings.titles.length + FestivalStrings.texts[k].length, sections.getCount());
            for (int j = 0; j < FestivalStrings.texts[k].length; j++) {
                assertEquals(FestivalStrings.texts[k][j], ((Map<?, ?>) sections.getItemAtPosition(k + 1 + j)).get("text"));
            }
            sections.performItemClick(null, k, k);
        }
    }
}
