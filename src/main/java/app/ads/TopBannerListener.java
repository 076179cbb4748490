package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Tracks the top banner's load state. onAdFailedToLoad and onAdLoaded notify the owner, while
 * onAdClosed only clears the flag.
 */
public class TopBannerListener extends AdListener {
    public final BannerAds owner;

    public TopBannerListener(BannerAds bannerAds) {
        this.owner = bannerAds;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.owner.topBannerLoaded = false;
        this.owner.onAdsUpdated();
    }

    @Override
    public void onAdLoaded() {
        this.owner.topBannerLoaded = true;
        this.owner.onAdsUpdated();
    }

    @Override
    public void onAdClosed() {
        this.owner.topBannerLoaded = false;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
