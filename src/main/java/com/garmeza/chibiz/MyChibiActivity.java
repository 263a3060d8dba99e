/*
 * Shows the saved chibis in a three-column grid that fills in batches. onCreate reads every saved
 * preset once from ChibiDatabase into allChibis, puts copies of the first three into chibiList,
 * and hands that list to ChibiListAdapter. When the adapter calls onLoadMore, a null row is added,
 * and two seconds later it is replaced by the next batch of copies. allChibis, chibiList and
 * totalCount are shared by the listener and cloneChibi, so chibiList must grow only in index order
 * from allChibis. A banner ad is shown unless COM_GARMEZA_CHIBIZ_REMOVE_ADS is set, with a
 * Facebook banner as the fallback.
 */
package com.garmeza.chibiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChibiListAdapter;
import unnamed.LoadMoreListener;
import unnamed.ChibiDatabase;
import unnamed.ChibiPreset;

public class MyChibiActivity extends BackToStartActivity {


    private ChibiDatabase chibiDataSource;
    /**
     * The rows given to the adapter: copies from allChibis in the same order, plus at most one
     * null entry while a batch is pending.
     */
    private List<ChibiPreset> chibiList;
    /**
     * Every saved preset, read once in onCreate; the code here never changes it afterwards.
     */
    private List<ChibiPreset> allChibis;
    /**
     * Size of allChibis, which is the limit chibiList grows to, not counting the pending null
     * entry.
     */
    private int totalCount;
    private SharedPreferences prefs;

    private Boolean removeAds;
    private AdView fbAdView;
    private com.google.android.gms.ads.AdView adMobView;
    private ChibiListAdapter chibiAdapter;

    /**
     * Builds a new ChibiPreset from allChibis at currentIndex, field by field through getters and
     * setters, so chibiList holds separate objects. currentIndex must be a valid index into
     * allChibis. There is no setJacketColor2 call, so that field keeps whatever a new ChibiPreset
     * holds.
     */
    private ChibiPreset cloneChibi(int currentIndex) {
        ChibiPreset preset = new ChibiPreset();

        preset.setId(allChibis.get(currentIndex).getId());
        preset.setSexual(allChibis.get(currentIndex).getSexual());
        preset.setName(allChibis.get(currentIndex).getName());
        preset.setHeadFile1(allChibis.get(currentIndex).getHeadFile1());
        preset.setHeadColor1(allChibis.get(currentIndex).getHeadColor1());
        preset.setHeadColor2(allChibis.get(currentIndex).getHeadColor2());
        preset.setEyesFile1(allChibis.get(currentIndex).getEyesFile1());
        preset.setEyesColor1(allChibis.get(currentIndex).getEyesColor1());
        preset.setEyesColor2(allChibis.get(currentIndex).getEyesColor2());
        preset.setMouthFile1(allChibis.get(currentIndex).getMouthFile1());
        preset.setMouthColor1(allChibis.get(currentIndex).getMouthColor1());
        preset.setMouthColor2(allChibis.get(currentIndex).getMouthColor2());
        preset.setHairFrontFile1(allChibis.get(currentIndex).getHairFrontFile1());
        preset.setHairFrontColor1(allChibis.get(currentIndex).getHairFrontColor1());
        preset.setHairFrontColor2(allChibis.get(currentIndex).getHairFrontColor2());
        preset.setEyeBrowFile1(allChibis.get(currentIndex).getEyeBrowFile1());
        preset.setEyeBrowColor1(allChibis.get(currentIndex).getEyeBrowColor1());
        preset.setEyeBrowColor2(allChibis.get(currentIndex).getEyeBrowColor2());
        preset.setFacialFile1(allChibis.get(currentIndex).getFacialFile1());
        preset.setFacialColor1(allChibis.get(currentIndex).getFacialColor1());
        preset.setFacialColor2(allChibis.get(currentIndex).getFacialColor2());
        preset.setFeatureFile1(allChibis.get(currentIndex).getFeatureFile1());
        preset.setFeatureColor1(allChibis.get(currentIndex).getFeatureColor1());
        preset.setFeatureColor2(allChibis.get(currentIndex).getFeatureColor2());
        preset.setBraFile1(allChibis.get(currentIndex).getBraFile1());
        preset.setBraColor1(allChibis.get(currentIndex).getBraColor1());
        preset.setBraColor2(allChibis.get(currentIndex).getBraColor2());
        preset.setTshirtFile1(allChibis.get(currentIndex).getTshirtFile1());
        preset.setTshirtColor1(allChibis.get(currentIndex).getTshirtColor1());
        preset.setTshirtColor2(allChibis.get(currentIndex).getTshirtColor2());
        preset.setShirtFile1(allChibis.get(currentIndex).getShirtFile1());
        preset.setShirtColor1(allChibis.get(currentIndex).getShirtColor1());
        preset.setShirtColor2(allChibis.get(currentIndex).getShirtColor2());
        preset.setDressFile1(allChibis.get(currentIndex).getDressFile1());
        preset.setDressColor1(allChibis.get(currentIndex).getDressColor1());
        preset.setDressColor2(allChibis.get(currentIndex).getDressColor2());
        preset.setJacketFile1(allChibis.get(currentIndex).getJacketFile1());
        preset.setJacketColor1(allChibis.get(currentIndex).getJacketColor1());
        preset.setUnderwareFile1(allChibis.get(currentIndex).getUnderwareFile1());
        preset.setUnderwareColor1(allChibis.get(currentIndex).getUnderwareColor1());
        preset.setUnderwareColor2(allChibis.get(currentIndex).getUnderwareColor2());
        preset.setSkirtFile1(allChibis.get(currentIndex).getSkirtFile1());
        preset.setSkirtColor1(allChibis.get(currentIndex).getSkirtColor1());
        preset.setSkirtColor2(allChibis.get(currentIndex).getSkirtColor2());
        preset.setPantsFile1(allChibis.get(currentIndex).getPantsFile1());
        preset.setPantsColor1(allChibis.get(currentIndex).getPantsColor1());
        preset.setPantsColor2(allChibis.get(currentIndex).getPantsColor2());
        preset.setSocksFile1(allChibis.get(currentIndex).getSocksFile1());
        preset.setSocksColor1(allChibis.get(currentIndex).getSocksColor1());
        preset.setSocksColor2(allChibis.get(currentIndex).getSocksColor2());
        preset.setShoesFile1(allChibis.get(currentIndex).getShoesFile1());
        preset.setShoesColor1(allChibis.get(currentIndex).getShoesColor1());
        preset.setShoesColor2(allChibis.get(currentIndex).getShoesColor2());
        preset.setAccessoryHeadFile1(allChibis.get(currentIndex).getAccessoryHeadFile1());
        preset.setAccessoryHeadColor1(allChibis.get(currentIndex).getAccessoryHeadColor1());
        preset.setAccessoryHeadColor2(allChibis.get(currentIndex).getAccessoryHeadColor2());
        preset.setAccessoryFaceFile1(allChibis.get(currentIndex).getAccessoryFaceFile1());
        preset.setAccessoryFaceColor1(allChibis.get(currentIndex).getAccessoryFaceColor1());
        preset.setAccessoryFaceColor2(allChibis.get(currentIndex).getAccessoryFaceColor2());
        preset.setAccessoryBackFile1(allChibis.get(currentIndex).getAccessoryBackFile1());
        preset.setAccessoryBackColor1(allChibis.get(currentIndex).getAccessoryBackColor1());
        preset.setAccessoryBackColor2(allChibis.get(currentIndex).getAccessoryBackColor2());
        preset.setAccessoryNeckFile1(allChibis.get(currentIndex).getAccessoryNeckFile1());
        preset.setAccessoryNeckColor1(allChibis.get(currentIndex).getAccessoryNeckColor1());
        preset.setAccessoryNeckColor2(allChibis.get(currentIndex).getAccessoryNeckColor2());
        preset.setAccessoryHandFile1(allChibis.get(currentIndex).getAccessoryHandFile1());
        preset.setAccessoryHandColor1(allChibis.get(currentIndex).getAccessoryHandColor1());
        preset.setAccessoryHandColor2(allChibis.get(currentIndex).getAccessoryHandColor2());
        preset.setBackgroundFile1(allChibis.get(currentIndex).getBackgroundFile1());
        preset.setBackgroundColor1(allChibis.get(currentIndex).getBackgroundColor1());
        preset.setBackgroundColor2(allChibis.get(currentIndex).getBackgroundColor2());
        preset.setPetFile1(allChibis.get(currentIndex).getPetFile1());
        preset.setPetColor1(allChibis.get(currentIndex).getPetColor1());
        preset.setPetColor2(allChibis.get(currentIndex).getPetColor2());

        return preset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mychibi);
        MobileAds.initialize( this, "YOUR_ADMOB_APP_ID");
        chibiDataSource = new ChibiDatabase(this);
        // loadAllChibis is called only here, so presets saved later appear only when this activity
        // is created again.
        allChibis = chibiDataSource.loadAllChibis();

        totalCount = allChibis.size();
        chibiList = new ArrayList<>();
        // Only the first three chibis are shown at start, the rest load on scroll
        int initialCount = totalCount;
        if(initialCount > 3)
        {
            initialCount = 3;
        }
        // Example: with 2 saved chibis, initialCount is 2; with 10 it is capped at 3, giving
        // indexes 0 to 2.
        for (int index = 0; index < initialCount; index++) {
            ChibiPreset preset = cloneChibi(index);

            chibiList.add(preset);
        }
        RecyclerView chibiGallery = findViewById(R.id.chibi_gallery);
        // Three columns, laid out vertically and not reversed.
        chibiGallery.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false));
        // chibiList is passed to the adapter, and each change to it below is followed by the
        // matching notify call with the changed position.
        chibiAdapter = new ChibiListAdapter(chibiGallery, chibiList, MyChibiActivity.this);
        chibiGallery.setAdapter(chibiAdapter);
        chibiAdapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once chibiList holds every saved chibi, later scroll callbacks do nothing and
                // resetLoadMore is not called.
                if (chibiList.size() < totalCount) {
                    // A null entry is appended and reported at its index, so the grid gets one
                    // extra row until the batch arrives.
                    chibiList.add(null);
                    chibiAdapter.notifyItemInserted(chibiList.size() - 1);
                    // new Handler() uses the calling thread's Looper, so the batch runs 2000 ms
                    // later on that same thread.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the null entry. After the removal, size() equals the entry's
                            // old index, which is why notifyItemRemoved receives chibiList.size().
                            chibiList.remove(chibiList.size() - 1);
                            chibiAdapter.notifyItemRemoved(chibiList.size());

                            int index = chibiList.size();
                            int end = index + 3;
                            // A batch is three presets unless fewer than six remain from index, in
                            // which case it runs to the end. Example with totalCount 7: index 3
                            // gives end 6, and 6 + 3 > 7, so end becomes 7 and indexes 3 to 6 are
                            // added. With totalCount 10, end stays 6.
                            if (end + 3 > totalCount) {
                                end = totalCount;
                            }
                            for (int i = index; i < end; i++) {
                                // Each new row is a separate copy made by cloneChibi, reported one
                                // position at a time.
                                ChibiPreset preset = cloneChibi(i);

                                chibiList.add(preset);
                                chibiAdapter.notifyItemInserted(chibiList.size() - 1);
                            }

                            // Called after each batch, once all its rows have been reported.
                            chibiAdapter.resetLoadMore();
                        }
                    }, 2000);
                }

            }
        });


        // The same "SZ" preferences file that MainActivity writes; only the ad flag is read here.
        prefs = getSharedPreferences("SZ", MODE_PRIVATE);
        removeAds = prefs.getBoolean("COM_GARMEZA_CHIBIZ_REMOVE_ADS", false);
        // The banner is requested before its listener is set. onAdFailedToLoad below adds the
        // Facebook fallback.
        if (!removeAds) {
            adMobView = findViewById(R.id.my_chibi_ad_view);
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobView.loadAd(adRequest);
            adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdOpened() {
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // When AdMob fails, a Facebook banner is added to my_chibi_fb_ad_container.
                    // Later failures keep that one banner.
                    Log.i("Ads", "onAdFailedToLoad");
                    if (fbAdView != null) {
                        return;
                    }
                    // The 50 dp Facebook banner is added to the container before it loads. Its
                    // listener methods are empty, so its outcome is not acted on.
                    fbAdView = new AdView(getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                    LinearLayout adContainerLayout = findViewById(R.id.my_chibi_fb_ad_container);
                    adContainerLayout.addView(fbAdView);
                    fbAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });

                    fbAdView.loadAd();
                }

                @Override
                public void onAdLoaded() {
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }
            });
        }
    }



    @Override
    protected void onDestroy() {
        // fbAdView exists only after an AdMob load failure, so it is destroyed only when it was
        // created.
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        super.onDestroy();

    }
}
