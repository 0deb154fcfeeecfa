/*
 * Shows the bundled asset shOne.pdf in a PDFView, opening at page 9, and offers five topic buttons
 * that reload the same asset at pages 9, 12, 15, 17 and 21. The current page is kept in
 * pageNumberOne. display and each topic button set it before loading, and onPageChanged overwrites
 * it whenever the viewer reports a page. The bookmark button saves that page through MyHelperDB,
 * and the rating button opens AddActivity. onCreate finds pdfView before calling display, because
 * display loads into that view straight away.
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

public class G_1 extends AppCompatActivity implements OnPageChangeListener{
    /**
     * Name of the asset that every load in this screen reads; pdfName starts from it.
     */
    public final static String SAMPLE_FILE = "shOne.pdf";
    /**
     * The initial 1 never reaches a load, because onCreate's display call replaces it with 9
     * first. Every later write is an int, so unboxing it for saveBookmark never meets null.
     */
    Integer pageNumberOne = 1;
    /**
     * display reassigns this to the value it already holds, since onCreate passes pdfName itself.
     */
    String pdfName = SAMPLE_FILE;
    PDFView pdfView ;
    Button btnOne, btnTwo, btnThree, btnFour, btnFive, btnBookmark, btnRating;
    FloatingActionButton floatingActionButton ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        // Must be bound before display runs, since display loads into it at once.
        pdfView = findViewById(R.id.pdfone);
        // Passing true makes display reset pageNumberOne to 9, so the first view opens there
        // rather than at the field's initial 1.
        display(pdfName, true);

        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        btnBookmark = findViewById(R.id.bookmarkbtn);
        btnRating = findViewById(R.id.rating);

        // Opens AddActivity on top of this screen, with no extras in the Intent.
        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(G_1.this,AddActivity.class);
                startActivity(intent);
            }
        });

        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Saves whatever pageNumberOne holds at click time, with an empty comment.
               saveBookmark(pageNumberOne, "");
            }

        });

        btnOne.setText("سورة النبأ");
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is stored before the load, so a bookmark made right after the jump
                // names page 9. The load passes the literal 9, which is the same value.
                pageNumberOne = 9;
                // Like display, these reloads pass this activity to onPageChange.
                pdfView.fromAsset(pdfName)
                        .defaultPage(9)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_1.this)
                        .load();
            }
        });
        btnTwo.setText("حديث إنما الأعمال بالنيات");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern with page 12. These loads also turn the minimap off and swipe on,
                // while display's own load leaves both at the library defaults.
                pageNumberOne = 12;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_1.this)
                        .load();
            }
        });
        btnThree.setText("أهمية دراسة الفقه");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 15;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_1.this)
                        .load();
            }
        });
        btnFour.setText("أهمية المسجد");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 17;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_1.this)
                        .load();
            }
        });
        btnFive.setText("أن أكون مسلما في عقيدتي");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 21;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_1.this)
                        .load();
            }
        });


    }

    private void display(String assetFileName, boolean jumpToFirstPage) {
        // With false, the load would reuse the page already stored. The only caller passes true.
        if (jumpToFirstPage) pageNumberOne = 9;

        pdfName = assetFileName;
        // The activity title becomes the asset file name.
        setTitle(assetFileName);
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }


    /**
     * Reached through the listener that each load registers. pageCount is not used.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        // Shows a toast with the page number on every reported change, using the same prefix that
        // saveBookmark puts in the bookmark title.
        Toast.makeText(this, "رقم الصفحة  " + page, Toast.LENGTH_SHORT).show();

    }
    private void saveBookmark(int pageNumber, String comment) {
        // A new helper is created for each save.
        MyHelperDB db = new MyHelperDB(this);

        // The title is that prefix followed by the page number, so page 12 gives the prefix then
        // 12. The page is also passed on its own, the comment follows, and the first argument is
        // fixed at 0.
        db.addBookmark(new BookmarkandCommentClass(0,  "رقم الصفحة " + pageNumber, pageNumber, comment));
    }
}
