/*
 * Drives ThemeActivity's three tabs (colour, wallpaper and custom) and checks what a confirmed
 * theme writes to mySharedPrefs and how a keyboard opened afterwards draws its keys and panels
 * from that. makeDefault picks the branch. With this app's input method as the default, a tile
 * asks to apply the theme, and idling 3000 ms brings the app home. With another default, each tile
 * path opens the enable sheet and nothing is saved. The lists fill off the main thread, so tiles
 * polls until rows exist, and tap waits out the tap lock after each click.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.EnableDisableActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.MainActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.BigButtonKeyboardIme;
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity;
import com.google.android.material.tabs.TabLayout;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The colour, wallpaper and custom themes of ThemeActivity are saved in mySharedPrefs
 * and the keyboard opened afterwards shows them; with another keyboard as the default, a tile
 * opens the "enable keyboard" sheet instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest extends AppTestBase {

  /**
   * JUnit makes a new instance for each test, so this is the application of that test's
   * environment.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void colourTheme3IsSavedAndTheKeyboardShowsItsShapeOnItsColour() {
    makeDefault(true);
    ThemeActivity activity = open(-1);
    // The third colour tile, index 2, saves green_theme with the Hexagon shape and no wallpaper.
    tap(tiles(activity, R.id.rvFragmentColorTheme).getChildAt(2));
    tap(sheet(R.string.would_you_like_to_apply_this_theme).findViewById(R.id.buttonContinue));
    // After confirming, the newest dialog is the applied notice.
    TextView applied = ShadowDialog.getLatestDialog().findViewById(R.id.text_title);
    assertEquals(app.getString(R.string.theme_applied), applied.getText().toString());
    // The return home follows after this 3000 ms of looper time.
    ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
    assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());

    int green = ContextCompat.getColor(app, R.color.green_theme);
    assertEquals(green, prefs().getInt("color", 0));
    assertEquals("Hexagon", prefs().getString("shape", null));
    assertFalse(prefs().getBoolean("show_wallpaper", true));
    View keyboard = new KeyboardHost().open("com.example.notes");
    // With this colour theme, the keys use the hexagon drawables and the qwerty panel takes the
    // saved colour.
    assertEquals(R.drawable.qwerty_1_small_hexagon, imageOf(keyboard.findViewWithTag("113")));
    assertEquals(R.drawable.number_1_hexagon, imageOf(keyboard.findViewWithTag("49")));
    assertEquals(green, colourOf(keyboard.findViewById(R.id.ll_qwerty)));
  }

  @Test
  public void wallpaperThemeMakesTheKeyboardShowThatWallpaper() {
    makeDefault(true);
    ThemeActivity activity = open(1);
    // The second wallpaper tile, index 1, is saved by name as ic_wallpaper_theme2, with
    // show_wallpaper on.
    tap(tiles(activity, R.id.rvFragmentWallpaperTheme).getChildAt(1));
    tap(sheet(R.string.would_you_like_to_apply_this_theme).findViewById(R.id.buttonContinue));
    ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

    assertEquals("ic_wallpaper_theme2", prefs().getString("wallpaper_name", null));
    assertTrue(prefs().getBoolean("show_wallpaper", false));
    View keyboard = new KeyboardHost().open("com.example.notes");
    // The qwerty panel's background is the wallpaper drawable, while the keys use the pentagon
    // drawables.
    assertEquals(R.drawable.wallpaper_building,
        shadowOf(keyboard.findViewById(R.id.ll_qwerty).getBackground()).getCreatedFromResId());
    assertEquals(R.drawable.qwerty_1_small_pentagon, imageOf(keyboard.findViewWithTag("113")));
    assertEquals(0xFF553B4D, colourOf(keyboard.findViewById(R.id.layout_category)));
  }

  @Test
  public void customColourWithHexagonGivesHexagonKeysInThatColourAndReopensOnHexagon() {
    makeDefault(true);
    ThemeActivity activity = open(2);
    RecyclerView choices = tiles(activity, R.id.rvColorAndShapes);
    // Colour tile 3 first, then the shapes list, whose tile 3 is the hexagon, so the carousel
    // shows hexagon keys on Elips_98.
    tap(choices.getChildAt(3));
    tap(activity.findViewById(R.id.btnShapesSelectTheme));
    tap(tiles(activity, R.id.rvColorAndShapes).getChildAt(3));
    int colour = ContextCompat.getColor(app, R.color.Elips_98);
    assertCarousel(activity, R.drawable.ic_keyboard_hexagon_alphabets, colour);
    tap(activity.findViewById(R.id.btnApplyCustomTheme));
    tap(sheet(R.string.would_you_like_to_apply_this_theme).findViewById(R.id.buttonContinue));
    ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

    assertEquals(colour, prefs().getInt("color", 0));
    assertEquals("Hexagon", prefs().getString("shape", null));
    // The custom theme writes its shape under both shape and keyType.
    assertEquals("Hexagon", prefs().getString("keyType", null));
    assertFalse(prefs().getBoolean("show_wallpaper", true));
    View keyboard = new KeyboardHost().open("com.example.notes");
    assertEquals(R.drawable.qwerty_1_small_hexagon, imageOf(keyboard.findViewWithTag("113")));
    assertEquals(colour, colourOf(keyboard.findViewById(R.id.ll_qwerty)));

    // Reopened, a new colour keeps the saved Hexagon shape.
    ThemeActivity again = open(2);
    tap(tiles(again, R.id.rvColorAndShapes).getChildAt(0));
    assertCarousel(again, R.drawable.ic_keyboard_hexagon_alphabets,
        ContextCompat.getColor(app, R.color.Elips_95));
  }

  @Test
  public void withAnotherDefaultKeyboardEveryTabsTileOpensTheEnableSheet() {
    makeDefault(false);
    // Tabs 0 and 1 use these lists, while tab 2 needs a colour tile and then the apply button.
    int[] lists = {R.id.rvFragmentColorTheme, R.id.rvFragmentWallpaperTheme};
    for (int tab = 0; tab < 3; tab++) {
      // Tab 0 is the tab shown at start, so -1 avoids a needless click.
      ThemeActivity activity = open(tab == 0 ? -1 : tab);
      if (tab < 2) {
        tap(tiles(activity, lists[tab]).getChildAt(0));
      } else {
        tap(tiles(activity, R.id.rvColorAndShapes).getChildAt(0));
        tap(activity.findViewById(R.id.btnApplyCustomTheme));
      }
      // Each path must end at the enable sheet, whose continue button starts EnableDisableActivity
      // marked as coming from here.
      tap(sheet(R.string.enable_big_keyboard_first).findViewById(R.id.buttonContinue));
      Intent enable = next(activity);
      assertEquals(EnableDisableActivity.class.getName(), enable.getComponent().getClassName());
      assertTrue(enable.getBooleanExtra("fromThemeActivity", false));
    }
    // With this keyboard not the default, no tab saved anything.
    assertTrue(prefs().getAll().isEmpty());
  }

  // The custom tab starts from the shape the colour and wallpaper themes write.
  @Test
  public void customTabStartsOnTheShapeAColourThemeSaved() {
    // These are the values a colour theme writes: blue_theme and Pentagon.
    prefs().edit().putInt("color", ContextCompat.getColor(app, R.color.blue_theme))
        .putString("shape", "Pentagon").commit();
    ThemeActivity activity = open(2);
    tap(tiles(activity, R.id.rvColorAndShapes).getChildAt(1));
    // Tapping colour 1 keeps the saved Pentagon, showing pentagon keys on Elips_96.
    assertCarousel(activity, R.drawable.ic_keyboard_pentagon_alphabets,
        ContextCompat.getColor(app, R.color.Elips_96));
  }

  @Test
  public void appliedMarkerFollowsTheSavedThemeAndCancelSavesNothing() {
    makeDefault(true);
    ThemeActivity activity = open(-1);
    RecyclerView colours = tiles(activity, R.id.rvFragmentColorTheme);
    // Eight colour tiles, index 0 to 7.
    assertEquals(8, colours.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, marker(colours, 0)); // nothing saved: Gray, the first tile
    assertEquals(View.GONE, marker(colours, 4));
    tap(colours.getChildAt(4));
    // Cancel leaves the prefs file empty, and continue is what saves.
    tap(sheet(R.string.would_you_like_to_apply_this_theme).findViewById(R.id.buttonCancel));
    assertTrue(prefs().getAll().isEmpty());
    tap(colours.getChildAt(4));
    tap(sheet(R.string.would_you_like_to_apply_this_theme).findViewById(R.id.buttonContinue));
    // The marker moves as soon as continue is tapped, before the 3000 ms return home.
    assertEquals(View.GONE, marker(colours, 0));
    assertEquals(View.VISIBLE, marker(colours, 4));
    ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

    // With a wallpaper choice written by hand, ic_wallpaper_theme4 is marked at index 3, and with
    // show_wallpaper on no colour tile is marked, not even the saved colour at index 4.
    prefs().edit().putBoolean("show_wallpaper", true).putString("wallpaper_name", "ic_wallpaper_theme4").commit();
    RecyclerView wallpapers = tiles(open(1), R.id.rvFragmentWallpaperTheme);
    assertEquals(8, wallpapers.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, marker(wallpapers, 3));
    assertEquals(View.GONE, marker(wallpapers, 0));
    colours = tiles(open(-1), R.id.rvFragmentColorTheme);
    assertEquals(View.GONE, marker(colours, 4));
  }

  @Test
  public void keyboardWithNoThemeSavedShowsSquareKeysOnGray() {
    View keyboard = new KeyboardHost().open("com.example.notes");
    // With nothing saved, the keys use the plain drawables and the panel is Gray.
    assertEquals(R.drawable.qwerty_1_small, imageOf(keyboard.findViewWithTag("113")));
    assertEquals(R.drawable.number_1, imageOf(keyboard.findViewWithTag("49")));
    assertEquals(ContextCompat.getColor(app, R.color.Gray), colourOf(keyboard.findViewById(R.id.ll_qwerty)));
  }

  @Test
  public void tabsSwitchScreensAndBackGoesHome() {
    ThemeActivity activity = open(1);
    assertNotNull(activity.findViewById(R.id.rvFragmentWallpaperTheme));
    // Switching to the custom tab replaces the wallpaper fragment, so its list is gone from the
    // hierarchy.
    open(2, activity);
    assertNotNull(activity.findViewById(R.id.rvColorAndShapes));
    assertNull(activity.findViewById(R.id.rvFragmentWallpaperTheme));
    open(0, activity);
    assertNotNull(tiles(activity, R.id.rvFragmentColorTheme));
    // The search for btnBack starts at the toolbar, so the button found is the one inside it.
    tap(activity.findViewById(R.id.toolbarThemes).findViewById(R.id.btnBack));
    assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  // --- a user's steps ---

  private void makeDefault(boolean ours) {
    // flattenToString gives the package/class form that DEFAULT_INPUT_METHOD holds, while the
    // other value names an input method of another package.
    String ime = ours ? new ComponentName(app, BigButtonKeyboardIme.class).flattenToString()
        : "com.android.inputmethod.latin/.LatinIME";
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime);
  }

  /** Opens the Themes screen and taps the given tab (-1: stays on the first). */
  private ThemeActivity open(int tab) {
    ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().visible().get();
    if (tab >= 0) {
      open(tab, activity);
    }
    return activity;
  }

  private void open(int tab, ThemeActivity activity) {
    TabLayout tabs = activity.findViewById(R.id.tabLayout);
    // Clicking the tab's view selects it as a user would.
    tabs.getTabAt(tab).view.performClick();
    // Runs pending main-looper tasks, such as the fragment change, without advancing the clock.
    ShadowLooper.idleMainLooper();
  }

  /** Waits for the list the fragment fills off the main thread. */
  private RecyclerView tiles(Activity activity, int id) {
    RecyclerView list = activity.findViewById(id);
    // Up to 200 rounds of 10 ms real sleep plus a looper idle, about 2 s in all. The list comes
    // back even if it is still empty, and a later getChildAt then gives null.
    for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
      sleep();
      ShadowLooper.idleMainLooper();
    }
    return list;
  }

  /** A tap, then the app-wide double-tap lock of setSafeOnClickListener passes. */
  private static void tap(View view) {
    assertTrue(view.performClick());
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
  }

  private Dialog sheet(int text) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The latest dialog must be showing and its message must be the given string, so a wrong sheet
    // fails here.
    assertTrue(dialog.isShowing());
    assertEquals(app.getString(text), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
    return dialog;
  }

  private static Intent next(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  private static int marker(RecyclerView list, int position) {
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
    // position must be on screen.
    return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_applied).getVisibility();
  }

  private static void assertCarousel(Activity activity, int image, int colour) {
    // Idles 200 ms for the carousel updates posted by the last tap; the card at position 1 is the
    // one checked.
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    RecyclerView carousel = activity.findViewById(R.id.carouselRecyclerview);
    View card = carousel.findViewHolderForAdapterPosition(1).itemView;
    assertEquals(image, imageOf(card.findViewById(R.id.kbViewImg)));
    assertEquals(colour, ((CardView) card).getCardBackgroundColor().getDefaultColor());
  }

  private SharedPreferences prefs() {
    return app.getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE);
  }

  private static int imageOf(View key) {
    // The shadow records the resource id the drawable was created from, so keys are matched by
    // their drawable resource.
    return shadowOf(((ImageView) key).getDrawable()).getCreatedFromResId();
  }

  private static int colourOf(View panel) {
    // The panel needs a plain colour background, since any other drawable makes the cast throw.
    return ((ColorDrawable) panel.getBackground()).getColor();
  }

  private static void sleep() {
    try {
      Thread.sleep(10);
    } catch (InterruptedException e) {
      // An interrupt fails the test instead of being ignored.
      throw new AssertionError(e);
    }
  }
}
