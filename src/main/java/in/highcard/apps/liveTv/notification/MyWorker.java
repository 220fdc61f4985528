package in.highcard.apps.liveTv.notification;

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
     * Returns a success result with empty output data.
     */
    @Override
    public ListenableWorker.Result doWork() {
        // Indicate whether the work finished successfully with the Result
        return ListenableWorker.Result.success();
    }
}
