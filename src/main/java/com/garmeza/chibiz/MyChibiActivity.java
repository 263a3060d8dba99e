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

import java.util.ArrayList;
import java.util.List;

import unnamed.AdMobAdListener;
import unnamed.AdMobAdRequest;
import unnamed.RewardedAdProvider;
import unnamed.ChibiListAdapter;
import unnamed.LoadMoreListener;
import unnamed.ChibiDatabase;
import unnamed.ChibiPreset;

/**
 * Gallery of saved chibis in a three-column grid, filled three at a time as the user scrolls, with
 * the same banner fallback as the start screen.
 */
public class MyChibiActivity extends BackToStartActivity {


    private ChibiDatabase chibiDataSource;
    private List<ChibiPreset> chibiList;
    private List<ChibiPreset> allChibis;
    private int totalCount;
    private SharedPreferences prefs;

    private Boolean removeAds;
    private AdView fbAdView;
    private com.google.android.gms.ads.AdView adMobView;
    private ChibiListAdapter chibiAdapter;

    /**
     * Builds a new ChibiPreset from allChibis at currentIndex, field by field through getters and
     * setters, so chibiList holds separate objects. currentIndex must be a valid index into
     * allChibis. There is no setField39 call, so that field keeps whatever a new ChibiPreset
     * holds.
     */
    private ChibiPreset cloneChibi(int currentIndex) {
        ChibiPreset preset = new ChibiPreset();

        preset.setField01(allChibis.get(currentIndex).getField01());
        preset.setField02(allChibis.get(currentIndex).getField02());
        preset.setField03(allChibis.get(currentIndex).getField03());
        preset.setField04(allChibis.get(currentIndex).getField04());
        preset.setField05(allChibis.get(currentIndex).getField05());
        preset.setField06(allChibis.get(currentIndex).getField06());
        preset.setField07(allChibis.get(currentIndex).getField07());
        preset.setField08(allChibis.get(currentIndex).getField08());
        preset.setField09(allChibis.get(currentIndex).getField09());
        preset.setField10(allChibis.get(currentIndex).getField10());
        preset.setField11(allChibis.get(currentIndex).getField11());
        preset.setField12(allChibis.get(currentIndex).getField12());
        preset.setField13(allChibis.get(currentIndex).getField13());
        preset.setField14(allChibis.get(currentIndex).getField14());
        preset.setField15(allChibis.get(currentIndex).getField15());
        preset.setField16(allChibis.get(currentIndex).getField16());
        preset.setField17(allChibis.get(currentIndex).getField17());
        preset.setField18(allChibis.get(currentIndex).getField18());
        preset.setField19(allChibis.get(currentIndex).getField19());
        preset.setField20(allChibis.get(currentIndex).getField20());
        preset.setField21(allChibis.get(currentIndex).getField21());
        preset.setField22(allChibis.get(currentIndex).getField22());
        preset.setField23(allChibis.get(currentIndex).getField23());
        preset.setField24(allChibis.get(currentIndex).getField24());
        preset.setField25(allChibis.get(currentIndex).getField25());
        preset.setField26(allChibis.get(currentIndex).getField26());
        preset.setField27(allChibis.get(currentIndex).getField27());
        preset.setField28(allChibis.get(currentIndex).getField28());
        preset.setField29(allChibis.get(currentIndex).getField29());
        preset.setField30(allChibis.get(currentIndex).getField30());
        preset.setField31(allChibis.get(currentIndex).getField31());
        preset.setField32(allChibis.get(currentIndex).getField32());
        preset.setField33(allChibis.get(currentIndex).getField33());
        preset.setField34(allChibis.get(currentIndex).getField34());
        preset.setField35(allChibis.get(currentIndex).getField35());
        preset.setField36(allChibis.get(currentIndex).getField36());
        preset.setField37(allChibis.get(currentIndex).getField37());
        preset.setField38(allChibis.get(currentIndex).getField38());
        preset.setField40(allChibis.get(currentIndex).getField40());
        preset.setField41(allChibis.get(currentIndex).getField41());
        preset.setField42(allChibis.get(currentIndex).getField42());
        preset.setField43(allChibis.get(currentIndex).getField43());
        preset.setField44(allChibis.get(currentIndex).getField44());
        preset.setField45(allChibis.get(currentIndex).getField45());
        preset.setField46(allChibis.get(currentIndex).getField46());
        preset.setField47(allChibis.get(currentIndex).getField47());
        preset.setField48(allChibis.get(currentIndex).getField48());
        preset.setField49(allChibis.get(currentIndex).getField49());
        preset.setField50(allChibis.get(currentIndex).getField50());
        preset.setField51(allChibis.get(currentIndex).getField51());
        preset.setField52(allChibis.get(currentIndex).getField52());
        preset.setField53(allChibis.get(currentIndex).getField53());
        preset.setField54(allChibis.get(currentIndex).getField54());
        preset.setField55(allChibis.get(currentIndex).getField55());
        preset.setField56(allChibis.get(currentIndex).getField56());
        preset.setField57(allChibis.get(currentIndex).getField57());
        preset.setField58(allChibis.get(currentIndex).getField58());
        preset.setField59(allChibis.get(currentIndex).getField59());
        preset.setField60(allChibis.get(currentIndex).getField60());
        preset.setField61(allChibis.get(currentIndex).getField61());
        preset.setField62(allChibis.get(currentIndex).getField62());
        preset.setField63(allChibis.get(currentIndex).getField63());
        preset.setField64(allChibis.get(currentIndex).getField64());
        preset.setField65(allChibis.get(currentIndex).getField65());
        preset.setField66(allChibis.get(currentIndex).getField66());
        preset.setField67(allChibis.get(currentIndex).getField67());
        preset.setField68(allChibis.get(currentIndex).getField68());
        preset.setField69(allChibis.get(currentIndex).getField69());
        preset.setField70(allChibis.get(currentIndex).getField70());
        preset.setField71(allChibis.get(currentIndex).getField71());
        preset.setField72(allChibis.get(currentIndex).getField72());
        preset.setField73(allChibis.get(currentIndex).getField73());
        preset.setField74(allChibis.get(currentIndex).getField74());
        preset.setField75(allChibis.get(currentIndex).getField75());

        return preset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mychibi);
        RewardedAdProvider.initialize( this, "YOUR_ADMOB_APP_ID");
        chibiDataSource = new ChibiDatabase(this);
        // Every saved chibi is read here in one call. Paging below only limits how many are copied
        // into the adapter's list.
        allChibis = chibiDataSource.loadAllChibis();

        totalCount = allChibis.size();
        chibiList = new ArrayList<>();
        // Only the first three chibis are shown at start, the rest load on scroll
        int initialCount = totalCount;
        if(initialCount > 3)
        {
            initialCount = 3;
        }
        // With 2 saved chibis initialCount stays 2; with 10 it is capped at 3.
        for (int index = 0; index < initialCount; index++) {
            ChibiPreset preset = cloneChibi(index);

            chibiList.add(preset);
        }
        RecyclerView chibiGallery = (RecyclerView) findViewById(R.id.chibi_gallery);
        // Three columns per row, the same as the batch size used when filling and loading more.
        chibiGallery.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false));
        chibiAdapter = new ChibiListAdapter(chibiGallery, chibiList, MyChibiActivity.this);
        chibiGallery.setAdapter(chibiAdapter);
        chibiAdapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once chibiList holds every saved chibi, later scroll callbacks do nothing and
                // resetLoadMore is not called.
                if (chibiList.size() < totalCount) {
                    // A null row is appended while loading and removed before real items are
                    // added. chibiList holds a null only during this 2000 ms wait.
                    chibiList.add(null);
                    chibiAdapter.notifyItemInserted(chibiList.size() - 1);
                    Handler handler = new Handler();

                    // After 2000 ms the placeholder is dropped and the next batch is appended. The
                    // end + 3 > totalCount test loads everything left when fewer than six remain.
                    // With 3 shown and 8 in total, end starts at 6, 9 > 8, so end becomes 8 and
                    // five are added. With 10 in total, 9 ≤ 10, so three are added (indexes 3 to
                    // 5).
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            chibiList.remove(chibiList.size() - 1);
                            chibiAdapter.notifyItemRemoved(chibiList.size());

                            int index = chibiList.size();
                            int end = index + 3;
                            if (end + 3 > totalCount) {
                                end = totalCount;
                            }
                            for (int i = index; i < end; i++) {
                                ChibiPreset preset = cloneChibi(i);

                                chibiList.add(preset);
                                chibiAdapter.notifyItemInserted(chibiList.size() - 1);
                            }

                            // Marks this load finished so the adapter can call onLoadMore again.
                            chibiAdapter.resetLoadMore();
                        }
                    }, 2000);
                }

            }
        });


        // Same preference file and key as MainActivity, so one setting turns ads off on both
        // screens.
        prefs = getSharedPreferences("SZ", MODE_PRIVATE);
        removeAds = prefs.getBoolean("COM_GARMEZA_CHIBIZ_REMOVE_ADS", false);
        if (!removeAds) {
            adMobView = (com.google.android.gms.ads.AdView) findViewById(R.id.my_chibi_ad_view);
            AdMobAdRequest adRequest = new AdMobAdRequest.Builder().build();
            adMobView.loadAd(adRequest);
            adMobView.setAdListener(new AdMobAdListener() {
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
                    fbAdView = new AdView(getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.c);
                    LinearLayout adContainerLayout = (LinearLayout) findViewById(R.id.my_chibi_fb_ad_container);
                    adContainerLayout.addView(fbAdView);
                    fbAdView.setAdListener(new AdListener() {
                        @Override
                        public void a(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void b(Ad ad) {

                        }

                        @Override
                        public void c(Ad ad) {

                        }
                    });

                    fbAdView.a();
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



    /**
     * Only the Facebook banner is released here.
     */
    @Override
    protected void onDestroy() {
        if (fbAdView != null) {
            fbAdView.b();
        }
        super.onDestroy();

    }
}
