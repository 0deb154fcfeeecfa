/*
 * Lists bookmark names loaded from MyHelperDB, filters them as the user types in inputBookmark,
 * and opens G_2 when a row is tapped. The names are copied into a String array that backs an
 * ArrayAdapter, which supplies both the list rows and the filter.
 */
package com.soldalia.eman;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.android.eman.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class bookmarkActivity extends AppCompatActivity {
	ArrayAdapter<String> adapter;
	ArrayList<HashMap<String, String>> productList;
	private ListView lv;	
	EditText inputBookmark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_bookmark);

		MyHelperDB helperDB = new MyHelperDB(this);
		List<BookmarkandCommentClass> bookmarkandCommentClassList = helperDB.getBookmarks();
		// Both arrays are sized from the loaded list, so an empty result gives an empty list view;
		// only bookmark is handed to the adapter.
		String[] bookmark = new String[bookmarkandCommentClassList.size()];
		String[] comment=new String[bookmarkandCommentClassList.size()];
		for(int i=0; i < bookmarkandCommentClassList.size(); i++ ){
			bookmark[i] = bookmarkandCommentClassList.get(i).getName();
		}
		
		for(int i=0; i < bookmarkandCommentClassList.size(); i++ ){
			comment[i] = bookmarkandCommentClassList.get(i).getComment();
		}
	  lv =findViewById(R.id.list_view);
		inputBookmark = findViewById(R.id.inputBookmark);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every row starts the same intent with the same extra, whichever position was
				// tapped.
				Intent intent = new Intent(bookmarkActivity.this, G_2.class);
				intent.putExtra("kkk","abc");
				startActivity(intent);

			}
		});

		adapter = new ArrayAdapter<String>(this, R.layout.list_item_bookmark, R.id.bookmarkbook, bookmark);
		lv.setAdapter(adapter);

		inputBookmark.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// ArrayAdapter's filter runs asynchronously and keeps items whose text, or any
				// space-separated word in it, starts with the typed text, ignoring case; clearing
				// the box restores all items.
				bookmarkActivity.this.adapter.getFilter().filter(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

}
