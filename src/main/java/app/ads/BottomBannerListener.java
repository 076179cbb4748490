package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Tracks the bottom banner's load state. onAdFailedToLoad and onAdLoaded notify the owner, while
 * onAdClosed only clears the flag.
 */
public class BottomBannerListener extends AdListener {
    public final BannerAds owner;

    public BottomBannerListener(BannerAds bannerAds) {
        this.owner = bannerAds;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.owner.bottomBannerLoaded = false;
        this.owner.onAdsUpdated();
    }

    @Override
    public void onAdLoaded() {
        this.owner.bottomBannerLoaded = true;
        this.owner.onAdsUpdated();
    }

    @Override
    public void onAdClosed() {
        this.owner.bottomBannerLoaded = false;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
