/*
 * Shows a bundled PDF asset in a PDFView at a fixed start page, with five buttons that each reload
 * the same asset at another fixed page. onCreate sets the layout, finds the viewer, calls display
 * for the first load, and then wires the buttons. Every load registers this activity as the
 * page-change listener, so onPageChanged keeps pageNumberOne current. The bookmark button saves
 * that page through saveBookmark, and the rating button starts AddActivity.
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

public class G_42 extends AppCompatActivity implements OnPageChangeListener {
    public static final String SAMPLE_FILE = "shThree.pdf";
    PDFView pdfView;
    FloatingActionButton floatingActionButton;
    /**
     * Page the bookmark button saves. display replaces the initial 1 with 173 before the first
     * load, and each later onPageChanged call replaces it again.
     */
    Integer pageNumberOne = 1;
    Button btnOne, btnTwo, btnThree, btnFour, btnFive;
    /**
     * Every button reload reads this asset name; display sets it in onCreate, before any click can
     * happen.
     */
    String pdfName = SAMPLE_FILE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        pdfView = findViewById(R.id.pdfone);
        // Needs pdfView to be assigned on the line above; passing true opens the first load at
        // page 173.
        display(pdfName, true);

        btnOne=findViewById(R.id.g_one_one);
        btnTwo=findViewById(R.id.g_one_two);
        btnThree=findViewById(R.id.g_one_three);
        btnFour=findViewById(R.id.g_one_four);
        btnFive=findViewById(R.id.g_one_five);
        final Button btnBookmark=findViewById(R.id.bookmarkbtn);
        Button btnRating=findViewById(R.id.rating);
        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(v.getContext(), AddActivity.class);
                startActivity(in);
            }
        });
        // Reads pageNumberOne at click time and passes an empty comment, so if the last
        // onPageChanged call passed 180, the bookmark stores 180.
        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBookmark(pageNumberOne,"");
            }
        });
        // Each button gets a fixed label and reloads pdfName at a fixed page: 173, 175, 180, 182
        // and 186 in order.
        btnOne.setText("سورة التكاثر");
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the whole document at the target page. Like display(), this chain passes
                // onPageChange.
                pdfView.fromAsset(pdfName)
                        .defaultPage(173)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_42.this)
                        .load();
            }
        });
        btnTwo.setText("حديث(سعة مغفرة الله عز وجل");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(175)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_42.this)
                        .load();
            }
        });
        btnThree.setText("غزوة حنين(٨هـ)");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(180)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_42.this)
                        .load();
            }
        });
        btnFour.setText("الركن الخامس الايمان بالقدر");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(182)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_42.this)
                        .load();
            }
        });
        btnFive.setText("حزب التحرير");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName)
                        .defaultPage(186)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_42.this)
                        .load();
            }
        });
    }
    /**
     * With jumpToFirstPage true, the start page is forced to 173; with false, the load opens at
     * whatever pageNumberOne holds.
     */
    private void display(String assetFileName, boolean jumpToFirstPage) {
        if (jumpToFirstPage) pageNumberOne = 173;

        pdfName = assetFileName;
        // The title is the raw asset name, which is shThree.pdf on the call from onCreate.
        setTitle(pdfName);

        // Unlike the button reloads, this chain calls neither showMinimap nor enableSwipe, so
        // those options keep the library defaults.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Track the page being shown so the toast and bookmark use it
        pageNumberOne = page;
        Toast.makeText(this, "رقم الصفحة  " + pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
    }
    /**
     * Titles the bookmark with the toast's Arabic label followed by pg, so 186 gives a title
     * ending in 186, and stores it through a new MyHelperDB.
     */
    private void saveBookmark(int pg, String cmnt) {
        MyHelperDB dbHandler = new MyHelperDB(this);
        dbHandler.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة "+pg, pg, cmnt));
    }

}
