/*
 * Checks under Robolectric that AsyncTaskBase posts listener callbacks to the main looper instead
 * of calling them during start, and that clearing the listener silences them.
 */
package ru.pelraro.android.mytarget.core.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncTaskBaseTest
{
  /**
   * Start switches the active flag on and straight off, so the callback sees an inactive task.
   */
  private final AsyncTaskBase task = new AsyncTaskBase()
  {
    @Override
    public void start(Context paramContext)
    {
      super.start(paramContext);
      setActive(true);
      setActive(false);
    }
  };
  private final List<String> calls = new ArrayList<>();

  private void run(boolean paramClear)
  {
    // Records task identity, main-thread check, active flag and inactive count as one
    // space-separated string.
    AsyncTask.Listener listener = paramTask -> calls.add((paramTask == task) + " "
        + (Looper.myLooper() == Looper.getMainLooper()) + " " + paramTask.isActive() + " " + paramTask.getInactiveCount());
    task.setListener(listener);
    if (paramClear)
      task.setListener(null);
    task.start(null);
    // Nothing is recorded until the main looper is idled, which proves the callbacks were posted
    // rather than run inline.
    assertTrue(calls.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void notifiesListenerOnMainThread()
  {
    run(false);
    assertEquals("true true false 1", calls.get(0));
  }

  @Test
  public void clearedListenerHearsNothing()
  {
    run(true);
    assertTrue(calls.isEmpty());
  }
}
