package app.pdf;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * Opens a PDF document with the given password.
 */
public interface PdfDocumentOpener {

    /**
     * Implementations choose the source of the document; failures to open it are reported as
     * IOException.
     */
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore,
                                    String password) throws IOException;

}
