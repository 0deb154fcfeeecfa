/*
 * Screen that records three star ratings per entry, saves each entry with a name and number to
 * SQLite through AddPhoneBookHandler, and lists saved entries. onCreate loads every stored row
 * into contactList and binds it to the ListView through AddPhonebookAdapter. It then hands the
 * rating views to addListenerOnRatingBar. Each rating bar mirrors its value as text into a label,
 * and onClick reads those labels back as strings, so ratings are stored as text such as "3.5". The
 * show and hide buttons switch once between the entry form and the list.
 */
package com.soldalia.eman.ADD;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.eman.R;

import java.util.List;

public class AddActivity extends AppCompatActivity {
      private TextView typer;
	   private TextView type;
	private TextView typet;
		private RatingBar ratingBarH;
		private RatingBar ratingBarT;
		private RatingBar ratingBarSave;
	private TextView name;
	private TextView number;
	TextView text2;
	TextView text3;
	TextView text4;
	TextView textrat;
	Button show;
	Button hide;
	ScrollView scrollView ;
	public ListView listViewAdd;
	/**
	 * Set by the first back press and cleared 2000 ms later; a second press while it is true
	 * leaves the screen.
	 */
	boolean doubleBackToExitPressedOnce = false;

	// Contacts List
	private List<AddPhoneBook> contactList;

	// adapter
	private AddPhonebookAdapter adapter;

	// db
	AddPhoneBookHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_add);


		scrollView = findViewById(R.id.view);
		// The form and the list both start hidden; only textrat and the two buttons are visible
		// until one button is pressed.
		scrollView.setVisibility(View.INVISIBLE);

		listViewAdd = findViewById(R.id.contactlist);
		listViewAdd.setVisibility(View.INVISIBLE);
		textrat = findViewById(R.id.textrat);
		textrat.setVisibility(View.VISIBLE);
		// buttons to show the rating form or the list

		show = findViewById(R.id.show);
		hide = findViewById(R.id.hide);
		show.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.setVisibility(View.VISIBLE);
				listViewAdd.setVisibility(View.INVISIBLE);
				// Neither listener makes the buttons visible again, so after one choice the other
				// panel cannot be reached from this screen.
				show.setVisibility(View.INVISIBLE);
				hide.setVisibility(View.INVISIBLE);
				textrat.setVisibility(View.INVISIBLE);

			}
		});

		hide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.setVisibility(View.INVISIBLE);
				listViewAdd.setVisibility(View.VISIBLE);
				hide.setVisibility(View.INVISIBLE);
				show.setVisibility(View.INVISIBLE);
				textrat.setVisibility(View.INVISIBLE);

			}
		});

		name = findViewById(R.id.name);
		number = findViewById(R.id.number);
		text2 = findViewById(R.id.textView2);
		text3 = findViewById(R.id.textView3);
		text4 = findViewById(R.id.textView4);

		db = new AddPhoneBookHandler(this);

		// Get Add List in listview
		contactList = db.getAllContacts();

		// The adapter holds this same list object, so onClick can add to contactList and call
		// notifyDataSetChanged to refresh the rows without reloading from the database.
		adapter = new AddPhonebookAdapter(this, contactList);
		listViewAdd.setAdapter(adapter);



		// Must run before onClick, because it assigns type, typer, typet and the rating bars
		// that onClick reads.
		addListenerOnRatingBar();

	}

	//Adding contact names in List and refreshing Listview
	public void onClick(View view) {
  		// Each toast shows a bar's current float rating appended to a fixed message; the three are
  		// queued and appear one after another.
  		Toast.makeText(AddActivity.this,
  				String.valueOf("\u062a\u0645 \u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u062d\u0636\u0648\u0631 \u0628\u062f\u0631\u062c\u0629  "
  						+ ratingBarH.getRating()), Toast.LENGTH_SHORT).show();
  		Toast.makeText(AddActivity.this,
  				String.valueOf("\u062a\u0645 \u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u062a\u062d\u0636\u064a\u0631 \u0628\u062f\u0631\u062c\u0629  "
  						+ ratingBarT.getRating()), Toast.LENGTH_SHORT).show();
  		Toast.makeText(AddActivity.this,
  				String.valueOf("\u062a\u0645 \u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u062d\u0641\u0638 \u0628\u062f\u0631\u062c\u0629  "
  						+ ratingBarSave.getRating()), Toast.LENGTH_SHORT).show();


        String cName = name.getText().toString();
        String num = number.getText().toString();
		// Ratings are taken from the label text, not from the bars, so a bar the user never
		// touched contributes whatever text its label already holds.
		String cType = type.getText().toString();
		String cTyper = typer.getText().toString();
		String cTypet = typet.getText().toString();

        // addContact returns the new row id, cast from long and -1 if the insert fails; the
        // in-memory copy is built with that id so the list row matches the stored one.
        int id = db.addContact(new AddPhoneBook(cName, num,cType,cTyper,cTypet));
        contactList.add(new AddPhoneBook(id, cName, num,cType,cTyper,cTypet));
        adapter.notifyDataSetChanged();
	}


	public void addListenerOnRatingBar() {

		// type, typer and typet mirror ratingBarH, ratingBarT and ratingBarSave respectively, and
		// onClick stores them in the phone_type, phone_typer and phone_typet columns.
		type =findViewById(R.id.type);
        typer =findViewById(R.id.typer);
        typet =findViewById(R.id.typet);

		ratingBarH = findViewById(R.id.ratH);
		ratingBarT = findViewById(R.id.ratT);
		ratingBarSave = findViewById(R.id.ratSave);


		//if rating value is changed,
		//display the current rating value in the result (textview) automatically
		ratingBarH.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				// String.valueOf turns a float rating such as 3.5 into the text "3.5".
				type.setText(String.valueOf(rating));
			}
		});



        ratingBarT.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                typer.setText(String.valueOf(rating));
            }
        });


        ratingBarSave.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                typet.setText(String.valueOf(rating));
            }
        });

	}
	 @Override
	 public void onBackPressed() {
		 if (doubleBackToExitPressedOnce) {
			 super.onBackPressed();
		 }
		 else {
			 this.doubleBackToExitPressedOnce = true;
			 Toast.makeText(this, "\u0642\u0645 \u0628\u0627\u0644\u0636\u063a\u0637 \u0645\u0631\u062a\u064a\u0646 \u0639\u0644\u0649 \u0632\u0631 \u0627\u0644\u0631\u062c\u0648\u0639", Toast.LENGTH_SHORT).show();

			 // Handler() binds to this thread's looper, so the reset runs on the UI thread two
			 // seconds after the first press; pressing again within that window calls
			 // super.onBackPressed.
			 new Handler().postDelayed(new Runnable() {

				 @Override
				 public void run() {
					 doubleBackToExitPressedOnce=false;
				 }
			 }, 2000);
		 }
	 }
}
