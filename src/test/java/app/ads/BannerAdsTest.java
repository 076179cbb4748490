package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.MainActivity;
import b.b.b.a.a.f;
import b.b.b.a.a.i;
import com.oss.ganesh.chaturthi.ganpati.bappa.maurya.mangal.murti.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    private int updates;

    /** A BannerAds made as MainActivity makes it, counting its onAdsUpdated calls. */
    private BannerAds countingAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        return new BannerAds(activity, new RelativeLayout(activity)) {
            @Override
            public void onAdsUpdated() {
                updates++;
            }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAddsBothBannersAndRequestsThemWithTheLabels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        BannerAds ads = activity.bannerAds;
        assertEquals(View.GONE, ads.topBanner.getVisibility());
        assertEquals(View.VISIBLE, ads.bottomBanner.getVisibility());
        int[] top = ((RelativeLayout.LayoutParams) ads.topBanner.getLayoutParams()).getRules();
        int[] bottom = ((RelativeLayout.LayoutParams) ads.bottomBanner.getLayoutParams()).getRules();
        assertTrue(top[RelativeLayout.ALIGN_PARENT_RIGHT] != 0);
        assertTrue(bottom[RelativeLayout.ALIGN_PARENT_LEFT] != 0 && bottom[RelativeLayout.ALIGN_PARENT_RIGHT] != 0
                && bottom[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        List<String> labels = List.of(activity.getString(R.string.app_emu), activity.getString(R.string.app_mobile));
        for (f banner : new f[] {ads.topBanner, ads.bottomBanner}) {
            assertEquals(activity.getString(R.string.app_admob_banner), banner.unitId);
            assertEquals(labels, new ArrayList<>(banner.request.a.d));
        }
        assertEquals(activity.getString(R.string.app_admob_interstitial), ads.interstitialAd.unitId);
    }

    private static void reloadBanners(BannerAds ads, String unitId) {
        for (f banner : new f[] {ads.topBanner, ads.bottomBanner}) {
            banner.setAdUnitId(unitId);
            banner.a(ads.buildAdRequest());
        }
        idle();
    }

    @Test
    public void bannerLoadAndFailureNotifyAndCloseOnlyClearsTheFlag() {
        BannerAds ads = countingAds();
        idle();
        assertTrue(ads.topBannerLoaded && ads.bottomBannerLoaded);
        assertEquals(3, updates);
        reloadBanners(ads, "");
        assertFalse(ads.topBannerLoaded || ads.bottomBannerLoaded);
        assertEquals(5, updates);
        reloadBanners(ads, ads.bannerUnitId);
        ads.topBanner.listener.a();
        ads.bottomBanner.listener.a();
        assertFalse(ads.topBannerLoaded || ads.bottomBannerLoaded);
        assertEquals(7, updates);
    }

    @Test
    public void interstitialIsReplacedWhenClosedAndNotReloadedWhenItFails() {
        BannerAds ads = countingAds();
        idle();
        assertTrue(ads.interstitialShowing);
        i closed = ads.interstitialAd;
        closed.a_5.b();
        assertFalse(ads.interstitialShowing);
        assertNotSame(closed, ads.interstitialAd);
        idle();
        assertTrue(ads.interstitialShowing);
        ads.interstitialUnitId = "";
        ads.loadInterstitial();
        i failed = ads.interstitialAd;
        int before = updates;
        idle();
        assertFalse(ads.interstitialShowing);
        assertEquals(before + 1, updates);
        assertSame(failed, ads.interstitialAd);
    }
}
