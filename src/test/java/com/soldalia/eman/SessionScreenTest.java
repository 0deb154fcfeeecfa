/*
 * Checks the session screens through the viewer's text, which reads "page / count". G_14 is
 * checked in detail. Every G_ screen in SCREENS is then checked for opening at its first topic and
 * for keeping the toast and the bookmark name in step with the shown page. The helpers read that
 * text, make a left swipe and read the newest bookmark.
 */
package com.soldalia.eman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.eman.R;
import com.soldalia.eman.ADD.AddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionScreenTest {

    static String shownPage(Activity screen) {
        // The viewer is a TextView, so its text is the shown page, for example "212 / 260".
        return ((TextView) screen.findViewById(R.id.pdfone)).getText().toString();
    }

    /** A finger moving left over the viewer, which turns to the next page. */
    static void swipeToNextPage(Activity screen) {
        View pdf = screen.findViewById(R.id.pdfone);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at x 300 and up at x 50 with the same y. That gives dx = -250,
        // which is past the touch slop and wider than the vertical move of 0, so the viewer turns
        // to page + 1.
        pdf.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        pdf.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    static String lastBookmarkName(Activity screen) {
        List<BookmarkandCommentClass> bookmarks = new MyHelperDB(screen).getBookmarks();
        // The last entry is the newest because getBookmarks orders by id. The list is only read
        // after a bookmark click, so it is not empty.
        return bookmarks.get(bookmarks.size() - 1).getName();
    }

    @Test
    public void screenOpensItsBookAtTheSessionJumpsToTopicsAndOpensRating() {
        G_14 screen = Robolectric.buildActivity(G_14.class).setup().get();
        assertEquals("shOne.pdf", screen.getTitle().toString());
        // G_14 opens at page 212 of 260.
        assertEquals("212 / 260", shownPage(screen));
        // The toast puts two spaces after the prefix, unlike the bookmark name.
        assertEquals("رقم الصفحة  212", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.g_one_three).performClick();
        // The third topic of G_14 is page 216.
        assertEquals("216 / 260", shownPage(screen));

        screen.findViewById(R.id.rating).performClick();
        assertEquals(AddActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyScreenStartsAtItsFirstTopicPage() {
        for (Class<?> screenClass : MainActivity.SCREENS) {
            if (!screenClass.getSimpleName().startsWith("G_")) continue;
            Activity screen = Robolectric.buildActivity(screenClass.asSubclass(Activity.class)).setup().get();
            String start = shownPage(screen);
            // The first topic button must land on the same page the screen opened at.
            screen.findViewById(R.id.g_one_one).performClick();
            assertEquals(screenClass.getSimpleName(), shownPage(screen), start);
        }
    }

    /** The page toast and a bookmark taken now both name the page on screen. */
    static void assertToastAndBookmarkNameShownPage(String step, Activity screen) {
        // Splitting "212 / 260" on " / " leaves "212".
        String page = shownPage(screen).split(" / ")[0];
        assertEquals(step, "رقم الصفحة  " + page, ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.bookmarkbtn).performClick();
        // The bookmark name has one space after the prefix, where the toast has two.
        assertEquals(step, "رقم الصفحة " + page, lastBookmarkName(screen));
    }

    @Test
    public void everyScreenFollowsThePageOnScreenAfterSwipesAndTopicJumps() {
        for (Class<?> screenClass : MainActivity.SCREENS) {
            String name = screenClass.getSimpleName();
            if (!name.startsWith("G_")) continue;
            Activity screen = Robolectric.buildActivity(screenClass.asSubclass(Activity.class)).setup().get();
            swipeToNextPage(screen);
            assertToastAndBookmarkNameShownPage(name + " after a swipe", screen);
            // After a jump, the toast and the bookmark must both name the topic's page.
            screen.findViewById(R.id.g_one_three).performClick();
            assertToastAndBookmarkNameShownPage(name + " after a topic jump", screen);
            // A swipe after the jump must move the stored page on past the topic's page.
            swipeToNextPage(screen);
            assertToastAndBookmarkNameShownPage(name + " after a swipe past the topic", screen);
        }
    }
}
