/*
 * Loads the bundled shOne.pdf into a PDFView at page 173 and wires five topic buttons that reload
 * it at pages 173, 175, 177, 179 and 182. Only display and onPageChanged write pageNumberOne, so a
 * topic click changes the bookmarked page only once the viewer reports one. The bookmark button
 * passes that page to MyHelperDB with an empty comment, and the rating button opens AddActivity.
 * onCreate finds pdfView before display, which loads into it right away.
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
 * Viewer for one section of the shared PDF asset, starting at page 173. Unlike the sections that
 * assign pageNumberOne on each jump, these topic buttons leave it to onPageChanged.
 */
public class G_11 extends AppCompatActivity implements OnPageChangeListener {
    /**
     * Asset file used by all loads here; pdfName starts from it.
     */
    public final static String SAMPLE_FILE = "shOne.pdf";
    /**
     * Starts at 1, but display sets 173 before the first load. All later writes are ints, so
     * saveBookmark's unboxing never sees null.
     */
    Integer pageNumberOne = 1;
    String pdfName = SAMPLE_FILE;
    PDFView pdfView ;

    Button btnOne;
    Button btnTwo;
    Button btnThree;
    Button btnFour;
    Button btnFive;
    FloatingActionButton floatingActionButton ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        pdfView = findViewById(R.id.pdfone);
        // Passing true makes the opening page 173.
        display(pdfName, true);

        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        // Local buttons, needed only to attach the two listeners below.
        Button btnBookmark = findViewById(R.id.bookmarkbtn);
        Button btnRating = findViewById(R.id.rating);
        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent is built from the clicked view's context and carries no extras.
                Intent intent = new Intent(view.getContext(),AddActivity.class);
                startActivity(intent);
            }
        });

        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the stored page, which onPageChanged keeps on the page shown.
                saveBookmark(pageNumberOne, "");
            }

        });
        btnOne.setText("سورة التكوير");
        // The first topic jumps to 173, the same page display opens with.
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pageNumberOne is not assigned here: the load reports this page to onPageChanged,
                // which stores it.
                pdfView.fromAsset(pdfName)
                        .defaultPage(173)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_11.this)
                        .load();
            }
        });
        btnTwo.setText("حديث الاخذ باليقين و البعد عن الشبهات");
        // Opens page 175. Until the viewer reports a page, pageNumberOne, and so any bookmark,
        // still holds the previous page.
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(175)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_11.this)
                        .load();
            }
        });
        btnThree.setText("الغسل و موجباته");
        // Same reload with defaultPage 177, minimap off and swipe on. display's own load leaves
        // those two settings at the library defaults.
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(177)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_11.this)
                        .load();
            }
        });
        btnFour.setText("الوفاء مع الناس");
        // Jumps to page 179.
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(179)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_11.this)
                        .load();
            }
        });
        btnFive.setText("الاداب و التقاليد");
        // Jumps to page 182, the highest page these buttons reach.
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(182)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_11.this)
                        .load();
            }
        });


    }

    private void display(String assetFileName, boolean jumpToFirstPage) {
        // Only the true case moves the page; with false, the load reuses the stored page. onCreate
        // always passes true.
        if (jumpToFirstPage) pageNumberOne = 173;

        // Reassigned to the value it already holds, since onCreate passes pdfName itself.
        pdfName = assetFileName;
        setTitle(assetFileName);
        // The topic button loads register onPageChange too.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }


    /**
     * After display, this is the only method that updates pageNumberOne. pageCount is ignored.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        // The toast repeats on every reported page.
        Toast.makeText(this, "رقم الصفحة  " + page, Toast.LENGTH_SHORT).show();
    }
    private void saveBookmark(int pageNumber, String comment) {
        // A new helper is created for each save.
        MyHelperDB db = new MyHelperDB(this);
        // The title is the toast's prefix plus the page, for example the prefix then 177. The page
        // is passed again on its own, and the first argument is 0.
        db.addBookmark(new BookmarkandCommentClass(0,  "رقم الصفحة " + pageNumber, pageNumber, comment));
    }
}
