/*
 * Runs MyWorker's doWork directly on the test thread and checks that it reports success. The
 * WorkerParameters are built by hand with empty input data, no tags, run attempt 0 and an executor
 * that runs tasks in place, and the remaining collaborators are left null.
 */
package in.highcard.apps.liveTv.notification;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MyWorkerTest {

    @Test
    public void runningTheWorkerReportsSuccess() {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0,
                Runnable::run, null, null, null, null);
        MyWorker worker = new MyWorker(RuntimeEnvironment.getApplication(), parameters);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
    }
}
