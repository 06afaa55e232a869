/*
 * Exercises the home screen and the general settings under Robolectric. Tests build MainActivity,
 * tap grid tiles, toolbar icons and drawer menu items, then check either the Intent that was
 * started or the dialog that was shown. next() takes the next started Intent off the queue and
 * returns its target class name, so each tap is matched to exactly one launched screen. Settings
 * tests change a seek bar or a checkbox, reopen the settings screen to confirm the value was
 * saved, then open a new home screen or the keyboard through KeyboardHost to see the value take
 * effect.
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
import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.EnableDisableActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.GeneralSettingsActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.ImageMagnifier;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.LocalizationActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.MainActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.NotesMainActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.PremiumActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SpeakTranslatorActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.VoiceTranslatorActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.dialogs.RateUsDialog;
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.DictionaryActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification.NotificationActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.BigButtonKeyboardIme;
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity;
import com.google.android.material.navigation.NavigationView;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home screen: grid, toolbar, drawer, rate and exit dialogs, general settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

  @Before
  public void setUp() {
    // Registers androidx.startup's initializers before any activity in the test is built.
    Robolectric.setupContentProvider(InitializationProvider.class);
  }

  private static void idle(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }

  private static void tap(View view) {
    // Unlike the first-run tests, the click result is not asserted here.
    view.performClick();
    idle(1000);
  }

  private static MainActivity home() {
    // visible() attaches the window so the grid lays out and its view holders exist.
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    idle(1000);
    return home;
  }

  private static String next(Activity activity) {
    // Takes one intent off the started-activity queue. The assertion fails when the tap opened
    // nothing.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertNotNull(intent);
    return intent.getComponent().getClassName();
  }

  @Test
  public void eachTileOpensItsScreen() {
    // Granting both permissions up front makes tiles 1 and 5 open their screens instead of asking
    // first.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
    MainActivity home = home();
    RecyclerView grid = home.findViewById(R.id.indexRecycler);
    // The expected screen for each grid position, in tile order from 0 to 8.
    Class<?>[] screens = {EnableDisableActivity.class, VoiceTranslatorActivity.class,
        SpeakTranslatorActivity.class, DictionaryActivity.class, ThemeActivity.class,
        NotificationActivity.class, ImageMagnifier.class, NotesMainActivity.class,
        GeneralSettingsActivity.class};
    assertEquals(9, grid.getAdapter().getItemCount());
    for (int i = 0; i < 9; i++) {
      // Scrolls so tile i is laid out; otherwise findViewHolderForAdapterPosition would give null
      // for tiles off screen.
      grid.scrollToPosition(i);
      idle(100);
      tap(grid.findViewHolderForAdapterPosition(i).itemView);
      assertEquals("tile " + i, screens[i].getName(), next(home));
    }
  }

  @Test
  public void micAndNotificationTilesAskForThePermissionFirst() {
    MainActivity home = home();
    RecyclerView grid = home.findViewById(R.id.indexRecycler);
    // Without the permissions granted, tile 1 asks for RECORD_AUDIO and tile 5 asks for
    // POST_NOTIFICATIONS.
    tap(grid.findViewHolderForAdapterPosition(1).itemView);
    assertAsked(home, Manifest.permission.RECORD_AUDIO);
    tap(grid.findViewHolderForAdapterPosition(5).itemView);
    assertAsked(home, Manifest.permission.POST_NOTIFICATIONS);
  }

  /** The permission prompt was the only thing started (no screen opened); the user denies it. */
  private static void assertAsked(Activity activity, String permission) {
    Intent request = shadowOf(activity).getNextStartedActivity();
    // A permission request shows up as a started intent with the REQUEST_PERMISSIONS action.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
    assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    assertNull(shadowOf(activity).getNextStartedActivity());
    shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
    // Lets the activity handle the cancelled result before the next tap.
    idle(1000);
  }

  /** The drawer slides in computeScroll, which the draw pass calls; the host draws nothing. */
  private static void settle(DrawerLayout drawer) {
    drawer.computeScroll();
    idle(100);
  }

  @Test
  public void toolbarAndDrawerItemsDoTheirActions() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    MainActivity home = home();
    // The drawer is the navigation view's parent layout.
    DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.navigationView).getParent();
    tap(home.findViewById(R.id.drawerIcon));
    settle(drawer);
    assertTrue(drawer.isOpen());
    NavigationView nav = home.findViewById(R.id.navigationView);
    assertEquals("Version: 1.21", ((TextView) home.findViewById(R.id.tvNavigationVersion)).getText());
    // The Home item only closes the drawer; it starts no screen.
    nav.getMenu().performIdentifierAction(R.id.home, 0);
    idle(1000);
    settle(drawer);
    assertFalse(drawer.isOpen());

    // Each of these items starts its screen, and next() consumes the intent so the following check
    // sees only its own.
    nav.getMenu().performIdentifierAction(R.id.speakTranslate, 0);
    assertEquals(SpeakTranslatorActivity.class.getName(), next(home));
    nav.getMenu().performIdentifierAction(R.id.notification, 0);
    assertEquals(NotificationActivity.class.getName(), next(home));
    nav.getMenu().performIdentifierAction(R.id.localization, 0);
    assertEquals(LocalizationActivity.class.getName(), next(home));
    nav.getMenu().performIdentifierAction(R.id.rateUs, 0);
    // Rate us shows a RateUsDialog instead of starting a screen.
    assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    nav.getMenu().performIdentifierAction(R.id.shareApp, 0);
    Intent share = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // The shared text carries the app's package name.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getPackageName()));
    nav.getMenu().performIdentifierAction(R.id.privacyPolicyApp, 0);
    Intent policy = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, policy.getAction());
    assertTrue(policy.getDataString().startsWith("https://"));

    // The premium icon in the toolbar opens PremiumActivity.
    tap(home.findViewById(R.id.ivPre));
    assertEquals(PremiumActivity.class.getName(), next(home));
  }

  /** Opens the rate dialog from the toolbar, lets its star animation end, then rates. */
  private static Dialog rate(MainActivity home, float stars) {
    tap(home.findViewById(R.id.rateHeader));
    Dialog dialog = ShadowDialog.getLatestDialog();
    idle(1500);
    ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
    return dialog;
  }

  @Test
  public void rateDialogFourStarsComposesMailFiveOpensStore() {
    MainActivity home = home();
    Dialog dialog = rate(home, 4f);
    // Four stars show the like_you_too message. The button then composes a mail with recipients
    // set and closes the dialog.
    assertEquals(home.getString(R.string.like_you_too),
        ((TextView) dialog.findViewById(R.id.textMsg)).getText().toString());
    tap(dialog.findViewById(R.id.img_rate));
    Intent mail = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, mail.getAction());
    assertNotNull(mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    assertFalse(dialog.isShowing());

    dialog = rate(home, 5f);
    // Five stars show the rate_app message instead. The button opens the store page built from the
    // package name.
    assertEquals(home.getString(R.string.rate_app),
        ((TextView) dialog.findViewById(R.id.textMsg)).getText().toString());
    tap(dialog.findViewById(R.id.img_rate));
    Intent store = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(),
        store.getDataString());
  }

  @Test
  public void backShowsExitDialogCancelStaysExitFinishes() {
    MainActivity home = home();
    // Back shows the exit dialog instead of finishing. Cancel closes it and keeps home open; Exit
    // closes it and finishes home.
    home.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    tap(dialog.findViewById(R.id.cancel_button));
    assertFalse(dialog.isShowing());
    assertFalse(home.isFinishing());

    home.onBackPressed();
    dialog = ShadowDialog.getLatestDialog();
    tap(dialog.findViewById(R.id.exit_button));
    assertFalse(dialog.isShowing());
    assertTrue(home.isFinishing());
  }

  private static void press(SeekBar bar, int keyCode, int times) {
    for (int i = 0; i < times; i++) {
      // Each press moves the bar by its key increment and reports the change as coming from the
      // user, as a drag would.
      bar.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }
  }

  @Test
  public void textSizeLargeAppliesToTheNextScreen() {
    GeneralSettingsActivity settings =
        Robolectric.buildActivity(GeneralSettingsActivity.class).setup().visible().get();
    press(settings.findViewById(R.id.textSizeSeekBar), KeyEvent.KEYCODE_DPAD_RIGHT, 2);
    // Reopening the settings screen shows the saved progress of 2, two steps right from 0.
    assertEquals(2, ((SeekBar) reopenSettings().findViewById(R.id.textSizeSeekBar)).getProgress());
    MainActivity next = home();
    TypedValue value = new TypedValue();
    // A home screen created after the change resolves textAppearanceSmall to AppCompat's Large
    // style.
    next.getTheme().resolveAttribute(android.R.attr.textAppearanceSmall, value, true);
    assertEquals(androidx.appcompat.R.style.TextAppearance_AppCompat_Large, value.resourceId);
  }

  private static GeneralSettingsActivity reopenSettings() {
    return Robolectric.buildActivity(GeneralSettingsActivity.class).setup().visible().get();
  }

  @Test
  public void soundBoxOnIsReadByTheKeyboard() throws Exception {
    GeneralSettingsActivity settings =
        Robolectric.buildActivity(GeneralSettingsActivity.class).setup().visible().get();
    // Tapping the sound checkbox turns it on, and reopening the settings screen shows it saved.
    tap(settings.findViewById(R.id.toggleSound));
    assertTrue(((android.widget.CheckBox) reopenSettings().findViewById(R.id.toggleSound)).isChecked());
    KeyboardHost host = new KeyboardHost();
    View keyboard = host.open("com.example.notes");
    // Pressing the key tagged "113" should play the click sound when the saved setting is on.
    keyboard.findViewWithTag("113").performClick();
    // The keyboard's SoundPool is held in the private field sp and read by reflection. Its shadow
    // records which resources were played.
    Field sp = BigButtonKeyboardIme.class.getDeclaredField("sp");
    sp.setAccessible(true);
    assertTrue(shadowOf((SoundPool) sp.get(host.ime)).wasResourcePlayed(R.raw.clicksound));
  }

  @Test
  @Config(qualifiers = "w360dp-h760dp-xhdpi")
  public void keyboardSizeBarSetsTheHeightTheKeyboardOpensWith() {
    GeneralSettingsActivity settings =
        Robolectric.buildActivity(GeneralSettingsActivity.class).setup().visible().get();
    // From the top step (120) down four steps: 100, 14 steps above 30.
    press(settings.findViewById(R.id.keyboardSizeSeekBar), KeyEvent.KEYCODE_DPAD_LEFT, 4);
    // The enable-keyboard button opens EnableDisableActivity.
    tap(settings.findViewById(R.id.enableKeyboard));
    assertEquals(EnableDisableActivity.class.getName(), next(settings));
    // A new keyboard is opened after the change, so it reads the saved size when it lays out.
    View keyboard = new KeyboardHost().open("com.example.notes");
    int base = settings.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp);
    // The keyboard height is the _240sdp base plus 20 px for each of the 14 steps, so 280 px above
    // the base.
    assertEquals(base + 14 * 20, keyboard.findViewById(R.id.ll_qwerty).getLayoutParams().height);
  }
}
