/*
 * Displays shThree.pdf in a PDFView beginning at page 284, and five labelled buttons reload it at
 * fixed pages (284, 293, 296, 296, 296). onCreate sets the layout, binds pdfView and runs display
 * before wiring any listener. Each load chain passes this activity to onPageChange, so
 * onPageChanged can keep pageNumberOne current. The bookmark button saves that value through
 * saveBookmark, and the rating button launches AddActivity.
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

    public class G_48 extends AppCompatActivity implements OnPageChangeListener {
        String pdfName;
        PDFView pdfView;
        /**
         * Page shared between onPageChanged and the bookmark listener. Its 1 is replaced by 284 in
         * display before the listeners are attached.
         */
        Integer pageNumberOne = 1;
        FloatingActionButton floatingActionButton;
        Button btnOne, btnTwo, btnThree, btnFour, btnFive;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_view_pdf);
            pdfName = "shThree.pdf";
            // Bound before display because display calls fromAsset on this view at once. A null
            // view would fail there.
            pdfView = findViewById(R.id.pdfone);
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
                    // Uses pageNumberOne as it stands at the tap. With no page report yet that is
                    // 284, and after a report of 290 it is 290.
                    saveBookmark(pageNumberOne,"");
                }
            });
            btnOne.setText("سورة المسد-سورة الاخلاص-سورة الفلق-سورة الناس");
            btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reloads the whole asset at page 284. Like display(), this chain passes
                    // onPageChange.
                    pdfView.fromAsset(pdfName)
                            .defaultPage(284)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_48.this)
                            .load();
                }
            });
            btnTwo.setText("وفاة الرسول (ص)");
            btnTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same asset at 293 through a new loader chain on every tap.
                    pdfView.fromAsset(pdfName)
                            .defaultPage(293)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_48.this)
                            .load();
                }
            });
            btnThree.setText("ثمرات الإيمان باليوم الآخر");
            btnThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pdfView.fromAsset(pdfName)
                            .defaultPage(296)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_48.this)
                            .load();
                }
            });
            btnFour.setText("لايوجد");
            btnFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // btnThree, btnFour and btnFive all target 296, so these three buttons open
                    // the same page.
                    pdfView.fromAsset(pdfName)
                            .defaultPage(296)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_48.this)
                            .load();
                }
            });
            btnFive.setText("لا يوجد");
            btnFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pdfView.fromAsset(pdfName)
                            .defaultPage(296)
                            .showMinimap(false)
                            .enableSwipe(true)
                            .onPageChange(G_48.this)
                            .load();
                }
            });
        }

        public static  final String SAMPLE_FILE = "shThree.pdf";

        private void display(String assetFileName, boolean jumpToFirstPage) {
            // Passing true sets the start to 284, btnOne's page. False would keep the value
            // pageNumberOne already has.
            if (jumpToFirstPage) pageNumberOne = 284;

            pdfName = assetFileName;

            // Uses the file name as the title, for example shThree.pdf.
            setTitle(pdfName);

            // showMinimap and enableSwipe are not set in this chain, unlike in the button chains,
            // so the first load relies on the library's behaviour for both.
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
            // The message joins the label with the number, so page 290 shows the label then 290.
            // The boxed value is non-null because it was just assigned.
            Toast.makeText(this, "رقم الصفحة  " + pageNumberOne.toString(), Toast.LENGTH_SHORT).show();
        }
        private void saveBookmark(int pageNumber,String comment) {
            MyHelperDB databaseHelper = new MyHelperDB(this);
            // Builds a fresh MyHelperDB per call and passes one record holding 0, the label with
            // the page (such as the label then 290), the page and the comment.
            databaseHelper.addBookmark(new BookmarkandCommentClass(0, "رقم الصفحة " + pageNumber, pageNumber,comment));
        }

    }
