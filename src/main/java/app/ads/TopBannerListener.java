package app.ads;

/**
 * Tracks the top banner's load state. a(int) and d() notify the owner, while a() only clears the
 * flag.
 */
public class TopBannerListener extends b.b.b.a.a.b_2 {
    public final BannerAds owner;

    public TopBannerListener(BannerAds bannerAds) {
        this.owner = bannerAds;
    }

    @Override
    public void a(int i2) {
        this.owner.topBannerLoaded = false;
        this.owner.onAdsUpdated();
    }

    @Override
    public void d() {
        this.owner.topBannerLoaded = true;
        this.owner.onAdsUpdated();
    }

    @Override
    public void a() {
        this.owner.topBannerLoaded = false;
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
