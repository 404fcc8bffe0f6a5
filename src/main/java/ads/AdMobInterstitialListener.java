package ads;

import android.util.Log;

import h1.b_2;

/**
 * Keeps the AdMob interstitial loaded and hands over to Facebook when a load fails.
 */
public class AdMobInterstitialListener extends b_2 {
    public final BookFragment fragment;

    public AdMobInterstitialListener(BookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Requests the next ad each time this callback fires, so a later chapter tap can find one
        // ready.
        BookFragment.loadAdMobInterstitial(fragment);
    }

    // Falls back to a Facebook interstitial when AdMob fails
    @Override
    public void a(int errorCode) {
        Log.e("jdoe", "AdMob i:" + errorCode);
        // Every failure destroys the previous Facebook interstitial, creates a new one and loads
        // it.
        BookFragment.createFbInterstitial(fragment);
        if (fragment.fbInterstitialAd != null) {
            fragment.fbInterstitialAd.loadAd();
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

    @Override
    public void k() {
    }
}
