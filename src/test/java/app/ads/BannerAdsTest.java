/*
 * Robolectric tests of BannerAds that check banner placement and ad unit labels, how listener
 * callbacks set the loaded flags and call onAdsUpdated, and when the interstitial is replaced.
 * countingAds builds an instance on a bare activity and container and counts updates in a field.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import app.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.oss.ganesh.chaturthi.ganpati.bappa.maurya.mangal.murti.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    /**
     * JUnit creates a new test instance for each test, so this count starts at zero every time.
     */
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

    @Test
    public void startAddsBothBannersAndRequestsThemWithTheLabels() {
        // The activity is only created and never resumed, so the banners are checked just as
        // BannerAds left them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        BannerAds ads = activity.bannerAds;
        assertEquals(View.GONE, ads.topBanner.getVisibility());
        assertEquals(View.VISIBLE, ads.bottomBanner.getVisibility());
        int[] top = ((RelativeLayout.LayoutParams) ads.topBanner.getLayoutParams()).getRules();
        int[] bottom = ((RelativeLayout.LayoutParams) ads.bottomBanner.getLayoutParams()).getRules();
        // A RelativeLayout rule counts as set when its slot in the rules array is nonzero.
        assertTrue(top[RelativeLayout.ALIGN_PARENT_RIGHT] != 0);
        assertTrue(bottom[RelativeLayout.ALIGN_PARENT_LEFT] != 0 && bottom[RelativeLayout.ALIGN_PARENT_RIGHT] != 0
                && bottom[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        for (AdView banner : new AdView[] {ads.topBanner, ads.bottomBanner}) {
            assertEquals(activity.getString(R.string.app_admob_banner), banner.getAdUnitId());
            assertTrue(banner.isLoading());
        }
        assertEquals(activity.getString(R.string.app_admob_interstitial), ads.interstitialAd.getAdUnitId());
        assertTrue(ads.interstitialAd.isLoading());
        // app_emu is the emulator's test device label, and Robolectric's device is an emulator.
        assertTrue(ads.buildAdRequest().isTestDevice(activity));
    }

    @Test
    public void bannerLoadAndFailureNotifyAndCloseOnlyClearsTheFlag() {
        BannerAds ads = countingAds();
        // Each banner goes through load, close, load, and only the loads count, which gives 2 + 2
        // = 4 updates.
        for (AdView banner : new AdView[] {ads.topBanner, ads.bottomBanner}) {
            AdListener listener = banner.getAdListener();
            listener.onAdLoaded();
            listener.onAdClosed();
            listener.onAdLoaded();
        }
        assertTrue(ads.topBannerLoaded && ads.bottomBannerLoaded);
        assertEquals(4, updates);
        // A failed load clears the flag and calls onAdsUpdated once (giving 5), while a close
        // clears the flag and calls nothing.
        ads.topBanner.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        ads.bottomBanner.getAdListener().onAdClosed();
        assertFalse(ads.topBannerLoaded || ads.bottomBannerLoaded);
        assertEquals(5, updates);
    }

    @Test
    public void interstitialIsReplacedWhenClosedAndNotReloadedWhenItFails() {
        BannerAds ads = countingAds();
        InterstitialAd closed = ads.interstitialAd;
        closed.getAdListener().onAdLoaded();
        assertTrue(ads.interstitialLoaded);
        // Closing swaps in a new InterstitialAd that is already loading, so ads.interstitialAd
        // must be read again after any close.
        closed.getAdListener().onAdClosed();
        assertFalse(ads.interstitialLoaded);
        assertNotSame(closed, ads.interstitialAd);
        assertTrue(ads.interstitialAd.isLoading());
        InterstitialAd failed = ads.interstitialAd;
        failed.getAdListener().onAdLoaded();
        // A failure leaves the same object in place with no reload, and the four listener calls in
        // this test add up to three updates.
        failed.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertFalse(ads.interstitialLoaded);
        assertEquals(3, updates);
        assertSame(failed, ads.interstitialAd);
    }
}
