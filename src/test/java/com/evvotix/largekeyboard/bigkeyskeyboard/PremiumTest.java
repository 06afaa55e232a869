/*
 * Exercises the premium screen, the purchase check at start, screens whose ads fail to load, and
 * the remote ad config, all under Robolectric. Owned purchases come from
 * BillingClient.testPurchases, which ownMonthly sets before any activity queries billing, and the
 * paid state is read back from the shared Preferences instance. With ads failing, several tests
 * check that screens still navigate and leave no dialog showing. The two config tests read
 * FirebaseRemoteConfig's shared instance, and the last one restores the app's defaults in a
 * finally block.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.LocalizationActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.MainActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.PremiumActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SplashActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteAdSettings;
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteRepo;
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteViewModel;
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.ExFunsKt;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Premium, billing, ads and remote config. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest extends AppTestBase {

  @Before
  public void setUp() {
    // The App Startup provider's initializers run before any activity is built.
    Robolectric.setupContentProvider(InitializationProvider.class);
  }

  private static void idle(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }

  private static void tap(Activity activity, int id) {
    View view = activity.findViewById(id);
    // A hidden view fails the test here instead of taking a click that a user could not make.
    assertTrue(view.isShown());
    view.performClick();
    // Waits out the tap lock and runs whatever the click posted.
    idle(1000);
  }

  private static boolean paid() {
    return Preferences.Companion.getPrefsInstance().isPurchased();
  }

  private static void ownMonthly() throws Exception {
    // One owned purchase of product sku_monthly with token t1; it must be set before the screen or
    // the splash queries billing.
    BillingClient.testPurchases = Collections.singletonList(
        new Purchase("{\"productId\":\"sku_monthly\",\"purchaseToken\":\"t1\"}", ""));
  }

  private static PremiumActivity premium() {
    PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().visible().get();
    // Idling runs what the screen posted at start, such as the billing results the tests read.
    idle(1000);
    return premium;
  }

  @Test
  public void unpaidSubscribeShowsThePlansAndStaysUnpaid() {
    PremiumActivity premium = premium();
    tap(premium, R.id.weeklyConstraint);
    tap(premium, R.id.YearlyConstraint);
    tap(premium, R.id.monthlyConstraint);
    // After the three plan taps the subscribe button is enabled, yet with nothing owned the tap
    // changes nothing.
    assertTrue(premium.findViewById(R.id.btn_subscribe).isEnabled());
    tap(premium, R.id.btn_subscribe);
    assertFalse(paid());
    assertNull(shadowOf(premium).getNextStartedActivity());
    assertFalse(premium.isFinishing());
  }

  @Test
  public void closeAndBackGoHomeAlsoThroughAFailingInterstitial() {
    // fromSplash marks the screen as opened from the splash, and close must pass that flag on to
    // home.
    Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class)
        .putExtra("fromSplash", true);
    PremiumActivity premium =
        Robolectric.buildActivity(PremiumActivity.class, fromSplash).setup().visible().get();
    tap(premium, R.id.ivProCross);
    Intent home = shadowOf(premium).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(home.getBooleanExtra("fromSplash", false));
    assertTrue(premium.isFinishing());

    // Opened from home: back goes through the premium interstitial, which the stand-in never fills.
    premium = premium();
    // Going back through the dispatcher runs the registered back callback as a system back would.
    premium.getOnBackPressedDispatcher().onBackPressed();
    idle(1000);
    // The interstitial never shows, yet the screen still reaches home.
    assertEquals(MainActivity.class.getName(),
        shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    assertTrue(premium.isFinishing());
  }

  /** The keyboard opened on another app's field: is its banner frame shown? */
  private static boolean keyboardBannerShown() {
    // KeyboardHost opens the keyboard for a field of another package, then pass(100) is called
    // before the banner frame is read.
    View keyboard = new KeyboardHost().open("com.example.notes");
    KeyboardHost.pass(100);
    return keyboard.findViewById(R.id.adFrame).getVisibility() == View.VISIBLE;
  }

  @Test
  public void reportedMonthlyPurchaseMakesTheAppPaidWithoutAds() throws Exception {
    // What the splash stores when the remote config allows the keyboard banner.
    ExFunsKt.getMyPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("isBannerAd", true).commit();
    // Unpaid and with the banner allowed, the keyboard shows it; this is the baseline the last
    // assertion reverses.
    assertTrue(keyboardBannerShown());
    ownMonthly();
    PremiumActivity premium = premium();
    // The monthly price text is what the billing product details report, read after premium() has
    // idled.
    assertEquals("TEST 1.00", ((TextView) premium.findViewById(R.id.tvMonthlyPrice)).getText());
    assertFalse(paid());
    tap(premium, R.id.monthlyConstraint);
    tap(premium, R.id.btn_subscribe);
    // Subscribing with a matching owned purchase marks the app paid, toasts success and goes home.
    assertTrue(paid());
    assertEquals(premium.getString(R.string.successfully_purchased), ShadowToast.getTextOfLatestToast());
    assertEquals(MainActivity.class.getName(),
        shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    assertTrue(premium.isFinishing());

    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    idle(1000);
    // Once the app is paid, home hides both ad layouts and the keyboard drops its banner, even
    // though isBannerAd is still true.
    assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
    assertEquals(View.GONE, home.findViewById(R.id.ad_layout_top).getVisibility());
    assertFalse(keyboardBannerShown());
  }

  @Test
  public void startWithThePurchaseOwnedGoesFromSplashToHome() throws Exception {
    ownMonthly();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
    // 2100 ms is well short of the 7500 ms Get started delay, so reaching home here comes from the
    // purchase check, not from the button.
    idle(2100);
    assertTrue(paid());
    assertEquals(MainActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void startWithNothingOwnedClearsAStalePaidFlag() {
    // The flag is set true before the splash runs, so reading false after idling shows the splash
    // cleared it.
    Preferences.Companion.initPrefs(RuntimeEnvironment.getApplication()).setPurchased(true);
    Robolectric.buildActivity(SplashActivity.class).setup();
    idle(2100);
    assertFalse(paid());
  }

  @Test
  public void failingSplashAdsLeaveGetStartedWorking() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
    // With the splash ads failing, Get started still appears after its delay and opens the
    // first-run screen.
    idle(7600);
    tap(splash, R.id.getStartedBtn);
    assertEquals(LocalizationActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // getShownDialogs lists each dialog shown during the test. None may still be showing, and a
    // failure names the dialog's class.
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      assertFalse(dialog.getClass().getName(), dialog.isShowing());
    }
  }

  @Test
  public void failingHomeAdsLeaveTheGridWorking() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    idle(1000);
    assertEquals(View.VISIBLE, home.findViewById(R.id.ad_layout).getVisibility());
    // Position 4 of the home grid opens the themes screen.
    RecyclerView grid = home.findViewById(R.id.indexRecycler);
    // Two rounds, 1 s apart, check that the second tap still navigates after the ads have failed;
    // findViewHolderForAdapterPosition needs position 4 to be laid out.
    for (int i = 0; i < 2; i++) {
      grid.findViewHolderForAdapterPosition(4).itemView.performClick();
      idle(1000);
      assertEquals(ThemeActivity.class.getName(),
          shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      assertFalse(dialog.getClass().getName(), dialog.isShowing());
    }
  }

  @Test
  public void remoteConfigEmitsAndParsesTheDefaults() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // A fresh model over a new repo, with nothing served, so the app's defaults apply.
    RemoteViewModel model = new RemoteViewModel(new RemoteRepo());
    model.getRemoteConfigSplash(splash);
    idle(100);
    // The LiveData value and the direct read must both equal a default RemoteAdSettings;
    // assertEquals uses equals, so the type must compare by value.
    assertEquals(new RemoteAdSettings(), model.getRemoteConfig().getValue());
    assertEquals(new RemoteAdSettings(), model.getRemoteConfig(splash));
  }

  @Test
  public void servedConfigIsParsedMissingKeysKeepDefaultsMalformedFallsBack() {
    android.content.Context app = RuntimeEnvironment.getApplication();
    RemoteViewModel model = new RemoteViewModel(new RemoteRepo());
    String key = app.getString(R.string.remote_topic);
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    try {
      // The JSON overrides splash_native to false and adTime to 60, while mainInterstitial is
      // absent from it.
      serve(config, key, "{\"splash_native\":{\"value\":false},\"adTimer\":{\"adTime\":60}}");
      RemoteAdSettings settings = model.getRemoteConfig(app);
      assertFalse(settings.getSplashNative().isTrue());
      assertEquals(60, settings.getAdTimer().getAdTime());
      // The missing key keeps its default of true.
      assertTrue(settings.getMainInterstitial().isTrue());
      serve(config, key, "{not json");
      // Text that is not JSON yields the full default settings instead of an error.
      assertEquals(new RemoteAdSettings(), model.getRemoteConfig(app));
    } finally {
      // Asking the repo for its config puts the app's defaults back, and activating them keeps the
      // served JSON away from later tests that share the instance.
      new RemoteRepo().getFirebaseRemoteConfig(app).fetchAndActivate();
    }
  }

  /** What a server would have: the value is activated, then the app sets its defaults again. */
  private static void serve(FirebaseRemoteConfig config, String key, String json) {
    // The JSON is set as the default for the app's topic key and then activated, so the app reads
    // it as it would a fetched value.
    config.setDefaultsAsync(Collections.singletonMap(key, json));
    config.fetchAndActivate();
  }
}
