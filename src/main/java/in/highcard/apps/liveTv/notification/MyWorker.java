package in.highcard.apps.liveTv.notification;

import a.c0.e_2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Background job that does no work of its own and always reports success.
 */
public class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Returns a success result built with e_2.c as its output data.
     */
    @Override
    public ListenableWorker.a_2 l() {
        // Indicate whether the work finished successfully with the Result
        return new ListenableWorker.a_2.c_2(e_2.c);
    }
}
