/*
 * Checks the launcher: the application class, that there are 43 rows, that row 15 reads "G_14" and
 * starts it, and that every row's Intent resolves to an activity the manifest declares.
 */
package com.soldalia.eman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.android.eman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsEveryScreenAndATapStartsIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LanguagesApp);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list_view);
        // The count equals the length of MainActivity.SCREENS.
        assertEquals(43, list.getAdapter().getCount());
        assertEquals("G_14", list.getAdapter().getItem(15));

        shadowOf(list).performItemClick(15);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(G_14.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void everyRowStartsAScreenThatTheManifestDeclares() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list_view);
        // getNextStartedActivity takes each Intent off the queue, so every pass reads the Intent
        // that its own click started.
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            shadowOf(list).performItemClick(row);
            Intent started = shadowOf(main).getNextStartedActivity();
            // resolveActivity returns null for an undeclared activity. The row's label then
            // becomes the failure message.
            assertNotNull(list.getAdapter().getItem(row).toString(),
                    main.getPackageManager().resolveActivity(started, 0));
        }
    }
}
