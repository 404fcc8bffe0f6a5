/*
 * Attached to the fragment's first interstitial. Its int callback logs the code, then rebuilds the
 * Facebook interstitial through the fragment and starts loading it. Its no-argument a() requests a
 * fresh ad for the first interstitial through the same static helper that onCreateView uses.
 */
package ads;

import android.util.Log;

public class AdMobFallbackListener extends h1.b_2 {
    public final AdsFragment fragment;

    public AdMobFallbackListener(AdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int errorCode) {
        Log.e("prmann", "AdMob i:" + errorCode);
        AdsFragment.loadFacebookInterstitial(fragment);
        if (fragment.fbInterstitial != null) {
            fragment.fbInterstitial.loadAd();
        }
    }

    @Override
    public void a() {
        // Reuses AdsFragment's static helper, which builds a new empty request each time and does
        // nothing while the fragment's interstitial is null.
        AdsFragment.loadAdMobInterstitial(fragment);
    }

    @Override
    public void b() {

    }

    @Override
    public void e() {

    }

    @Override
    public void d() {

    }

    @Override
    public void k() {

    }

    @Override
    public void c() {

    }
}
