/*
 * Shows a searchable list of titled entries, each tied to a page number, and opens a screen chosen
 * by that number when an entry is tapped. onCreate fills part_g_list with fixed entries and then
 * builds SessionListAdapter. That adapter reads and replaces the activity's filteredData field
 * instead of keeping its own list. Each change in the search box runs the adapter's ItemFilter,
 * which builds the matching subset of part_g_list, swaps it into filteredData and refreshes the
 * rows. The click handler reads the same filteredData, so a tapped position refers to the entry
 * being shown.
 */
package com.soldalia.eman;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import com.android.eman.R;

import java.util.ArrayList;
import java.util.List;

public class searchActivity extends AppCompatActivity {

    /**
     * Search box whose every text change drives the filter.
     */
    EditText inputSearch;
    /**
     * Full entry list, created and filled once in onCreate; the filter only reads it as its source
     * and nothing in this class changes it afterwards.
     */
    private List<SearchItem> part_g_list;
    /**
     * Entries currently displayed. It starts as the very same object as part_g_list and is later
     * replaced, not edited, by publishResults; getView, getCount and the click handler all read
     * it.
     */
    private List<SearchItem> filteredData;
    private ListView lv;

    /**
     * Bypasses ArrayAdapter's own storage: super gets no items, and getCount and getView are
     * overridden to read filteredData, so the String type parameter plays no part in what is
     * shown.
     */
    class SessionListAdapter extends ArrayAdapter<String> implements Filterable {
        /**
         * Layout resource id inflated for each new row.
         */
        private int resource;
        /**
         * One filter instance, reused for every search.
         */
        private ItemFilter mFilter = new ItemFilter();

        public SessionListAdapter(Context _context, int _resource) {
            super(_context, _resource);
            resource = _resource;
            // Makes every entry visible before any search. The constructor must run after
            // part_g_list is assigned, or getCount would dereference null.
            filteredData = part_g_list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // Reuses a recycled row when ListView supplies one, so rows are inflated only until
            // the visible slots are filled.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the row root's layout attributes are not resolved
                // against the ListView.
                v = vi.inflate(resource, null);
            }

            // The row layout must contain a product_name TextView, or setText below throws on
            // null.
            TextView txt_p_name = v.findViewById(R.id.product_name);

            // position stays in range because getCount sized the list from this same filteredData.
            txt_p_name.setText(filteredData.get(position).text);

            return v;

        }

        @Override
        public int getCount() {
            // Row count follows the filtered list; a search with no matches gives 0 and an empty
            // list.
            return filteredData.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
         * thread, so filteredData is only swapped on the UI thread.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                //constraint is the text you want to filter against.
                String filterString = constraint.toString();
                FilterResults results = new FilterResults();
                List<SearchItem> list = part_g_list;
                // Capacity is the full list size, the largest result possible.
                int count = list.size();
                List<SearchItem> nlist = new ArrayList<SearchItem>(count);
                // Non-empty text scans every entry in original order. For example, text found in
                // three titles yields those three entries and a count of 3.
                if (constraint.length() > 0) {
                    for (int i = 0; i < count; i++) {
                        String filterableString = list.get(i).text;
                        // String.contains matches the text anywhere in a title and is
                        // case-sensitive; no trimming or normalising is done.
                        if (filterableString.contains(filterString)) {
                            nlist.add(list.get(i));
                        }
                    }
                } else {
                    // Empty text returns part_g_list itself, not a copy, so clearing the box
                    // restores every entry.
                    nlist = part_g_list;
                }
                // Values and count are both taken from the same list so they agree.
                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            /**
             * The cast to ArrayList in publishResults holds because both branches yield an
             * ArrayList: a new one, or part_g_list, which onCreate creates as an ArrayList.
             */
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //swap in the filtered list and refresh the view
                filteredData = (ArrayList<SearchItem>) results.values;
                // Makes ListView call getCount and getView again, now against the swapped-in list.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_search);

        // A fresh list on each onCreate, so recreating the activity does not duplicate entries.
        part_g_list = new ArrayList<SearchItem>();

        // Each entry pairs a display title with a page number. The click handler compares page
        // numbers exactly, so a new entry opens nothing unless a branch for its number is added
        // below.
        part_g_list.add(new SearchItem("      سورة النبأ الجلسة الاولى رقم الصفحة ٩", 9));
        part_g_list.add(new SearchItem("حديث إنما الاعمال بالنيات الجلسة الأولى رقم ١٢", 12));

        part_g_list.add(new SearchItem("أهمية دراسة الفقه الجلسة الأولى رقم الصفحة ١٥", 15));
        part_g_list.add(new SearchItem("أهمية المسجد الجلسة الأولى رقم الصفحة ١٧", 17));
        part_g_list.add(new SearchItem("أن أكون مسلما في عقيدتي الجلسة الأولى رقم الصفحة ٢١", 21));

        part_g_list.add(new SearchItem("سورة النبأ الجلسة الثانية رقم الصفحة ٢٥", 25));

        part_g_list.add(new SearchItem("حديث الاسلام و الايمان الجلسة الثانية رقم الصفحة ٢٧", 27));

        part_g_list.add(new SearchItem("الفقه مصادره و مميزاته الجلسة الثانية رقم الصفحة ٣٠", 30));

        part_g_list.add(new SearchItem("أهمية الصلاة و فضلها الجلسة الثانية رقم الصفحة ٣٥", 35));

        part_g_list.add(new SearchItem("ان أكون مسلما في عبادتي الجلسة الثانية رقم الصفحة ٣٨", 38));

        part_g_list.add(new SearchItem("سورة النبأ الجلسة الثالثة رقم الصفحة ٤٢", 42));

        part_g_list.add(new SearchItem("حديث أركان الاسلام و دعائمه العظام الجلسة الثالثة رقم الصفحة ٤٤", 44));

        part_g_list.add(new SearchItem("مصطلحات من أصول الفقه الجلسة الثالثة رقم الصفحة ٤٦", 46));

        part_g_list.add(new SearchItem("أهمية صلاة الجماعة في حياة الفرد المسلم الجلسة الثالثة رقم الصفحة ٥٠", 50));

        part_g_list.add(new SearchItem("أن أكون مسلما في أخلاقي الجلسة الثالثة رقم الصفحة ٥٤", 54));

        part_g_list.add(new SearchItem("سورة النازعات الجلسة الرابعة رقم الصفحة ٦١", 61));

        part_g_list.add(new SearchItem("حديث اطوار خلق الانسان الجلسة الرابعة رقم الصفحة ٦٣", 63));

        part_g_list.add(new SearchItem("احكام الطهارة الجلسة الرابعة رقم الصفحة ٦٥", 65));

        part_g_list.add(new SearchItem("التعرف على الصفات الحميدة و التزامها الجلسة الرابعة رقم الصفحة ٦٩", 69));

        part_g_list.add(new SearchItem("أن أكون مسلما في أهلي و بيتي الجلسة الرابعة ٧٤", 74));

        part_g_list.add(new SearchItem("سورة النازعات الجلسة الخامسة رقم الصفحة ٧٦", 76));

        part_g_list.add(new SearchItem("حديث ابطال المنكرات و البدع الجلسة الخامسة رقم الصفحة ٧٨", 78));

        part_g_list.add(new SearchItem("استعمال الأواني الجلسة الخامسة رقم الصفحة ٨٠", 80));

        part_g_list.add(new SearchItem("الصدق الجلسة الخامسة رقم الصفحة ٨٢", 82));

        part_g_list.add(new SearchItem("أن انتصر على نفسي الجلسة الخامسة رقم الصفحة ٨٧", 87));

        part_g_list.add(new SearchItem("سورة النازعات الجلسة السادسة رقم الصفحة ٩١", 91));

        part_g_list.add(new SearchItem("حديث الحلال و الحرام الجلسة السادسة رقم الصفحة ٩٤", 94));

        part_g_list.add(new SearchItem("أنواع التجاسات و كيفية التطهر منها الجلسة السادسة رقم الصفحة ٩٦", 96));

        part_g_list.add(new SearchItem("الصدق الجلسة السادسة رقم الصفحة ٩٩", 99));

        part_g_list.add(new SearchItem("أن أكون واثقا بأن المستقبل للاسلام الجلسة السادسة رقم الصفحة ١٠٣", 103));

        part_g_list.add(new SearchItem("سورة عبس الجلسة السابعة رقم الصفحة ١٠٦", 106));


        part_g_list.add(new SearchItem("حديث الدين النصيحة الجلسة السابعة رقم الصفحة ١٠٩", 109));

        part_g_list.add(new SearchItem("الاستنجاء و اداب قضاء الحاجة الجلسة السابعة رقم الصفحة ١١٢", 112));

        part_g_list.add(new SearchItem("الامانة الجلسة السابعة رقم الصفحة ١١٦", 116));

        part_g_list.add(new SearchItem("معالم البيت المسلم الجلسة السابعة رقم الصفحة ١١٩", 119));

        part_g_list.add(new SearchItem("سورة عبس الجلسة الثامنة رقم الصفحة ١٢٢", 122));

        part_g_list.add(new SearchItem("عصمة دم المسلم الجلسة الثامنة رقم الصفحة ١٢٤", 124));

        part_g_list.add(new SearchItem("الامانة الجلسة الثامنة رقم الصفحة ١٣٢", 132));

        part_g_list.add(new SearchItem("العمل على تكوين البيت المسلم و متابعته الجلسة الثامنة رقم الصفحة ١٣٦", 136));

        part_g_list.add(new SearchItem("سورة عبس الجلسة التاسعة رقم الصفحة ١٤٢", 142));

        // The adapter is attached to this ListView.
        lv = findViewById(R.id.list_view);

        // Text typed here is passed to the adapter's filter.
        inputSearch = findViewById(R.id.inputSearch);

        // Built only after part_g_list is filled, because the constructor reads it; final so the
        // anonymous listeners can reach it.
        final SessionListAdapter adp = new SessionListAdapter(this, R.layout.list_item_search);
        // From here on ListView asks the adapter for counts and rows.
        lv.setAdapter(adp);

        // Taps are resolved against the filtered list, not the full one.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> list, View v, int pos, long id) {
                // pos indexes the displayed list. After a search leaves two entries, pos 1 is the
                // second match, not part_g_list's second entry.
                int pageNumber = filteredData.get(pos).pageNumber;
                // Logs the tapped title and page at info level.
                Log.i("text-----------", filteredData.get(pos).text + "    -     " + pageNumber);
                // Page numbers map to activities by range: 9–21 to G_1, 25–38 to G_2, 42–54 to
                // G_3, 61–74 to G_4, 76–87 to G_5, 91–103 to G_6, 106–119 to G_7, 122–136 to
                // G_8, and 142 to G_9. A number not listed starts nothing.
                if (pageNumber == 9) {
                    // Each branch sends an explicit Intent with no extras, so the opened screen
                    // learns only its class, not which page or entry was chosen.
                    Intent i = new Intent(searchActivity.this, G_1.class);
                    startActivity(i);
                } else if (pageNumber == 12) {
                    Intent i = new Intent(searchActivity.this, G_1.class);
                    startActivity(i);
                } else if (pageNumber == 15) {
                    Intent i = new Intent(searchActivity.this, G_1.class);
                    startActivity(i);
                } else if (pageNumber == 17) {
                    Intent i = new Intent(searchActivity.this, G_1.class);
                    startActivity(i);
                } else if (pageNumber == 21) {
                    Intent i = new Intent(searchActivity.this, G_1.class);
                    startActivity(i);
                } else if (pageNumber == 25) {
                    Intent i = new Intent(searchActivity.this, G_2.class);
                    startActivity(i);
                } else if (pageNumber == 27) {
                    Intent i = new Intent(searchActivity.this, G_2.class);
                    startActivity(i);
                } else if (pageNumber == 30) {
                    Intent i = new Intent(searchActivity.this, G_2.class);
                    startActivity(i);
                } else if (pageNumber == 35) {
                    Intent i = new Intent(searchActivity.this, G_2.class);
                    startActivity(i);
                } else if (pageNumber == 38) {
                    Intent i = new Intent(searchActivity.this, G_2.class);
                    startActivity(i);
                } else if (pageNumber == 42) {
                    Intent i = new Intent(searchActivity.this, G_3.class);
                    startActivity(i);
                } else if (pageNumber == 44) {
                    Intent i = new Intent(searchActivity.this, G_3.class);
                    startActivity(i);
                } else if (pageNumber == 46) {
                    Intent i = new Intent(searchActivity.this, G_3.class);
                    startActivity(i);
                } else if (pageNumber == 50) {
                    Intent i = new Intent(searchActivity.this, G_3.class);
                    startActivity(i);
                } else if (pageNumber == 54) {
                    Intent i = new Intent(searchActivity.this, G_3.class);
                    startActivity(i);
                } else if (pageNumber == 61) {
                    Intent i = new Intent(searchActivity.this, G_4.class);
                    startActivity(i);
                } else if (pageNumber == 63) {
                    Intent i = new Intent(searchActivity.this, G_4.class);
                    startActivity(i);
                } else if (pageNumber == 65) {
                    Intent i = new Intent(searchActivity.this, G_4.class);
                    startActivity(i);
                } else if (pageNumber == 69) {
                    Intent i = new Intent(searchActivity.this, G_4.class);
                    startActivity(i);
                } else if (pageNumber == 74) {
                    Intent i = new Intent(searchActivity.this, G_4.class);
                    startActivity(i);
                } else if (pageNumber == 76) {
                    Intent i = new Intent(searchActivity.this, G_5.class);
                    startActivity(i);
                } else if (pageNumber == 78) {
                    Intent i = new Intent(searchActivity.this, G_5.class);
                    startActivity(i);
                } else if (pageNumber == 80) {
                    Intent i = new Intent(searchActivity.this, G_5.class);
                    startActivity(i);
                } else if (pageNumber == 82) {
                    Intent i = new Intent(searchActivity.this, G_5.class);
                    startActivity(i);
                } else if (pageNumber == 87) {
                    Intent i = new Intent(searchActivity.this, G_5.class);
                    startActivity(i);
                } else if (pageNumber == 91) {
                    Intent i = new Intent(searchActivity.this, G_6.class);
                    startActivity(i);
                } else if (pageNumber == 94) {
                    Intent i = new Intent(searchActivity.this, G_6.class);
                    startActivity(i);
                } else if (pageNumber == 96) {
                    Intent i = new Intent(searchActivity.this, G_6.class);
                    startActivity(i);
                } else if (pageNumber == 99) {
                    Intent i = new Intent(searchActivity.this, G_6.class);
                    startActivity(i);
                } else if (pageNumber == 103) {
                    Intent i = new Intent(searchActivity.this, G_6.class);
                    startActivity(i);
                } else if (pageNumber == 106) {
                    Intent i = new Intent(searchActivity.this, G_7.class);
                    startActivity(i);
                } else if (pageNumber == 109) {
                    Intent i = new Intent(searchActivity.this, G_7.class);
                    startActivity(i);
                } else if (pageNumber == 112) {
                    Intent i = new Intent(searchActivity.this, G_7.class);
                    startActivity(i);
                } else if (pageNumber == 116) {
                    Intent i = new Intent(searchActivity.this, G_7.class);
                    startActivity(i);
                } else if (pageNumber == 119) {
                    Intent i = new Intent(searchActivity.this, G_7.class);
                    startActivity(i);
                } else if (pageNumber == 122) {
                    Intent i = new Intent(searchActivity.this, G_8.class);
                    startActivity(i);
                } else if (pageNumber == 124) {
                    Intent i = new Intent(searchActivity.this, G_8.class);
                    startActivity(i);
                } else if (pageNumber == 132) {
                    Intent i = new Intent(searchActivity.this, G_8.class);
                    startActivity(i);
                } else if (pageNumber == 136) {
                    Intent i = new Intent(searchActivity.this, G_8.class);
                    startActivity(i);
                } else if (pageNumber == 142) {
                    // The last branch. Any other number, such as one from a newly added entry
                    // without a branch, falls through and the tap does nothing.
                    Intent i = new Intent(searchActivity.this, G_9.class);
                    startActivity(i);
                }
            }
        });

        // Filtering starts on the first keystroke; no button press is involved.
        inputSearch.addTextChangedListener(new TextWatcher() {

            // Runs on every edit, deletions included, and each run filters the full list again
            // rather than narrowing the previous result, so shortening the text widens the
            // matches.
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                adp.getFilter().filter(cs);
            }

            // Empty because only onTextChanged is used; TextWatcher requires all three methods.
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            // Also required by TextWatcher and left empty.
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }
}
