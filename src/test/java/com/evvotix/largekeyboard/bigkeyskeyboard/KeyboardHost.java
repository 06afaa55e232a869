package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.IBinder;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.BigButtonKeyboardIme;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the IME as the system does on a focused text field of an app window: the first open
 * creates the service and gives its window a token, every open starts the input and shows the
 * window, which starts the input view; hide hides the window.
 */
final class KeyboardHost {
  BigButtonKeyboardIme ime;
  EditText field;

  /** Opens the keyboard on a new field of the app with this package; returns the keyboard. */
  View open(String packageName) {
    ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
    field = new EditText(host.get());
    host.get().setContentView(field);
    field.requestFocus();
    host.windowFocusChanged(true);
    EditorInfo info = new EditorInfo();
    info.inputType = InputType.TYPE_CLASS_TEXT;
    info.packageName = packageName;
    if (ime == null) {
      ime = Robolectric.buildService(BigButtonKeyboardIme.class).create().get();
      try {
        Method setToken = ime.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(ime.getWindow(), new Binder());
      } catch (ReflectiveOperationException e) {
        throw new AssertionError(e);
      }
    }
    ((InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface())
        .startInput(field.onCreateInputConnection(info), info);
    ime.showWindow(true);
    ShadowLooper.idleMainLooper();
    return (View) ime.getWindow().findViewById(R.id.mainLayout).getParent();
  }

  View open() {
    return open(RuntimeEnvironment.getApplication().getPackageName());
  }

  /** Hides the keyboard, as Back does. */
  void hide() {
    ime.hideWindow();
    ShadowLooper.idleMainLooper();
  }

  /** Taps each key by its tag; a key can only be tapped while its panel is showing. */
  static void tap(View keyboard, String... tags) {
    for (String tag : tags) {
      click(keyboard, keyboard.findViewWithTag(tag));
    }
  }

  /** Taps a view of the keyboard as a user would: it must be showing and enabled. */
  static void click(View keyboard, View view) {
    for (View v = view; v != keyboard; v = (View) v.getParent()) {
      assertEquals(v + " is showing", View.VISIBLE, v.getVisibility());
    }
    assertEquals(view + " is enabled", true, view.isEnabled());
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  /** Lets time pass, e.g. the toolbar's 1.5 s lock after a tap. */
  static void pass(long ms) {
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }
}
