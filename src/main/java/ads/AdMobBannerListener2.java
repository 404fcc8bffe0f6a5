package ads;

import android.util.Log;
import android.view.View;

import h1.b_2;

/**
 * The AdMob banner stays visible unless its load fails.
 */
public class AdMobBannerListener2 extends b_2 {
    public final BookFragment fragment;

    public AdMobBannerListener2(BookFragment fragment) {
        this.fragment = fragment;
    }

    // Swaps in the Facebook banner when the AdMob banner fails
    @Override
    public void a(int errorCode) {
        Log.e("jdoe", "AdMob B:" + errorCode);
        // The AdMob banner is hidden and the container shown, so the Facebook banner takes its
        // place. Each failure loads a new Facebook banner in place of the last one.
        fragment.bannerAdView.setVisibility(View.GONE);
        fragment.fbBannerContainer.setVisibility(View.VISIBLE);
        fragment.loadFbBanner();
    }

    @Override
    public void a() {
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
