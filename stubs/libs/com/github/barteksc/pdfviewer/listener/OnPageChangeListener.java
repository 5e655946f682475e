// Stand-in for AndroidPdfViewer's listener (com.github.barteksc.pdfviewer.listener), called by PDFView.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
