/*
 * Displays the asset shTwo.pdf in a PDFView, opening at page 87, and gives five buttons that
 * reload the same asset at fixed pages 87, 89, 91, 94 and 102. The field pageNumberOne is the
 * shared state. display() and each button write it before loading, and onPageChanged updates it as
 * pages change. The bookmark button reads it and hands it to saveBookmark, which adds a row
 * through MyHelperDB. The rate button starts AddActivity.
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

public class G_21 extends AppCompatActivity implements OnPageChangeListener{
    PDFView pdfView;
    public static final String SAMPLE_FILE = "shTwo.pdf";
    /**
     * display(), the jump buttons and onPageChanged assign this. The toast and a saved
     * bookmark therefore both report the page shown. The initial 1 is replaced
     * before the first load.
     */
    Integer pageNumberOne=1;
    String pdfName=SAMPLE_FILE;
    Button btnOne,btnTwo,btnThree,btnFour,btnFive;
    FloatingActionButton floatingActionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        // This lookup has to come before display() on the next line, since display() loads into
        // pdfView at once.
        pdfView = findViewById(R.id.pdfone);
        // With true, display() replaces pageNumberOne with 87 before loading, so the reader starts
        // at this section instead of at the initial 1.
        display(pdfName,true);
        btnOne = findViewById(R.id.g_one_one);
        btnTwo = findViewById(R.id.g_one_two);
        btnThree = findViewById(R.id.g_one_three);
        btnFour = findViewById(R.id.g_one_four);
        btnFive = findViewById(R.id.g_one_five);
        Button rate=findViewById(R.id.rating);
        Button bookmark=findViewById(R.id.bookmarkbtn);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(G_21.this,AddActivity.class);
                startActivity(intent);
            }
        });
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page is read when the button is tapped, so it is whatever a jump or
                // onPageChanged stored last; the comment passed from here is always empty.
                saveBookmark(pageNumberOne,"");
            }
        });
        // Every jump button hard-codes its page twice, in pageNumberOne and in defaultPage, so
        // both numbers must be changed together to move a section.
        btnOne.setText("سورة البروج(١٢-٢٢)");
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNumberOne=87;
                pdfView.fromAsset(pdfName)
                        .defaultPage(/*goToPage*/87).showMinimap(/*show*/false).enableSwipe(true)/*Swipe True */
                        .onPageChange(G_21.this)
                        .load();

            }
        });
        btnTwo.setText("حديث (الاستقامة والايمان)");
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNumberOne=89;
                pdfView.fromAsset(pdfName)
                        .defaultPage(/*goToPage*/89).showMinimap(/*show*/false).enableSwipe(true)/*Swipe True */
                        .onPageChange(G_21.this)
                        .load();

            }
        });
        btnThree.setText("أركان الصلاة (٢)");
        btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNumberOne=91;
                pdfView.fromAsset(pdfName)
                        .defaultPage(/*goToPage*/91).showMinimap(/*show*/false).enableSwipe(true)/*Swipe True */
                        .onPageChange(G_21.this)
                        .load();

            }
        });
        btnFour.setText("التعرف على الصفات الذميمة واجتنابها");
        btnFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNumberOne=94;
                pdfView.fromAsset(pdfName)
                        .defaultPage(/*goToPage*/94).showMinimap(/*show*/false).enableSwipe(true)/*Swipe True */
                        .onPageChange(G_21.this)
                        .load();

            }
        });
        btnFive.setText("اقبال الدنيا والسعة في الرزق");
        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNumberOne=102;
                pdfView.fromAsset(pdfName)
                        .defaultPage(/*goToPage*/102).showMinimap(/*show*/false).enableSwipe(true)/*Swipe True */
                        .onPageChange(G_21.this)
                        .load();

            }
        });

    }

    /**
     * Loads assetFileName and records it as the current asset. If jumpToFirstPage is true the
     * start page becomes 87. If it is false the stored pageNumberOne is kept, so a value of 94
     * would reopen the asset at 94.
     */
    private void display(String assetFileName,boolean jumpToFirstPage){
        if (jumpToFirstPage) {
            pageNumberOne= 87;

        }

        pdfName = assetFileName;

        setTitle(pdfName);

        // This initial load registers onPageChange(this); the button reloads pass it too.
        pdfView.fromAsset(assetFileName)
                .defaultPage(/*goToPage*/pageNumberOne).onPageChange(this)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Replaces the page set by a jump button: after tapping 89 and swiping, the field holds
        // the page the view reported, no longer 89.
        pageNumberOne = page;
        Toast.makeText(this, "رقم الصفحة  " + pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds one bookmark each time it runs. This method does not look for an existing row with the
     * same page, so repeated taps on one page send repeated records.
     */
    private void saveBookmark(int pageNumber, String comment){
        MyHelperDB dbBook=new MyHelperDB(this);
        // The key is always 0, and the title is a fixed label plus the page number, so page 102
        // gives the label followed by 102.
        dbBook.addBookmark(new BookmarkandCommentClass(/*Key*/0,/*title*/"رقم الصفحة "+pageNumber,/*pagenumber*/pageNumber
                ,/*comment*/comment));
    }



}
