/*
 * Checks one fresh start from end to end. The application object and Koin are set up by the time
 * the splash is created, Get started stays invisible until 7500 ms after the splash starts, and
 * its first tap opens the language screen exactly once. The wait runs on Robolectric's main-looper
 * clock, so the test takes no real time.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import androidx.startup.InitializationProvider;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.LocalizationActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SplashActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.app.MyApplication;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app starts: MyApplication (Koin), the launcher splash, Get started after its delay. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

  @Test
  public void splashShowsGetStartedAfterDelayAndFirstRunOpensLanguages() {
    Robolectric.setupContentProvider(InitializationProvider.class);
    // ready is taken before setup, so it counts from when the splash is created.
    long ready = SystemClock.uptimeMillis() + 7500;
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertSame(RuntimeEnvironment.getApplication(), MyApplication.Companion.getAppContext());
    assertNotNull(GlobalContext.INSTANCE.getOrNull());
    View getStarted = splash.findViewById(R.id.getStartedBtn);
    // If the clock read T when ready was taken, this idles until T+7400 and the next idle reaches
    // T+7600, 100 ms either side of the delay.
    ShadowLooper.idleMainLooper(ready - 100 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    assertEquals(View.INVISIBLE, getStarted.getVisibility());
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertEquals(View.VISIBLE, getStarted.getVisibility());
    getStarted.performClick();
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(LocalizationActivity.class.getName(), next.getComponent().getClassName());
    // The tap started exactly one activity.
    assertNull(shadowOf(splash).getNextStartedActivity());
  }
}
