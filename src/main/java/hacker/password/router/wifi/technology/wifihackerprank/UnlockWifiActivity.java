/*
 * Plays a timed reveal on a single screen: four status panels appear 800 ms apart, then a details
 * panel at 3500 ms. Meanwhile it loads a banner and an interstitial ad, and the interstitial is
 * shown as soon as it loads. The back button and the go-back image return to SearchWifiActivity,
 * while the details panel opens HackedDetails, and each of these finishes this activity. All
 * delayed steps go through one Handler, which onDestroy clears.
 */
package hacker.password.router.wifi.technology.wifihackerprank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class UnlockWifiActivity extends Activity {
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * Holds every delayed reveal posted in onCreate, so onDestroy can cancel them all at once.
     */
    Handler handler;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back goes explicitly to SearchWifiActivity, and finish() keeps this screen from
        // remaining under it.
        startActivity(new Intent(this, SearchWifiActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping all pending runnables stops reveals scheduled up to 3500 ms later from running
        // after destruction, and clearing the listener stops a late ad load from calling show().
        handler.removeCallbacksAndMessages(null);
        mInterstitialAd.setAdListener(null);
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Reached from onAdLoaded, and the isLoaded check guards show() against an interstitial that
     * is not ready.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_wifi);

        mAdView = findViewById(R.id.adView1);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitialAd));


        // One request object serves both the banner and the interstitial.
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mInterstitialAd.loadAd(adRequest);


        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
               showInterstitial();
            }
        });


        // Every status panel starts hidden so the posts below can reveal them in order at 800,
        // 1600, 2400 and 3200 ms.
        findViewById(R.id.verifyinLayout).setVisibility(View.INVISIBLE);
        findViewById(R.id.decodingLayout).setVisibility(View.INVISIBLE);
        findViewById(R.id.hackingLayout).setVisibility(View.INVISIBLE);
        findViewById(R.id.doneLayout).setVisibility(View.INVISIBLE);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.verifyinLayout).setVisibility(View.VISIBLE);
            }
        }, 800);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.decodingLayout).setVisibility(View.VISIBLE);
            }
        }, 1600);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.hackingLayout).setVisibility(View.VISIBLE);
            }
        }, 2400);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.doneLayout).setVisibility(View.VISIBLE);
            }
        }, 3200);
        // The final step runs 300 ms after the done panel and only now attaches the go-back
        // image's listener, so taps on that image before 3500 ms do nothing.
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.seeHackedDetailsLayout).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.goBackFromUnlock)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        startActivity(new Intent(UnlockWifiActivity.this, SearchWifiActivity.class));
                        finish();
                    }
                });
            }
        }, 3500);


        // Unlike the go-back image, this listener is attached immediately and leads to
        // HackedDetails instead of back to the search screen.
        findViewById(R.id.seeHackedDetailsLayout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(UnlockWifiActivity.this, HackedDetails.class));
                finish();
            }
        });
    }
}
