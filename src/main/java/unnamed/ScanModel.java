package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One scanned page of a local document: its image file name (the same name under the app's
 * "cropped" and "original" external directories), its place in the document, the rotation and the
 * detected page polygon. Stored as JSON with its document, so it holds paths, not the context.
 */
public class ScanModel {
    /** The bare file name, e.g. "1700000000000.jpg". */
    private String name;
    private String imagePath;
    private String originalImagePath;
    private String documentId;
    private int index;
    private int rotation;
    private List<PointF> polygon = new ArrayList<>();

    public ScanModel() {
    }

    /**
     * The relative path is the file name; a leading separator is dropped, so "/a.jpg" and "a.jpg"
     * name the same page.
     */
    public ScanModel(String relativePath, Context context) {
        this.name = relativePath.startsWith(File.separator) ? relativePath.substring(1) : relativePath;
        this.imagePath = new File(context.getExternalFilesDir("cropped"), name).getPath();
        this.originalImagePath = new File(context.getExternalFilesDir("original"), name).getPath();
    }

    public ScanModel withIndex(int index) {
        this.index = index;
        return this;
    }

    /** The bare file name. */
    public String getName() {
        return name;
    }

    /**
     * The file name with a leading separator, the form ScanBaseActivity appends to its "cropped"
     * or "original" directory.
     */
    public String getFileName() {
        return name == null ? null : File.separator + name;
    }

    /** The cropped image. */
    public String getImagePath() {
        return imagePath;
    }

    /** The uncropped image. */
    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public ScanModel setDocumentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    public ScanModel setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    /** The page corners relative to the image size (0..1), empty when nothing was detected. */
    public List<PointF> getPolygon() {
        return polygon == null ? new ArrayList<>() : polygon;
    }

    public ScanModel setPolygon(List<PointF> polygon) {
        this.polygon = polygon == null ? new ArrayList<>() : new ArrayList<>(polygon);
        return this;
    }
}
