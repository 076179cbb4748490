/*
 * Creates two adaptive banners and an interstitial inside a caller-supplied layout, and tracks
 * whether each one has loaded. The constructor starts the ads SDK and adds a hidden top banner and
 * a visible bottom banner to the container. It attaches listeners that set the loaded flags and
 * then requests the first interstitial. setBannerVisibility reads those flags on the UI thread, so
 * a banner that has not loaded keeps its current visibility. pauseAds, resumeAds and destroyAds
 * forward lifecycle calls to both banners. Every load result ends in onAdsUpdated, which is empty
 * here.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.oss.ganesh.chaturthi.ganpati.bappa.maurya.mangal.murti.R;

public class BannerAds {
    public Activity activity;
    public String bannerUnitId;
    public boolean bottomBannerLoaded;
    public AdView bottomBanner;
    public String emuLabel;
    public boolean interstitialLoaded;
    public String interstitialUnitId;
    public String mobileLabel;
    public InterstitialAd interstitialAd;
    public AdView topBanner;
    public boolean topBannerLoaded;
    public RelativeLayout adContainer;

    /**
     * The unit ids and the two test labels are read from resources before any request is built,
     * because buildAdRequest reads emuLabel and mobileLabel and every loadAd call below goes
     * through it.
     */
    public BannerAds(Activity act, RelativeLayout adLayout) {
        this.emuLabel = "";
        this.mobileLabel = "";
        this.interstitialAd = null;
        this.bottomBannerLoaded = false;
        this.topBannerLoaded = false;
        this.interstitialLoaded = false;
        this.activity = act;
        this.adContainer = adLayout;
        act.getString(R.string.app_id);
        this.bannerUnitId = act.getString(R.string.app_admob_banner);
        this.interstitialUnitId = act.getString(R.string.app_admob_interstitial);
        act.getString(R.string.app_admob_reward);
        this.emuLabel = act.getString(R.string.app_emu);
        this.mobileLabel = act.getString(R.string.app_mobile);
        // Starts the ads SDK with an empty completion listener
        MobileAds.initialize(act, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        System.out.println(" starting admob session ");
        this.topBanner = new AdView(this.activity);
        this.topBanner.setAdUnitId(this.bannerUnitId);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Converts the screen width from pixels to dp, truncating; for example, 1080 px at density
        // 2.625 gives 411 dp, and that width drives the adaptive banner height.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);
        // The same adSize is reused for the bottom banner, so both banners share one width and
        // height.
        this.topBanner.setAdSize(adSize);
        // The top banner starts GONE and only becomes visible through setBannerVisibility once
        // topBannerLoaded is true.
        this.topBanner.setVisibility(View.GONE);
        this.topBanner.loadAd(buildAdRequest());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With only the right-alignment rule and RelativeLayout's default top placement, the
        // wrap-content top banner sits in the container's top-right corner.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        this.adContainer.addView(this.topBanner, layoutParams);
        this.topBanner.setAdListener(new TopBannerListener(this));
        this.bottomBanner = new AdView(this.activity);
        this.bottomBanner.setAdUnitId(this.bannerUnitId);
        this.bottomBanner.setAdSize(adSize);
        this.bottomBanner.loadAd(buildAdRequest());
        // Unlike the top banner, the bottom one is visible from the start, before any ad has
        // loaded.
        this.bottomBanner.setVisibility(View.VISIBLE);
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Aligning to both parent edges makes this wrap-content view stretch across the
        // container's full width, pinned to its bottom edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.adContainer.addView(this.bottomBanner, layoutParams);
        this.bottomBanner.setAdListener(new BottomBannerListener(this));
        // The constructor requests the first interstitial; after that, a new one is requested only
        // when one is closed.
        loadInterstitial();
    }

    /**
     * Builds the request used for every banner and interstitial load, marking both configured
     * labels as test devices.
     */
    public AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(this.emuLabel);
        builder.addTestDevice(this.mobileLabel);
        return builder.build();
    }

    /**
     * The change is posted to the UI thread because view visibility must be set there. The loaded
     * flags are read when the runnable runs, not when this method is called. For example, (true,
     * false) before the top banner loads leaves it GONE, and the bottom banner is hidden only if
     * it has loaded.
     */
    public void setBannerVisibility(final boolean showTop, final boolean showBottom) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (topBannerLoaded) {
                    topBanner.setVisibility(showTop ? View.VISIBLE : View.GONE);
                }
                if (bottomBannerLoaded) {
                    bottomBanner.setVisibility(showBottom ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Each call replaces interstitialAd with a new instance, so AdsRefreshTask shows whichever
     * instance the field holds when it runs. interstitialLoaded is not reset here; only the
     * listener changes it.
     */
    public final void loadInterstitial() {
        this.interstitialAd = new InterstitialAd(this.activity);
        this.interstitialAd.setAdUnitId(this.interstitialUnitId);
        this.interstitialAd.loadAd(buildAdRequest());
        this.interstitialAd.setAdListener(new AdListener() {
            // After onAdClosed, a fresh interstitial is created and requested straight away. A
            // failure in onAdFailedToLoad does not start a reload.
            @Override
            public void onAdClosed() {
                interstitialLoaded = false;
                loadInterstitial();
            }

            @Override
            public void onAdLoaded() {
                // A successful load sets the flag and then notifies the hook, matching the banner
                // listeners' order.
                interstitialLoaded = true;
                onAdsUpdated();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                interstitialLoaded = false;
                onAdsUpdated();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Only the two banners are paused; the interstitial is not part of the lifecycle forwarding.
     */
    public void pauseAds() {
        if (this.topBanner != null) {
            this.topBanner.pause();
        }

        if (this.bottomBanner != null) {
            this.bottomBanner.pause();
        }

    }

    public void resumeAds() {
        if (this.topBanner != null) {
            this.topBanner.resume();
        }

        if (this.bottomBanner != null) {
            this.bottomBanner.resume();
        }

    }

    /**
     * Destroys both banners but leaves the fields pointing at them, and the interstitial is not
     * touched.
     */
    public void destroyAds() {
        if (this.topBanner != null) {
            this.topBanner.destroy();
        }

        if (this.bottomBanner != null) {
            this.bottomBanner.destroy();
        }

    }

    /**
     * This is an empty hook called after every banner or interstitial load success or failure, so
     * a subclass can override it to react, for example by calling setBannerVisibility.
     */
    public void onAdsUpdated() {
    }
}
