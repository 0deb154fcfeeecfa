/*
 * Shows the shOne.pdf asset in a PDFView and lets the reader jump to five fixed section pages:
 * 106, 109, 112, 116 and 119. onCreate loads the asset through display(), which opens it at 106.
 * It then attaches listeners that reload the same asset at a section page, start AddActivity, or
 * save a bookmark. pageNumberOne is the shared state: display(), each section button and
 * onPageChanged write it, and the bookmark button reads it. Because of this, a saved bookmark
 * reflects the latest jump or swipe.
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

public class G_7 extends AppCompatActivity implements OnPageChangeListener {
    PDFView pdfView;
    public static final String SAMPLE_FILE = "shOne.pdf";
    /**
     * Only a placeholder until display() runs; every later value comes from display(), a section
     * button or onPageChanged.
     */
    Integer pageNumberOne = 1;
    /**
     * The section buttons read this field instead of SAMPLE_FILE, so whatever display() stores
     * here is what they reload.
     */
    String pdfName = SAMPLE_FILE;
    FloatingActionButton floatingActionButton;
    Button btnOne, btnTwo, btnThree, btnFour, btnFive;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);

        // display() is called next and uses this view, so this lookup has to come first.
        pdfView = findViewById(R.id.pdfone);

         // With true, display() sets pageNumberOne to 106, which is also btnOne's page, so the
         // activity opens on the first section.
         display(pdfName, true);

        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);


        final Button btnBookmark = findViewById(R.id.bookmarkbtn);
        final Button btnRating = findViewById(R.id.rating);
        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), AddActivity.class);
                startActivity(intent);
            }
        });
        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the stored page, which display(), the section buttons and onPageChanged
                // keep on the page shown.
                saveBookmark(pageNumberOne, "");
            }
        });



        btnOne.setText("سورة عبس");
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 106;
                // Reloads the same asset at the section page. Like display(), this chain
                // registers onPageChange.
                pdfView.fromAsset(pdfName)
                        .defaultPage(106)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_7.this)
                        .load();
            }
        });

        btnTwo.setText("حديث الدين النصيحة");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as btnOne: for example, a tap here stores 109 and reloads at 109,
                // and a bookmark right afterwards saves 109 unless a page change has since been
                // reported.
                pageNumberOne = 109;
                pdfView.fromAsset(pdfName)
                        .defaultPage(109)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_7.this)
                        .load();
            }
        });


        btnThree.setText("الاستنجاء و اداب قضاء الحاجة");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pageNumberOne = 112;
                pdfView.fromAsset(pdfName)
                        .defaultPage(112)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_7.this)
                        .load();
            }
        });
        btnFour.setText("الامانة");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pageNumberOne = 116;
                pdfView.fromAsset(pdfName)
                        .defaultPage(116)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_7.this)
                        .load();

            }
        });
        btnFive.setText("معالم البيت المسلم");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 119;
                pdfView.fromAsset(pdfName)
                        .defaultPage(119)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_7.this)
                        .load();
            }
        });





    }

    /**
     * Records the asset name and title, then loads the asset at pageNumberOne. The flag decides
     * whether that page is first reset to 106 or kept as is.
     */
    private void display(String assetFileName, boolean jumpToFirstPage) {
        if (jumpToFirstPage) pageNumberOne = 106;


        pdfName = assetFileName;
        setTitle(assetFileName);
        // This chain does not call showMinimap or enableSwipe, so the first load keeps the library
        // defaults, while the section buttons set both.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();



    }

    /**
     * Stores the reported page in pageNumberOne, which the toast shows.
     * pageNumberOne is never null: it starts at 1 and is only assigned ints.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        // Fires on each page change the view reports and shows the new number in a short toast.
        Toast.makeText(this, "رقم الصفحة  " + pageNumberOne.toString(), Toast.LENGTH_SHORT).show();

    }


    /**
     * The label passed to BookmarkandCommentClass is a fixed prefix plus the page number; for
     * instance, 116 gives the prefix followed by "116".
     */
    private void saveBookmark(int pageNumber, String comment) {
        // Each bookmark opens its own helper instance.
        MyHelperDB myHelperDB = new MyHelperDB(this);
        myHelperDB.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة " + pageNumber, pageNumber,comment ));

    }
}
