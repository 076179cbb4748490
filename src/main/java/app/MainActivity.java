/*
 * Shows the section titles from FestivalStrings as an expandable list inside a RelativeLayout,
 * which then becomes the container that BannerAds fills with banners. A click on an entry runs
 * adsRefreshTask on the UI thread. The pause, resume and destroy callbacks are passed on to
 * bannerAds.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ads.AdsRefreshTask;
import app.ads.BannerAds;
import app.ads.FestivalStrings;

/**
 * The launcher: lists the section titles, each opening to its entries, over a container that
 * holds the banners. Opening an entry shows the current interstitial.
 */
public class MainActivity extends Activity {
    public BannerAds bannerAds;
    public AdsRefreshTask adsRefreshTask;
    public ExpandableListView sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout adContainer = new RelativeLayout(this);
        sections = new ExpandableListView(this);
        List<Map<String, String>> titles = new ArrayList<>();
        List<List<Map<String, String>>> texts = new ArrayList<>();
        // titles and texts are parallel arrays: texts[k] holds the entries under titles[k], so
        // texts needs at least as many rows as titles has.
        for (int k = 0; k < FestivalStrings.titles.length; k++) {
            // Each row is a one-key map under "text", the key that from binds to
            // android.R.id.text1 for both groups and children.
            titles.add(Collections.singletonMap("text", FestivalStrings.titles[k]));
            List<Map<String, String>> entries = new ArrayList<>();
            for (String entry : FestivalStrings.texts[k]) {
                entries.add(Collections.singletonMap("text", entry));
            }
            texts.add(entries);
        }
        String[] from = {"text"};
        int[] to = {android.R.id.text1};
        sections.setAdapter(new SimpleExpandableListAdapter(this,
                titles, android.R.layout.simple_expandable_list_item_1, from, to,
                texts, android.R.layout.simple_list_item_1, from, to));
        // Only entry clicks reach this listener, so expanding a title shows no interstitial;
        // returning true marks the click as handled.
        sections.setOnChildClickListener((parent, view, title, entry, id) -> {
            runOnUiThread(adsRefreshTask);
            return true;
        });
        adContainer.addView(sections);
        setContentView(adContainer);
        // The container already holds the list and is already the content view when BannerAds
        // receives it, so the banners are added beside the list.
        bannerAds = new BannerAds(this, adContainer) {
            @Override
            public void onAdsUpdated() {
                setBannerVisibility(true, true);
            }
        };
        // The click listener reads this field only when a click happens, so creating it after the
        // listener is set is safe.
        adsRefreshTask = new AdsRefreshTask(bannerAds);
    }

    @Override
    protected void onPause() {
        // Ads are paused before the activity pauses and are destroyed before it is destroyed.
        bannerAds.pauseAds();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerAds.resumeAds();
    }

    @Override
    protected void onDestroy() {
        bannerAds.destroyAds();
        super.onDestroy();
    }
}
