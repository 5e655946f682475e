// Stand-in for AndroidPdfViewer's listener (com.github.barteksc.pdfviewer.listener), called by PDFView.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
