/*
 * Opens the asset shOne.pdf in a PDFView at page 76, and five labelled buttons reload it at fixed
 * pages (76, 78, 80, 82, 87), each a distinct page. onCreate inflates the layout, binds pdfView,
 * calls display and then attaches the listeners. Every load chain registers this activity for page
 * changes, and onPageChanged stores each reported page in pageNumberOne. The bookmark button saves
 * that page through saveBookmark, and the rating button opens AddActivity.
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

    public class G_5 extends AppCompatActivity implements OnPageChangeListener {
        String pdfName;
        PDFView pdfView;
        /**
         * Last reported page. display replaces the 1 with 76 in onCreate, and the bookmark
         * listener reads it when clicked.
         */
        Integer pageNumberOne = 1;
        FloatingActionButton floatingActionButton;
        Button btnOne, btnTwo, btnThree, btnFour, btnFive;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_view_pdf);
            // This file loads shOne.pdf, and display receives this field as its argument and
            // writes it back unchanged.
            pdfName = "shOne.pdf";
            pdfView = findViewById(R.id.pdfone);
            // pdfView was bound on the line above, which display needs because it loads straight
            // into the view.
            display(pdfName, true);
            btnOne = findViewById(R.id.g_one_one);
            btnTwo = findViewById(R.id.g_one_two);
            btnThree = findViewById(R.id.g_one_three);
            btnFour = findViewById(R.id.g_one_four);
            btnFive = findViewById(R.id.g_one_five);

            Button btnBookmark=findViewById(R.id.bookmarkbtn);
            Button btnRating=findViewById(R.id.rating);
            btnRating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i=new Intent(v.getContext(), AddActivity.class);
                    startActivity(i);
                }
            });
            btnBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The value is taken when tapped, so a report of page 80 from the reader gives
                    // a bookmark for 80. Before any report it is 76.
                    saveBookmark(pageNumberOne,"");
                }
            });
            btnOne.setText("سورة النازعات ");
            btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reloads the whole asset at page 76. Like display(), this chain passes
                    // onPageChange.
                    pdfView.fromAsset(pdfName)
                            .defaultPage(76)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_5.this)
                            .load();
                }
            });
            btnTwo.setText("ابطال المنكرات و البدع ");
            btnTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same chain as btnOne with page 78. Each tap reloads the whole asset.
                    pdfView.fromAsset(pdfName)
                            .defaultPage(78)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_5.this)
                            .load();
                }
            });
            btnThree.setText("استعمال الأواني");
            btnThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pdfView.fromAsset(pdfName)
                            .defaultPage(80)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_5.this)
                            .load();                }
            });
            btnFour.setText("الصدق");
            btnFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pdfView.fromAsset(pdfName)
                            .defaultPage(82)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_5.this)
                            .load();                }
            });
            btnFive.setText("ان انتصر على نفسي");
            btnFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Page 87 is the only target here that no other button uses.
                    pdfView.fromAsset(pdfName)
                            .defaultPage(87)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_5.this)
                            .load();                }
            });
        }

        public static  final String SAMPLE_FILE = "shOne.pdf";

        private void display(String assetFileName, boolean jumpToFirstPage) {
            // True resets the start to 76, btnOne's page. False would leave pageNumberOne at its
            // current value.
            if (jumpToFirstPage) pageNumberOne = 76;

            pdfName = assetFileName;

            setTitle(pdfName);

            // This chain omits the showMinimap and enableSwipe calls the buttons make, so the
            // initial load takes the library's own behaviour for those.
            pdfView.fromAsset(pdfName)
                    .defaultPage(pageNumberOne)
                    .onPageChange(this)
                    .load();
        }

        @Override
        public void onPageChanged(int page, int pageCount) {
            // Stores the page argument in pageNumberOne and builds the message from it; pageCount
            // is not read here.
            pageNumberOne = page;
            // Shows the label then the number, for example 80 after a report of page 80. The
            // Integer was just set from an int, so it is not null.
            Toast.makeText(this, "رقم الصفحة  " + pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
        }
        private void saveBookmark(int pageNumber,String comment) {
            MyHelperDB databaseHelper = new MyHelperDB(this);
            // A new MyHelperDB is created per call. The record holds 0, the label with the page,
            // the page and the comment, which is the empty string from the bookmark button.
            databaseHelper.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة " + pageNumber, pageNumber,comment));
        }

    }
