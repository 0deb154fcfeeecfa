/*
 * Shows each AddPhoneBook entry of the given list as one list_item_add row, with five text views
 * filled from the entry's getters.
 */
package com.soldalia.eman.ADD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.eman.R;

import java.util.List;

/**
 * Rows of the rating list. It reads the list it was given, so entries appended to that list show
 * after notifyDataSetChanged.
 */
public class AddPhonebookAdapter extends ArrayAdapter<AddPhoneBook> {

    public AddPhonebookAdapter(Context context, List<AddPhoneBook> contacts) {
        super(context, R.layout.list_item_add, contacts);
    }

    /**
     * Reuses the recycled row when the ListView passes one and inflates a new row otherwise. Every
     * text view is set again on each call, so a reused row keeps no text from its earlier entry.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // Passing parent with attachToRoot false applies the row layout's parameters but
            // leaves adding the row to the ListView.
            row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_add, parent, false);
        }
        // The three type fields hold ratings as text; AddActivityTest expects "3.5", "4.0" and
        // "5.0" in them.
        AddPhoneBook contact = getItem(position);
        ((TextView) row.findViewById(R.id.name)).setText(contact.getName());
        ((TextView) row.findViewById(R.id.number)).setText(contact.getPhoneNumber());
        ((TextView) row.findViewById(R.id.type)).setText(contact.getType());
        ((TextView) row.findViewById(R.id.typer)).setText(contact.getTyper());
        ((TextView) row.findViewById(R.id.typet)).setText(contact.getTypet());
        return row;
    }
}
