/*
 * Loads a PDF asset into a PDFView and offers five buttons that reopen it at section pages 105 to
 * 116. onCreate runs display to open the document at 105, then attaches the button listeners.
 * onPageChanged stores every page the viewer reports in pageNumberOne and shows it in a toast. The
 * bookmark button saves that page through MyHelperDB, and the rating button starts AddActivity.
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

public class G_38 extends AppCompatActivity implements OnPageChangeListener {


    public static final String SAMPLE_FILE = "shThree.pdf";
    Button btnOne, btnTwo, btnThree, btnFour, btnFive;
    /**
     * Shared between display, onPageChanged and the bookmark click; it is 105 right after onCreate
     * until the viewer reports another page.
     */
    Integer pageNumberOne = 1;
    PDFView pdfView;
    String pdfName = SAMPLE_FILE;
    FloatingActionButton floatingActionButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        pdfView = findViewById(R.id.pdfone);
        // Needs pdfView already found, since display loads the document straight into it.
        display(pdfName, true);
        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        final Button btnBookmark = findViewById(R.id.bookmarkbtn);
        Button btnRating = findViewById(R.id.rating);

        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent myIntent = new Intent(v.getContext(), AddActivity.class);
                startActivity(myIntent);
            }
        });

        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // pageNumberOne is read at click time, so the saved page is the latest one
                // reported, or 105 if none yet.
                saveBookmark(pageNumberOne,"");
            }
        });

        // The shared layout's five buttons get this activity's titles here, and each title must
        // match the page its listener opens.
        btnOne.setText("سورة البينة");

        btnOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Rebuilds the viewer from the asset at page 105 instead of scrolling;
                // onPageChange is set again so tracking survives the reload.
                pdfView.fromAsset(pdfName)
                        .defaultPage(105)
                        .showMinimap(false)
                        .enableSwipe(true)

                        .onPageChange(G_38.this)
                        .load();

            }
        });
        btnTwo.setText("حديث(وسائل القرب من الله ونيل محبته)");
        btnTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pdfView.fromAsset(pdfName)
                        .defaultPage(109)
                        .showMinimap(false)
                        .enableSwipe(true)

                        .onPageChange(G_38.this)
                        .load();

            }
        });


        btnThree.setText("غزوة الحديبية(٦هـ)");
        btnThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pdfView.fromAsset(pdfName)
                        .defaultPage(111)
                        .showMinimap(false)
                        .enableSwipe(true)

                        .onPageChange(G_38.this)
                        .load();

            }
        });

        btnFour.setText("الإيمان بالرسل");
        btnFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pdfView.fromAsset(pdfName)
                        .defaultPage(114)
                        .showMinimap(false)
                        .enableSwipe(true)

                        .onPageChange(G_38.this)
                        .load();

            }
        });

        btnFive.setText("حركة الجهاد الاسلامي");
        btnFive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pdfView.fromAsset(pdfName)
                        .defaultPage(116)
                        .showMinimap(false)
                        .enableSwipe(true)

                        .onPageChange(G_38.this)
                        .load();

            }
        });

    }


    private void display(String assetFileName, boolean jumpToFirstPage) {
        // true starts at 105, the same as btnOne; false reopens at the page last stored in
        // pageNumberOne.
        if (jumpToFirstPage) pageNumberOne = 105;
        pdfName = assetFileName;


        setTitle(assetFileName);
        // This load does not set the minimap or swipe options that the button loads set.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }



    private void saveBookmark(int pageNumber, String comment) {
        MyHelperDB db = new MyHelperDB(this);
        // Each save makes its own MyHelperDB; page 111 becomes a row titled with the Arabic page
        // label plus 111 and an empty comment.
        db.addBookmark(new BookmarkandCommentClass(0,"رقم الصفحة "+pageNumber,pageNumber,comment));
    }

    @Override
    public void onPageChanged(int currentPage, int pageCount) {
        // keep the current page so the toast and the bookmark use it
        pageNumberOne = currentPage;
        // pageNumberOne was just set from currentPage, so the toast and a later bookmark show the
        // same number.
        Toast.makeText(this,"رقم الصفحة  "+ pageNumberOne.toString(),Toast.LENGTH_SHORT).show();
    }
}
