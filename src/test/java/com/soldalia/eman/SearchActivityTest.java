/*
 * Exercises searchActivity's filter and its row taps. The second test opens the screen for every
 * topic and checks that one of that screen's five topic buttons shows the topic's page.
 * BookmarkActivityTest reuses typeAndCountRows.
 */
package com.soldalia.eman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.eman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Types the text and waits for the list's filter, which runs on a thread of its own. */
    static int typeAndCountRows(EditText input, ListView list, String text, int expected) throws InterruptedException {
        input.setText(text);
        // Polls at most 500 times, 10 ms apart, so about five seconds, idling the main looper so
        // the filter's result is applied.
        for (int i = 0; i < 500 && list.getAdapter().getCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the count reached even on timeout. The caller's assertEquals then fails showing
        // that count.
        return list.getAdapter().getCount();
    }

    static String rowText(ListView list, int row) {
        // Assumes each row view is a single TextView.
        return ((TextView) list.getAdapter().getView(row, null, list)).getText().toString();
    }

    @Test
    public void searchNarrowsTheTopicsAndATapOpensTheTopicsSession() throws InterruptedException {
        searchActivity search = Robolectric.buildActivity(searchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.list_view);
        EditText input = search.findViewById(R.id.inputSearch);
        // All 40 topics are listed before any text is typed.
        assertEquals(40, list.getAdapter().getCount());

        assertEquals(2, typeAndCountRows(input, list, "الصدق", 2));
        assertEquals("الصدق الجلسة الخامسة رقم الصفحة ٨٢", rowText(list, 0));
        assertEquals("الصدق الجلسة السادسة رقم الصفحة ٩٩", rowText(list, 1));
        shadowOf(list).performItemClick(0);
        // The first matching topic belongs to G_5.
        assertEquals(G_5.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        assertEquals(40, typeAndCountRows(input, list, "", 40));
        // Text that matches no topic leaves no rows.
        assertEquals(0, typeAndCountRows(input, list, "zzz", 0));
    }

    @Test
    public void everyTopicOpensTheSessionScreenThatHoldsItsPage() throws ClassNotFoundException {
        searchActivity search = Robolectric.buildActivity(searchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.list_view);
        int[] buttons = { R.id.g_one_one, R.id.g_one_two, R.id.g_one_three, R.id.g_one_four, R.id.g_one_five };
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            String topic = rowText(list, row).trim();
            // Each topic's text ends with its page number, in Arabic-Indic digits.
            String page = Integer.parseInt(topic.substring(topic.lastIndexOf(' ') + 1)) + " / 260";
            shadowOf(list).performItemClick(row);
            String screenClass = shadowOf(search).getNextStartedActivity().getComponent().getClassName();
            // The started screen is built from its class name so it can be checked like any G_
            // screen.
            Activity screen = Robolectric.buildActivity(Class.forName(screenClass).asSubclass(Activity.class))
                    .setup().get();
            List<String> topicPages = new ArrayList<String>();
            // Every screen is assumed to have these five button ids. Each click leaves the viewer
            // on that topic's page.
            for (int button : buttons) {
                screen.findViewById(button).performClick();
                topicPages.add(SessionScreenTest.shownPage(screen));
            }
            // The topic passes if its page equals any of the five jumps.
            assertTrue(topic + " in " + screenClass, topicPages.contains(page));
        }
    }
}
