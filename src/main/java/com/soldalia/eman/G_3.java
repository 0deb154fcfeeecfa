/*
 * Presents the bundled asset shOne.pdf in a PDFView, with five buttons relabelled in code that
 * each jump to a fixed page: 42, 44, 46, 50 or 54. onCreate opens the asset at 42 through display
 * and then attaches the listeners. Each jump writes pageNumberOne before loading, onPageChanged
 * rewrites it as pages are reported, and the bookmark button saves its value through saveBookmark.
 * The rating button opens AddActivity.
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

public class G_3 extends AppCompatActivity implements OnPageChangeListener {

    /**
     * The only asset this screen opens: display loads it and sets pdfName to it, so every button
     * reload uses it too.
     */
    public static final String SAMPLE_FILE = "shOne.pdf";
    PDFView pdfView;
    /**
     * Boxed Integer shared by the click handlers and onPageChanged; its starting 1 is overwritten
     * with 42 inside display.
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
        // Loads the file before the buttons are wired. This load, like the button reloads,
        // attaches onPageChange, which keeps pageNumberOne current as pages are swiped.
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
                // Builds the intent from the clicked view's context, while startActivity is still
                // called on this activity.
                Intent intent =
                        new Intent(v.getContext(), AddActivity.class);
                startActivity(intent);
            }
        });
        bookmarkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads pageNumberOne at tap time, so the saved page is the last one set by a
                // button or reported by onPageChanged.
                saveBookmark(pageNumberOne,"");
            }
        });

        btnOne.setText("سورة النبأ");

        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updating the field before loading keeps a quick bookmark at 42 even if no page
                // callback has arrived. defaultPage repeats the same literal, so the two values
                // must be edited together.
                pageNumberOne = 42;
                pdfView.fromAsset(pdfName)
                        .defaultPage(42)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_3.this)
                        .load();
            }
        });
        btnTwo.setText("حديث أركان الاسلام و دعائمه العظام");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 44;
                pdfView.fromAsset(pdfName)
                        .defaultPage(44)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_3.this)
                        .load();
            }
        });
        btnThree.setText("مصطلحات من أصول الفقه");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 46;
                pdfView.fromAsset(pdfName)
                        .defaultPage(46)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_3.this)
                        .load();

            }
        });
        btnFour.setText("أهمية صلاة الجماعة في حياة المسلم");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 50;
                pdfView.fromAsset(pdfName)
                        .defaultPage(50)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_3.this)
                        .load();

            }
        });
        btnFive.setText("أن أكون مسلما في اخلاقي");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumberOne = 54;
                pdfView.fromAsset(pdfName)
                        .defaultPage(54)
                        .showMinimap(false)
                        .enableSwipe(true)
                        .onPageChange(G_3.this)
                        .load();
            }
        });


    }
    private void display(String assetFileName, boolean jumpToFirstPage) {
        // The jump target 42 equals the first button's page, so opening the screen and tapping
        // that button land on the same page.
        if (jumpToFirstPage) pageNumberOne = 42;
        pdfName = assetFileName;
        // The title bar shows the asset file name, "shOne.pdf".
        setTitle(pdfName);


        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The page reported by the viewer becomes the bookmark target; a report of 43 after
        // swiping makes the next bookmark store 43.
        pageNumberOne = page;
        Toast.makeText(this,"رقم الصفحة  "+pageNumberOne.toString(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Each call builds its own MyHelperDB and adds one record labelled with a fixed prefix
     * followed by the page number, so page 50 yields the prefix then "50". The page and the
     * comment are passed as well.
     */
    private void saveBookmark(int pageNumber, String commentString) {
        MyHelperDB helperDB =new MyHelperDB(this);
        helperDB.addBookmark(new BookmarkandCommentClass(0,"رقم الصفحة "+pageNumber,pageNumber,commentString));
    }
}
