/*
 * Shows a list of entries chosen by a number saved in the "BA" preferences and opens Final for the
 * tapped one, with banner and interstitial ads around it. onCreate wires the back button and
 * banner, then starts the Mobile Ads SDK, whose completion callback begins the interstitial load.
 * It then picks one of the string arrays a1 to a34 and hands it to NameAdaptor. A tap sends the
 * whole array plus the tapped index to Final. The interstitial reference is shared by the load
 * callback, the item click and onBackPressed: it is set on load, shown when non-null, and cleared
 * once the ad is shown or a load fails.
 */
package com.telrodor.barakhadi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrodor.barakhadi.Adaptor.NameAdaptor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Detail extends AppCompatActivity {

    /**
     * Index of the most recently tapped row, written by the click listener.
     */
    int position = 0;
    RecyclerView recyclerView;
    Context context;
    ImageView back;
    /**
     * Row layout resource that NameAdaptor uses for each item.
     */
    int layout;
    LinearLayout ads;
    /**
     * Number read from preferences that selects which string array is listed.
     */
    private int savedNumber;
    AdView adView;
    /**
     * Ready interstitial, or null before the first load, after it has been shown, or after a
     * failed load; every show is guarded by a null check.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Entries of the selected array; the same array goes to Final, so the index sent with it
     * points into this array.
     */
    String [] name;
    private InterstitialAd interstitialAd2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        recyclerView = findViewById(R.id.Detail_rv);
        Resources res = getResources();
        context = this;
        layout = R.layout.detail_item_card;


        // The banner is built in code and added to this container by bannerAds, so both ads and
        // adView must be set before bannerAds runs.
        ads = findViewById(R.id.cantainAds3);
        adView = new AdView(this);
        back = findViewById(R.id.back);

        // Routes the back icon through onBackPressed so it gets the same interstitial handling as
        // the system back key.
        back.setOnClickListener(view -> onBackPressed());

        bannerAds();
        // The interstitial load starts only after SDK initialization completes, so early taps and
        // back presses find mInterstitialAd still null; the banner load above does not wait for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createads();
            }
        });


        // A missing "number" key yields 1, so a first run lists array a1.
        SharedPreferences sharedPref = getSharedPreferences("BA",Context.MODE_PRIVATE);
        savedNumber = sharedPref.getInt("number",1);
        Log.d("Tag",String.valueOf(savedNumber));

        // Each stored value from 1 to 34 picks the array with the same suffix, for example 7 loads
        // a7; any other value matches no case and assigns nothing.
        switch (savedNumber){
            case 1:
                name = res.getStringArray(R.array.a1);
                break;
            case 2:
                name = res.getStringArray(R.array.a2);
                break;
            case 3:
                name = res.getStringArray(R.array.a3);
                break;
            case 4:
                name = res.getStringArray(R.array.a4);
                break;
            case 5:
                name = res.getStringArray(R.array.a5);
                break;

            case 6:
                name = res.getStringArray(R.array.a6);
                break;

            case 7:
                name = res.getStringArray(R.array.a7);
                break;

            case 8:
                name = res.getStringArray(R.array.a8);
                break ;

            case 9:
                name = res.getStringArray(R.array.a9);
                break ;

            case 10:
                name = res.getStringArray(R.array.a10);
                break ;

            case 11:
                name = res.getStringArray(R.array.a11);
                break ;

            case 12:
                name = res.getStringArray(R.array.a12);
                break ;
            case 13:
                name = res.getStringArray(R.array.a13);
                break ;
            case 14:
                name = res.getStringArray(R.array.a14);
                break ;
            case 15:
                name = res.getStringArray(R.array.a15);
                break ;
            case 16:
                name = res.getStringArray(R.array.a16);
                break ;

            case 17:
                name = res.getStringArray(R.array.a17);
                break ;
            case 18:
                name = res.getStringArray(R.array.a18);
                break ;
            case 19:
                name = res.getStringArray(R.array.a19);
                break ;
            case 20:
                name = res.getStringArray(R.array.a20);
                break ;
            case 21:
                name = res.getStringArray(R.array.a21);
                break ;

            case 22:
                name = res.getStringArray(R.array.a22);
                break ;

            case 23:
                name = res.getStringArray(R.array.a23);
                break ;

            case 24:
                name = res.getStringArray(R.array.a24);
                break ;

            case 25:
                name = res.getStringArray(R.array.a25);
                break ;

            case 26:
                name = res.getStringArray(R.array.a26);
                break ;

            case 27:
                name = res.getStringArray(R.array.a27);
                break ;

            case 28:
                name = res.getStringArray(R.array.a28);
                break ;

            case 29:
                name = res.getStringArray(R.array.a29);
                break ;

            case 30:
                name = res.getStringArray(R.array.a30);
                break ;
            case 31:
                name = res.getStringArray(R.array.a31);
                break ;

            case 32:
                name = res.getStringArray(R.array.a32);
                break ;
            case 33:
                name = res.getStringArray(R.array.a33);
                break ;
            case 34:
                name = res.getStringArray(R.array.a34);
                break ;
        }

        // Tells RecyclerView its size does not depend on the adapter contents, which holds because
        // the array is not changed after this point.
        recyclerView.setHasFixedSize(true);
        NameAdaptor adapter = new NameAdaptor(this,name,layout);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new NameAdaptor.OnItemClickListener() {
            @Override
            public void onItemClick(int number) {
                position  = number ;

                // Here the "number" extra carries the string array, not the preference int; Final
                // reads it back with getStringArray and uses "position" as the index into it.
                Intent intent = new Intent(getApplicationContext(), Final.class);
                intent.putExtra("position", number);
                intent.putExtra("number", name);
                startActivity(intent);
                // The show call comes right after startActivity, with Detail as the host activity;
                // without a loaded ad only a log line is written.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Detail.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

    }

    /**
     * Size is set before the view is added and before loadAd, and the unit id comes from the
     * bannerAds string resource; the listener only passes events on to the base class.
     */
    public void bannerAds(){
        adView.setAdSize(AdSize.BANNER);
        ads.addView(adView);
        adView.setAdUnitId(getString(R.string.bannerAds));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

    }
    /**
     * Builds a fresh default request on each call; it runs once after SDK initialization and again
     * after every successful interstitial load.
     */
    public void createads(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialads(adRequest);
    }

    /**
     * The load is asynchronous, so its result arrives later in exactly one of the two callbacks
     * below.
     */
    public void interstitialads(AdRequest request){
        InterstitialAd.load(this, getString(R.string.interstitialAds), request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("Ads", "onAdLoaded");
                        // Starts the next load at once; when it succeeds it overwrites
                        // mInterstitialAd, including an ad that was never shown.
                        createads();
                        // The load just started is asynchronous, so mInterstitialAd still refers
                        // to the ad delivered to this callback when the content callback is
                        // attached.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Logs the failure and clears the reference so later clicks and back
                        // presses skip the show.
                        Log.d("Happy", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs right after, whether or not an ad was shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Detail.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();
    }
}
