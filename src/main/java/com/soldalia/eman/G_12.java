/*
 * Puts the bundled shOne.pdf into a PDFView opening at page 186 and sets up five topic buttons
 * that reload it at pages 186, 188, 190, 192 and 193. Only display and onPageChanged write
 * pageNumberOne. The bookmark button saves its current value through MyHelperDB with an empty
 * comment, so after a topic click the saved page is whatever the viewer last reported. The rating
 * button starts AddActivity. onCreate binds pdfView before calling display, which loads into it at
 * once.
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
 * Viewer for one section of the shared PDF asset, opening at page 186. The topic buttons jump to
 * fixed pages, and onPageChanged stores each page they open in pageNumberOne.
 */
public class G_12 extends AppCompatActivity implements  OnPageChangeListener{
    /**
     * Asset name read by every load here; pdfName is initialised from it.
     */
    public final static String SAMPLE_FILE = "shOne.pdf";
    /**
     * The 1 is replaced by 186 in display before anything is loaded. Every write is an int, so the
     * unboxing in saveBookmark never meets null.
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
        // true selects page 186 as the opening page.
        display(pdfName, true);

        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        // Locals, kept only long enough to attach the listeners below.
        Button btnBookmark = findViewById(R.id.bookmarkbtn);
        Button btnRating = findViewById(R.id.rating);
        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view's context starts AddActivity, and no extras are added.
                Intent intent = new Intent(view.getContext(),AddActivity.class);
                startActivity(intent);
            }
        });

        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the page held at click time as a bookmark with an empty comment.
                saveBookmark(pageNumberOne, "");
            }

        });

        btnOne.setText("سورة الانقطار");
        // The first topic reloads at 186, the page display already opened.
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This jump does not assign pageNumberOne: the load reports this page to
                // onPageChanged, which stores it.
                pdfView.fromAsset(pdfName)
                        .defaultPage(186)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_12.this)
                        .load();
            }
        });
        btnTwo.setText("حديث الانشغال بما يفيد");
        // Opens page 188. Until a page report arrives, a bookmark would still name the previous
        // page.
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(188)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_12.this)
                        .load();
            }
        });
        btnThree.setText("الحيض و النفاس");
        // Reloads at page 190 with the minimap off and swipe on, two settings that display's load
        // does not set.
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(190)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_12.this)
                        .load();
            }
        });
        btnFour.setText("الحياء");
        // Jumps to page 192.
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(192)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_12.this)
                        .load();
            }
        });
        btnFive.setText("وجوب العمل الجماعي");
        // Jumps to page 193, the last of these targets and only one page after the fourth.
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(193)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_12.this)
                        .load();
            }
        });


    }

    private void display(String assetFileName, boolean jumpToFirstPage) {
        // Only true changes the page; with false, the stored page is reused. onCreate always
        // passes true.
        if (jumpToFirstPage) pageNumberOne = 186;

        // Gets the same value back, since onCreate passes pdfName itself.
        pdfName = assetFileName;
        setTitle(assetFileName);
        // The topic button loads pass onPageChange too.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }


    /**
     * Called through the listener each load registers, and the only later writer of pageNumberOne.
     * pageCount is not read.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        // Every reported page triggers a short toast showing its number.
        Toast.makeText(this, "رقم الصفحة  " + page, Toast.LENGTH_SHORT).show();
    }
    private void saveBookmark(int pageNumber, String comment) {
        // A new helper is built for each bookmark.
        MyHelperDB db = new MyHelperDB(this);
        // The title joins the toast's prefix and the page, for example the prefix then 190. The
        // page also goes in on its own, with the comment after it and a fixed 0 first.
        db.addBookmark(new BookmarkandCommentClass(0,  "رقم الصفحة " + pageNumber, pageNumber, comment));
    }
}
