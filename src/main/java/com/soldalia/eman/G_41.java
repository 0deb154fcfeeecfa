/*
 * Shows one PDF asset in a PDFView, with five buttons that each reload that asset at a fixed page,
 * a bookmark button, and a button that starts AddActivity. The field pageNumberOne is shared
 * state. display seeds it with page 157, onPageChanged overwrites it with each page the viewer
 * reports, and the bookmark button saves its value through MyHelperDB. pdfView must be assigned
 * before display is called, since display loads into it.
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

public class G_41  extends AppCompatActivity implements OnPageChangeListener {

    Button btnOne;
    Button btnTwo;
    Button btnThree;
    Button btnFour;
    Button btnFive;


    /**
     * Starts at 1, but display replaces it with 157 in onCreate before anything reads it.
     */
    Integer pageNumberOne = 1;
    String pdfName = SAMPLE_FILE;
    PDFView pdfView;
    public static final String SAMPLE_FILE = "shThree.pdf";
    FloatingActionButton  floatingActionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        pdfView = findViewById(R.id.pdfone);
        // Passing true makes display start at page 157 instead of page 1.
        display(pdfName, true);

        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree= findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);

        Button btnBookmark = findViewById(R.id.bookmarkbtn);
        Button btnRating = findViewById(R.id.rating);
        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), AddActivity.class);
                startActivity(i);

            }
        });

        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the page onPageChanged last recorded, with an empty comment. A lesson
                // button press does not set pageNumberOne directly here.
                saveBookmark(pageNumberOne,"");

            }
        });

        btnOne.setText("سورة القارعة");
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reloads the asset at page 157 with the minimap off and swipe on. It re-registers
                // this activity so page changes keep updating pageNumberOne.
                pdfView.fromAsset(pdfName).
                        defaultPage(157).showMinimap(false).enableSwipe
                                (true).onPageChange(G_41.this).load();

            }
        });
        btnTwo.setText("حديث(اتباع شرع الله عماد الدين)");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pdfView.fromAsset(pdfName).
                        defaultPage(159).showMinimap(false).enableSwipe
                                (true).onPageChange(G_41.this).load();

            }
        });
        btnThree.setText("غزوة الفتح(٨هـ)");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pdfView.fromAsset(pdfName).
                        defaultPage(161).showMinimap(false).enableSwipe
                                (true).onPageChange(G_41.this).load();

            }
        });
        btnFour.setText("ثمرات الايمان بالرسل");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pdfView.fromAsset(pdfName).
                        defaultPage(165).showMinimap(false).enableSwipe
                                (true).onPageChange(G_41.this).load();

            }
        });
        btnFive.setText("جماعة التبليغ");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pdfView.fromAsset(pdfName).
                        defaultPage(167).showMinimap(false).enableSwipe
                                (true).onPageChange(G_41.this).load();

            }
        });


    }
    /**
     * Sets the title to the asset name and loads it. When jumpToFirstPage is false, the existing
     * pageNumberOne is used as the start page.
     */
    private void display(String assetFileName, boolean jumpToFirstPage) {
        if (jumpToFirstPage) pageNumberOne = 157;
        pdfName = assetFileName;
        setTitle(assetFileName);
        pdfView.fromAsset(assetFileName).
                defaultPage(pageNumberOne).
                onPageChange(this).load();

    }
    @Override
    public void onPageChanged(int page, int pageCount) {
        // Keeps the latest reported page so a bookmark saves where the reader is, and shows it in
        // a short toast.
        pageNumberOne = page;
        Toast.makeText(G_41.this, "رقم الصفحة  " + pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
    }
    private void saveBookmark(int pageNumber, String comment) {
        // A new helper is built per save. The entry gets id 0, a label of a fixed prefix plus the
        // number (for page 165, the prefix followed by "165"), the page and the comment.
        MyHelperDB myHelperDB = new MyHelperDB(this);
        myHelperDB.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة "+pageNumber , pageNumber, comment));
    }
}
