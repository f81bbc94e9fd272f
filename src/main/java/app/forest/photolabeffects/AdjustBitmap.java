/*
 * Loads a photo from a content URI or a file at reduced size, then turns it upright. Each load
 * decodes twice. A bounds-only pass fills outWidth and outHeight, sampleSize picks a power-of-two
 * shrink factor from them, and a second pass decodes the pixels. rotate turns the bitmap only for
 * the three pure-rotation EXIF values and returns the input bitmap unchanged for every other
 * value, mirrored ones included.
 */
package app.forest.photolabeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a photo scaled down to fit a bound and turns it upright by its EXIF orientation. A photo
 * that can't be decoded gives an IOException from a URI and null from a file.
 */
public class AdjustBitmap {

    /**
     * Each pass opens its own stream because the one before has been read and closed by its try
     * block: one pass for bounds, one for pixels, one for the EXIF header.
     */
    public static Bitmap getCorrectlyOrientedImage(Context context, Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Both bounds are maxSize, so the result fits a square; e.g. 4000x3000 with maxSize 1024
        // gives sample 4, decoding to 1000x750.
        options.inSampleSize = sampleSize(options, maxSize, maxSize);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not a picture: " + uri);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return rotate(bitmap, new ExifInterface(in));
        }
    }

    /**
     * The parameters come height first, but sampleSize takes width first, so the call passes them
     * swapped back into its order.
     */
    public static Bitmap decodeFile(File file, int maxHeight, int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Any IOException while reading the EXIF data leaves the bitmap as given.
     */
    public static Bitmap adjustImageOrientation(File file, Bitmap bitmap) {
        try {
            return rotate(bitmap, new ExifInterface(file.getAbsolutePath()));
        } catch (IOException e) {
            return bitmap;
        }
    }

    /** The smallest power of two that brings the image within maxWidth x maxHeight. */
    static int sampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int sample = 1;
        // Integer division against both bounds: outWidth 3000 with maxWidth 1000 tries 3000, 1500,
        // then 750, stopping at sample 4 if the height also fits by then.
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap rotate(Bitmap bitmap, ExifInterface exif) {
        int degrees;
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
            case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
            case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            default: return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The true flag filters the rotated pixels; for 90 and 270 degrees the new bitmap has
        // width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
