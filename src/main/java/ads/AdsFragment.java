/*
 * Shows a list of chapter entries plus a reward entry, and drives banner, interstitial and
 * rewarded ads around them. onCreateView creates the ads and attaches listener classes whose int
 * callbacks switch to the Facebook banner or Facebook interstitial. Tapping a chapter stores its
 * asset page and title in InternalReferences statics, starts WebActivity and, on a coin flip,
 * tries both interstitials. The reward entry opens a dialog that plays the rewarded ad. a(xe)
 * marks rewardPending, and A() reloads the rewarded ad and, if the flag is set, opens a store page
 * for the bonus package.
 */
package ads;

import android.app.Dialog;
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

import k2.af;
import k2.u32;
import k2.xe;

import common.InternalReferences;

public class AdsFragment extends Fragment implements View.OnClickListener, r1.c_2 {

    public LinearLayout chapter1Container;
    public LinearLayout chapter2Container;
    public LinearLayout chapter3Container;
    public LinearLayout chapter4Container;
    public LinearLayout chapter5Container;
    public LinearLayout chapter6Container;
    public LinearLayout disclaimerContainer;
    public LinearLayout rewardContainer;
    public AdView adMobBanner;
    public LinearLayout fbBannerContainer;
    /**
     * Created in onCreateView with the admob_inter string; loadAdMobInterstitial and
     * showAdMobInterstitial both skip their work while it is null.
     */
    public h1.h_2 adMobInterstitial;
    /**
     * Null until AdMobFallbackListener calls loadFacebookInterstitial; each such call destroys the
     * previous instance before replacing it, and FacebookInterstitialListener reloads the current
     * one after it is dismissed.
     */
    public InterstitialAd fbInterstitial;
    /**
     * Starts false and is cleared whenever the reward entry or its Yes button is tapped. a(xe)
     * sets it, and A() reads it to decide whether to open the store page.
     */
    public Boolean rewardPending = false;
    /**
     * Obtained from u32 in onCreateView and cast to af at every use, so any other implementation
     * would fail with ClassCastException.
     */
    public r1.b_2 rewardedVideoAd;
    /**
     * Null until loadFacebookBanner runs; replaced on each call and destroyed in onDestroy.
     */
    public com.facebook.ads.AdView fbBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chapter, container, false);

        adMobBanner = rootView.findViewById(R.id.adView);
        fbBannerContainer = rootView.findViewById(R.id.fbbanner_container);
        // The listener is attached before loadAdMobInterstitial runs, so the outcome of this first
        // load already reaches AdMobFallbackListener.
        adMobInterstitial = new h1.h_2(getContext());
        adMobInterstitial.a(getResources().getString(R.string.admob_inter));
        adMobInterstitial.a(new AdMobFallbackListener(this));
        loadAdMobInterstitial(this);
        h1.d_2 adRequest = new h1.d_2.a_2().a();
        adMobBanner.a(adRequest);
        // AdMobBannerListener's int callback hides this view, shows fbBannerContainer and calls
        // loadFacebookBanner.
        adMobBanner.setAdListener(new AdMobBannerListener(this));
        // The fragment registers itself as the rewarded ad's listener, since it implements r1.c_2,
        // and then starts the first load with the admob_reward string.
        rewardedVideoAd = u32.a().a(getContext());
        ((af) rewardedVideoAd).a(this);
        ((af) rewardedVideoAd).a(getResources().
                getString(R.string.admob_reward), new h1.d_2.a_2().a());

        // Chapters 1 to 6 use ll1 to ll6, the disclaimer uses ll7 and the reward entry uses llb.
        // onClick switches on these same ids.
        chapter1Container = rootView.findViewById(R.id.ll1);
        chapter2Container = rootView.findViewById(R.id.ll2);
        chapter3Container = rootView.findViewById(R.id.ll3);
        chapter4Container = rootView.findViewById(R.id.ll4);
        chapter5Container = rootView.findViewById(R.id.ll5);
        chapter6Container = rootView.findViewById(R.id.ll6);
        disclaimerContainer = rootView.findViewById(R.id.ll7);
        rewardContainer = rootView.findViewById(R.id.llb);


        // All eight entries share this fragment as their click handler, and onClick tells them
        // apart by view id.
        chapter1Container.setOnClickListener(this);
        chapter2Container.setOnClickListener(this);
        chapter3Container.setOnClickListener(this);
        chapter4Container.setOnClickListener(this);
        chapter5Container.setOnClickListener(this);
        chapter6Container.setOnClickListener(this);
        disclaimerContainer.setOnClickListener(this);
        rewardContainer.setOnClickListener(this);

        return rootView;
    }

    /**
     * Static and taking the fragment, so both onCreateView and AdMobFallbackListener.a() can call
     * it. Each call builds a fresh default request and passes its inner field to the
     * interstitial's inner object.
     */
    public static void loadAdMobInterstitial(AdsFragment fragment) {
        if (fragment.adMobInterstitial != null) {
            h1.d_2 adRequest = new h1.d_2.a_2().a();
            fragment.adMobInterstitial.a.a(adRequest.a);
        }
    }

    /**
     * Only builds the ad and sets FacebookInterstitialListener on it; the caller must call loadAd.
     * Any earlier instance is destroyed first, so only one Facebook interstitial is alive at a
     * time.
     */
    public static void loadFacebookInterstitial(AdsFragment fragment) {
        if (fragment.fbInterstitial != null)
            fragment.fbInterstitial.destroy();
        fragment.fbInterstitial = new InterstitialAd(fragment.getContext(), fragment.getString(R.string.fb_inter));
        fragment.fbInterstitial.setAdListener(new FacebookInterstitialListener(fragment));
    }

    @Override
    public void onDestroy() {
        // Each ad is released only if it exists. The Facebook fields stay null until their
        // fallback paths have run.
        if (adMobBanner != null)
            adMobBanner.a();
        if (fbBanner != null)
            fbBanner.destroy();
        if (fbInterstitial != null)
            fbInterstitial.destroy();
        if (rewardedVideoAd != null) {
            ((af) rewardedVideoAd).a(getContext());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner and the rewarded ad are paused before super.onPause(), and onResume resumes
        // them in the same order before super.onResume().
        if (adMobBanner != null)
            adMobBanner.b();
        if (rewardedVideoAd != null) {
            ((af) rewardedVideoAd).b(getContext());
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adMobBanner != null)
            adMobBanner.c();
        if (rewardedVideoAd != null) {
            ((af) rewardedVideoAd).c(getContext());
        }
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // A new Random on each click gives int_random 0 or 1. Each chapter or disclaimer tap
        // therefore has about a one-in-two chance of trying the interstitials.
        Random rand = new Random();
        int int_random = rand.nextInt(2);
        switch (view.getId()) {
            case R.id.llb:
                // Clearing the flag here means a reward earned from an earlier video cannot make
                // A() open the store page after this new prompt.
                rewardPending = false;
                // show dialog to ask user
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Because it is not cancelable, the dialog closes only through Yes or No, and each
                // of those dismisses it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_reward);
                TextView yesBtn, noBtn;
                yesBtn = dialog.findViewById(R.id.tvYes);
                noBtn = dialog.findViewById(R.id.tvNo);

                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rewardPending = false;
                        // If the rewarded ad reports ready, it is shown. Otherwise the first ready
                        // interstitial is shown, AdMob before Facebook, and the toast appears as
                        // well.
                        if (((af) rewardedVideoAd).a()) {
                            ((af) rewardedVideoAd).b();
                        } else {
                            if (adMobInterstitial != null && adMobInterstitial.a()) {
                                adMobInterstitial.a.c();
                            } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                                fbInterstitial.show();
                            }
                            Toast.makeText(getContext(), "No video ads available right now. Please come back after sometime.", Toast.LENGTH_SHORT).show();
                        }
                        // Runs in both branches, after the ad or the toast has been started.
                        dialog.dismiss();
                    }
                });

                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
                break;

            // Each chapter case sets the static URL and CHAPTER that WebActivity.onCreate reads,
            // so both must be assigned before the activity is started.
            case R.id.ll1:
                InternalReferences.URL = "t1p1.html";
                InternalReferences.CHAPTER = getResources().getString(R.string.cht1);
                // Run the web activity
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                // When int_random is 0, both show methods run. Each one shows its ad only if it is
                // loaded, so both, one or neither may appear.
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFacebookInterstitial();
                }
                break;

            case R.id.ll2:
                InternalReferences.URL = "t1p2.html";
                InternalReferences.CHAPTER = getResources().getString(R.string.cht2);
                // Run the web activity
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFacebookInterstitial();
                }
                break;

            case R.id.ll3:
                InternalReferences.URL = "t1p3.html";
                InternalReferences.CHAPTER = getResources().getString(R.string.cht3);
                // Run the web activity
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFacebookInterstitial();
                }
                break;

            case R.id.ll4:
                InternalReferences.URL = "t1p4.html";
                InternalReferences.CHAPTER = getResources().getString(R.string.cht4);
                // Run the web activity
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFacebookInterstitial();
                }
                break;

            case R.id.ll5:
                InternalReferences.URL = "t1p5.html";
                InternalReferences.CHAPTER = getResources().getString(R.string.cht5);
                // Run the web activity
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFacebookInterstitial();
                }
                break;

            case R.id.ll6:
                InternalReferences.URL = "t1p6.html";
                InternalReferences.CHAPTER = getResources().getString(R.string.cht6);
                // Run the web activity
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFacebookInterstitial();
                }
                break;

            // The disclaimer takes the same path as the chapters, with its own page and title
            // string.
            case R.id.ll7:
                InternalReferences.URL = "disclaimer.html";
                InternalReferences.CHAPTER = getResources().getString(R.string.cht7);
                // Run the web activity
                startActivityForResult(new Intent(getContext(), WebActivity.class), 1000);
                if (int_random == 0) {
                    showAdMobInterstitial();
                    showFacebookInterstitial();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shows the AdMob interstitial only when it exists and its a() returns true; otherwise only
     * the log line runs.
     */
    public final void showAdMobInterstitial() {
        Log.e("qqqq", "abm");
        if (adMobInterstitial != null) {
            if (adMobInterstitial.a()) {
                Log.e("qqqq", "abm s");
                adMobInterstitial.a.c();
            }
        }
    }

    /**
     * Shows the Facebook interstitial only after loadFacebookInterstitial has created it and it
     * has finished loading.
     */
    public final void showFacebookInterstitial() {
        Log.e("qqqq", "fb");
        if (fbInterstitial != null) {
            if (fbInterstitial.isAdLoaded()) {
                Log.e("qqqq", "fb s");
                fbInterstitial.show();
            }
        }
    }

    /**
     * Called from the AdMob banner error listener. Each call replaces the earlier banner view in
     * the container.
     */
    public final void loadFacebookBanner() {
        // The old banner is destroyed and removed from the container before the new one is added,
        // so repeated calls leave one banner in the container.
        if (fbBanner != null) {
            fbBanner.destroy();
            fbBannerContainer.removeView(fbBanner);
        }
        // Uses the fb_banner string as the unit at the 50-dp banner height.
        fbBanner = new com.facebook.ads.AdView(getContext(), getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        fbBannerContainer.addView(fbBanner);

        // Only errors are logged; loads, clicks and impressions change no state.
        fbBanner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("prmann", "FB B:" + adError.getErrorCode() + " " + adError.getErrorMessage());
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
        // Loading starts only after the listener is set, so the first result reaches it.
        fbBanner.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void C() {

    }

    @Override
    public void D() {

    }

    /**
     * The only place rewardPending becomes true; the xe argument is not read.
     */
    @Override
    public void a(xe rewardItem) {
        rewardPending = true;
    }

    @Override
    public void l() {

    }

    @Override
    public void I() {

    }

    @Override
    public void c(int errorCode) {

    }

    /**
     * First requests the next rewarded ad with a fresh request. Then, if a(xe) marked a reward
     * since the last prompt, it opens the store page for the bonus1pkg package.
     */
    @Override
    public void A() {
        ((af) rewardedVideoAd).a(getResources().
                getString(R.string.admob_reward), new h1.d_2.a_2().a());
        if (rewardPending) {
            String bonusPackage = getResources().getString(R.string.bonus1pkg);
            // The market scheme needs an app that handles it. If none does,
            // ActivityNotFoundException sends the same package id to the store's web page instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bonusPackage)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + bonusPackage)));
            }
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
