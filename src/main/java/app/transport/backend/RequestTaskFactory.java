/*
 * Creates request tasks for environments whose specialization carries content, and holds the
 * collaborators that those tasks share. createTask starts from an already-completed result and
 * chains a RequestTaskStep, which receives this factory, on the provider executor. A
 * ResultListener is handed to that step and is also notified when the chained result finishes.
 */
package app.transport.backend;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestTaskFactory implements TaskFactory<TaskResult> {
    public final Context context;
    public final EventProducer eventProducer;
    public final Configuration configuration;
    public final Executor providerExecutor;
    public final Dispatcher dispatcher;
    public final CrashMonitor crashMonitor;

    public RequestTaskFactory(Context context, Dispatcher dispatcher, EventProducer eventProducer, Executor providerExecutor, Configuration configuration, CrashMonitor crashMonitor) {
        this.context = context;
        this.eventProducer = eventProducer;
        this.configuration = configuration;
        this.providerExecutor = providerExecutor;
        this.dispatcher = dispatcher;
        this.crashMonitor = crashMonitor;
    }

    @Override
    public boolean isEligible(Relevance relevance, Environment environment) {
        Specialization specialization = environment.specialization;
        // Eligibility depends only on the environment. A missing specialization, or one with null
        // content, rejects the task, and relevance is never consulted.
        return specialization != null && specialization.content != null;
    }

    @Override
    public PendingResult<TaskResult> createTask(Relevance relevance, Environment environment) {
        ResultListener consumerInstruction = new ResultListener();
        // Start from an already-completed result and run the task step on the provider executor.
        PendingResult<TaskResult> preparedTask = FutureChains.chain(Results.completed(null), new RequestTaskStep(this, environment, consumerInstruction, relevance), providerExecutor);
        // The listener given to the step is the same one notified here, so both see one
        // completion, with the callback run on the provider executor.
        preparedTask.whenDone(consumerInstruction::notifyComplete, providerExecutor);
        return preparedTask;
    }
}
