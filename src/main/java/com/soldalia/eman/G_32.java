/*
 * Shows the bundled asset shTwo.pdf in a PDFView, opening at page 272. It offers five buttons that
 * jump to fixed pages, a bookmark button and a button that opens AddActivity. display() starts the
 * first load and registers this activity for page changes. onPageChanged then keeps pageNumberOne
 * current, and saveBookmark writes that page through MyHelperDB when the bookmark button is
 * pressed. The jump buttons reload the same asset with the same listener, so page tracking
 * continues after a jump.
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
 * Acts as the page-change listener for every load started in this activity, which is how
 * pageNumberOne follows what the user is reading.
 */
public class G_32 extends AppCompatActivity implements OnPageChangeListener
{
    Button btnOne,btnTwo,btnThree,btnFour,btnFive;
    FloatingActionButton floatingActionButton;
    PDFView pdfView;
    /**
     * Current page shared by onPageChanged, which writes it, and the bookmark button, which reads
     * it. display(pdfName, true) in onCreate replaces the initial 1 with 272 before any click is
     * possible.
     */
    Integer pageNumberOne =1;
    /**
     * pdfName is initialised from this constant, and every load below reads pdfName.
     */
    final static public String SAMPLE_FILE = "shTwo.pdf";
    String pdfName = SAMPLE_FILE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        // Has to come before display(), which starts loading into this view on the next step.
        pdfView = findViewById(R.id.pdfone);

        display(pdfName, true);
        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        Button bookmarkBtn = findViewById(R.id.bookmarkbtn);
        Button rating = findViewById(R.id.rating);
        // Starts AddActivity with a bare Intent; this activity stays on the back stack and reads
        // no result.
        rating.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), AddActivity.class);
                startActivity(intent);

            }
        });

        // Bookmarks whatever pageNumberOne holds at click time, with an empty comment. A jump does
        // not set it directly; it changes only when onPageChanged fires.
        bookmarkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                saveBookmark(pageNumberOne,"");
            }
        });


        // The five buttons share one pattern: a fixed label and a reload of pdfName at a fixed
        // page, here 272, 276, 278, 281 and 288.
        btnOne.setText("سورة الليل");
        btnOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Reloads the asset from scratch at page 272. This chain hides the minimap and,
                // like display(), registers the page-change listener.
                pdfView.fromAsset(pdfName)
                        .defaultPage(272)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_32.this)
                        .load();

            }
        });

        btnTwo.setText("حديث(نفي الصرر في الاسلام)");
        btnTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(276)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_32.this)
                        .load();

            }
        });

        btnThree.setText("أسرار مهجزة الاسراء والمعراج");
        btnThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(278)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_32.this)
                        .load();

            }
        });

        btnFour.setText("ثمرات الايمان بالله تعالى");
        btnFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(281)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_32.this)
                        .load();

            }
        });

        btnFive.setText("الاخوان المسلمين وحرب فلسطين(١٩٤٨م)");
        btnFive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                pdfView.fromAsset(pdfName)
                        .defaultPage(288)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_32.this)
                        .load();

            }
        });

    }

    /**
     * Sets pdfName and the window title to pdfFileName, then loads it at pageNumberOne with this
     * activity as listener. The chain sets only the start page and listener, leaving minimap and
     * swipe as PDFView has them.
     */
    private void display(String pdfFileName, boolean jumpToFirstPage) {

        // true forces the start page to 272. false reuses the last tracked page, so if
        // onPageChanged last reported 275 the asset reopens at 275.
        if (jumpToFirstPage) pageNumberOne = 272;
        pdfName = pdfFileName;

        setTitle(pdfName);

        pdfView.fromAsset(pdfName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }

    /**
     * Called by PDFView on each page change. The stored page feeds the bookmark button, and the
     * toast echoes it to the user. pageCount is ignored.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        Toast.makeText(this, "رقم الصفحة  " +pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a bookmark record with 0 as first argument, a label made of a fixed prefix plus the
     * page (page 281 gives the prefix plus "281"), the page itself and the comment.
     */
    private void saveBookmark( int pageNumber,String comment){

        // Each save builds a fresh MyHelperDB with this activity as its argument.
        MyHelperDB db = new MyHelperDB(this);
        // Adding Bookmarks
        db.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة "+ pageNumber, pageNumber,comment ));

    }

}
