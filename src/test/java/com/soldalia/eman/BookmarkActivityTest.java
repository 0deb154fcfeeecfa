/*
 * Saves two bookmarks from two session screens. It then checks that bookmarkActivity lists them by
 * name in save order, that typing narrows the list, and that tapping a row starts G_2.
 */
package com.soldalia.eman;

import static com.soldalia.eman.SearchActivityTest.typeAndCountRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.android.eman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {

    @Test
    public void bookmarksFromSessionScreensAreListedNarrowedAndOpenG2() throws InterruptedException {
        G_1 first = Robolectric.buildActivity(G_1.class).setup().get();
        // G_1's second topic jumps to page 12, so the bookmark that follows is named after page
        // 12.
        first.findViewById(R.id.g_one_two).performClick();
        first.findViewById(R.id.bookmarkbtn).performClick();
        G_33 other = Robolectric.buildActivity(G_33.class).setup().get();
        // No topic is chosen on G_33, so its bookmark holds the page the screen opened at, which
        // the test expects to be 9.
        other.findViewById(R.id.bookmarkbtn).performClick();

        bookmarkActivity bookmarks = Robolectric.buildActivity(bookmarkActivity.class).setup().get();
        ListView list = bookmarks.findViewById(R.id.list_view);
        EditText input = bookmarks.findViewById(R.id.inputBookmark);
        assertEquals(2, list.getAdapter().getCount());
        // The list shows the names as saved, with the single space that saveBookmark puts after
        // the prefix.
        assertEquals("رقم الصفحة 12", list.getAdapter().getItem(0));
        assertEquals("رقم الصفحة 9", list.getAdapter().getItem(1));

        // "9" matches only the second name; the first name contains "12" and no 9.
        assertEquals(1, typeAndCountRows(input, list, "9", 1));
        // Empty text clears the filter, so both rows come back.
        assertEquals(2, typeAndCountRows(input, list, "", 2));
        shadowOf(list).performItemClick(1);
        assertEquals(G_2.class.getName(), shadowOf(bookmarks).getNextStartedActivity().getComponent().getClassName());
    }
}
