/*
 * Contract for a task started with a Context, exposing activity, progress and inactive count, with
 * a listener told of changes.
 */
package ru.pelraro.android.mytarget.core.async;

import android.content.Context;

public interface AsyncTask
{
  int getInactiveCount();

  int getProgress();

  boolean isActive();

  void setListener(Listener paramListener);

  void start(Context paramContext);

  interface Listener
  {
    void onChanged(AsyncTask paramAsyncTask);
  }
}
