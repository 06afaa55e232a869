/*
 * Exercises the speak-and-translate screen and the text translator screen under Robolectric. Each
 * test taps real views, answers the speech recogniser's launch intent with a canned phrase, and
 * then polls the main looper until the asynchronous translation reply shows up. The translation
 * servers are started once for the whole class. Every expected output has the form "[code] text",
 * so a test can read off which target language the app asked for. Bubble tests also read the list
 * the screen keeps as JSON in default shared preferences.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SpeakTranslatorActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.VoiceTranslatorActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.fragment.BottomDialogFragment;
import com.evvotix.largekeyboard.bigkeyskeyboard.fragment.TranslateItemBottomSheetFragment;
import com.evvotix.largekeyboard.bigkeyskeyboard.model.SpeakModelClass;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.LanguageFlagsKt;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Speak & translate (SpeakTranslatorActivity) and the text translator (VoiceTranslatorActivity). */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest extends AppTestBase {

  /**
   * Runs once before any test, so every translation request in the class finds the servers already
   * listening.
   */
  @BeforeClass
  public static void servers() {
    standin.StandInServers.startAll();
  }

  /**
   * Setting up InitializationProvider first runs the androidx startup initializers, as an app
   * launch would. setup() then drives create, start and resume, and visible() attaches the window
   * so clicks and layouts take effect. The 100 ms idle runs work the activity posted while
   * starting.
   */
  private ActivityController<SpeakTranslatorActivity> openSpeak() {
    Robolectric.setupContentProvider(InitializationProvider.class);
    ActivityController<SpeakTranslatorActivity> c =
        Robolectric.buildActivity(SpeakTranslatorActivity.class).setup().visible();
    idle(100);
    return c;
  }

  /**
   * Advances the paused main looper's clock by ms and runs the tasks that fall due. It does not
   * wait for background threads.
   */
  private static void idle(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }

  /** Polls the main looper until the network reply has reached the UI. */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Each round gives 50 ms of looper time and 25 ms of real sleep, up to 200 rounds. That is
    // about 5 s of real time for a background request to post its reply, and 10 s of looper time
    // for delayed tasks. It returns as soon as done holds and fails the test otherwise.
    for (int i = 0; i < 200; i++) {
      idle(50);
      if (done.getAsBoolean()) return;
      Thread.sleep(25);
    }
    fail("the reply never reached the screen");
  }

  /** Opens a side's language sheet, optionally searches, and taps the row at position. */
  private static void pickLanguage(FragmentActivity a, int sideId, String search, int position) {
    // The click shows the sheet, and the idle commits the fragment transaction so the sheet is
    // listed. If several sheets are listed, the loop keeps the last one.
    a.findViewById(sideId).performClick();
    idle(100);
    BottomDialogFragment sheet = null;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof BottomDialogFragment) sheet = (BottomDialogFragment) f;
    }
    assertNotNull("language sheet shown", sheet);
    View root = sheet.requireView();
    // A null search leaves the full list. With "spa" the filtered list puts Spanish at position 0.
    if (search != null) {
      ((EditText) root.findViewById(R.id.searchCountry)).setText(search);
      idle(100);
    }
    // A RecyclerView under test has no size of its own, so no rows exist until it is measured and
    // laid out. Scrolling and laying out again binds the requested row.
    // findViewHolderForAdapterPosition only returns bound rows, so row 18 (French in these tests)
    // would otherwise be null.
    RecyclerView list = root.findViewById(R.id.countryRecyclerView);
    layOut(list);
    list.scrollToPosition(position);
    layOut(list);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    // The long idle lets the sheet dismiss and the picked language apply to the side.
    idle(1000);
  }

  private static void layOut(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 720, 1000);
  }

  /** Taps a mic and answers the recogniser it launched with the phrase; returns its language. */
  private static String speak(Activity a, int micId, String phrase) {
    // The mic must start an activity for result. That same intent is answered with RESULT_OK and a
    // one-element EXTRA_RESULTS list, even when the phrase is "". The returned EXTRA_LANGUAGE is
    // the code the mic asked the recogniser for, for example "en" for an English left side.
    a.findViewById(micId).performClick();
    Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
    ArrayList<String> results = new ArrayList<>();
    results.add(phrase);
    shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
    return asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
  }

  /**
   * The list is laid out on every call because bubbles are added after earlier layouts. Without a
   * fresh layout, new rows have no view holder.
   */
  private static RecyclerView bubbles(Activity a) {
    RecyclerView list = a.findViewById(R.id.speakRecyclerView);
    layOut(list);
    return list;
  }

  /**
   * Only rows that fit in the 1000 px layout have holders. Asking for a position beyond them
   * throws a NullPointerException.
   */
  private static String bubbleText(Activity a, int position, int viewId) {
    RecyclerView list = bubbles(a);
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId))
        .getText().toString();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** English→French: the recognised phrase becomes a bubble, which is still there on reopening. */
  @Test
  public void recognisedPhraseIsTranslatedIntoABubbleThatIsSaved() throws Exception {
    ActivityController<SpeakTranslatorActivity> c = openSpeak();
    SpeakTranslatorActivity a = c.get();
    // By default the left side is English, and row 18 of the sheet sets the right side to French.
    assertEquals("English", text(a, R.id.leftSpinnerCountry));
    pickLanguage(a, R.id.rightSpinnerLayout, null, 18);
    assertEquals("French", text(a, R.id.rightSpinnerCountry));

    assertEquals("en", speak(a, R.id.leftMic, "good morning"));
    waitFor(() -> bubbles(a).getAdapter().getItemCount() == 1);
    assertEquals("good morning", bubbleText(a, 0, R.id.input_text_view));
    assertEquals("[fr] good morning", bubbleText(a, 0, R.id.output_text_view));
    // Once a bubble exists, the speakInMic hint is hidden.
    assertEquals(View.GONE, a.findViewById(R.id.speakInMic).getVisibility());

    // The engine is captured before leaving the screen, so its shutdown can be checked after
    // destroy.
    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    a.onBackPressed();
    assertTrue(a.isFinishing());
    c.pause().stop().destroy();
    assertTrue(shadowOf(tts).isShutdown());
    // A brand-new activity shows the bubble, which proves the list was stored rather than held in
    // memory.
    SpeakTranslatorActivity again = openSpeak().get();
    assertEquals(1, bubbles(again).getAdapter().getItemCount());
    assertEquals("[fr] good morning", bubbleText(again, 0, R.id.output_text_view));
  }

  /**
   * Swap exchanges the sides: the left mic now hears French and translates it into English, also
   * after a right-mic try that heard nothing.
   */
  @Test
  public void swapTranslatesTheOtherWay() throws Exception {
    SpeakTranslatorActivity a = openSpeak().get();
    pickLanguage(a, R.id.rightSpinnerLayout, null, 18);
    // After the swap, the left mic asks the recogniser for "fr" and the reply is tagged "[en]".
    a.findViewById(R.id.swapBtn).performClick();
    assertEquals("French", text(a, R.id.leftSpinnerCountry));
    assertEquals("English", text(a, R.id.rightSpinnerCountry));

    assertEquals("fr", speak(a, R.id.leftMic, "bonjour"));
    waitFor(() -> bubbles(a).getAdapter().getItemCount() == 1);
    assertEquals("[en] bonjour", bubbleText(a, 0, R.id.output_text_view));
    assertEquals("French", bubbleText(a, 0, R.id.left_countryName));

    // the right mic hears English and translates it into French
    assertEquals("en", speak(a, R.id.rightMic, "good night"));
    waitFor(() -> bubbles(a).getAdapter().getItemCount() == 2);
    assertEquals("[fr] good night", bubbleText(a, 1, R.id.output_text_view));
    // Index 1 is the second bubble in the stored JSON array. It records the direction the right
    // mic used, English into French.
    SpeakModelClass entry = new Gson().fromJson(android.preference.PreferenceManager
        .getDefaultSharedPreferences(a).getString("key", null), SpeakModelClass[].class)[1];
    assertEquals("en", entry.getInputLangCode());
    assertEquals("fr", entry.getOutputLangCode());

    // a right-mic try that hears nothing leaves the left mic translating left to right
    speak(a, R.id.rightMic, "");
    assertEquals("fr", speak(a, R.id.leftMic, "au revoir"));
    waitFor(() -> bubbles(a).getAdapter().getItemCount() == 3);
    assertEquals("[en] au revoir", bubbleText(a, 2, R.id.output_text_view));
  }

  /**
   * Search narrows the sheet; the picked row is the language set, also when swapped later, and a
   * side picked while swapped stays on its side when swapped back.
   */
  @Test
  public void searchedLanguageIsTheOneSet() {
    SpeakTranslatorActivity a = openSpeak().get();
    pickLanguage(a, R.id.rightSpinnerLayout, "spa", 0);
    assertEquals("Spanish", text(a, R.id.rightSpinnerCountry));
    a.findViewById(R.id.swapBtn).performClick();
    assertEquals("Spanish", text(a, R.id.leftSpinnerCountry));
    assertEquals("English", text(a, R.id.rightSpinnerCountry));
    // French is picked for the left side while swapped. After swapping back, it is on the right
    // and English is on the left.
    pickLanguage(a, R.id.leftSpinnerLayout, null, 18);
    a.findViewById(R.id.swapBtn).performClick();
    assertEquals("English", text(a, R.id.leftSpinnerCountry));
    assertEquals("French", text(a, R.id.rightSpinnerCountry));
  }

  /** The language sheet is open when the screen is recreated; a pick afterwards still works. */
  @Test
  public void languageSheetSurvivesTheScreenBeingRecreated() {
    ActivityController<SpeakTranslatorActivity> c = openSpeak();
    c.get().findViewById(R.id.rightSpinnerLayout).performClick();
    idle(100);
    // The activity is destroyed and rebuilt while the sheet is showing. The restored sheet must
    // still deliver its pick to the new activity.
    c.recreate();
    idle(100);
    pickLanguage(c.get(), R.id.rightSpinnerLayout, null, 18);
    assertEquals("French", text(c.get(), R.id.rightSpinnerCountry));
  }

  /** An empty recogniser result asks for text and adds no bubble. */
  @Test
  public void emptyResultAddsNoBubble() {
    SpeakTranslatorActivity a = openSpeak().get();
    speak(a, R.id.leftMic, "");
    idle(500);
    // The toast text is matched exactly, including the double full stop.
    assertEquals("Enter text to translate..", ShadowToast.getTextOfLatestToast());
    assertEquals(0, bubbles(a).getAdapter().getItemCount());
  }

  /** A bubble's menu speaks, copies and deletes it; delete-all clears the rest, also stored. */
  @Test
  public void bubbleMenuAndDeleteAll() throws Exception {
    SpeakTranslatorActivity a = openSpeak().get();
    speak(a, R.id.leftMic, "good morning");
    waitFor(() -> bubbles(a).getAdapter().getItemCount() == 1);
    speak(a, R.id.leftMic, "good night");
    waitFor(() -> bubbles(a).getAdapter().getItemCount() == 2);

    menuButton(a, R.id.speaker);
    ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    // With no pick, the right side's default produces the "[hu]" tag. Each menu action works on
    // the bubble at position 0.
    assertEquals("[hu] good morning", tts.getLastSpokenText());
    menuButton(a, R.id.copy);
    ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("[hu] good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    menuButton(a, R.id.delete);
    // Delete removed the first bubble, so the second bubble now sits at position 0.
    assertEquals(1, bubbles(a).getAdapter().getItemCount());
    assertEquals("[hu] good night", bubbleText(a, 0, R.id.output_text_view));

    a.findViewById(R.id.deleteAll).performClick();
    idle(1000);
    assertEquals(0, bubbles(a).getAdapter().getItemCount());
    assertEquals(View.VISIBLE, a.findViewById(R.id.speakInMic).getVisibility());
    // Delete-all stores an empty JSON array under "key" rather than removing the key.
    assertEquals("[]", android.preference.PreferenceManager.getDefaultSharedPreferences(a)
        .getString("key", null));
  }

  private static void menuButton(SpeakTranslatorActivity a, int buttonId) {
    bubbles(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemOptions)
        .performClick();
    idle(100);
    // The menu is found by its "bottom" tag. If it was not shown, the lookup yields null and the
    // next line throws.
    TranslateItemBottomSheetFragment menu = (TranslateItemBottomSheetFragment)
        a.getSupportFragmentManager().findFragmentByTag("bottom");
    menu.requireView().findViewById(buttonId).performClick();
    idle(1000);
  }

  /** The connection is lost before the reply arrives: the progress closes and no bubble is added. */
  @Test
  public void connectionLostBeforeTheReplyClosesTheProgress() throws Exception {
    SpeakTranslatorActivity a = openSpeak().get();
    speak(a, R.id.leftMic, "good morning");
    // The progress dialog is up as soon as the recogniser answers, before any reply arrives.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // Clearing the active network while the request is in flight makes the app report a lost
    // connection. It must also close the dialog.
    shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    waitFor(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, bubbles(a).getAdapter().getItemCount());
  }

  /** A reply the server can't give shows the failure and adds no bubble. */
  @Test
  public void unreachableServiceAddsNoBubble() throws Exception {
    String url = System.getProperty("translate.base.url");
    // Port 1 on loopback refuses the connection, so the request fails quickly. The finally block
    // restores the URL so later tests still reach the servers.
    System.setProperty("translate.base.url", "http://127.0.0.1:1/");
    try {
      SpeakTranslatorActivity a = openSpeak().get();
      speak(a, R.id.leftMic, "good morning");
      waitFor(() -> "failed to translate".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals(0, bubbles(a).getAdapter().getItemCount());
    } finally {
      System.setProperty("translate.base.url", url);
    }
  }

  /** Text translator: typed text into French; copy, speak and clear the result; dictation. */
  @Test
  public void textTranslatorTranslatesAndCopies() throws Exception {
    Robolectric.setupContentProvider(InitializationProvider.class);
    VoiceTranslatorActivity a =
        Robolectric.buildActivity(VoiceTranslatorActivity.class).setup().visible().get();
    idle(100);
    ((android.widget.Spinner) a.findViewById(R.id.spinner_other)).setSelection(18);
    idle(100);
    ((EditText) a.findViewById(R.id.input_text)).setText("café #1");
    a.findViewById(R.id.imgView_translate_Btn).performClick();
    waitFor(() -> text(a, R.id.translated_data).length() > 0);
    assertEquals("[fr] café #1", text(a, R.id.translated_data));
    // Idling lets the first translation's posted work finish before the input is replaced.
    idle(1000);
    ((EditText) a.findViewById(R.id.input_text)).setText("thank you");
    a.findViewById(R.id.imgView_translate_Btn).performClick();
    waitFor(() -> text(a, R.id.translated_data).equals("[fr] thank you"));

    a.findViewById(R.id.imgView_copy).performClick();
    ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("[fr] thank you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    a.findViewById(R.id.imgView_speaker).performClick();
    assertEquals("[fr] thank you",
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    // Clearing empties only the output view. The idle lets any toast or posted work settle before
    // dictation.
    a.findViewById(R.id.imgView_delete).performClick();
    assertEquals("", text(a, R.id.translated_data));
    idle(1000);

    // dictated text replaces the typed text and is translated at once
    assertEquals("en", speak(a, R.id.input_speak, "good night"));
    assertEquals("good night", text(a, R.id.input_text));
    waitFor(() -> text(a, R.id.translated_data).equals("[fr] good night"));
  }

  /** Flags: a variant takes its base language's flag, an unknown name the default one. */
  @Test
  public void flagOfLanguageName() {
    ImageView flag = new ImageView(RuntimeEnvironment.getApplication());
    // A variant name such as "Chinese (Traditional)" takes its base language's flag, and an
    // unknown name falls back to image_default.
    LanguageFlagsKt.setImage("Chinese (Traditional)", flag);
    assertEquals(R.drawable.china, shadowOf(flag.getDrawable()).getCreatedFromResId());
    LanguageFlagsKt.setImageOfName("Klingon", flag);
    assertEquals(R.drawable.image_default, shadowOf(flag.getDrawable()).getCreatedFromResId());
  }
}
