/*
 * Shows the bundled asset shTwo.pdf in a PDFView and lets the user jump to five fixed pages,
 * bookmark the current page, or open AddActivity. onCreate inflates the layout and finds the
 * PDFView, then calls display(), which opens the asset at page 252 with this activity as
 * page-change listener. onPageChanged keeps the last reported page in pageNumberOne, and the
 * bookmark button passes that value to saveBookmark, which writes a record through MyHelperDB.
 * Each jump button reloads the asset at its own page with the same listener, so later page turns
 * keep updating pageNumberOne.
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
 * Implementing OnPageChangeListener lets display() and the jump buttons pass this activity to
 * onPageChange, so page turns are reported back here.
 */
public class G_31 extends AppCompatActivity implements OnPageChangeListener {

    Button btnOne,btnTwo,btnThree,btnFour,btnFive;
    FloatingActionButton floatingActionButton;
    PDFView pdfView;
    /**
     * Holds the current page: onPageChanged writes it and the bookmark button reads it. The
     * initial 1 is overwritten with 252 by display() in onCreate before any button handler exists,
     * so it never reaches a bookmark.
     */
    Integer pageNumberOne =1;
    /**
     * pdfName starts from this constant and every load in the activity reads pdfName, so changing
     * it moves all loads to another asset.
     */
    final static public String SAMPLE_FILE = "shTwo.pdf";
    String pdfName = SAMPLE_FILE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        // pdfView must be assigned before display() on the next step, because display() calls into
        // it to start the load.
        pdfView = findViewById(R.id.pdfone);

        display(pdfName, true);
        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        Button bookmarkBtn = findViewById(R.id.bookmarkbtn);
        Button rating = findViewById(R.id.rating);
        // Opens AddActivity over this one; the Intent carries no extras and no result is read
        // back.
        rating.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), AddActivity.class);
                startActivity(intent);

            }
        });

        // Saves pageNumberOne as it is at click time, with an empty comment. Right after a jump
        // button it still holds the earlier page until onPageChanged reports the new one.
        bookmarkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                saveBookmark(pageNumberOne,"");
            }
        });


        // Each of the five buttons gets a fixed label and a handler that reloads pdfName at a
        // fixed page: 252, 256, 258, 261 and 266 in this activity.
        btnOne.setText("سورة الشمس");
        btnOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Reloads the whole asset and opens at page 252. Like display(), this chain sets
                // the page-change listener, and it turns the minimap off.
                pdfView.fromAsset(pdfName)
                        .defaultPage(252)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_31.this)
                        .load();

            }
        });

        btnTwo.setText("حديث(حقيقة الزهد وثمراته)");
        btnTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(256)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_31.this)
                        .load();

            }
        });

        btnThree.setText("الهجرة الى الطائف");
        btnThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(258)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_31.this)
                        .load();

            }
        });

        btnFour.setText("الأسس التي قام عليها البناء الاسلامي");
        btnFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(261)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_31.this)
                        .load();

            }
        });

        btnFive.setText("وقفات مع المرشدين السادس والسابع والثامن");
        btnFive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(266)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_31.this)
                        .load();

            }
        });

    }

    /**
     * Makes pdfFileName the current asset and window title, then loads it. With jumpToFirstPage
     * true the start page is forced to 252. With false it reopens at whatever pageNumberOne holds,
     * for example 260 if that was the last page reported. Unlike the button loads, this chain sets
     * no minimap or swipe options.
     */
    private void display(String pdfFileName, boolean jumpToFirstPage) {
        if (jumpToFirstPage) pageNumberOne = 252;
        pdfName = pdfFileName;
        setTitle(pdfName);
        pdfView.fromAsset(pdfName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }

    /**
     * PDFView calls this when the shown page changes. Storing page here keeps the bookmark button
     * in step with the screen, and the toast shows the same number. pageCount is not used.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        Toast.makeText(this, "رقم الصفحة  " +pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Stores one bookmark whose label is a fixed prefix followed by the page, so page 258 gives
     * the prefix plus "258". The first constructor argument is always 0 in this class.
     */
    private void saveBookmark( int pageNumber,String comment){

        MyHelperDB db = new MyHelperDB(this);
        // Adding Bookmarks
        db.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة "+ pageNumber, pageNumber,comment ));

    }
}
