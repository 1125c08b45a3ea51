/*
 * Shows one entry of a string array at a time, split into two text views, moves through the array
 * with next and previous buttons, and reads the first part aloud in Hindi. onCreate takes the
 * array and start index from the extras Detail puts on the intent; i then tracks the current index
 * shared by textcoming and Change. The speak button starts disabled and only the TextToSpeech init
 * callback can enable it, while onDestroy shuts the engine down. Banner and interstitial ads load
 * the same way as in Detail, with the interstitial shown on back when one is ready.
 */
package com.telrodor.barakhadi;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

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

import java.util.Locale;

public class Final extends AppCompatActivity {

    // All
   String[] name;
   /**
    * Index of the entry on screen, starting from the "position" extra and moved by Change.
    */
   int i =0;
   ImageButton imageButton;
   TextToSpeech textToSpeech;
   /**
    * textView1 gets the part before " - " and textView2 the part after; only textView1 is spoken.
    */
   TextView textView1,textView2;
    ImageView back;


   // Ads

    LinearLayout ads;
    AdView adView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);


        // TextView and Image Button Coming

        Intent intent = getIntent();

        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);

        imageButton = findViewById(R.id.button_speak);
        // Stays disabled until the speech engine reports that the Hindi locale is available.
        imageButton.setEnabled(false);


        // Ads
        ads = findViewById(R.id.cantainAds4);
        adView = new AdView(this);
        bannerAds();

        // createads waits for SDK initialization, so back presses before then show no
        // interstitial.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createads();
            }
        });


        // Back Click Listner.
        back = findViewById(R.id.back);

        back.setOnClickListener(view -> onBackPressed());


        // getExtras must be non-null and "number" must hold the string array Detail sends, or this
        // line fails.
        name = intent.getExtras().getStringArray("number");
        // A missing "position" gives 0; the value must be a valid index into name for the call
        // below.
        i = intent.getIntExtra("position",0);
        Log.d("Tag",String.valueOf(name));
        Log.d("Tag",String.valueOf(i));

        textcoming(name[i]);


        // Text To Speech Stuff.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                if(status ==  TextToSpeech.SUCCESS){
                    // Requests Hindi as spoken in India; any result other than missing data or
                    // unsupported enables the button.
                    int result = textToSpeech.setLanguage(new Locale("hi", "IN"));

                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        // Language unavailable: the speak button stays disabled.
                    } else {
                        imageButton.setEnabled(true);
                    }
                }else {
                    // An engine that fails to initialize hides the button entirely instead of
                    // leaving it disabled.
                    imageButton.setVisibility(View.GONE);
                }

            }
        });


                   imageButton.setOnClickListener(view -> {
                       // Rate 0.8 is below the normal 1.0, and QUEUE_FLUSH drops whatever is still
                       // being spoken, so a repeated tap restarts the word.
                       textToSpeech.setSpeechRate(0.8f);
                       textToSpeech.speak(textView1.getText().toString().trim(), TextToSpeech.QUEUE_FLUSH, null);
                   });


    }

    @Override
    public void onDestroy() {
        // stop halts speech and shutdown releases the engine; the check covers a destroy before
        // the engine was assigned.
        if(textToSpeech !=null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        textView1 = null;
        textView2 = null;
        name = null;
        super.onDestroy();
    }


    // Splits an entry on " - " and shows both parts.
    private void  textcoming(String textToBeDisplayed){


        // For an entry "X - Y" this gives items ["X", "Y"]; every entry needs the separator,
        // because items[1] is read without a length check.
        String[] items = textToBeDisplayed.split(" - ");



                textView1.setText(items[0]);
                textView2.setText(items[1]);


    }


    /**
     * Handles both navigation buttons by view id; any other id does nothing.
     */
    public void Change(View v){

        if (v.getId() == R.id.button_next) {

            // The modulo wraps i, so with 5 entries a next from index 4 gives i = 0 and shows
            // entry 0.
            if(i >= 0) {
                i = (i + 1) % name.length;
                textcoming(name[i % name.length]);
            }

        }

        if (v.getId() == R.id.button_prev) {

            // Previous stops at 0 instead of wrapping, also after next has wrapped to entry 0.
            if(i >= 1) {
                i = i - 1;
                textcoming(name[i % name.length]);
            }
        }

    }


    /**
     * Same banner setup as Detail, using the cantainAds4 container.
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
     * Runs after SDK initialization and again after every successful interstitial load.
     */
    public void createads(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialads(adRequest);
    }

    public void interstitialads(AdRequest request){
        InterstitialAd.load(this, getString(R.string.interstitialAds), request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("Ads", "onAdLoaded");
                        // Starts the next load at once; a later success replaces this reference
                        // even if it was never shown.
                        createads();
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
                        // Clearing the reference makes back skip the show until a later load
                        // succeeds.
                        Log.d("ads", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back handling continues right after, whether or not the ad was shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Final.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();
    }



}
