/*
 * Reacts to the banner listener's int callback by logging the code, hiding the first banner view,
 * showing the fragment's second banner container and asking the fragment to load a banner into it;
 * every other callback is left empty.
 */
package ads;

import android.util.Log;
import android.view.View;

public class AdMobBannerListener extends h1.b_2 {
    public final AdsFragment fragment;

    public AdMobBannerListener(AdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int errorCode) {
        Log.e("prmann", "AdMob B:" + errorCode);
        fragment.adMobBanner.setVisibility(View.GONE);
        fragment.fbBannerContainer.setVisibility(View.VISIBLE);
        fragment.loadFacebookBanner();
    }

    @Override
    public void a() {

    }

    @Override
    public void e() {

    }

    @Override
    public void k() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
