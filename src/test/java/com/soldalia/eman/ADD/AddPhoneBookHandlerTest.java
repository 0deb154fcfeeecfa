/*
 * Checks AddPhoneBookHandler's operations keyed on the row id. addContact returns the new id,
 * updateContact returns the number of rows changed, and deleting or updating an id that doesn't
 * exist changes nothing.
 */
package com.soldalia.eman.ADD;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddPhoneBookHandlerTest {

    @Test
    public void updateDeleteAndCountWorkByRowId() {
        AddPhoneBookHandler db = new AddPhoneBookHandler(RuntimeEnvironment.getApplication());
        // The five-argument constructor has no id, so the ids used below are the ones addContact
        // returns.
        int first = db.addContact(new AddPhoneBook("Sara", "12", "1.0", "2.0", "3.0"));
        int second = db.addContact(new AddPhoneBook("Omar", "7", "4.0", "4.5", "5.0"));
        assertEquals(2, db.getContactsCount());

        // The six-argument constructor takes the id first. Only the row with that id changes, so
        // the result is 1.
        assertEquals(1, db.updateContact(new AddPhoneBook(first, "Sara", "13", "1.5", "2.5", "3.5")));
        AddPhoneBook updated = db.getContact(first);
        assertEquals("13", updated.getPhoneNumber());
        assertEquals("1.5", updated.getType());
        assertEquals("2.5", updated.getTyper());
        assertEquals("3.5", updated.getTypet());
        assertEquals("Omar", db.getContact(second).getName());
        // No row has id 99, so no row is updated and the result is 0.
        assertEquals(0, db.updateContact(new AddPhoneBook(99, "Nobody", "0", "0", "0", "0")));

        // Only the id is used to pick the row, so the null fields don't matter and the count stays
        // 2.
        db.deleteContact(new AddPhoneBook(99, null, null, null, null, null));
        assertEquals(2, db.getContactsCount());
        db.deleteContact(updated);
        assertEquals(1, db.getContactsCount());
        assertEquals("Omar", db.getAllContacts().get(0).getName());
    }
}
