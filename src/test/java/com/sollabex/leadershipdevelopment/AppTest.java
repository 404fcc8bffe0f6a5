/*
 * Checks the app end to end under Robolectric: it starts MainActivity, taps rows of the two
 * chapter lists, builds WebActivity from each intent a tap records, and checks pages, ads and the
 * reward dialog. Ad outcomes hang on two static switches set before start(): d_2.fill makes every
 * Google load fill and AdSettings.testMode every Facebook load; with neither set, every load
 * fails. Answers are posted to the main looper, so idle() must run before they are checked.
 */
package com.sollabex.leadershipdevelopment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sollabex.leadershipdevelopment.activity.MainActivity;
import com.sollabex.leadershipdevelopment.activity.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdsFragment;
import ads.BookFragment;
import h1.d_2;
import h1.k_2;
import k2.d3_2;
import k2.g1_2;

/** What the app does, each part reached from the launcher activity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Row ids shared by both lists, in screen order: Book 1 uses the first seven, Book 2 all nine.
     */
    private static final int[] ROWS = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6,
            R.id.ll7, R.id.ll8, R.id.ll9};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * JUnit runs this even after a failed test, so a switch set by one test never changes ad
     * outcomes in the next.
     */
    @After
    public void noFill() {
        d_2.fill = null;
        AdSettings.testMode = false;
    }

    /** Makes every Google load fill; native loads deliver an ad without icon, price or advertiser. */
    private static ColorDrawable googleFills() {
        ColorDrawable image = new ColorDrawable(0xff336699);
        d3_2 ad = new d3_2() {
            // Asset order follows j_2: advertiser a() and price e() are null, rating f() is 4.0,
            // and h() gives a controller that reports no video.
            public String a() { return null; }
            public String b() { return "Body"; }
            public String c() { return "Install"; }
            public String d() { return "Headline"; }
            public String e() { return null; }
            public Double f() { return 4.0; }
            public String g() { return "Store"; }
            public k_2 h() { return new k_2(); }
        };
        ad.b.add(new g1_2(image));
        // Any non-null fill makes every later Google load fill, so interstitials, banners and
        // rewarded video fill too, not only native ads.
        d_2.fill = ad;
        return image;
    }

    private void start() {
        // setup() takes MainActivity through create, start, post-create, resume and visible, so
        // both fragments exist and have started their ad loads.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdsFragment book1() {
        return (AdsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.book1);
    }

    private BookFragment book2() {
        return (BookFragment) activity.getSupportFragmentManager().findFragmentById(R.id.book2);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a chapter row and opens the page that the tap started. */
    private WebActivity open(Fragment list, int row) {
        list.requireView().findViewById(row).performClick();
        // The shadow records the tap's intent instead of launching it and removes it when read, so
        // each call sees only its own tap.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // Built from that very intent; its onCreate reads the chapter the tap left in
        // InternalReferences, and idle delivers the page's ad answers.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        idle();
        return page;
    }

    private static void assertPage(WebActivity page, String asset, String title) {
        assertEquals("file:///android_asset/" + asset,
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(title, text(page.findViewById(R.id.tvTitle)));
    }

    @Test
    public void startShowsBothChapterListsWithRewardRowAndBanner() {
        start();
        for (int i = 0; i < 9; i++) {
            // Book 1 has six chapters, then Disclaimer at index 6; Book 2 has nine. Each label is
            // a row's first child.
            if (i < 7) {
                assertEquals(i < 6 ? "Book 1: Chapter " + (i + 1) : "Disclaimer",
                        text(((ViewGroup) book1().requireView().findViewById(ROWS[i])).getChildAt(0)));
            }
            assertEquals("Book 2: Chapter " + (i + 1),
                    text(((ViewGroup) book2().requireView().findViewById(ROWS[i])).getChildAt(0)));
        }
        for (Fragment list : new Fragment[]{book1(), book2()}) {
            // The reward row llb and the banner box must be on screen right after start, in both
            // lists.
            assertTrue(list.requireView().findViewById(R.id.llb).isShown());
            assertTrue(list.requireView().findViewById(R.id.fbbanner_container).isShown());
        }
    }

    @Test
    public void book1RowsOpenTheirChaptersAndDisclaimer() {
        start();
        for (int i = 0; i < 6; i++) {
            assertPage(open(book1(), ROWS[i]), "t1p" + (i + 1) + ".html", "Book 1: Chapter " + (i + 1));
        }
        assertPage(open(book1(), R.id.ll7), "disclaimer.html", "Disclaimer");
    }

    @Test
    public void book2RowsOpenTheirChaptersAfterABook1Chapter() {
        start();
        // A Book 1 chapter is opened first, so each Book 2 tap must overwrite the shared static
        // chapter.
        open(book1(), R.id.ll1);
        for (int i = 0; i < 9; i++) {
            assertPage(open(book2(), ROWS[i]), "t2p" + (i + 1) + ".html", "Book 2: Chapter " + (i + 1));
        }
    }

    @Test
    public void chapterPageFollowsLinksInsideAndBackLeaves() {
        start();
        WebActivity page = open(book1(), R.id.ll2);
        WebView webView = page.findViewById(R.id.webview);
        String link = "file:///android_asset/t1p3.html";
        // true means the page's client handled the link itself, loading it into the same WebView,
        // and the page stays open.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void nativeAdFillShowsItsAssetsAndHidesMissingOnes() {
        ColorDrawable image = googleFills();
        start();
        WebActivity page = open(book2(), R.id.ll1);

        assertEquals(View.VISIBLE, page.findViewById(R.id.cv_native_ad).getVisibility());
        // A filled native card takes the place of the Facebook banner, which stays GONE.
        assertEquals(View.GONE, page.findViewById(R.id.fbbanner_container).getVisibility());
        ViewGroup container = page.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        UnifiedNativeAdView card = (UnifiedNativeAdView) container.getChildAt(0);
        assertEquals("Headline", text(card.getHeadlineView()));
        assertEquals("Body", text(card.getBodyView()));
        assertEquals("Install", text(card.getCallToActionView()));
        assertEquals("Store", text(card.getStoreView()));
        assertEquals(4.0f, ((RatingBar) card.getStarRatingView()).getRating(), 0f);
        // Missing assets are hidden two ways: the icon, never supplied, is GONE, while the null
        // price and advertiser are INVISIBLE.
        assertEquals(View.GONE, card.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, card.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, card.getAdvertiserView().getVisibility());
        // The ad reports no video, so ad_media is GONE and ad_image shows the drawable googleFills
        // returned.
        assertEquals(View.GONE, card.findViewById(R.id.ad_media).getVisibility());
        assertSame(image, ((ImageView) card.findViewById(R.id.ad_image)).getDrawable());
    }

    @Test
    public void nativeAdNoFillHidesCardAndLoadsFacebookBanner() {
        // No switch is set, so the native load fails; the card is hidden and the page adds a
        // Facebook banner.
        start();
        WebActivity page = open(book1(), R.id.ll1);
        assertEquals(View.GONE, page.findViewById(R.id.cv_native_ad).getVisibility());
        ViewGroup banner = page.findViewById(R.id.fbbanner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void listBannerFailureSwapsInFacebookBanner() {
        start();
        for (Fragment list : new Fragment[]{book1(), book2()}) {
            // Both banner networks fail here; each list still hides adView and puts one Facebook
            // banner view in its box.
            assertEquals(View.GONE, list.requireView().findViewById(R.id.adView).getVisibility());
            ViewGroup banner = list.requireView().findViewById(R.id.fbbanner_container);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        }
    }

    @Test
    public void adMobInterstitialFailureFallsBackToFacebookWhichReloadsAfterDismissal() {
        // Only Facebook fills: each list's Google interstitial fails and the list falls back to a
        // Facebook one, loaded once start() idles.
        AdSettings.testMode = true;
        start();
        assertTrue(book1().fbInterstitial.isAdLoaded());
        assertTrue(book2().fbInterstitialAd.isAdLoaded());
        // The stub dismisses a shown ad at once, clearing its loaded flag; each list's dismissal
        // handler then reloads, and that answer needs idle().
        book1().showFacebookInterstitial();
        book2().showFbInterstitial();
        assertFalse(book1().fbInterstitial.isAdLoaded());
        assertFalse(book2().fbInterstitialAd.isAdLoaded());
        idle();
        assertTrue(book1().fbInterstitial.isAdLoaded());
        assertTrue(book2().fbInterstitialAd.isAdLoaded());
    }

    @Test
    public void adMobInterstitialReloadsAfterClose() {
        googleFills();
        start();
        // Google fills here, so Book 1 never builds the Facebook fallback and its field stays
        // null.
        assertNull(book1().fbInterstitial);
        // The stub closes a shown interstitial at once; each list's close handler loads again, and
        // that load lands only after idle().
        book1().showAdMobInterstitial();
        book2().showAdMobInterstitial();
        assertFalse(book1().adMobInterstitial.a());
        assertFalse(book2().admobInterstitial.a());
        idle();
        assertTrue(book1().adMobInterstitial.a());
        assertTrue(book2().admobInterstitial.a());
    }

    private static Dialog rewardDialog(Fragment list) {
        // The dialog opened by llb must be showing and not cancelable, so the back key cannot
        // dismiss it.
        list.requireView().findViewById(R.id.llb).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void rewardDialogNoCloses() {
        start();
        Dialog dialog = rewardDialog(book1());
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardYesWithoutVideoShowsLoadedInterstitialAndToast() {
        // Only Facebook fills, so no rewarded video loads; Yes closes the dialog, toasts that none
        // is available and shows the loaded interstitial instead.
        AdSettings.testMode = true;
        start();
        for (Fragment list : new Fragment[]{book1(), book2()}) {
            ShadowToast.reset();
            Dialog dialog = rewardDialog(list);
            dialog.findViewById(R.id.tvYes).performClick();
            assertFalse(dialog.isShowing());
            assertEquals("No video ads available right now. Please come back after sometime.",
                    ShadowToast.getTextOfLatestToast());
        }
        assertFalse(book1().fbInterstitial.isAdLoaded());
        assertFalse(book2().fbInterstitialAd.isAdLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rewardEarnedOpensBonusAppStorePageOrWebListing() {
        // Google fills, so each list's rewarded video loads and, when shown, the stub plays it
        // straight through to its reward.
        googleFills();
        start();
        rewardDialog(book1()).findViewById(R.id.tvYes).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.bonusbook1"),
                shadowOf(activity).getNextStartedActivity().getData());

        // Without a store app, only the web listing resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // After checkActivities(true) an intent that nothing resolves cannot start, and only this
        // web listing gets a handler, so Book 2's reward must end on it.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.bonusbook2"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        idle();
        rewardDialog(book2()).findViewById(R.id.tvYes).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void lifecyclePausesResumesAndDestroysListAds() {
        start();
        AdsFragment book1 = book1();
        BookFragment book2 = book2();
        // Runs each pause, resume, stop and destroy handler; the banners are then loaded by hand
        // to see that destroy reached them.
        controller.pause().resume().pause().stop().destroy();
        book1.adMobBanner.a(new d_2.a_2().a());
        book2.bannerAdView.a(new d_2.a_2().a());
        idle();
        // A destroyed banner gets no answer, so no second fallback is added and each box keeps the
        // one Facebook banner from start.
        assertEquals(1, book1.fbBannerContainer.getChildCount());
        assertEquals(1, book2.fbBannerContainer.getChildCount());
    }
}
