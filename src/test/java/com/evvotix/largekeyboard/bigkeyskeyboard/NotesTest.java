/*
 * Drives the notes screens as a user would: text is typed or dictated on the create screen, saved
 * through a confirm dialog, then listed, opened, copied, shared and deleted. Saving starts the
 * saved-notes list, and a list row starts the detail screen with the note's text as an extra; each
 * started intent is rebuilt into the next activity by hand. All screens share a tap lock, so every
 * tap is followed by 2.1 s of looper time. Before each test the database and repository singletons
 * are dropped, so each test starts with an empty store.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.CreatingNotesActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.NotesMainActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SavedNotesActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.TextNoteDetailActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.database.NoteDatabase;
import com.evvotix.largekeyboard.bigkeyskeyboard.database.repository.NoteRepository;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

/** Notes: create, save, list, open, copy, share and delete notes. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest extends AppTestBase {

  /**
   * Runs before each test, so each save sees only the notes that test makes.
   */
  @Before
  public void freshStore() throws Exception {
    // The database and repository singletons outlive a test in this JVM.
    for (Class<?> c : new Class<?>[] {NoteDatabase.class, NoteRepository.class}) {
      Field f = c.getDeclaredField("INSTANCE");
      f.setAccessible(true);
      // Only the database object is closed; the repository instance is just dropped.
      if (f.get(null) instanceof NoteDatabase) {
        ((NoteDatabase) f.get(null)).close();
      }
      // With INSTANCE null, the next getInstance call builds a new database and repository.
      f.set(null, null);
    }
    // Runs the androidx startup initializers the screens rely on.
    Robolectric.setupContentProvider(InitializationProvider.class);
  }

  @Test
  public void notesScreenButtonsOpenCreateAndSavedNotes() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    Activity main = Robolectric.buildActivity(NotesMainActivity.class).setup().get();
    // The tap starts the create screen; the next tap on the same main screen starts the
    // saved-notes list.
    tap(main.findViewById(R.id.createNotes));
    assertEquals(CreatingNotesActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    tap(main.findViewById(R.id.savedNotes));
    assertEquals(SavedNotesActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void twoSavedNotesAreListed_andARowOpensItsNoteForCopyAndShare() {
    saveNote("Buy milk");
    ActivityController<SavedNotesActivity> saved = saveNote("Call Ann");
    // Saved last, "Call Ann" is the first row.
    assertEquals("newest first", Arrays.asList("Call Ann", "Buy milk"), rows(saved.get()));

    // Row 1 holds the older note, so the detail screen must show "Buy milk", not the newer one.
    Activity detail = openRow(saved.get(), 1, "Buy milk");
    assertEquals("Buy milk", ((TextView) detail.findViewById(R.id.textNoteDetail)).getText().toString());
    tap(detail.findViewById(R.id.copyTextNote));
    ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
    // Copy puts the note's text in the first item of the primary clip.
    assertEquals("Buy milk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    tap(detail.findViewById(R.id.shareTextNote));
    Intent share = shadowOf(detail).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // Share starts ACTION_SEND with the note text as EXTRA_TEXT.
    assertEquals("Buy milk", share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void deletingANoteLeavesOnlyTheOther_andItsRowOpensThatNote() {
    saveNote("Buy milk");
    ActivityController<SavedNotesActivity> saved = saveNote("Call Ann");
    Activity detail = openRow(saved.get(), 0, "Call Ann");
    // The list is stopped while the detail screen is in front and restarted after, as when the
    // user comes back, so the rows read after resume show the deletion.
    saved.pause().stop();
    tap(detail.findViewById(R.id.deleteTextNote));
    // Delete finishes the detail screen and confirms with a toast.
    assertTrue(detail.isFinishing());
    assertEquals("Text note deleted", ShadowToast.getTextOfLatestToast());

    saved.restart().resume();
    // Only the other note is left, at row 0, and opening it shows its own text.
    assertEquals(Arrays.asList("Buy milk"), rows(saved.get()));
    assertEquals("Buy milk", ((TextView) openRow(saved.get(), 0, "Buy milk")
        .findViewById(R.id.textNoteDetail)).getText().toString());
  }

  @Test
  public void theLastNoteDeletedShowsTheEmptyView() {
    ActivityController<SavedNotesActivity> saved = saveNote("Buy milk");
    Activity detail = openRow(saved.get(), 0, "Buy milk");
    saved.pause().stop();
    tap(detail.findViewById(R.id.deleteTextNote));
    saved.restart().resume();
    // With no notes left, the empty message shows and the list is hidden.
    assertEquals(View.VISIBLE, saved.get().findViewById(R.id.noTextNoteText).getVisibility());
    assertEquals(View.GONE, saved.get().findViewById(R.id.mainRecyclerTextNotes).getVisibility());
  }

  @Test
  public void aDictatedPhraseLandsInTheText_inTheChosenLanguage() {
    CreatingNotesActivity create = Robolectric.buildActivity(CreatingNotesActivity.class).setup().get();
    // Looper time lets the spinner show its stored or default choice before it is read.
    idle(100);
    Spinner spinner = create.findViewById(R.id.spinner_language_from);
    assertEquals("English", spinner.getSelectedItem());
    spinner.setSelection(17); // French
    idle(100);

    tap(create.findViewById(R.id.micButton));
    ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    // The French choice reaches the recognizer as the language code "fr".
    assertEquals("fr", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    Bundle results = new Bundle();
    results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("bonjour Ann")));
    recognizer.triggerOnResults(results);
    // trim drops the space the screen adds before each dictated phrase.
    assertEquals("bonjour Ann", ((EditText) create.findViewById(R.id.resultText)).getText().toString().trim());
    assertEquals(View.VISIBLE, create.findViewById(R.id.clearText).getVisibility());
    pressSave(create); // the space put before each phrase is trimmed off
    // The stored note has no leading space; with one note saved it is the only entry.
    assertEquals("bonjour Ann", NoteRepository.Companion.getInstance(RuntimeEnvironment.getApplication())
        .getAllNote().get(0).getInputText());

    // The choice is kept for the next visit.
    CreatingNotesActivity again = Robolectric.buildActivity(CreatingNotesActivity.class).setup().get();
    idle(100);
    // The new screen reads the saved choice, so French stays selected.
    assertEquals("French", ((Spinner) again.findViewById(R.id.spinner_language_from)).getSelectedItem());
  }

  @Test
  public void saveOnEmptyOrBlankTextStoresNothing_andClearEmptiesTheText() {
    CreatingNotesActivity create = Robolectric.buildActivity(CreatingNotesActivity.class).setup().get();
    EditText text = create.findViewById(R.id.resultText);
    // Blank text counts as empty: a toast, no list started and nothing stored.
    text.setText("   ");
    pressSave(create);
    assertEquals("Please enter some note", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(create).getNextStartedActivity());
    assertEquals(0, NoteRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getAllNote().size());

    text.setText("Buy milk");
    // The clear button is made visible by hand, the state dictation leaves it in above.
    create.findViewById(R.id.clearText).setVisibility(View.VISIBLE);
    tap(create.findViewById(R.id.clearText));
    assertEquals("", text.getText().toString());
  }

  // --- a user's steps ---

  /** Types text on the create screen, saves it as a text note and opens the list it leads to. */
  private ActivityController<SavedNotesActivity> saveNote(String note) {
    // Each call builds a new create screen, so notes pile up in the one store of the test.
    CreatingNotesActivity create = Robolectric.buildActivity(CreatingNotesActivity.class).setup().get();
    ((EditText) create.findViewById(R.id.resultText)).setText(note);
    pressSave(create);
    assertEquals("Text note saved", ShadowToast.getTextOfLatestToast());
    Intent next = shadowOf(create).getNextStartedActivity();
    assertEquals(SavedNotesActivity.class.getName(), next.getComponent().getClassName());
    // The list is built from the intent the save started and made visible; the controller is
    // returned so tests can stop and restart it.
    return Robolectric.buildActivity(SavedNotesActivity.class, next).setup().visible();
  }

  /**
   * Saving takes two taps: the save button opens a dialog, and the dialog's own save button stores
   * the note and closes it.
   */
  private void pressSave(CreatingNotesActivity create) {
    tap(create.findViewById(R.id.saveButton));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    tap(dialog.findViewById(R.id.saveNote));
    assertFalse(dialog.isShowing());
  }

  /**
   * Returns the description of each laid-out row in display order, so a missing row changes the
   * list's length.
   */
  private static List<String> rows(SavedNotesActivity saved) {
    RecyclerView list = saved.findViewById(R.id.mainRecyclerTextNotes);
    // Rows exist as children only after layout, so without it the list reads as empty.
    layOut(list);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      texts.add(((TextView) list.getChildAt(i).findViewById(R.id.description)).getText().toString());
    }
    return texts;
  }

  /** Taps row [position] (which must show [text]) and opens the detail screen it starts. */
  private static Activity openRow(SavedNotesActivity saved, int position, String text) {
    RecyclerView list = saved.findViewById(R.id.mainRecyclerTextNotes);
    layOut(list);
    View row = list.getChildAt(position);
    assertEquals(text, ((TextView) row.findViewById(R.id.description)).getText().toString());
    tap(row);
    Intent open = shadowOf(saved).getNextStartedActivity();
    assertEquals(TextNoteDetailActivity.class.getName(), open.getComponent().getClassName());
    // The detail screen gets the note's text in the "description" extra, matched against the row
    // shown.
    assertEquals(text, open.getStringExtra("description"));
    // The detail screen is built from the started intent, as the system would do.
    return Robolectric.buildActivity(TextNoteDetailActivity.class, open).setup().get();
  }

  /**
   * A fixed 720 by 1280 exact size, large enough for the few rows these tests make.
   */
  private static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 720, 1280);
  }

  /** A tap, then time for the shared tap lock to open again (the mic holds it for 2 s). */
  private static void tap(View view) {
    // performClick returns true only when a click listener handled the tap, so a view with no
    // listener fails here.
    assertTrue(view.performClick());
    // 2100 ms clears the 2 s lock with 100 ms to spare.
    idle(2100);
  }

  /**
   * Advances the main looper's clock by ms, running every task due in that time.
   */
  private static void idle(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }
}
