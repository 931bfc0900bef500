package app.pdf;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class FileDocumentOpener implements PdfDocumentOpener {

    private File file;

    public FileDocumentOpener(File file) {
        this.file = file;
    }

    @Override
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password)
            throws IOException {
        // Opened read-only. On success the descriptor is not closed here; it is handed to pdfium
        // together with the password. If opening the document fails, it is closed.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            return pdfiumCore.newDocument(pfd, password);
        } catch (IOException | RuntimeException e) {
            try {
                pfd.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
    }

}
