/*
 * Checks the keyboard's toolbar by tapping its views through KeyboardHost and reading what
 * Robolectric records: popup windows, speech recognizers, toasts and started activities. The
 * toolbar holds a lock for about 1.5 s after each guarded tap, so tests move the clock with pass
 * before tapping again. The foreground flag in MyApplication decides whether a shortcut starts its
 * screen directly or goes through the splash. AI prompt tests start the local servers first and
 * poll, outside the looper, for the reply that comes back on another thread.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static com.evvotix.largekeyboard.bigkeyskeyboard.KeyboardHost.click;
import static com.evvotix.largekeyboard.bigkeyskeyboard.KeyboardHost.pass;
import static com.evvotix.largekeyboard.bigkeyskeyboard.KeyboardHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.PremiumActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SpeakTranslatorActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SplashActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.UserPermissionsRequestActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.app.MyApplication;
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.DictionaryActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

/** The keyboard's toolbar: emoji, voice input, AI prompts and the shortcuts to the app. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardToolsTest extends AppTestBase {

  /**
   * Robolectric's application; its shadow records popups, permissions and the activities the
   * keyboard starts.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private final KeyboardHost host = new KeyboardHost();

  private String text() {
    return host.field.getText().toString();
  }

  @Test
  public void emojiTappedInThePopupIsTypedItsBackspaceDeletesAndItClosesWithTheKeyboard() {
    View kb = host.open();
    tap(kb, "104");
    // The smiley view is passed to click rather than tap, so it is found by id and must be showing
    // and enabled.
    click(kb, kb.findViewById(R.id.smiley));
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    ViewGroup content = (ViewGroup) popup.getContentView();
    // The first emoji is the first child of the popup content's first child.
    TextView emoji = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    emoji.performClick();
    assertEquals("h" + emoji.getText(), text());
    // The content's second child deletes the emoji, leaving only the "h" typed before it.
    content.getChildAt(1).performClick();
    // Running the main looper lets any work posted by the click finish before the field is read.
    ShadowLooper.idleMainLooper();
    assertEquals("h", text());

    // Hiding and reopening must dismiss the popup and leave the letter keys working on the new
    // field, hence "hi" rather than "hhi".
    host.hide();
    kb = host.open();
    assertFalse(popup.isShowing());
    tap(kb, "104", "105");
    assertEquals("hi", text());
  }

  @Test
  public void recognisedSpeechIsTypedWithALeadingSpace() {
    // With RECORD_AUDIO granted the mic starts listening; the shortcuts test, which grants
    // nothing, sees the same tap open the permissions screen instead.
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    View kb = host.open();
    tap(kb, "104", "105");
    click(kb, kb.findViewById(R.id.mic));
    SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
    Intent listening = shadowOf(recognizer).getLastRecognizerIntent();
    assertEquals("en-US", listening.getStringExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE));
    Bundle results = new Bundle();
    ArrayList<String> phrases = new ArrayList<>();
    phrases.add("good morning");
    // Only the first result is typed, after a space, so "hi" becomes "hi good morning" and the
    // second phrase is ignored.
    phrases.add("good mourning");
    results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, phrases);
    shadowOf(recognizer).triggerOnResults(results);
    assertEquals("hi good morning", text());
    // The recognizer is destroyed once its results arrive.
    assertTrue("the next tap's recognizer replaces this one", shadowOf(recognizer).isDestroyed());
  }

  /** Each opening of the prompt list uses a free try; with none left it opens the premium screen. */
  @Test
  public void fourthOpeningOfThePromptsByAnUnpaidUserOpensThePremiumScreen() {
    // With the foreground flag set, the premium screen starts directly instead of through the
    // splash.
    MyApplication.Companion.setFourgrounded(true);
    View kb = host.open();
    TextView label = kb.findViewById(R.id.tvPaidTextDes);
    assertEquals("Ask chat ai any thing (3 tries remaining)", label.getText().toString());
    for (int opening = 1; opening <= 3; opening++) {
      click(kb, kb.findViewById(R.id.conLayoutOne));
      assertEquals(View.VISIBLE, kb.findViewById(R.id.conLayoutRec).getVisibility());
      // Waits past the toolbar's lock after the open, so the cross tap is not dropped; the second
      // wait does the same for the next opening.
      pass(1600);
      click(kb, kb.findViewById(R.id.ivCross));
      pass(1600);
    }
    // Three openings use the three tries shown in the label, leaving the counter at 0.
    assertEquals(0, Preferences.Companion.getPrefsInstance().getProCounterMood());
    assertEquals("Unlock ai chat keyboard with subscription", label.getText().toString());
    assertEquals(View.VISIBLE, kb.findViewById(R.id.ivAiLock).getVisibility());
    // No activity starts while tries remain; the list opens in the keyboard instead.
    assertNull(shadowOf(app).getNextStartedActivity());

    // The fourth opening keeps the list hidden and starts the premium screen.
    click(kb, kb.findViewById(R.id.conLayoutOne));
    assertEquals(View.GONE, kb.findViewById(R.id.conLayoutRec).getVisibility());
    assertEquals(PremiumActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void paraphraseShowsTheAiReplyAndApplyTypesIt() throws Exception {
    // The servers are started before the keyboard opens so the prompt request gets an answer.
    standin.StandInServers.startAll();
    View kb = host.open();
    // Text is committed through the service's input connection, the same path the keys use, so it
    // lands in the field.
    host.ime.getCurrentInputConnection().commitText("the cat sat", 1);
    click(kb, kb.findViewById(R.id.conLayoutOne));
    click(kb, prompt(kb, "Paraphrase"));
    TextView result = kb.findViewById(R.id.tvApiResult);
    awaitText(result);
    assertEquals("option 8: the cat sat", result.getText().toString());
    // While the reply shows, the letter panel is hidden.
    assertEquals(View.GONE, kb.findViewById(R.id.ll_qwerty).getVisibility());
    click(kb, kb.findViewById(R.id.tvAplay));
    // Apply commits the reply at the cursor, right after the existing text, with no separator
    // added.
    assertEquals("the cat satoption 8: the cat sat", text());
  }

  /** Prompts other than Reply need two words; an empty field sends nothing. */
  @Test
  public void promptsCheckTheTextBeforeAskingAndRetryResendsTheLastPrompt() throws Exception {
    standin.StandInServers.startAll();
    View kb = host.open();
    click(kb, kb.findViewById(R.id.conLayoutOne));
    click(kb, prompt(kb, "Reply"));
    // With an empty field Reply only shows a toast and sends nothing.
    assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
    host.ime.getCurrentInputConnection().commitText("hello", 1);
    click(kb, prompt(kb, "Summarize"));
    // One word is too little for Summarize, while Reply accepts it below.
    assertEquals("Please enter more text", ShadowToast.getTextOfLatestToast());
    click(kb, prompt(kb, "Reply"));
    TextView result = kb.findViewById(R.id.tvApiResult);
    awaitText(result);
    assertEquals("option 10: hello", result.getText().toString());
    host.ime.getCurrentInputConnection().commitText(" there", 1);
    // Clearing the result makes awaitText wait for the new reply; with the old text still there
    // its loop would end at once.
    result.setText("");
    // Waits out the toolbar lock so the retry tap is not ignored.
    pass(1600);
    click(kb, kb.findViewById(R.id.ivRetry));
    awaitText(result);
    // Retry resends Reply with the field's current text, so the reply now echoes "hello there".
    assertEquals("option 10: hello there", result.getText().toString());
  }

  /** In the foreground each shortcut opens its screen directly, otherwise through the splash. */
  @Test
  public void toolbarShortcutsOpenTheirScreens() {
    // Zero free tries make the AI row start the premium screen, the fifth screen in the list.
    Preferences.Companion.initPrefs(app).setProCounterMood(0);
    // screens and buttons are paired by index: the button at i must lead to the screen at i.
    Class<?>[] screens = {SpeakTranslatorActivity.class, ThemeActivity.class,
        DictionaryActivity.class, UserPermissionsRequestActivity.class, PremiumActivity.class};
    int[] buttons = {R.id.speakTranslate, R.id.theme, R.id.dictionary, R.id.mic, R.id.conLayoutOne};
    View kb = host.open();
    // Every button is tried once in the foreground and once in the background.
    for (boolean foreground : new boolean[] {true, false}) {
      for (int i = 0; i < buttons.length; i++) {
        MyApplication.Companion.setFourgrounded(foreground);
        click(kb, kb.findViewById(buttons[i]));
        pass(1600);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Starts from the keyboard service carry FLAG_ACTIVITY_NEW_TASK, which Android requires
        // when starting an activity from a context that is not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        if (foreground) {
          assertEquals(screens[i].getName(), started.getComponent().getClassName());
        } else {
          assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
          // The splash gets the button's position counted from 1 in "activityAddress": 1 for
          // speakTranslate up to 5 for conLayoutOne.
          assertEquals(i + 1, started.getIntExtra("activityAddress", 0));
          assertEquals(screens[i].getName(), screenAfterSplash(started));
        }
      }
    }
  }

  /** The banner row shows only for unpaid users in other apps when "isBannerAd" is on. */
  @Test
  public void bannerAndAiRowsFollowTheirSwitches() {
    // A package other than the app's own, since the banner never shows in the app itself.
    View kb = host.open("com.example.chat");
    assertEquals(View.GONE, kb.findViewById(R.id.adFrame).getVisibility());
    assertEquals(View.VISIBLE, kb.findViewById(R.id.layout_ai).getVisibility());
    // commit writes at once, so the next open reads both switches.
    app.getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE).edit()
        .putBoolean("isBannerAd", true).putBoolean("isAiFeature", false).commit();
    kb = host.open("com.example.chat");
    // Extra looper run after the open for the banner row's work to take effect before its views
    // are read.
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, kb.findViewById(R.id.adFrame).getVisibility());
    assertEquals(View.VISIBLE, kb.findViewById(R.id.shimmerViewContainer).getVisibility());
    assertEquals(View.GONE, kb.findViewById(R.id.layout_ai).getVisibility());
    tap(kb, "104");
    assertEquals("h", text());
    // The same switches in the app's own package leave the banner hidden.
    assertEquals(View.GONE, host.open().findViewById(R.id.adFrame).getVisibility());
    Preferences.Companion.getPrefsInstance().setPurchased(true);
    // Once purchased, the banner stays hidden even in another app.
    assertEquals(View.GONE, host.open("com.example.chat").findViewById(R.id.adFrame).getVisibility());
  }

  /** Lays out the prompt list and returns the row with this label. */
  private static View prompt(View kb, String label) throws InterruptedException {
    pass(1000); // the app-wide lock after a guarded tap
    Thread.sleep(550); // and the list's own, in wall-clock time
    RecyclerView list = kb.findViewById(R.id.rvPrompts);
    // A 4000-wide, exactly measured list lays out enough rows that each prompt label used here is
    // a child; a row not laid out is not found and the method fails with "no prompt".
    list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 4000, 100);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (label.equals(((TextView) row.findViewById(R.id.tvAiText)).getText().toString())) return row;
    }
    throw new AssertionError("no prompt " + label);
  }

  /** Waits for the AI stand-in's reply to reach the view on the main thread. */
  private static void awaitText(TextView view) throws InterruptedException {
    // Polls at most 200 times, 25 ms apart, about 5 s, running the main looper each time so a
    // posted reply can reach the view; on timeout it returns quietly and the caller's assertion
    // fails.
    for (int i = 0; i < 200 && view.getText().length() == 0; i++) {
      Thread.sleep(25);
      ShadowLooper.idleMainLooper();
    }
  }

  /** Runs the splash with this intent to its start button and returns the screen it opens. */
  private String screenAfterSplash(Intent intent) {
    // Runs the androidx startup initializers, which the splash relies on, before it is built.
    Robolectric.setupContentProvider(InitializationProvider.class);
    Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    // Moves the clock 7.6 s so the splash's timed steps have run and its start button can be
    // pressed.
    pass(7600);
    splash.findViewById(R.id.getStartedBtn).performClick();
    pass(1000);
    // Reads the activity the splash started, not the application's, so the keyboard's earlier
    // start is not picked up.
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertNotNull(next);
    return next.getComponent().getClassName();
  }
}
