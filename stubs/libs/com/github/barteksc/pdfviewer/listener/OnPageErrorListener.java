// Stand-in for AndroidPdfViewer's listener (com.github.barteksc.pdfviewer.listener), called by PDFView.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
