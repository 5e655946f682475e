// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), a PDF renderer. Android's
// PdfRenderer can't open a file under Robolectric, so fromFile(...).load() reads the file, counts its
// page objects ("/Type /Page") and reports them to the listeners; the view draws a blank sheet per
// page, one under the other.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final Paint sheet = new Paint();
    private int pageCount;
    private int currentPage;
    private int spacing;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sheet.setColor(Color.WHITE);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        // Every sheet gets the same height, the view's width times 842/595, so a width of 595
        // gives 842. The library sizes each page from that page's own dimensions.
        int height = getWidth() * 842 / 595;
        for (int i = 0; i < pageCount; i++) {
            int top = i * (height + spacing);
            canvas.drawRect(0, top, getWidth(), top + height, sheet);
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private int spacingDp;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnPageErrorListener onPageError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotations) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public Configurator spacing(int dp) {
            spacingDp = dp;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        /** Opens the document; a file that is not a PDF is a load error, logged as the library does without an error listener. */
        public void load() {
            // Everything here runs inside load(), so loadComplete and the page callbacks fire
            // before it returns. The library decodes in a background task and calls back later.
            int pages = 0;
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) {
                    throw new IOException("not a PDF: " + file);
                }
                for (Matcher m = PAGE.matcher(text); m.find(); ) {
                    pages++;
                }
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
                return;
            }
            pageCount = pages;
            spacing = Math.round(spacingDp * getResources().getDisplayMetrics().density);
            invalidate();
            if (onLoad != null) {
                onLoad.loadComplete(pages);
            }
            if (defaultPage >= pages) {
                if (onPageError != null) {
                    onPageError.onPageError(defaultPage, new IllegalArgumentException("no page " + defaultPage));
                }
                return;
            }
            currentPage = defaultPage;
            if (onPageChange != null) {
                onPageChange.onPageChanged(currentPage, pages);
            }
        }
    }
}
