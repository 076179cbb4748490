package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import b.b.b.a.a.f;
import b.b.b.a.a.i;
import b.b.b.a.e.a.zx1;

import com.oss.ganesh.chaturthi.ganpati.bappa.maurya.mangal.murti.R;

/**
 * Holds two banners and one interstitial for a single activity. The listener classes write the
 * loaded flags, and setBannerVisibility reads them.
 */
public class BannerAds {
    public Activity activity;
    public String bannerUnitId;
    public boolean bottomBannerLoaded;
    public f bottomBanner;
    public String emuLabel;
    public boolean interstitialShowing;
    public String interstitialUnitId;
    public String mobileLabel;
    public i interstitialAd;
    public f topBanner;
    public boolean topBannerLoaded;
    public RelativeLayout adContainer;

    /**
     * The labels must be read before the first buildAdRequest call, because each request adds the
     * label values current at that moment.
     */
    public BannerAds(Activity act, RelativeLayout adLayout) {
        this.emuLabel = "";
        this.mobileLabel = "";
        this.interstitialAd = null;
        this.bottomBannerLoaded = false;
        this.topBannerLoaded = false;
        this.interstitialShowing = false;
        this.activity = act;
        this.adContainer = adLayout;
        act.getString(R.string.app_id);
        this.bannerUnitId = act.getString(R.string.app_admob_banner);
        this.interstitialUnitId = act.getString(R.string.app_admob_interstitial);
        act.getString(R.string.app_admob_reward);
        this.emuLabel = act.getString(R.string.app_emu);
        this.mobileLabel = act.getString(R.string.app_mobile);
        // Starts the ads SDK with an empty completion listener
        zx1.a().a(act, null, new b.b.b.a.a.q.c() {
            @Override
            public void a(b.b.b.a.a.q.b_2 status) {
            }
        });
        System.out.println(" starting admob session ");
        this.topBanner = new f(this.activity);
        this.topBanner.setAdUnitId(this.bannerUnitId);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width in density-independent pixels, e.g. 1080 pixels at density 3.0 gives 360.
        int adWidth = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
        // Both banners share this one size object.
        b.b.b.a.a.e adSize = b.b.b.a.a.e.a(this.activity, adWidth);
        this.topBanner.setAdSize(adSize);
        // The top banner starts hidden and is only shown through setBannerVisibility once loaded.
        // The bottom banner is visible from the start.
        this.topBanner.setVisibility(View.GONE);
        this.topBanner.a(buildAdRequest());
        // -2 is WRAP_CONTENT, and rule 11 aligns the view to the parent's right edge.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(11);
        layoutParams.addRule(11);
        this.adContainer.addView(this.topBanner, layoutParams);
        this.topBanner.setAdListener(new TopBannerListener(this));
        this.bottomBanner = new f(this.activity);
        this.bottomBanner.setAdUnitId(this.bannerUnitId);
        this.bottomBanner.setAdSize(adSize);
        this.bottomBanner.a(buildAdRequest());
        this.bottomBanner.setVisibility(View.VISIBLE);
        layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 9, 11 and 12 pin the bottom banner to the parent's left, right and bottom edges.
        layoutParams.addRule(9);
        layoutParams.addRule(11);
        layoutParams.addRule(12);
        this.adContainer.addView(this.bottomBanner, layoutParams);
        this.bottomBanner.setAdListener(new BottomBannerListener(this));
        // The interstitial starts loading only after both banners have been requested.
        loadInterstitial();
    }

    public b.b.b.a.a.d buildAdRequest() {
        b.b.b.a.a.d.a_2 builder = new b.b.b.a.a.d.a_2();
        builder.a.d.add(this.emuLabel);
        builder.a.d.add(this.mobileLabel);
        b.b.b.a.a.d adRequest = new b.b.b.a.a.d(builder, null);
        return adRequest;
    }

    /**
     * Posted to the UI thread because view visibility must change there. A banner not yet loaded
     * keeps its current visibility.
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
     * Each call replaces interstitialAd with a new instance, so anything holding the old one no
     * longer sees the current ad.
     */
    public final void loadInterstitial() {
        this.interstitialAd = new i(this.activity);
        this.interstitialAd.a(this.interstitialUnitId);
        this.interstitialAd.a(buildAdRequest());
        this.interstitialAd.a(new b.b.b.a.a.b_2(
        ) {
            // After a(), a fresh interstitial is created and requested straight away. An error in
            // a(int) does not start a reload.
            @Override
            public void a() {
                interstitialShowing = false;
                loadInterstitial();
            }

            @Override
            public void d() {
                interstitialShowing = true;
                onAdsUpdated();
            }

            @Override
            public void a(int errorCode) {
                interstitialShowing = false;
                onAdsUpdated();
            }

            @Override
            public void c() {
            }

            @Override
            public void e() {
            }
        });
    }

    public void pauseAds() {
        if (this.topBanner != null) {
            this.topBanner.a();
        }

        if (this.bottomBanner != null) {
            this.bottomBanner.a();
        }

    }

    public void resumeAds() {
        if (this.topBanner != null) {
            this.topBanner.b();
        }

        if (this.bottomBanner != null) {
            this.bottomBanner.b();
        }

    }

    public void destroyAds() {
        if (this.topBanner != null) {
            this.topBanner.c();
        }

        if (this.bottomBanner != null) {
            this.bottomBanner.c();
        }

    }

    /**
     * Empty hook, called when a load or display state changes; override it to react.
     */
    public void onAdsUpdated() {
    }
}
