/*
 * Shows one bundled HTML page under a title bar, with an ad slot. onCreate reads the page name and
 * title from the InternalReferences statics that AdsFragment sets before starting this activity,
 * loads the page from the app's assets and starts a native ad request. On success the native
 * loader fills nativeAdContainer with an inflated ad layout. Its int error callback hides the
 * native card and container and loads a Facebook banner into fbBannerContainer instead.
 * WebPageClient keeps link navigation inside the same WebView.
 */
package com.sollabex.leadershipdevelopment.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.sollabex.leadershipdevelopment.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import androidx.appcompat.app.AppCompatActivity;

import h1.k_2;

import j1.c_2;
import j1.j_2;

import k2.d3_2;
import k2.g9;
import k2.m3_2;
import k2.q12;
import k2.t02;
import k2.w0_2;
import k2.x12;

import common.InternalReferences;

import x0.y_2;

public class WebActivity extends AppCompatActivity {

    /**
     * Built in onCreate by putting the assets folder prefix before InternalReferences.URL; for
     * example, t1p1.html is read from the app's assets.
     */
    public String url;
    public WebView webView;
    public ImageView backButton;
    public TextView titleView;
    public LinearLayout nativeAdContainer;
    /**
     * Holds the Facebook banner fallback; loadFacebookBanner adds each new banner to it.
     */
    public LinearLayout fbBannerContainer;
    /**
     * Null until the native ad's error callback calls loadFacebookBanner; destroyed in onDestroy.
     */
    public AdView fbBannerAd;

    /**
     * Builds the native ad loader, registers the loaded, options and event listeners, then sends
     * one request if the loader was built. A failed registration is only logged, so the later
     * steps still run.
     */
    public void loadNativeAd(LinearLayout nativeAdContainer) {
        String adUnitId = getString(R.string.admob_native);
        y_2.a(this, "context cannot be null");
        // The builder collects the listeners and options below, and the loader is built from it
        // only at the end.
        x12 admobBuilder = q12.j.b.a(this, adUnitId, new g9());
        // Runs when a native ad arrives. It inflates the small ad layout, registers each asset
        // view, fills in what the ad provides and replaces the container's content with the new
        // view.
        j_2.b_2 nativeAdLoadedListener = new j_2.b_2() {
            @Override
            public void a(j_2 ad) {
                UnifiedNativeAdView adViewX = (UnifiedNativeAdView) WebActivity.this.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
                k_2 mediaContentX = ad.h();
                mediaContentX.a(new k_2.a_2() {
                    @Override
                    public void a() {
                    }
                });
                MediaView mediaX = adViewX.findViewById(R.id.ad_media);
                ImageView mainImageX = adViewX.findViewById(R.id.ad_image);

                // With media content, the media view is used and the still image is hidden.
                // Otherwise the drawable of the first entry in the ad's b list goes into the image
                // view and the media view is hidden.
                if (mediaContentX.a()) {
                    adViewX.setMediaView(mediaX);
                    mainImageX.setVisibility(View.GONE);
                } else {
                    adViewX.setImageView(mainImageX);
                    mediaX.setVisibility(View.GONE);
                    mainImageX.setImageDrawable(((d3_2) ad).b.get(0).b);
                }
                // The asset views are registered with the ad view before their content is set, and
                // setNativeAd comes last, after every asset is bound.
                adViewX.setHeadlineView(adViewX.findViewById(R.id.ad_headline));
                adViewX.setBodyView(adViewX.findViewById(R.id.ad_body));
                adViewX.setCallToActionView(adViewX.findViewById(R.id.ad_call_to_action));
                adViewX.setIconView(adViewX.findViewById(R.id.ad_app_icon));
                adViewX.setPriceView(adViewX.findViewById(R.id.ad_price));
                adViewX.setStarRatingView(adViewX.findViewById(R.id.ad_stars));
                adViewX.setStoreView(adViewX.findViewById(R.id.ad_store));
                adViewX.setAdvertiserView(adViewX.findViewById(R.id.ad_advertiser));

                ((TextView) adViewX.getHeadlineView()).setText(ad.d());
                ((TextView) adViewX.getBodyView()).setText(ad.b());
                ((Button) adViewX.getCallToActionView()).setText(ad.c());
                // A missing icon is set to GONE, while a missing price, store, rating or
                // advertiser becomes INVISIBLE and still keeps its space.
                if (((d3_2) ad).c == null) {
                    adViewX.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adViewX.getIconView()).setImageDrawable(((d3_2) ad).c.b);
                    adViewX.getIconView().setVisibility(View.VISIBLE);
                }
                if (ad.e() == null) {
                    adViewX.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adViewX.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adViewX.getPriceView()).setText(ad.e());
                }
                if (ad.g() == null) {
                    adViewX.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adViewX.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adViewX.getStoreView()).setText(ad.g());
                }
                // The rating arrives as a boxed number and is converted to float for the
                // RatingBar.
                if (ad.f() == null) {
                    adViewX.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adViewX.getStarRatingView()).setRating(ad.f().floatValue());
                    adViewX.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (ad.a() == null) {
                    adViewX.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adViewX.getAdvertiserView()).setText(ad.a());
                    adViewX.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                adViewX.setNativeAd(ad);

                // The container is cleared first, so each loaded ad replaces the previous view
                // instead of adding to it.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(adViewX);
            }
        };
        try {
            admobBuilder.a(new m3_2(nativeAdLoadedListener));
        } catch (RemoteException e) {
            y_2.d("Failed to add google native ad listener", e);
        }

        // Default video options go into the options builder's e field before it is built, and the
        // built options are registered through w0_2.
        h1.l_2 videoOptions = new h1.l_2.a_2().a();
        c_2.a_2 optionsBuilder = new c_2.a_2();
        optionsBuilder.e = videoOptions;
        c_2 options = optionsBuilder.a();
        try {
            admobBuilder.a(new w0_2(options));
        } catch (RemoteException e) {
            y_2.d("Failed to specify native ad options", e);
        }
        // d() makes the native card visible. a(int) hides the card and the container, shows
        // fbBannerContainer, loads a Facebook banner and logs the code.
        h1.b_2 adListener = new h1.b_2() {
            @Override
            public void d() {
                CardView cardView = WebActivity.this.findViewById(R.id.cv_native_ad);
                cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(int errorCode) {
                CardView cardView = WebActivity.this.findViewById(R.id.cv_native_ad);
                cardView.setVisibility(View.GONE);
                WebActivity.this.nativeAdContainer.setVisibility(View.GONE);
                WebActivity.this.fbBannerContainer.setVisibility(View.VISIBLE);
                WebActivity.this.loadFacebookBanner();
                Log.e("prmann",  "AdMob N: " + errorCode);
            }

            @Override
            public void b() {
            }

            @Override
            public void e() {
            }

            @Override
            public void a() {
            }

            @Override
            public void k() {
            }

            @Override
            public void c() {
            }
        };

        try {
            admobBuilder.a(new t02(adListener));
        } catch (RemoteException e) {
            y_2.d("Failed to set AdListener.", e);
        }
        h1.c_2 admobLoader;
        try {
            admobLoader = new h1.c_2(this, admobBuilder.l0());
        } catch (RemoteException e) {
            y_2.c("Failed to build AdLoader.", e);
            admobLoader = null;
        }

        h1.d_2 adRequest = new h1.d_2.a_2().a();
        if (admobLoader != null) {
            admobLoader.a(adRequest);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        nativeAdContainer = findViewById(R.id.native_ad_container);
        loadNativeAd(nativeAdContainer);

        fbBannerContainer = findViewById(R.id.fbbanner_container);

        // The page and the title both come from statics set by AdsFragment just before it starts
        // this activity.
        url = "file:///android_asset/" + InternalReferences.URL;
        webView = findViewById(R.id.webview);
        backButton = findViewById(R.id.ivBack);
        titleView = findViewById(R.id.tvTitle);
        titleView.setText(InternalReferences.CHAPTER);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The client is set before loadUrl, so links on the first page already pass through it.
        webView.setWebViewClient(new WebActivity.WebPageClient());
        webView.loadUrl(url);
    }

    /**
     * Every requested URL is loaded in this same WebView. Returning true tells the WebView that
     * the load has been handled here.
     */
    public class WebPageClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Only the Facebook banner needs releasing here, and it exists only after the native ad's
     * error path has run.
     */
    @Override
    public void onDestroy() {
        if (fbBannerAd != null) {
            fbBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Creates a banner from the fb_banner string at the 50-dp height, adds it to
     * fbBannerContainer, logs only errors, and starts loading after the listener is set.
     */
    public void loadFacebookBanner() {
        fbBannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        fbBannerContainer.addView(fbBannerAd);

        fbBannerAd.setAdListener(new com.facebook.ads.AdListener() {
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
        fbBannerAd.loadAd();
    }
}
