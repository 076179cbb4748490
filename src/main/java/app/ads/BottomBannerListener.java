package app.ads;

/**
 * Tracks the bottom banner's load state. a(int) and d() notify the owner, while a() only clears
 * the flag.
 */
public class BottomBannerListener extends b.b.b.a.a.b_2 {
    public final BannerAds owner;

    public BottomBannerListener(BannerAds bannerAds) {
        this.owner = bannerAds;
    }

    @Override
    public void a(int i2) {
        this.owner.bottomBannerLoaded = false;
        this.owner.onAdsUpdated();
    }

    @Override
    public void d() {
        this.owner.bottomBannerLoaded = true;
        this.owner.onAdsUpdated();
    }

    @Override
    public void a() {
        this.owner.bottomBannerLoaded = false;
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
