package br.com.talreto.executionmobile.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import br.com.talreto.executionmobile.AppTestSupport;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

/** The worker factory the app gives WorkManager hands each worker class to the DaggerWorkerFactory bound for it. */
public class InjectingWorkFactoryTest extends AppTestSupport {

    @Test
    public void eachWorkerComesFromItsFactoryAndAnUnboundOneFromNone() {
        final WorkManagerImpl workManager = WorkManagerImpl.getInstance(app());
        final WorkerFactory factory = workManager.getConfiguration().getWorkerFactory();
        for (String worker : new String[] {"synchronization.SynchronizationWorkerFactory", "logsender.LogSenderWorkerFactory",
                "signal.job.ResendSignalWorkerFactory", "signal.job.RemoveOldSignalWorkerFactory", "location.LocationWorkerFactory",
                "workhourscontrol.synchronization.job.ResendWorkHoursControlWorkerFactory"}) {
            final String name = "br.com.talreto.executionmobile." + worker + "$Worker";
            final ListenableWorker created = factory.createWorker(app(), name, parameters(workManager));
            assertEquals(name, created.getClass().getName());
        }
        assertNull(factory.createWorker(app(), "br.com.talreto.executionmobile.NoWorker", parameters(workManager)));
    }

    private static WorkerParameters parameters(WorkManagerImpl workManager) {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0,
                workManager.getConfiguration().getExecutor(), workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(),
                null, null);
    }
}
