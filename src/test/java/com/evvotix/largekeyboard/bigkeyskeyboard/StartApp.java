/*
 * Walks the first three screens of a fresh start and leaves a text log and images for a person to
 * inspect. Nothing is asserted, so the run passes unless a step throws. The qualifiers fix a
 * 360x640 dp screen at xhdpi, which is twice the mdpi density, so show measures and draws the
 * decor view at 720x1280 px. printTexts walks the view tree depth first and prints the non-empty
 * texts of views that are visible, along with all their ancestors.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric, as a new user would: the launcher SplashActivity, its
 * "Get started" button once the splash delay has passed, then the screen it opens. Prints each
 * screen reached with the texts it shows and saves a PNG of it under target/screens/.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

  @Test
  public void start() throws Exception {
    Robolectric.setupContentProvider(InitializationProvider.class);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
    show(splash, "1-splash");
    // 7600 ms passes the 7500 ms delay before Get started appears.
    ShadowLooper.idleMainLooper(7600, java.util.concurrent.TimeUnit.MILLISECONDS);
    show(splash, "2-splash-ready");
    View getStarted = splash.findViewById(R.id.getStartedBtn);
    getStarted.performClick();
    ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
    Intent next = shadowOf(splash).getNextStartedActivity();
    // A click that starts nothing ends the run with a note instead of a failure.
    if (next == null) {
      System.out.println("Get started opened no screen");
      return;
    }
    // The class is looked up from the started intent's component, so whichever screen Get started
    // opens is built, and it receives that intent's extras.
    @SuppressWarnings("unchecked")
    Class<? extends Activity> screen =
        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
    show(Robolectric.buildActivity(screen, next).setup().visible().get(), "3-" + screen.getSimpleName());
  }

  private static void show(Activity activity, String name) throws Exception {
    System.out.println("== Screen: " + activity.getClass().getSimpleName());
    View root = activity.getWindow().getDecorView();
    printTexts(root);
    // EXACTLY makes the decor view take the whole 720x1280 px frame that matches the configured
    // screen, before layout and drawing.
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 720, 1280);
    Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // A relative path, resolved against the process's working directory.
    File file = new File("target/screens/" + name + ".png");
    // mkdirs creates target/screens on the first run; its result is not checked.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("   saved " + file.getPath());
  }

  private static void printTexts(View view) {
    // A view that is not VISIBLE hides its whole subtree, so its children are skipped even when
    // they are visible themselves.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty texts are skipped, so blank labels and fields add no lines.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("   text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
