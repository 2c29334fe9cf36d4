/*
 * Checks that the app's start-up, run as Robolectric's host application, left exactly one work
 * item under LocationSyncWork.NAME.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The app's start (robolectric.properties' host application) books the worker with WorkManager.
@RunWith(RobolectricTestRunner.class)
public class LocationSyncScheduleTest {
    @Test
    public void theStartBooksTheSyncWork() throws Exception {
        WorkManager workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext());

        // get blocks on WorkManager's future; a count of two or more would mean the name was
        // enqueued more than once.
        assertEquals(1, workManager.getWorkInfosForUniqueWork(LocationSyncWork.NAME).get().size());
    }
}
