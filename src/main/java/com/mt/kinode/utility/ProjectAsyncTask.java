package com.mt.kinode.utility;

import android.os.AsyncTask;

/**
 * Base of the app's background tasks: doInBackground(P...) runs on a worker thread and
 * onPostExecute(R) on the main thread. execute(P...) starts it; tasks run one after another.
 */
public abstract class ProjectAsyncTask<P, G, R> extends AsyncTask<P, G, R> {
}
