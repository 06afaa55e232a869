package com.evvotix.largekeyboard.bigkeyskeyboard;

import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;

/**
 * Robolectric gives each test a new Application in one JVM: the app's Preferences singleton is
 * reset before each test (so it binds to that test's Application) and Koin, which MyApplication
 * starts, is stopped after it.
 */
public abstract class AppTestBase {

  @Before
  public void resetPreferences() throws Exception {
    Field instance = Preferences.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  @After
  public void stopKoin() {
    GlobalContext.INSTANCE.stopKoin();
  }
}
