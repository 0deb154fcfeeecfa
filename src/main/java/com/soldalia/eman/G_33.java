/*
 * Shows the bundled asset shThree.pdf in a PDFView starting at page 9. Five buttons jump to fixed
 * pages; another saves a bookmark and another opens AddActivity. onCreate must find the PDFView
 * before calling display(), which loads the asset and registers this activity as page-change
 * listener. From then on onPageChanged keeps pageNumberOne current, and the bookmark button hands
 * it to saveBookmark, which stores it through MyHelperDB. Jump buttons reload the asset with the
 * same listener, so tracking survives a jump.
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
 * Registers as OnPageChangeListener on each load so the PDFView reports page turns into
 * pageNumberOne.
 */
public class G_33 extends AppCompatActivity implements OnPageChangeListener {

    Button btnOne,btnTwo,btnThree,btnFour,btnFive;
    FloatingActionButton floatingActionButton;
    PDFView pdfView;
    /**
     * Current page, written by onPageChanged and read by the bookmark button. The starting 1 is
     * replaced with 9 by display() in onCreate, before any handler is attached.
     */
    Integer pageNumberOne =1;
    /**
     * The source of pdfName; every load in this activity uses pdfName, so this one value picks the
     * asset.
     */
    final static public String SAMPLE_FILE = "shThree.pdf";
    String pdfName = SAMPLE_FILE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        // Must be set before display() is called, since display() loads straight into pdfView.
        pdfView = findViewById(R.id.pdfone);

        display(pdfName, true);
        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        Button bookmarkBtn = findViewById(R.id.bookmarkbtn);
        Button rating = findViewById(R.id.rating);
        // Launches AddActivity with no extras and does not wait for a result.
        rating.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), AddActivity.class);
                startActivity(intent);

            }
        });

        // Saves the page held in pageNumberOne at click time, with an empty comment. After a jump
        // it is the previous page until onPageChanged reports the new one.
        bookmarkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                saveBookmark(pageNumberOne,"");
            }
        });


        // All five buttons get a fixed label and a handler reloading pdfName at a fixed page: 9,
        // 11, 14, 22 and 24 here.
        btnOne.setText("سورة الضحى");
        btnOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Reloads the whole asset at page 9. Like display(), this sets the page-change
                // listener, and the minimap is off.
                pdfView.fromAsset(pdfName)
                        .defaultPage(9)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_33.this)
                        .load();

            }
        });

        btnTwo.setText("حديث(أسس القضاء في الإسلام)");
        btnTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(11)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_33.this)
                        .load();

            }
        });

        btnThree.setText("الهجرة الى المدينة المنورة");
        btnThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(14)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_33.this)
                        .load();

            }
        });

        btnFour.setText("الإيمان بالملائكة");
        btnFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(22)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_33.this)
                        .load();

            }
        });

        btnFive.setText("الإخوان في فلسطين في ظل ثورة يوليو حتى قيام حرب ٦٧");
        btnFive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(24)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_33.this)
                        .load();

            }
        });
    }


    /**
     * Makes pdfFileName the current asset and title, then loads it at pageNumberOne. Only the
     * start page and listener are set, so minimap and swipe keep PDFView's own settings.
     */
    private void display(String pdfFileName, boolean jumpToFirstPage) {
        // With true the start page becomes 9. With false the last tracked page is kept, so if 17
        // was last reported the asset reopens at 17.
        if (jumpToFirstPage) pageNumberOne = 9;
        pdfName = pdfFileName;

        setTitle(pdfName);

        pdfView.fromAsset(pdfName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }

    /**
     * PDFView calls this on each page change. Saving page keeps bookmarks in step with the screen,
     * and the toast shows the same number. pageCount goes unused.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        Toast.makeText(this, "رقم الصفحة  " +pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Stores a record with 0 as first argument, a label of a fixed prefix plus the page (page 14
     * gives the prefix plus "14"), the page number and the comment.
     */
    private void saveBookmark( int pageNumber,String comment){

        // A new MyHelperDB is created on every save, built from this activity.
        MyHelperDB db = new MyHelperDB(this);
        // Adding Bookmarks
        db.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة "+ pageNumber, pageNumber,comment ));

    }
}
