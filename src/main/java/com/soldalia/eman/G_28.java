/*
 * Shows a bundled PDF asset in a PDFView with five buttons, each relabelled in code and each
 * reloading the same asset at a fixed page: 199, 202, 205, 208 or 212. onCreate calls display
 * first, which opens the asset at page 199, and then wires the buttons. pageNumberOne is the
 * shared state. display and the buttons set it before loading, onPageChanged overwrites it with
 * each reported page, and the bookmark button passes it to saveBookmark.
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

public class G_28 extends AppCompatActivity implements OnPageChangeListener {

    public static final String SAMPLE_FILE = "shTwo.pdf";
    PDFView pdfView;
    /**
     * Page the bookmark button saves; the initial 1 is replaced with 199 by display in onCreate.
     */
    Integer pageNumberOne = 1;
    String pdfName = SAMPLE_FILE;
    Button btnOne, btnTwo, btnThree, btnFour, btnFive;
    FloatingActionButton floatingActionButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);

        pdfView = findViewById(R.id.pdfone);
        // Needs pdfView assigned just above, since display calls fromAsset on it at once.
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
                        new Intent(G_28.this, AddActivity.class);
                startActivity(intent);
            }
        });
        bookmarkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves the current pageNumberOne with an empty comment; after swiping, that is
                // the page onPageChanged last reported.
                saveBookmark(pageNumberOne,"");
            }
        });

        btnOne.setText("سورة الفجر(١-١٤)");

        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before load so that a bookmark tapped right after stores 199 even before any
                // page-change callback arrives. Unlike display, these reloads also hide the
                // minimap and enable swipe.
                pageNumberOne = 199;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_28.this)
                        .load();
            }
        });
        btnTwo.setText("حديث(لزوم السنة واجتناب البدع)");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 202;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_28.this)
                        .load();
            }
        });
        btnThree.setText("استقامة النبي وحسن سيرته");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 205;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_28.this)
                        .load();

            }
        });
        btnFour.setText("منهج المعرفة في أمور الاعتقاد(مصادر التلقي)");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 208;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_28.this)
                        .load();

            }
        });
        btnFive.setText("اغتيال الشهيد حسن البنا (١٩٤٩م)");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 212;
                pdfView.fromAsset(pdfName)
                        .defaultPage(pageNumberOne)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_28.this)
                        .load();
            }
        });


    }
    /**
     * Makes assetFileName the file that later button reloads open. With jumpToFirstPage true it
     * starts at 199, the first button's page; with false it would reopen at whatever pageNumberOne
     * holds.
     */
    private void display(String assetFileName, boolean jumpToFirstPage) {
        if (jumpToFirstPage) pageNumberOne = 199;
        pdfName = assetFileName;
        // The title shows the asset file name itself, here "shTwo.pdf".
        setTitle(pdfName);


        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Keeps the bookmark target in step with the viewer: if the library reports page 200 after
        // a swipe, a later bookmark stores 200.
        pageNumberOne = page;
        Toast.makeText(this,"رقم الصفحة  "+pageNumberOne.toString(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Creates a new MyHelperDB per call and adds one record. Its label is a fixed prefix plus the
     * page number, so page 205 gives the prefix then "205", and the page is also passed as an int.
     */
    private void saveBookmark(int pageNumber, String commentString) {
        MyHelperDB helperDB =new MyHelperDB(this);
        helperDB.addBookmark(new BookmarkandCommentClass(0,"رقم الصفحة "+pageNumber,pageNumber,commentString));
    }
}
