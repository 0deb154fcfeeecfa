// Stand-in for the PDF viewer library's page listener (not served by any registry); see README.
package com.joanzapata.pdfview.listener;

/**
 * Told by PDFView which page it shows, numbered from 1, and how many pages the file has.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
