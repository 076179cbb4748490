/*
 * Shows the holder's current interstitial when run, so it can be posted as a task.
 */
package app.ads;

public class AdsRefreshTask implements Runnable  {
    public final BannerAds adsHolder;

    public AdsRefreshTask(BannerAds adsHolder) {
        this.adsHolder = adsHolder;
    }

    @Override
    public void run() {
        this.adsHolder.interstitialAd.show();
    }
}
