/*
 * Builds the launcher list from SCREENS: the label at index i is the simple name of SCREENS[i],
 * and tapping row i starts SCREENS[i]. Labels and targets stay matched only because both are read
 * from the same array, so reordering SCREENS moves rows and targets together.
 */
package com.soldalia.eman;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.eman.R;

/**
 * Launcher: one row per screen, named by its class; a tap starts that screen.
 */
public class MainActivity extends AppCompatActivity {
	/**
	 * SCREENS has 43 entries: searchActivity and bookmarkActivity, then 41 G_ screens. The G_
	 * numbers skip 17 to 19 and 24 to 27. The tests read this array directly.
	 */
	static final Class<?>[] SCREENS = { searchActivity.class, bookmarkActivity.class,
			G_1.class, G_2.class, G_3.class, G_4.class, G_5.class, G_6.class, G_7.class, G_8.class,
			G_9.class, G_10.class, G_11.class, G_12.class, G_13.class, G_14.class, G_15.class,
			G_16.class, G_20.class, G_21.class, G_22.class, G_23.class, G_28.class, G_29.class,
			G_30.class, G_31.class, G_32.class, G_33.class, G_34.class, G_35.class, G_36.class,
			G_37.class, G_38.class, G_39.class, G_40.class, G_41.class, G_42.class, G_43.class,
			G_44.class, G_45.class, G_46.class, G_47.class, G_48.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		String[] names = new String[SCREENS.length];
		for (int i = 0; i < SCREENS.length; i++) {
			// With two screens ahead of G_1, index 15 is labelled "G_14".
			names[i] = SCREENS[i].getSimpleName();
		}
		ListView lv = findViewById(R.id.list_view);
		lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes SCREENS directly, which holds only because the adapter
				// keeps the names unfiltered and in array order.
				startActivity(new Intent(MainActivity.this, SCREENS[position]));
			}
		});
	}
}
