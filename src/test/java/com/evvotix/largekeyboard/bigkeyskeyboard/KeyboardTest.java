/*
 * Drives the keyboard service on a real focused field through KeyboardHost and checks what typing
 * leaves in the field. Keys are found by tag: the letter tags here equal the codes of the
 * characters they type, so 104, 101, 108, 108, 111 give "hello". Other tags switch pages, shift,
 * delete or resize. The service is created on the first open and kept for the rest of a test, so
 * its stored settings and panel height carry over to each later open, while every open types into
 * a new field.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.evvotix.largekeyboard.bigkeyskeyboard.KeyboardHost.tap;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Vibrator;
import android.view.View;
import com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification.SharedPreferenceData;
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.BigButtonKeyboardIme;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Constants;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.SharedPref;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

/** The input method typing into a focused text field: keys, pages, size keys and settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp-420dpi")
public class KeyboardTest extends AppTestBase {

  /**
   * JUnit builds a new test object for each test, so every test starts without a service and makes
   * its own on the first open.
   */
  private final KeyboardHost host = new KeyboardHost();

  /**
   * Each call builds a new activity and field but reuses the service, so text() reads only what
   * was typed since the latest open.
   */
  private View open() {
    return host.open();
  }

  private String text() {
    return host.field.getText().toString();
  }

  /**
   * Reads the height set in the layout params, which the size keys change, rather than a measured
   * height.
   */
  private static int panelHeight(View keyboard, int panel) {
    return keyboard.findViewById(panel).getLayoutParams().height;
  }

  @Test
  public void typesHelloThenShiftedWDeletedThenDigitsAndEnter() {
    View kb = open();
    // The -1 tap before 119 turns the w into "W", so the assertion shows shift acting on the next
    // letter.
    tap(kb, "104", "101", "108", "108", "111", "32", "-1", "119");
    assertEquals("hello W", text());
    // -5 removes the "W", -2 opens the number page, and 1011 ends the text with a newline, giving
    // "hello 42\n".
    tap(kb, "-5", "-2", "52", "50", "1011");
    assertEquals("hello 42\n", text());
  }

  @Test
  public void symbolPagesTypeTheirCharactersAndLeadBackToLetters() {
    View kb = open();
    // The last tag, 321, types the trailing space and closes the page, as the later symbol page's
    // 3211 does.
    tap(kb, "-2", "49", "50", "51", "52", "53", "54", "55", "56", "57", "48", "461", "441", "39",
        "63", "33", "34", "43", "45", "58", "64", "95", "40", "41", "35", "37", "38", "42", "59",
        "47", "321");
    assertEquals("1234567890.,'?!\"+-:@_()#%&*;/ ", text());
    // Clearing the field lets the next assertion check only the second page's characters.
    host.field.getText().clear();
    tap(kb, "-11", "126", "96", "124", "8226", "8730", "960", "10135", "10006", "961", "8704",
        "36", "163", "8364", "61", "123", "125", "165", "162", "94", "176", "92", "169", "174",
        "8482", "8453", "91", "93", "60", "62", "3211");
    assertEquals("~`|\u2022\u221a\u03c0\u00f7\u00d7\u03c1\u2200$\u00a3\u20ac={}\u00a5\u00a2^\u00b0\\"
        + "\u00a9\u00ae\u2122\u2105[]<> ", text());
    // The first three tags go back to letters and type nothing; only the final 97 adds "a".
    tap(kb, "-111", "-51", "-21", "97");
    assertEquals("~`|\u2022\u221a\u03c0\u00f7\u00d7\u03c1\u2200$\u00a3\u20ac={}\u00a5\u00a2^\u00b0\\"
        + "\u00a9\u00ae\u2122\u2105[]<>a", text());
  }

  @Test
  public void sizeKeysChangeThePanelsAndTheHeightIsKeptForTheNextOpen() {
    View kb = open();
    int start = panelHeight(kb, R.id.ll_qwerty);
    // One tap of 8615 lowers every panel by 20 and stores the new height in both preference
    // stores.
    tap(kb, "8615");
    assertEquals(start - 20, panelHeight(kb, R.id.ll_qwerty));
    assertEquals(start - 20, panelHeight(kb, R.id.ll_numbers));
    assertEquals(start - 20, new SharedPref(host.ime).getKeyboardsize());
    assertEquals(115, SharedPreferenceData.Companion.getInt(host.ime, "keyboardSize", 0));

    // The reopened keyboard reads the stored height, so the shrink is kept across opens.
    kb = open();
    assertEquals(start - 20, panelHeight(kb, R.id.ll_qwerty));
    assertEquals(start - 20, panelHeight(kb, R.id.ll_numbers_second));
    // 8613 raises the panels by the same 20, back to the starting height, and the next open keeps
    // that too.
    tap(kb, "8613");
    assertEquals(start, panelHeight(kb, R.id.ll_qwerty));
    assertEquals(start, panelHeight(open(), R.id.ll_result_api));
  }

  @Test
  public void settingsTurnOnCapitalLettersKeySoundAndVibration() throws Exception {
    View kb = open();
    tap(kb, "104");
    assertEquals("h", text());
    Vibrator vibrator = host.ime.getSystemService(Vibrator.class);
    assertEquals(0, shadowOf(vibrator).getMilliseconds());
    assertFalse(clickSounds().wasResourcePlayed(R.raw.clicksound));

    SharedPreferenceData.Companion.putBoolean(host.ime, Constants.Companion.getCapitalKeyboard(), true);
    SharedPreferenceData.Companion.putBoolean(host.ime, Constants.Companion.getSoundKeyboard(), true);
    SharedPreferenceData.Companion.putBoolean(host.ime, Constants.Companion.getVibrationKeyboard(), true);
    // The three switches are read when the keyboard opens, which is why they are set before this
    // open rather than after it.
    kb = open();
    tap(kb, "104");
    assertEquals("H", text());
    // 70 is the total vibration time the shadow records; it was 0 before the switch was on.
    assertEquals(70, shadowOf(vibrator).getMilliseconds());
    assertTrue(clickSounds().wasResourcePlayed(R.raw.clicksound));
  }

  /** The IME's own SoundPool, the one its keys play the click on. */
  private ShadowSoundPool clickSounds() throws Exception {
    // The SoundPool is read from the private field named sp so the test checks the very pool the
    // keys play on.
    Field sp = BigButtonKeyboardIme.class.getDeclaredField("sp");
    sp.setAccessible(true);
    return shadowOf((SoundPool) sp.get(host.ime));
  }
}
