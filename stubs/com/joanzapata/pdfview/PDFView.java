// Stand-in for the PDF viewer library, which no registry serves; a PDF renderer is not rebuilt
// here (see README). It opens a PDF from the app's assets, counts its pages from the file itself
// and shows the current page's number as plain text, rendering none of the page's content.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one page of a PDF asset at a time, numbered from 1. A horizontal swipe moves one page,
 * towards the end when the finger moves left, and reports it like a load does.
 */
public class PDFView extends TextView {
    /** A page object of the file's page tree; "/Type /Pages" nodes do not match. */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page\\b");

    private int page;
    private int pageCount;
    private boolean swipeEnabled;
    private OnPageChangeListener listener;
    private float downX, downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** One load of a file: what load() applies replaces all that the previous load set. */
    public class Configurator {
        private final String assetName;
        private int defaultPage = 1;
        private boolean swipe = true;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** This stand-in draws no minimap, shown or not. */
        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener pageChangeListener) {
            onPageChangeListener = pageChangeListener;
            return this;
        }

        public void load() {
            pageCount = countPages(assetName);
            swipeEnabled = swipe;
            listener = onPageChangeListener;
            showPage(defaultPage);
        }
    }

    private int countPages(String assetName) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try (InputStream in = getContext().getAssets().open(assetName)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                content.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot open PDF asset " + assetName, e);
        }
        Matcher pages = PAGE_OBJECT.matcher(new String(content.toByteArray(), StandardCharsets.ISO_8859_1));
        int count = 0;
        while (pages.find()) {
            count++;
        }
        return count;
    }

    private void showPage(int requested) {
        page = Math.max(1, Math.min(requested, pageCount));
        setText(page + " / " + pageCount);
        if (listener != null) {
            listener.onPageChanged(page, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && swipeEnabled) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                int next = dx < 0 ? page + 1 : page - 1;
                if (next >= 1 && next <= pageCount) {
                    showPage(next);
                }
            }
        }
        return true;
    }
}
