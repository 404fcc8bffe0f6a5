/*
 * Lists nine chapters and a reward entry, and wires AdMob and Facebook ads around them.
 * onCreateView builds the AdMob interstitial, banner and rewarded ad, and routes every entry's
 * click to onClick. A chapter tap stores a page name and title in InternalReferences, opens
 * WebActivity and, on a coin flip, tries both interstitials. The listener classes reach back
 * through the public fields and static helpers: an AdMob banner failure switches to loadFbBanner,
 * and an AdMob interstitial failure calls createFbInterstitial. The lifecycle overrides pass
 * pause, resume and destroy on to the ads.
 */
package ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.sollabex.leadershipdevelopment.R;
import com.sollabex.leadershipdevelopment.activity.WebActivity;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import common.InternalReferences;
import h1.d_2;
import h1.h_2;
import k2.af;
import k2.u32;
import k2.xe;
import r1.b_2;
import r1.c_2;

/**
 * The c_2 callbacks below are driven by the rewarded ad, which registers this fragment as its
 * listener in onCreateView.
 */
public class BookFragment extends Fragment implements View.OnClickListener, c_2 {
    /**
     * Set from the layout in onCreateView, so it is null before then, which the lifecycle null
     * checks allow for.
     */
    public AdView bannerAdView;
    /**
     * Null until the first AdMob banner failure; loadFbBanner replaces it on every call.
     */
    public com.facebook.ads.AdView fbBannerAdView;
    /**
     * fbBannerContainer is made visible by AdMobBannerListener2 only when the AdMob banner fails.
     */
    public LinearLayout chapter1Layout,chapter2Layout,chapter3Layout,chapter4Layout,chapter5Layout, chapter6Layout
            , chapter7Layout, chapter8Layout,chapter9Layout, rewardLayout, fbBannerContainer ;
    /**
     * AdMobInterstitialListener reloads this through loadAdMobInterstitial in its a() callback.
     */
    public h_2 admobInterstitial;
    /**
     * Stays null until an AdMob interstitial failure calls createFbInterstitial, so every use
     * checks for null.
     */
    public InterstitialAd fbInterstitialAd;
    public b_2 rewardedAd;
    /**
     * Boxed flag, set only by a(xe) and cleared when the reward dialog opens and when its yes
     * button is tapped; A() reads it to decide whether to open the store page.
     */
    public Boolean rewardEarned = false;

    // Releases the banner, Facebook banner, Facebook interstitial and rewarded ad
    @Override
    public void onDestroy() {
        // fbBannerAdView and fbInterstitialAd exist only after an AdMob failure, and bannerAdView
        // only after onCreateView, so each release is guarded.
        if (bannerAdView != null) {
            bannerAdView.a();
        }
        if(fbBannerAdView != null) {
            fbBannerAdView.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        // rewardedAd is declared as b_2, but each call on it goes through a cast to af, so
        // whatever u32.a().a(...) returns must be an af.
        if (rewardedAd != null) {
            ((af) rewardedAd).a(getContext());
        }
        super.onDestroy();
    }

    // Pauses the banner and rewarded ad
    @Override
    public void onPause() {
        // Only the AdMob banner and rewarded ad are paused and resumed; the Facebook banner and
        // interstitials are left as they are.
        if (bannerAdView != null) {
            bannerAdView.b();
        }
        if (rewardedAd != null) {
            ((af) rewardedAd).b(getContext());
        }
        super.onPause();
    }

    // Resumes the banner and rewarded ad
    @Override
    public void onResume() {
        if (bannerAdView != null) {
            bannerAdView.c();
        }
        if (rewardedAd != null) {
            ((af) rewardedAd).c(getContext());
        }
        super.onResume();
    }

    public BookFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_book, container, false);

        bannerAdView = view.findViewById(R.id.adView);
        fbBannerContainer = view.findViewById(R.id.fbbanner_container);
        // The ad unit id and listener are set before loadAdMobInterstitial makes the first
        // request.
        admobInterstitial = new h_2(getContext());
        admobInterstitial.a(getString(R.string.admob_inter));
        admobInterstitial.a(new AdMobInterstitialListener(this));
        loadAdMobInterstitial(this);
        d_2 adRequest = new d_2.a_2().a();
        bannerAdView.a(adRequest);

        // On failure this listener hides bannerAdView, shows fbBannerContainer and calls
        // loadFbBanner.
        bannerAdView.setAdListener(new AdMobBannerListener2(this));
        // Registers this fragment as the listener and then starts the first load with the
        // admob_reward unit id; A() repeats the same load.
        rewardedAd = u32.a().a(getContext());
        ((af) rewardedAd).a(this);
        ((af) rewardedAd).a(getString(R.string.admob_reward),
                new d_2.a_2().a());

        // None of these lookups is null-checked, so the layout must contain ll1 to ll9 and llb.
        chapter1Layout = view.findViewById(R.id.ll1);
        chapter2Layout = view.findViewById(R.id.ll2);
        chapter3Layout = view.findViewById(R.id.ll3);
        chapter4Layout = view.findViewById(R.id.ll4);
        chapter5Layout = view.findViewById(R.id.ll5);
        chapter6Layout = view.findViewById(R.id.ll6);
        chapter7Layout = view.findViewById(R.id.ll7);
        chapter8Layout = view.findViewById(R.id.ll8);
        chapter9Layout = view.findViewById(R.id.ll9);
        rewardLayout = view.findViewById(R.id.llb);
        chapter1Layout.setOnClickListener(this);
        chapter2Layout.setOnClickListener(this);
        chapter3Layout.setOnClickListener(this);
        chapter4Layout.setOnClickListener(this);
        chapter5Layout.setOnClickListener(this);
        chapter6Layout.setOnClickListener(this);
        chapter7Layout.setOnClickListener(this);
        chapter8Layout.setOnClickListener(this);
        chapter9Layout.setOnClickListener(this);
        rewardLayout.setOnClickListener(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Reloads the rewarded ad and, once a reward was earned, opens the bonus app's store page
    @Override
    public void A() {
        ((af) rewardedAd).a(getString(R.string.admob_reward),
                new d_2.a_2().a());
        // Example: yes is tapped, so rewardEarned becomes false; a(xe) then sets it to true; A()
        // then opens the store. If a(xe) never ran after the flag was cleared, nothing opens.
        if (rewardEarned) {
            String bonusPackage = getString(R.string.bonus2pkg);
            // The market scheme throws ActivityNotFoundException when no app handles it, and the
            // catch then opens the same package on the web store page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + bonusPackage)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + bonusPackage)));
            }
        }

    }

    /**
     * This callback and the other empty c_2 callbacks below have no effect.
     */
    @Override
    public void C() {
    }

    @Override
    public void D() {}
    @Override
    public void I() {}

    /**
     * Only records that a reward was granted; the reward's contents are ignored.
     */
    @Override
    public void a(xe reward) {
        rewardEarned = true;
    }
    @Override
    public void onRewardedVideoCompleted() {}
    @Override
    public void c(int errorCode) {}
    @Override
    public void l() {}

    @Override
    public void onClick(View v) {
        // nextInt(2) returns 0 or 1, so about one chapter tap in two tries to show interstitials.
        Random rand = new Random();
        int int_random = rand.nextInt(2);
        switch (v.getId()) {
            case R.id.ll1:
                // The page and title go into static InternalReferences fields before WebActivity
                // starts; request code 1000 is shared by all chapters.
                InternalReferences.URL = "t2p1.html";
                InternalReferences.CHAPTER = getString(R.string.chbt1);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                // Both show methods run, and each shows only a loaded ad, so zero, one or both
                // interstitials may appear.
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            // Cases ll2 to ll9 repeat ll1, with the page t2pN.html and the title chbtN for chapter
            // N.
            case R.id.ll2:
                InternalReferences.URL = "t2p2.html";
                InternalReferences.CHAPTER = getString(R.string.chbt2);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            case R.id.ll3:
                InternalReferences.URL = "t2p3.html";
                InternalReferences.CHAPTER = getString(R.string.chbt3);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            case R.id.ll4:
                InternalReferences.URL = "t2p4.html";
                InternalReferences.CHAPTER = getString(R.string.chbt4);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            case R.id.ll5:
                InternalReferences.URL = "t2p5.html";
                InternalReferences.CHAPTER = getString(R.string.chbt5);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            case R.id.ll6:
                InternalReferences.URL = "t2p6.html";
                InternalReferences.CHAPTER = getString(R.string.chbt6);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            case R.id.ll7:
                InternalReferences.URL = "t2p7.html";
                InternalReferences.CHAPTER = getString(R.string.chbt7);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            case R.id.ll8:
                InternalReferences.URL = "t2p8.html";
                InternalReferences.CHAPTER = getString(R.string.chbt8);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            case R.id.ll9:
                InternalReferences.URL = "t2p9.html";
                InternalReferences.CHAPTER = getString(R.string.chbt9);
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFbInterstitial();
                }
                break;
            case R.id.llb:
                // Cleared so that only a reward from the coming video can set it.
                rewardEarned = false;
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so only tvYes or tvNo closes the dialog.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_reward);
                TextView tvYes = dialog.findViewById(R.id.tvYes);
                TextView tvNo = dialog.findViewById(R.id.tvNo);
                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rewardEarned = false;
                        // When af.a() returns true, b() is called on the rewarded ad; otherwise an
                        // interstitial is tried instead.
                        if (((af) rewardedAd).a()) {
                            ((af) rewardedAd).b();
                        } else {
                            // Falls back to an interstitial, AdMob first
                            if (admobInterstitial != null && admobInterstitial.a()) {
                                // The same call showAdMobInterstitial makes when
                                // admobInterstitial.a() is true.
                                admobInterstitial.a.c();
                            } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                                fbInterstitialAd.show();
                            }
                            // Shown on every path through the else branch, whether or not an
                            // interstitial was displayed.
                            Toast.makeText(getContext(), "No video ads available right now. Please come back after sometime.", Toast.LENGTH_SHORT).show();
                        }
                        // Runs in both branches, so the dialog closes after any tap on yes.
                        dialog.dismiss();
                    }
                });
                tvNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }
    /**
     * Static so that the listener classes can call it with their fragment; it does nothing if no
     * interstitial exists and builds a fresh request on each call.
     */
    public static void loadAdMobInterstitial(BookFragment fragment) {
        if (fragment.admobInterstitial != null) {
            d_2 adRequest = new d_2.a_2().a();
            fragment.admobInterstitial.a.a(adRequest.a);
        }
    }

    /**
     * Shows only when admobInterstitial.a() is true, and logs under the qqqq tag either way.
     */
    public final void showAdMobInterstitial() {
        Log.e("qqqq","abm");
        if (admobInterstitial != null && admobInterstitial.a()) {
            Log.e("qqqq","abm s");
            admobInterstitial.a.c();
        }
    }

    /**
     * Shows only a Facebook interstitial that has finished loading, so a call made before
     * createFbInterstitial and loadAd is a no-op.
     */
    public final void showFbInterstitial() {
        Log.e("qqqq","fb");
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            Log.e("qqqq","fb s");
            fbInterstitialAd.show();
        }
    }

    /**
     * Destroys and replaces any earlier Facebook interstitial. The caller must start its load.
     */
    public static void createFbInterstitial(BookFragment fragment) {
        if (fragment.fbInterstitialAd != null) {
            fragment.fbInterstitialAd.destroy();
        }
        // Each new instance gets a fresh FbInterstitialListener bound to this fragment.
        fragment.fbInterstitialAd = new InterstitialAd(fragment.getContext(), fragment.getString(R.string.fb_inter));
        fragment.fbInterstitialAd.setAdListener(new FbInterstitialListener(fragment));
    }

    /**
     * Each call destroys and removes the earlier AdView, adds a new one to fbBannerContainer and
     * keeps it in fbBannerAdView, which onDestroy destroys.
     */
    public final void loadFbBanner() {
        // The old view is destroyed and removed first, so the container holds only the banner this
        // method adds.
        if (fbBannerAdView != null) {
            fbBannerAdView.destroy();
            fbBannerContainer.removeView(fbBannerAdView);
        }
        fbBannerAdView = new com.facebook.ads.AdView(getContext(), getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        fbBannerContainer.addView(fbBannerAdView);
        // Errors are only logged; the method sets up no retry.
        fbBannerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("jdoe", "FB B:" + adError.getErrorCode() + " "+ adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The load starts after the view is added and its listener set.
        fbBannerAdView.loadAd();
    }

}
