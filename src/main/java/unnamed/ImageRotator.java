/*
 * Rotates a one-byte-per-pixel image buffer clockwise by 90, 180 or 270 degrees and always returns
 * a new array. Only the first width×height bytes of data are read. rotate90 reads each source
 * column from bottom to top, rotate270 writes that same sequence in reverse, and rotate180
 * reverses the whole buffer.
 */
package unnamed;

public class ImageRotator {

    public static byte[] rotate180(byte[] data, int imageWidth, int imageHeight) {
        byte[] rotatedData = new byte[imageWidth * imageHeight];
        int sourceIdx = 0;
        // Copies the pixels in reverse order. A 2x2 buffer [a,b,c,d] becomes [d,c,b,a].
        int outLoopIdx = imageWidth * imageHeight - 1;

        while (sourceIdx < imageWidth * imageHeight) {
            rotatedData[outLoopIdx] = data[sourceIdx];
            sourceIdx++;
            outLoopIdx--;
        }

        return rotatedData;
    }

    public static byte[] rotate270(byte[] data, int imageWidth, int imageHeight) {
        byte[] rotatedData = new byte[imageWidth * imageHeight];
        int idx = 0;
        for (int x = 0; x < imageWidth; x++) {
            for (int y = imageHeight - 1; y >= 0; y--) {
                // Uses the same traversal as rotate90 but fills the output from its end, which
                // adds a half turn. A 2x2 buffer [a,b,c,d] becomes [b,d,a,c].
                rotatedData[rotatedData.length - 1 - idx] = data[x + (y * imageWidth)];
                idx++;
            }
        }
        return rotatedData;
    }

    public static byte[] rotate90(byte[] data, int imageWidth, int imageHeight) {
        byte[] rotatedData = new byte[imageWidth * imageHeight];
        int idx = 0;
        for (int x = 0; x < imageWidth; x++) {
            for (int y = imageHeight - 1; y >= 0; y--) {
                // The output is imageHeight pixels wide. Each source column, read from bottom to
                // top, becomes one output row, so a 2x2 buffer [a,b,c,d] becomes [c,a,d,b].
                rotatedData[idx] = data[x + (y * imageWidth)];
                idx++;
            }
        }
        return rotatedData;
    }

    // Any rotation other than 90, 180 or 270 degrees returns the data unchanged
    public static byte[] rotate(int cameraRotation, byte[] data, int imageWidth, int imageHeight) {
        switch (cameraRotation) {
            case 90:
                return rotate90(data, imageWidth, imageHeight);
            case 180:
                return rotate180(data, imageWidth, imageHeight);
            case 270:
                return rotate270(data, imageWidth, imageHeight);
            default:
                // Returns the caller's own array rather than a copy, so writing to the result also
                // changes the input.
                return data;
        }
    }

}
