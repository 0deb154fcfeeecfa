/*
 * Checks that by the time a test runs, Typeface.MONOSPACE has already been replaced with the
 * bundled font, and that searchActivity's rows use that typeface.
 */
package com.soldalia.eman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.TextView;

import com.android.eman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontsOverrideTest {

    @Test
    public void appStartMakesTheScreensTextUseTheBundledFont() {
        // Robolectric creates the application before the test body runs, so a font swap made at
        // app start is already in place here.
        assertEquals("neoarabic.ttf", shadowOf(Typeface.MONOSPACE).getFontDescription().getFamilyName());

        searchActivity search = Robolectric.buildActivity(searchActivity.class).setup().get();
        ListView list = search.findViewById(R.id.list_view);
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        // assertSame checks identity: the row holds the very object the static field now points
        // to.
        assertSame(Typeface.MONOSPACE, row.getTypeface());
    }
}
