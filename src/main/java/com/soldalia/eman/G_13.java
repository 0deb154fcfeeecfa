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

/**
 * One chapter screen over the shared PDF. It opens shOne.pdf at a fixed page and gives five
 * buttons that jump to topic pages inside the same file.
 */
public class G_13 extends AppCompatActivity implements OnPageChangeListener {

    //--------------------------------------------------------------------------------------------------------------------------------------------
    // button
    Button btnOne, btnTwo, btnThree, btnFour, btnFive;

    /**
     * Holds the page that a bookmark saves and that the toast shows. display sets it to 198, and
     * onPageChanged replaces it with each page the viewer shows.
     */
    Integer pageNumberOne = 1;

    public static final String SAMPLE_FILE = "shOne.pdf";

    PDFView pdfView;

    String pdfName = SAMPLE_FILE;

    FloatingActionButton floatingActionButton;

    //--------------------------------------------------------------------------------------------------------------------------------------------
    // on create function
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        // The view must be found before display runs below, because display loads into it.
        pdfView = findViewById(R.id.pdfone);

        // display pdf function
        display(pdfName, true);
        //----------------------------------------------------------------------------------------------------------------------------------------
        // buttons
        btnOne = findViewById(R.id.g_one_one);
        // The g_one_* ids come from the shared activity_view_pdf layout. Each chapter screen
        // reuses the same five buttons and only changes their text and target pages.
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);

        //----------------------------------------------------------------------------------
        // book mark button
        final Button btnBookmark = findViewById(R.id.bookmarkbtn); //Bookmark buttone

        //----------------------------------------------------------------------------------
        // rating button
        final Button btnRating = findViewById(R.id.rating); //rating buttone

        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), AddActivity.class);
                startActivity(intent);
            }
        });
        //----------------------------------------------------------------------------------
        // bookmark
        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the stored pageNumberOne with an empty comment. onPageChanged keeps it on
                // the page currently on screen.
                saveBookmark(pageNumberOne, "");
            }
        });
        //----------------------------------------------------------------------------------
        // button On Click Listener
        btnOne.setText("سورة الانقطار");
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads pdfName when clicked, so it follows whatever file display last set. Loads
                // started from these buttons pass onPageChange too.
                pdfView.fromAsset(pdfName).defaultPage(198).showMinimap(false).enableSwipe(true).onPageChange(G_13.this).load();
            }
        });
        btnTwo.setText("حديث من تمام الايمان");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName).defaultPage(199).showMinimap(false).enableSwipe(true).onPageChange(G_13.this).load();
            }
        });
        btnThree.setText("ما يحرم على المحدث حدثا الاكبر");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName).defaultPage(201).showMinimap(false).enableSwipe(true).onPageChange(G_13.this).load();
            }
        });
        btnFour.setText("غض البصر");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName).defaultPage(203).showMinimap(false).enableSwipe(true).onPageChange(G_13.this).load();
            }
        });
        btnFive.setText("شبهات العمل الجماعي");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fromAsset(pdfName).defaultPage(208).showMinimap(false).enableSwipe(true).onPageChange(G_13.this).load();
            }
        });
    }


    /**
     * When jumpToFirstPage is false, the previous pageNumberOne is kept.
     */
    private void display(String assetFileName, boolean jumpToFirstPage) {
        if (jumpToFirstPage) pageNumberOne = 198;
        pdfName = assetFileName;

        setTitle(pdfName);

        // Registers this activity for page changes. onPageChanged stores its page argument
        // in pageNumberOne and shows it.
        pdfView.fromAsset(assetFileName)
                .defaultPage(pageNumberOne)
                .onPageChange(this)
                .load();
    }

    // When the page changes
    @Override
    public void onPageChanged(int page, int pageCount) {
        // Toast message of the stored page number
        pageNumberOne = page;
        Toast.makeText(G_13.this,"رقم الصفحة  " + pageNumberOne.toString(),Toast.LENGTH_SHORT).show();
    }

    //----------------------------------------------------------------------------------------------------------------------------------------
    /*
    Save BookmarkadnCommentClass
    id,string , pageNumber , comment
     */
    private void saveBookmark(int pageNumber, String comment) {
        // Builds a new helper on every save. The bookmark gets id 0 and a title made of the page
        // label plus the number, so page 198 gives the label followed by 198.
        MyHelperDB helperDB = new MyHelperDB(this);
        helperDB.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة " + pageNumber, pageNumber, comment));
    }
//----------------------------------------------------------------------------------------------------------------------------------------
}
