/*
 * Walks the first-run flow under Robolectric one screen at a time. Each step taps a view, idles
 * the main looper, then takes the Intent the current activity started and builds the activity it
 * names, so the chain follows the app's real navigation. Keyboard state is set through two
 * helpers: one sets the enabled input method list, the other sets the secure default input method
 * setting. First-run state sits in shared preferences: the IsAppFirstTime value, the
 * permissions-granted flag and the chosen locale. Separate tests cover the language search,
 * onboarding back and offline paging, the Not now and denied-permission paths, the enable screen's
 * steps, and the return to themes.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import com.permissionx.guolindev.dialog.RationaleDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.EnableDisableActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.LocalizationActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.MainActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.OnBoardActivityNew;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.PremiumActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SplashActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SuccessfulSplashActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.UserPermissionsRequestActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.BigButtonKeyboardIme;
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.MyService;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.ExFunsKt;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences;
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.SettingsSharedPref;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** First run: language, onboarding, permissions, enable the keyboard, success, home. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends AppTestBase {

  /**
   * Set afresh in start() before every test.
   */
  private Application app;

  @Before
  public void start() {
    app = RuntimeEnvironment.getApplication();
    // Registers androidx.startup's initializers before any activity is built, as app startup
    // would.
    Robolectric.setupContentProvider(InitializationProvider.class);
    // A device always has a default keyboard: the system's own until the user picks this one.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
        "com.android.inputmethod.latin/.LatinIME");
  }

  @Test
  public void newUserGoesFromSplashThroughSetupToHomeAndSecondStartSkipsSetup() {
    // First run: the splash screen's Get started leads to the language list.
    SplashActivity splash = launchSplashAndTapGetStarted();
    LocalizationActivity languages = next(splash, LocalizationActivity.class);

    // Tapping a row stores its code at once, before Next is pressed.
    tap(row(languages.findViewById(R.id.localizationRecycler), "French"));
    assertEquals("fr", Preferences.Companion.getPrefsInstance().getLocale());
    tap(languages.findViewById(R.id.nextButton));
    OnBoardActivityNew onboarding = next(languages, OnBoardActivityNew.class);
    // The stored locale is applied to the next screen's resources, so onboarding comes up in
    // French.
    assertEquals("fr", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());

    ViewPager2 pager = onboarding.findViewById(R.id.view_pager);
    TextView tvNext = onboarding.findViewById(R.id.tvNext);
    // Each Next tap moves one page. Looping from 1 to pages - 1 reaches the last page; with 3
    // pages, the taps land on pages 1 and 2.
    int pages = pager.getAdapter().getItemCount();
    for (int page = 1; page < pages; page++) {
      tap(tvNext);
      assertEquals(page, pager.getCurrentItem());
    }
    // On the last page Next reads as the continue text, and one more tap leaves onboarding.
    assertEquals(onboarding.getString(R.string.continue_text), tvNext.getText().toString());
    tap(tvNext);
    UserPermissionsRequestActivity permissions = next(onboarding, UserPermissionsRequestActivity.class);

    // A single tap asks for both permissions in one request through PermissionX.
    tap(permissions.findViewById(R.id.grant_permissions_button));
    ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
    assertNotNull("PermissionX asked for nothing", request);
    assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)),
        new HashSet<>(Arrays.asList(request.requestedPermissions)));
    // Robolectric records the request but never answers it. The test grants the permissions so
    // checks report them, then delivers the result to the activity itself.
    shadowOf(app).grantPermissions(request.requestedPermissions);
    int[] results = new int[request.requestedPermissions.length];
    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
    permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    // Lets PermissionX's posted handling of the result run before the flag is checked.
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    // The granted flag is saved, and other screens read it to skip the permission step.
    assertTrue(new SettingsSharedPref(app).getAllPermisissionsGranted());
    // Keeps the controller so the test can pause and resume this screen later, as leaving for
    // system settings would.
    ActivityController<EnableDisableActivity> enableController = nextController(permissions, EnableDisableActivity.class);
    EnableDisableActivity enable = enableController.get();
    // Step 1 means the keyboard is not enabled yet.
    assertEquals(1, enable.getSetup_step());

    // The keyboard is enabled while the screen is in the background. Pausing then resuming it
    // makes it check again and move to step 2.
    enableKeyboard();
    enableController.pause().resume();
    assertEquals(2, enable.getSetup_step());
    tap(enable.findViewById(R.id.setting_button));
    // The test makes the keyboard default itself, then sends the broadcast the system sends when
    // the input method changes. The screen reacts by moving to step 3 and opening the success
    // screen.
    makeDefault();
    app.sendBroadcast(new Intent("android.intent.action.INPUT_METHOD_CHANGED"));
    ShadowLooper.idleMainLooper();
    assertEquals(3, enable.getSetup_step());
    SuccessfulSplashActivity success = next(enable, SuccessfulSplashActivity.class);
    // The enable screen finishes, so back from success does not return to it.
    assertTrue(enable.isFinishing());

    // The success screen moves on after a delay; 600 ms of looper time covers it.
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    next(success, MainActivity.class);

    // With setup done, Get started now leads to PremiumActivity instead of the language list.
    launchSplashAndTapGetStarted();
    Intent second = shadowOf(app).getNextStartedActivity();
    assertEquals(PremiumActivity.class.getName(), second.getComponent().getClassName());
  }

  @Test
  public void searchNarrowsTheLanguagesAndATappedRowStoresItsOwnCodeAndNextLaterGoesHome() {
    LocalizationActivity languages =
        Robolectric.buildActivity(LocalizationActivity.class).setup().visible().get();
    RecyclerView list = languages.findViewById(R.id.localizationRecycler);
    // Fifteen languages unfiltered. Typing "span" filters as the text changes and leaves one row,
    // Spanish.
    assertEquals(15, list.getAdapter().getItemCount());
    ((EditText) languages.findViewById(R.id.editText)).setText("span");
    assertEquals(1, list.getAdapter().getItemCount());
    tap(row(list, "Spanish"));
    assertEquals("es", Preferences.Companion.getPrefsInstance().getLocale());
    // Once first run is marked done, Next on the language screen goes home instead of into
    // onboarding.
    endFirstRun();
    tap(languages.findViewById(R.id.nextButton));
    next(languages, MainActivity.class);
  }

  @Test
  public void onboardingBackSkipsToPermissionsAndOncePassedGoesToTheEnableScreen() {
    OnBoardActivityNew onboarding = Robolectric.buildActivity(OnBoardActivityNew.class).setup().get();
    // Back on onboarding jumps straight to the permission screen. Once the granted flag is set,
    // back jumps further, to the enable screen.
    onboarding.onBackPressed();
    next(onboarding, UserPermissionsRequestActivity.class);
    new SettingsSharedPref(app).setAllPermissionsGranted(true);
    onboarding = Robolectric.buildActivity(OnBoardActivityNew.class).setup().get();
    onboarding.onBackPressed();
    next(onboarding, EnableDisableActivity.class);
  }

  /** The pages are fixed when the pager is built; coming online later doesn't keep Next from ending. */
  @Test
  public void onboardingBuiltOfflineEndsOnItsLastPageAfterTheDeviceComesOnline() {
    ShadowConnectivityManager network =
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
    // Offline at build time the pager has 3 pages. The network is then turned on and isInternetOn
    // reports it, but the page count stays as built.
    network.setDefaultNetworkActive(false);
    OnBoardActivityNew onboarding = Robolectric.buildActivity(OnBoardActivityNew.class).setup().get();
    ViewPager2 pager = onboarding.findViewById(R.id.view_pager);
    assertEquals(3, pager.getAdapter().getItemCount());
    network.setDefaultNetworkActive(true);
    assertTrue(ExFunsKt.isInternetOn(app));

    TextView tvNext = onboarding.findViewById(R.id.tvNext);
    // Two taps reach index 2, the last page. The third tap leaves onboarding rather than finding a
    // page that appeared later.
    tap(tvNext);
    tap(tvNext);
    assertEquals(2, pager.getCurrentItem());
    assertEquals(onboarding.getString(R.string.continue_text), tvNext.getText().toString());
    tap(tvNext);
    next(onboarding, UserPermissionsRequestActivity.class);
  }

  @Test
  public void notNowGoesOnToTheEnableScreenOnFirstRunAndHomeLater() {
    UserPermissionsRequestActivity permissions =
        Robolectric.buildActivity(UserPermissionsRequestActivity.class).setup().get();
    tap(permissions.findViewById(R.id.tvNotNowPermission));
    // Not now still goes on to the enable screen, with extra "screen" set to 0; the -1 default
    // would mean it was absent. It also sets the granted flag, so later runs do not stop here.
    assertEquals(0, nextController(permissions, EnableDisableActivity.class).getIntent().getIntExtra("screen", -1));
    assertTrue(new SettingsSharedPref(app).getAllPermisissionsGranted());
    // After first run, Not now goes home instead.
    endFirstRun();
    permissions = Robolectric.buildActivity(UserPermissionsRequestActivity.class).setup().get();
    tap(permissions.findViewById(R.id.tvNotNowPermission));
    next(permissions, MainActivity.class);
  }

  @Test
  public void deniedMicrophoneStaysOnThePermissionScreen() {
    // PermissionX's dialog shows the denied permissions' groups as the device lists them.
    for (String group : new String[] {"microphone", "notifications"}) {
      // Registers the framework's group with its label and icon resource ids, looked up by name
      // from the system resources. getIdentifier gives 0 when a name is absent.
      PermissionGroupInfo info = new PermissionGroupInfo();
      info.name = "android.permission-group." + group.toUpperCase(java.util.Locale.ROOT);
      info.packageName = "android";
      info.labelRes = Resources.getSystem().getIdentifier("permgrouplab_" + group, "string", "android");
      info.icon = Resources.getSystem().getIdentifier("perm_group_" + group, "drawable", "android");
      shadowOf(app.getPackageManager()).addPermissionGroupInfo(info);
    }
    UserPermissionsRequestActivity permissions =
        Robolectric.buildActivity(UserPermissionsRequestActivity.class).setup().get();
    tap(permissions.findViewById(R.id.grant_permissions_button));
    ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
    int[] results = new int[request.requestedPermissions.length];
    // Every requested permission is answered as denied.
    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
    permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    // The denial brings up PermissionX's rationale dialog. Its negative button declines going to
    // settings, and a toast asking the user to grant the permission in settings is shown instead.
    tap(((RationaleDialog) ShadowDialog.getLatestDialog()).getNegativeButton());
    assertEquals(permissions.getString(R.string.permission_setting_msg), ShadowToast.getTextOfLatestToast());
    // Nothing is saved and the screen stays open.
    assertFalse(new SettingsSharedPref(app).getAllPermisissionsGranted());
    assertFalse(permissions.isFinishing());
    // Drains every started intent. Only permission requests may appear, never a new screen.
    for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
      assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
    }
  }

  @Test
  public void stepOneSettingsOpensInputMethodSettingsAndQueuesMyServiceAndSkipGoesHome() {
    EnableDisableActivity enable = Robolectric.buildActivity(EnableDisableActivity.class).setup().get();
    assertEquals(1, enable.getSetup_step());
    tap(enable.findViewById(R.id.setting_button));
    // In step 1 the settings button opens the system input method settings.
    assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(enable).getNextStartedActivity().getAction());
    JobScheduler jobs = app.getSystemService(JobScheduler.class);
    // Exactly one pending job, for MyService, is scheduled by the single tap.
    assertEquals(1, jobs.getAllPendingJobs().size());
    assertEquals(MyService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
    tap(enable.findViewById(R.id.skip_button));
    next(enable, MainActivity.class);
  }

  @Test
  public void defaultKeyboardAfterTheFirstSuccessOffersFinishToTheSuccessScreen() {
    enableKeyboard();
    makeDefault();
    // The keyboard is enabled and default, and IstKbEn is false. The screen opens at step 3 but
    // starts nothing on its own; only its finish button moves on.
    Preferences.Companion.initPrefs(app).setIstKbEn(false);
    EnableDisableActivity enable = Robolectric.buildActivity(EnableDisableActivity.class).setup().get();
    assertEquals(3, enable.getSetup_step());
    assertNull(shadowOf(app).getNextStartedActivity());
    View finish = enable.findViewById(R.id.finish_button);
    assertEquals(View.VISIBLE, finish.getVisibility());
    tap(finish);
    next(enable, SuccessfulSplashActivity.class);
  }

  @Test
  public void setupStartedFromThemesReturnsToThemesAfterSuccess() {
    enableKeyboard();
    makeDefault();
    // The keyboard is already enabled and default, so the screen goes straight to success. With
    // fromThemeActivity set, success then opens ThemeActivity instead of home.
    EnableDisableActivity enable = Robolectric.buildActivity(EnableDisableActivity.class,
        new Intent(app, EnableDisableActivity.class).putExtra("fromThemeActivity", true)).setup().get();
    SuccessfulSplashActivity success = next(enable, SuccessfulSplashActivity.class);
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    Intent themes = shadowOf(success).getNextStartedActivity();
    assertEquals(ThemeActivity.class.getName(), themes.getComponent().getClassName());
  }

  private void endFirstRun() {
    // 1 under IsAppFirstTime is what the screens read as first run done. commit() writes
    // synchronously, so the next screen built sees it.
    ExFunsKt.getMyPreferences(app).edit().putInt("IsAppFirstTime", 1).commit();
  }

  private void enableKeyboard() {
    InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Lists this app's keyboard service as the only enabled input method; the settings activity
    // argument is null.
    shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
        app.getPackageName(), BigButtonKeyboardIme.class.getName(), "Big Button Keyboard", null)));
  }

  private void makeDefault() {
    // flattenToShortString gives the package/.Class form, the same shape as the system default
    // written in start().
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
        new ComponentName(app, BigButtonKeyboardIme.class).flattenToShortString());
  }

  private SplashActivity launchSplashAndTapGetStarted() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Idles 7600 ms of looper time, past the splash screen's timed steps, before tapping Get
    // started.
    ShadowLooper.idleMainLooper(7600, TimeUnit.MILLISECONDS);
    tap(splash.findViewById(R.id.getStartedBtn));
    return splash;
  }

  private static void tap(View view) {
    // Fails when the view has no click listener, so a tap on a dead view does not pass silently.
    assertTrue(view.performClick());
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
  }

  /** The row showing {@code text}, scrolling down the list as a user would. */
  private static View row(RecyclerView list, String text) {
    // Checks the laid-out children at most 20 times. Each scroll moves half a screen height, so no
    // row is skipped between checks.
    for (int scroll = 0; scroll < 20; scroll++) {
      // Runs the layout pass after a scroll so the visible children are rebound before they are
      // read.
      ShadowLooper.idleMainLooper();
      for (int i = 0; i < list.getChildCount(); i++) {
        TextView name = list.getChildAt(i).findViewById(R.id.countryNameTV);
        if (text.contentEquals(name.getText())) {
          return list.getChildAt(i);
        }
      }
      list.scrollBy(0, list.getHeight() / 2);
    }
    throw new AssertionError("no row " + text);
  }

  private static <T extends Activity> T next(Activity from, Class<T> screen) {
    return nextController(from, screen).get();
  }

  private static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> screen) {
    // Each call takes the next intent off the started-activity queue, so every navigation step is
    // consumed exactly once.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    // The screen is built from the very intent that was started, so its extras reach it. The
    // controller is returned after setup and visible so callers can drive its lifecycle.
    return Robolectric.buildActivity(screen, intent).setup().visible();
  }
}
