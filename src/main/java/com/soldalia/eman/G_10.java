/*
 * Displays the bundled asset shOne.pdf in a PDFView starting at page 154, with five topic buttons
 * that reload it at pages 154, 157, 159, 163 and 167. pageNumberOne carries the current page.
 * display and every topic button assign it before loading, and onPageChanged replaces it with each
 * page the viewer reports. The bookmark button hands that page to MyHelperDB as a new bookmark,
 * and the rating button starts AddActivity. display runs once from onCreate, after pdfView is
 * found, because it loads into that view immediately.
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

public class G_10 extends AppCompatActivity implements OnPageChangeListener {
    /**
     * Asset name read by every load here and copied into pdfName.
     */
    public final static String SAMPLE_FILE = "shOne.pdf";
    /**
     * The initial 1 is never loaded, because display(pdfName, true) sets 154 before the first
     * load. Only ints are stored here, so unboxing it for saveBookmark cannot hit null.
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
        // Passing true makes the first load start at page 154.
        display(pdfName, true);

        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        // These two buttons are locals, used only to attach their listeners.
        Button btnBookmark = findViewById(R.id.bookmarkbtn);
        Button btnRating = findViewById(R.id.rating);
        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent is built from the clicked view's context and carries no extras.
                Intent intent = new Intent(view.getContext(),AddActivity.class);
                startActivity(intent);
            }
        });

        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bookmarks the page held at click time, with an empty comment.
                saveBookmark(pageNumberOne, "");
            }

        });
        btnOne.setText("سورة التكوير");
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigning before loading means a bookmark made right after the jump names 154,
                // even before any page report arrives.
                pageNumberOne = 154;
                // Like display, this reload registers onPageChange.
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_10.this)
                        .load();
            }
        });
        btnTwo.setText("حديث الحلال الطيب");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the first topic, the stored page is set to 157 and passed as
                // defaultPage. These loads also set the minimap off and swipe on, which display
                // does not set.
                pageNumberOne = 157;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_10.this)
                        .load();
            }
        });
        btnThree.setText("المسح على الخفين");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 159;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_10.this)
                        .load();
            }
        });
        btnFour.setText("الوفـــاء");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 163;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_10.this)
                        .load();
            }
        });
        btnFive.setText("الاخلاق و الفصائل");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 167;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_10.this)
                        .load();
            }
        });


    }

    private void display(String assetFileName, boolean jumpToFirstPage) {
        // With false, the existing pageNumberOne would be reused. The only caller passes true.
        if (jumpToFirstPage) pageNumberOne = 154;

        pdfName = assetFileName;
        // The activity title becomes the asset file name.
        setTitle(assetFileName);
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }


    /**
     * Invoked through the listener that each load registers. pageCount goes unused.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumberOne = page;
        // A short toast with the page number appears on every reported change.
        Toast.makeText(this, "رقم الصفحة  " + page, Toast.LENGTH_SHORT).show();
    }
    private void saveBookmark(int pageNumber, String comment) {
        // A fresh helper is made for each save.
        MyHelperDB db = new MyHelperDB(this);
        // The title is the toast's prefix followed by the page, for example the prefix then 157.
        // The page is also passed on its own, the comment comes next, and the first argument is
        // fixed at 0.
        db.addBookmark(new BookmarkandCommentClass(0,  "رقم الصفحة " + pageNumber, pageNumber, comment));
    }
}
