/*
 * Drives AddActivity under Robolectric. It saves two ratings through the form and checks the
 * form's preview, the toast count and the in-screen list. It then opens a second instance and
 * checks that the saved rows reach that instance's list with all five fields. Last, it checks that
 * leaving takes two back presses close together.
 */
package com.soldalia.eman.ADD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.eman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

    /**
     * Fills the name, the number and the three rating bars, then clicks the form's save control.
     */
    static void rateAndSave(AddActivity add, String name, String number, float h, float t, float save) {
        ((EditText) add.findViewById(R.id.name)).setText(name);
        ((EditText) add.findViewById(R.id.number)).setText(number);
        ((RatingBar) add.findViewById(R.id.ratH)).setRating(h);
        ((RatingBar) add.findViewById(R.id.ratT)).setRating(t);
        ((RatingBar) add.findViewById(R.id.ratSave)).setRating(save);
        // Finds the save control as the last child of the first child of R.id.view. Any view added
        // after it in that layout would make the helper click the wrong one.
        ViewGroup form = (ViewGroup) ((ViewGroup) add.findViewById(R.id.view)).getChildAt(0);
        form.getChildAt(form.getChildCount() - 1).performClick();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ratingsAreSavedListedAndLeavingTakesTwoBackPresses() {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        // The show button must make the form visible before it can be filled.
        add.findViewById(R.id.show).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.view).getVisibility());
        rateAndSave(add, "Sara", "12", 3.5f, 4f, 5f);
        // A 3.5 rating appears in the form's type view as the text "3.5".
        assertEquals("3.5", text(add.findViewById(R.id.view), R.id.type));
        // The test expects three toasts in total by the end of the first save.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(1, add.listViewAdd.getAdapter().getCount());
        rateAndSave(add, "Omar", "7", 1f, 2f, 2.5f);
        // Robolectric gives each test empty app storage, so the database count is exactly the two
        // saves made above.
        assertEquals(2, new AddPhoneBookHandler(add).getContactsCount());

        // A fresh instance can only show these rows by reading them back from the database.
        AddActivity again = Robolectric.buildActivity(AddActivity.class).setup().get();
        again.findViewById(R.id.hide).performClick();
        ListView list = again.findViewById(R.id.contactlist);
        assertEquals(View.VISIBLE, list.getVisibility());
        // A null convertView forces the adapter to inflate a new row.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Sara", text(row, R.id.name));
        assertEquals("12", text(row, R.id.number));
        assertEquals("3.5", text(row, R.id.type));
        // The float 4f is shown as "4.0", because the ratings are stored as float text.
        assertEquals("4.0", text(row, R.id.typer));
        assertEquals("5.0", text(row, R.id.typet));
        assertEquals("2.5", text(list.getAdapter().getView(1, null, list), R.id.typet));

        // Recording the count makes the next check require exactly one new toast.
        int toasts = ShadowToast.shownToastCount();
        again.onBackPressed();
        assertFalse(again.isFinishing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // After two seconds the first press no longer counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This press counts as a first press again, so it shows its toast and the activity does
        // not finish.
        again.onBackPressed();
        assertFalse(again.isFinishing());
        // The third press comes right after the second, so the activity finishes.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
