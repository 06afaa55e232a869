/*
 * Drives the dictionary screen under Robolectric. Each test opens DictionaryActivity, types or
 * dictates a word and taps search, then polls until the progress bar hides before reading two
 * lists: the part-of-speech tabs and the meaning cards. Waiting alternates a real sleep, which
 * lets work on other threads move on, with idling the main looper, which delivers what that work
 * posts back. The tests cover a second word replacing the first word's results, a tab scrolling to
 * its card, rebinding a recycled card, the empty state for an unknown word, and speaking a
 * definition aloud.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.DictionaryActivity;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The dictionary: look a word up in the stand-in's data and read its meanings. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest extends AppTestBase {

  /**
   * Runs once for the whole class, before any test opens the screen, so the servers StandInServers
   * starts are up for every lookup.
   */
  @BeforeClass
  public static void servers() {
    standin.StandInServers.startAll();
  }

  private static DictionaryActivity open() throws Exception {
    // Registers androidx.startup's InitializationProvider so its initializers run before the
    // activity is created, as they would when the app starts.
    Robolectric.setupContentProvider(InitializationProvider.class);
    // setup() drives create, start and resume. visible() attaches the window so views are laid out
    // and clicks and view holders work.
    DictionaryActivity a = Robolectric.buildActivity(DictionaryActivity.class).setup().visible().get();
    // Lets work posted during startup run before the test touches any view.
    idle(100);
    return a;
  }

  private static void idle(long ms) {
    // Advances the main looper's clock by ms and runs every task due by then, including delayed
    // posts.
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }

  /** Types the word, taps search and waits until the progress bar is gone again. */
  private static void lookUp(DictionaryActivity a, String word) throws InterruptedException {
    ((EditText) a.findViewById(R.id.inputText)).setText(word);
    a.findViewById(R.id.search).performClick();
    waitForReply(a);
  }

  private static void waitForReply(DictionaryActivity a) throws InterruptedException {
    // The progress bar going away is taken as the reply having been handled, for a found word and
    // for the unknown-word case alike.
    BooleanSupplier done = () -> a.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE;
    // At most 200 rounds of a 25 ms sleep plus 50 ms of looper time. That is about 5 s of real
    // time and 10 s of looper time before the test fails.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      idle(50);
    }
    if (!done.getAsBoolean()) fail("the lookup never came back");
    // One more second of looper time lets the adapters and layouts settle after the reply, so the
    // assertions see bound rows.
    idle(1000);
  }

  private static RecyclerView list(DictionaryActivity a, int id) {
    // Idles first so pending adapter changes are laid out and view holders exist before the list
    // is returned.
    idle(100);
    return a.findViewById(id);
  }

  private static String text(RecyclerView list, int position, int id) {
    // findViewHolderForAdapterPosition gives null for a position that is not laid out. This helper
    // only works for rows already on screen.
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
        .getText().toString();
  }

  /** Typed "apple" shows its part of speech and definition; a dictated second word replaces them. */
  @Test
  public void wordShowsItsMeaningsAndTheNextReplacesThem() throws Exception {
    DictionaryActivity a = open();
    lookUp(a, "apple");
    RecyclerView tabs = list(a, R.id.recyclerViewAttributes);
    RecyclerView cards = list(a, R.id.data_rv);
    // "apple" has only a noun meaning, so there is a single tab and a single card.
    assertEquals(1, tabs.getAdapter().getItemCount());
    assertEquals("noun", text(tabs, 0, R.id.txtVewItems));
    assertEquals("noun", text(cards, 0, R.id.part_of_speech));
    assertTrue(text(cards, 0, R.id.definition).startsWith("A common, round fruit"));
    assertEquals(View.GONE, a.findViewById(R.id.emptyIllustration).getVisibility());

    // The mic button should start speech recognition for a result. The test answers that request
    // itself, with "run" as the recognised word.
    a.findViewById(R.id.micButton).performClick();
    Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
    ArrayList<String> spoken = new ArrayList<>();
    spoken.add("run");
    // receiveResult hands the result back to the activity as if the recogniser had finished with
    // RESULT_OK.
    shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
    waitForReply(a);
    // The dictated word replaces the typed one in the input field, and a lookup of it follows.
    assertEquals("run", ((TextView) a.findViewById(R.id.inputText)).getText().toString());
    tabs = list(a, R.id.recyclerViewAttributes);
    cards = list(a, R.id.data_rv);
    // "run" has two meanings. Tab 1 is the verb, and card 0 (the noun) starts with "An act of
    // running", so apple's card is gone.
    assertEquals(2, cards.getAdapter().getItemCount());
    assertEquals("verb", text(tabs, 1, R.id.txtVewItems));
    assertTrue(text(cards, 0, R.id.definition).startsWith("An act of running"));
  }

  /** Tapping the verb tab brings the verb card to the top. */
  @Test
  public void partOfSpeechTabScrollsToItsCard() throws Exception {
    DictionaryActivity a = open();
    lookUp(a, "run");
    RecyclerView tabs = list(a, R.id.recyclerViewAttributes);
    // The click goes to the tab's inner text view, not to the row itself.
    tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtVewItems).performClick();
    RecyclerView cards = list(a, R.id.data_rv);
    LinearLayoutManager lm = (LinearLayoutManager) cards.getLayoutManager();
    // After the tap, the verb card at position 1 is the first visible item, not merely somewhere
    // in the list.
    assertEquals(1, lm.findFirstVisibleItemPosition());
    assertEquals("verb", text(cards, 1, R.id.part_of_speech));
    idle(1000);
  }

  /** A card that showed a meaning without examples shows the examples of the next it is bound to. */
  @Test
  public void aRecycledCardShowsTheSectionsItsNewMeaningHas() throws Exception {
    DictionaryActivity a = open();
    lookUp(a, "book");
    RecyclerView cards = list(a, R.id.data_rv);
    RecyclerView.Adapter adapter = cards.getAdapter();
    // A holder created apart from the list's own lets the test choose exactly which positions it
    // is bound to, and in what order.
    RecyclerView.ViewHolder card = adapter.onCreateViewHolder(cards, 0);
    // In "book", position 1 has no examples, so its example view is hidden. Rebinding the same
    // holder to position 0 must show the example and its heading again; this fails if binding only
    // ever hides them.
    adapter.onBindViewHolder(card, 1);
    assertEquals(View.GONE, card.itemView.findViewById(R.id.example).getVisibility());
    adapter.onBindViewHolder(card, 0);
    assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.example).getVisibility());
    assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.example_heading).getVisibility());
  }

  /** An unknown word (404) shows the empty state with "No Word Found". */
  @Test
  public void unknownWordShowsEmptyState() throws Exception {
    DictionaryActivity a = open();
    lookUp(a, "apple");
    // The first lookup fills the list, so this checks that an unknown word hides results already
    // on show.
    lookUp(a, "qwertyuiop");
    assertEquals(View.VISIBLE, a.findViewById(R.id.emptyIllustration).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.data_rv).getVisibility());
    assertEquals("No Word Found", ((TextView) a.findViewById(R.id.backgroundText)).getText().toString());
  }

  /** Tapping a card's definition heading speaks the definition. */
  @Test
  public void tappingDefinitionSpeaksIt() throws Exception {
    DictionaryActivity a = open();
    lookUp(a, "apple");
    RecyclerView cards = list(a, R.id.data_rv);
    // The definition heading is the tap target, but the text spoken is the definition below it.
    cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.definition_heading)
        .performClick();
    // Robolectric keeps the last TextToSpeech instance created, and its shadow records the text of
    // the last speak call.
    ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    assertTrue(tts.getLastSpokenText().startsWith("A common, round fruit"));
  }
}
