/*
 * Renders the bundled asset shTwo.pdf in a PDFView and turns five layout buttons into shortcuts to
 * fixed pages: 233, 237, 239, 242 and 246. onCreate calls display to open page 233, then relabels
 * the buttons and attaches their handlers. A single field, pageNumberOne, links everything. It is
 * set by display and by each shortcut, replaced by onPageChanged on every reported page, and read
 * by the bookmark button for saveBookmark. The rating button starts AddActivity.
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

public class G_30 extends AppCompatActivity implements OnPageChangeListener {

    public static final String SAMPLE_FILE = "shTwo.pdf";
    PDFView pdfView;
    /**
     * Page a bookmark tap will save; display replaces the initial 1 with 233 before any handler
     * runs.
     */
    Integer pageNumberOne = 1;
    /**
     * Reloads read this rather than SAMPLE_FILE, so the shortcuts reopen whichever file display
     * last opened.
     */
    String pdfName = SAMPLE_FILE;
    Button btnOne, btnTwo, btnThree, btnFour, btnFive;
    FloatingActionButton floatingActionButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);

        pdfView = findViewById(R.id.pdfone);
        // Runs after pdfView is found and before the buttons are wired. Its load, like the button
        // reloads, attaches this activity as the page-change listener.
        display(SAMPLE_FILE,true);
        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        Button bookmarkBtn = findViewById(R.id.bookmarkbtn);
        Button rateBtn = findViewById(R.id.rating);
        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =
                        new Intent(v.getContext(), AddActivity.class);
                startActivity(intent);
            }
        });
        bookmarkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No comment text is collected here; the record gets an empty string.
                saveBookmark(pageNumberOne,"");
            }
        });

        btnOne.setText("سورة البلد");

        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the load so the bookmark target matches the opened page at once.
                // When changing a shortcut, keep it equal to the defaultPage literal below.
                pageNumberOne = 233;
                // Each reload attaches this activity again as the page-change listener. Only these
                // reloads hide the minimap and enable swipe.
                pdfView.fromAsset(pdfName)
                        .defaultPage(233)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_30.this)
                        .load();
            }
        });
        btnTwo.setText("حديث(حدود الله تعالى وحرماته)");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 237;
                pdfView.fromAsset(pdfName)
                        .defaultPage(237)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_30.this)
                        .load();
            }
        });
        btnThree.setText("الجهر بالدعوة وعناد قريش");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 239;
                pdfView.fromAsset(pdfName)
                        .defaultPage(239)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_30.this)
                        .load();

            }
        });
        btnFour.setText("اقسام التوحيد");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 242;
                pdfView.fromAsset(pdfName)
                        .defaultPage(242)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_30.this)
                        .load();

            }
        });
        btnFive.setText("وقفات مع المرشدين الثالث والرابع والخامس");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 246;
                pdfView.fromAsset(pdfName)
                        .defaultPage(246)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_30.this)
                        .load();
            }
        });


    }
    private void display(String assetFileName, boolean jumpToFirstPage) {
        // Sets 233, the same page as the first shortcut; with false the load would start from the
        // page already stored.
        if (jumpToFirstPage) pageNumberOne = 233;
        pdfName = assetFileName;
        setTitle(pdfName);


        // Loads at the page chosen above, with no minimap or swipe settings.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // A reported page of 240 after swiping, for instance, makes the next bookmark store 240.
        pageNumberOne = page;
        // Shows a short toast with a fixed label and the page number each time a page change is
        // reported.
        Toast.makeText(this,"رقم الصفحة  "+pageNumberOne.toString(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Creates a MyHelperDB for this call and adds one record. Its label is a fixed prefix followed
     * by the page (the prefix then 246 for page 246), and the page as an int and the comment are
     * passed as well.
     */
    private void saveBookmark(int pageNumber, String commentString) {
        MyHelperDB helperDB =new MyHelperDB(this);
        helperDB.addBookmark(new BookmarkandCommentClass(0,"رقم الصفحة "+pageNumber,pageNumber,commentString));
    }
}
