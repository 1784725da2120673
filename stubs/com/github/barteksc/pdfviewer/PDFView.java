// Stand-in for the android-pdf-viewer library's PDFView, whose native renderer can't load here:
// Apache PDFBox loads an asset and renders its first page, which the view draws to its width.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends View {

    private static final String TAG = "PDFView";

    private Bitmap page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page != null) {
            int height = getWidth() * page.getHeight() / page.getWidth();
            canvas.drawBitmap(page, null, new Rect(0, 0, getWidth(), height), null);
        }
    }

    public class Configurator {

        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * This stub decodes synchronously on the calling thread and keeps only the first page as
         * one bitmap, whereas the library's load() decodes in the background and lets every page
         * be scrolled.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(in.readAllBytes())) {
                BufferedImage image = new PDFRenderer(document).renderImage(0);
                int width = image.getWidth();
                int height = image.getHeight();
                int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
                page = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
                Log.i(TAG, "opened " + assetName + ", " + document.getNumberOfPages() + " page(s)");
            } catch (Exception e) {
                page = null;
                Log.e(TAG, "could not open " + assetName, e);
            }
            invalidate();
        }
    }
}
