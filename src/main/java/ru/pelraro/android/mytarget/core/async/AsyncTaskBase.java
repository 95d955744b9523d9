/*
 * Base class for tasks that count activity transitions and start calls, store a progress value,
 * and report each activity change to a weakly held listener. setActive bumps a counter, sets the
 * flag, then posts a main-thread runnable that calls the listener's onChanged. Both sides lock the
 * instance around listener access. start only clears the active flag and counts the call.
 */
package ru.pelraro.android.mytarget.core.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public abstract class AsyncTaskBase
  implements AsyncTask
{
  private boolean active;
  private int activeCount = 0;
  private Handler handler = new Handler(Looper.getMainLooper());
  private int inactiveCount = 0;
  /**
   * Held weakly so the task does not keep the listener alive; once it is collected, callbacks
   * simply stop.
   */
  private WeakReference<AsyncTask.Listener> listener;
  // Delivers the state change to the listener on the main thread
  private Runnable notifyRunnable = new Runnable()
  {
    @Override
    public final void run()
    {
      synchronized (AsyncTaskBase.this)
      {
        if (AsyncTaskBase.this.listener != null)
        {
          AsyncTask.Listener localListener = AsyncTaskBase.this.listener.get();
          if (localListener != null)
            localListener.onChanged(AsyncTaskBase.this);
        }
      }
    }
  };
  private int progress = 0;
  private int startCount = 0;

  @Override
  public final int getInactiveCount()
  {
    return this.inactiveCount;
  }

  @Override
  public final int getProgress()
  {
    return this.progress;
  }

  @Override
  public final boolean isActive()
  {
    return this.active;
  }

  @Override
  public final synchronized void setListener(AsyncTask.Listener paramListener)
  {
    // Cleared first so that passing null removes the current listener.
    this.listener = null;
    if (paramListener != null)
      this.listener = new WeakReference<>(paramListener);
  }

  protected final void setActive(boolean paramBoolean)
  {
    if (paramBoolean)
      this.activeCount++;
    else
      this.inactiveCount++;
    this.active = paramBoolean;
    synchronized (this)
    {
      // Skips the post when no listener is set or it was collected; the runnable checks again
      // because it runs later.
      if ((this.listener != null) && (this.listener.get() != null))
        this.handler.post(this.notifyRunnable);
    }
  }

  public final void setProgress(int paramInt)
  {
    this.progress = paramInt;
  }

  @Override
  public void start(Context paramContext)
  {
    this.active = false;
    this.startCount++;
  }
}
