/*
 * Displays a bundled PDF asset in a PDFView with five relabelled buttons that each reopen it at a
 * fixed page: 215, 218, 221, 224 or 228. display opens the asset at 215 during onCreate;
 * afterwards the buttons and swipes move the view. pageNumberOne is the one piece of shared state.
 * It is written by display, by each button and by onPageChanged, and read only when the bookmark
 * button calls saveBookmark. The rating button just starts AddActivity.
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

public class G_29 extends AppCompatActivity implements OnPageChangeListener {

    public static final String SAMPLE_FILE = "shTwo.pdf";
    PDFView pdfView;
    /**
     * Tracked page for bookmarks; it starts at 1, but display sets it to 215 before any listener
     * is attached.
     */
    Integer pageNumberOne = 1;
    /**
     * Button reloads open this rather than SAMPLE_FILE, so a display call with another file would
     * redirect them too.
     */
    String pdfName = SAMPLE_FILE;
    Button btnOne, btnTwo, btnThree, btnFour, btnFive;
    FloatingActionButton floatingActionButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);

        pdfView = findViewById(R.id.pdfone);
        // This must follow findViewById for pdfView, which is assigned just above. Its load, like
        // the button reloads, registers this activity as the page-change listener.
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
                        new Intent(G_29.this, AddActivity.class);
                startActivity(intent);
            }
        });
        bookmarkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores whatever page pageNumberOne holds when tapped, passing an empty comment
                // string.
                saveBookmark(pageNumberOne,"");
            }
        });

        btnOne.setText("سورة الفجر(١٥-٣٠)");

        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal 215 appears twice, in the field and in defaultPage. Both must change
                // together, or a bookmark saved before any page callback records a page other than
                // the one opened. The other four buttons follow the same pattern.
                pageNumberOne = 215;
                pdfView.fromAsset(pdfName)
                        .defaultPage(215)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_29.this)
                        .load();
            }
        });
        btnTwo.setText("حديث(أبواب الخير ومسالك الهدى)");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 218;
                pdfView.fromAsset(pdfName)
                        .defaultPage(218)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_29.this)
                        .load();
            }
        });
        btnThree.setText("بداية نزول الوحي على النبي");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 221;
                pdfView.fromAsset(pdfName)
                        .defaultPage(221)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_29.this)
                        .load();

            }
        });
        btnFour.setText("منهج الاسلام في تقرير حقيقة وجود الله");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 224;
                pdfView.fromAsset(pdfName)
                        .defaultPage(224)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_29.this)
                        .load();

            }
        });
        btnFive.setText("وقفات مع المرشد المؤسس حسن البنا والمرشد الثاني حسن الهضيبي");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 228;
                pdfView.fromAsset(pdfName)
                        .defaultPage(228)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_29.this)
                        .load();
            }
        });


    }
    private void display(String assetFileName, boolean jumpToFirstPage) {
        // Only the true branch is used here; it sets 215 to match the first button, while false
        // would keep the current pageNumberOne and reopen there.
        if (jumpToFirstPage) pageNumberOne = 215;
        pdfName = assetFileName;
        setTitle(pdfName);


        // This first load sets no minimap or swipe options, unlike the button reloads.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Copies the reported page into the field so the bookmark button follows swipes; if the
        // library reports 216, a bookmark then saves 216.
        pageNumberOne = page;
        // The field is a boxed Integer, hence toString for the toast text.
        Toast.makeText(this,"رقم الصفحة  "+pageNumberOne.toString(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Opens a fresh MyHelperDB on every tap and passes it one record. The record holds a label
     * made of a fixed prefix plus the page number (page 221 gives the prefix then "221"), the page
     * as an int, and the comment.
     */
    private void saveBookmark(int pageNumber, String commentString) {
        MyHelperDB helperDB =new MyHelperDB(this);
        helperDB.addBookmark(new BookmarkandCommentClass(0,"رقم الصفحة "+pageNumber,pageNumber,commentString));
    }
}
