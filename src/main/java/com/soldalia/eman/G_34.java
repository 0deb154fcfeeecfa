/*
 * Shows the bundled asset shThree.pdf in a PDFView starting at page 30. Five buttons jump to fixed
 * pages, one saves a bookmark and one opens AddActivity. After the PDFView is found, display()
 * loads the asset and registers this activity for page changes. onPageChanged keeps pageNumberOne
 * up to date, and the bookmark button passes it to saveBookmark, which writes through MyHelperDB.
 * The jump buttons reload the asset with the same listener, so the tracked page keeps following
 * the screen.
 */
package com.soldalia.eman;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.eman.R;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.soldalia.eman.ADD.AddActivity;

/**
 * Serves as the OnPageChangeListener for each load here, which is the only way pageNumberOne is
 * updated after onCreate.
 */
public class G_34 extends AppCompatActivity implements OnPageChangeListener {

    Button btnOne,btnTwo,btnThree,btnFour,btnFive;
    FloatingActionButton floatingActionButton;
    PDFView pdfView;
    /**
     * Current page, shared by onPageChanged (writer) and the bookmark button (reader).
     * display(pdfName, true) sets it to 30 in onCreate, so the initial 1 is never saved.
     */
    Integer pageNumberOne =1;
    /**
     * pdfName starts from this, and every load in the activity reads pdfName.
     */
    final static public String SAMPLE_FILE = "shThree.pdf";
    String pdfName = SAMPLE_FILE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        // pdfView is found first because display() on the next line loads into it at once.
        pdfView = findViewById(R.id.pdfone);
        display(pdfName, true);

        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        Button bookmarkBtn = findViewById(R.id.bookmarkbtn);
        Button rating = findViewById(R.id.rating);
        // Opens AddActivity with an Intent that carries nothing; no result comes back to this
        // activity.
        rating.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), AddActivity.class);
                startActivity(intent);

            }
        });

        // Saves pageNumberOne as it stands when clicked, with an empty comment. A jump alone does
        // not change it; only onPageChanged does.
        bookmarkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                saveBookmark(pageNumberOne,"");
            }
        });

        // Each button gets a fixed label and a reload of pdfName at a fixed page: 30, 34, 34, 40
        // and 47 in this activity.
        btnOne.setText("سورة الشرح");
        btnOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Reloads the asset from the start at page 30. This chain turns the minimap off
                // and, like display(), sets the page-change listener.
                pdfView.fromAsset(pdfName)
                        .defaultPage(30)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_34.this)
                        .load();

            }
        });

        btnTwo.setText("حديث(ازالة المنكر فريضة شرعية)");
        btnTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(34)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_34.this)
                        .load();

            }
        });

        btnThree.setText("غزوة بدر الكبرى(٢هـ)");
        btnThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(34)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_34.this)
                        .load();

            }
        });

        btnFour.setText("وظائف الملائكة");
        btnFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(40)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_34.this)
                        .load();

            }
        });

        btnFive.setText("مراحلة تطور حركة حماس");
        btnFive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(47)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_34.this)
                        .load();

            }
        });

    }

    /**
     * Sets pdfName and the window title to pdfFileName, then loads it at pageNumberOne with this
     * activity as listener. Minimap and swipe are left to PDFView, unlike the button loads.
     */
    private void display(String pdfFileName, boolean jumpToFirstPage) {
        // true forces page 30. false keeps the tracked page, so if 42 was last reported the asset
        // reopens at 42.
        if (jumpToFirstPage) pageNumberOne = 30;
        pdfName = pdfFileName;
        setTitle(pdfName);


        pdfView.fromAsset(pdfName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }

    /**
     * Runs when PDFView reports a new page. Storing it keeps the bookmark button accurate, and the
     * toast shows the number to the user. pageCount is unused.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        Toast.makeText(this, "رقم الصفحة  " +pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a record with 0 as first argument, a label of a fixed prefix plus the page (page 40
     * gives the prefix plus "40"), the page and the comment, then adds it.
     */
    private void saveBookmark( int pageNumber,String comment){

        // The helper is created anew on each call, with this activity passed to it.
        MyHelperDB db = new MyHelperDB(this);
        // Adding Bookmarks
        db.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة "+ pageNumber, pageNumber,comment ));

    }
}
