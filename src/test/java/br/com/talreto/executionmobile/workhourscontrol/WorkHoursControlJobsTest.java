/*
 * Opens work hours control from the navigation drawer and toggles the first row's control twice,
 * expecting the backend to get START_WORK and then END_WORK with the device number. Next it goes
 * offline and toggles once more, then waits until the record sits in the local synchronization
 * table. Finally it restores the backend URL and runs the resend worker, expecting the table to be
 * empty and the backend's next record to have the queued type. Counts are measured from the
 * backend's record count before the first toggle, so records sent earlier do not matter.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.click;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.confirm;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.layout;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.workhourscontrol.model.api.RestWorkRecord;
import br.com.talreto.workhourscontrol.model.api.WorkRecordType;

import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** Work hours control: start and end records sent; on failure queued and resent by its worker. */
public class WorkHoursControlJobsTest extends AppTestSupport {

    @Test
    public void startAndEndSentAndAFailedOneResentByItsWorker() throws Exception {
        final MainActivity main = loggedIn();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_work_hours_control));
        final WorkHoursControlActivity screen = follow(main, WorkHoursControlActivity.class);
        final RecyclerView rows = screen.findViewById(R.id.activity_work_hours_control_recycler_view);
        // The six rows have to be loaded before the first row can be clicked.
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        final int before = backend().workRecords().size();

        toggleFirst(rows);
        waitFor(() -> backend().workRecords().size() == before + 1);
        toggleFirst(rows);
        waitFor(() -> backend().workRecords().size() == before + 2);
        // subList(before, before + 2) holds just the two records sent by this test, in the order
        // they arrived.
        assertEquals(List.of(WorkRecordType.START_WORK, WorkRecordType.END_WORK), types(backend().workRecords().subList(before, before + 2)));
        assertEquals(DEVICE, backend().workRecords().get(before).getDriverNumber());

        // Without a connection the record waits in the queue for the resend worker.
        final Preferences preferences = graph(Preferences.class);
        offline(preferences);
        toggleFirst(rows);
        final AppDatabase db = graph(AppDatabase.class);
        // DAO reads go through inBackground, away from the main thread, and the wait ends once one
        // record is queued.
        waitFor(() -> inBackground(() -> db.getWorkHoursControlSynchronizationDao().findAll()).size() == 1);
        // The queued type is kept here because the backend record sent later must match it.
        final WorkRecordType queued = inBackground(() -> db.getWorkHoursControlSynchronizationDao().findAll()).get(0).getWorkType();
        // Setting the backend's URL back undoes offline(preferences), so the worker can reach the
        // backend.
        preferences.setUrl(backend().url());
        runWork("ResendWorkHoursControlWorkerFactory");
        assertTrue(inBackground(() -> db.getWorkHoursControlSynchronizationDao().findAll()).isEmpty());
        // The resent record is the third after the baseline, at index before + 2.
        assertEquals(queued, backend().workRecords().get(before + 2).getType());
    }

    private static void toggleFirst(RecyclerView rows) {
        // The list is laid out first so that child 0 exists, then its started control is clicked
        // and the confirmation accepted.
        layout(rows);
        click(rows.getChildAt(0).findViewById(R.id.activity_work_hours_control_item_started));
        confirm();
    }

    private static List<WorkRecordType> types(List<RestWorkRecord> records) {
        return records.stream().map(RestWorkRecord::getType).collect(Collectors.toList());
    }
}
