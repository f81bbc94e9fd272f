/*
 * Saves Utilitibit.composedPicture as a maximum-quality JPEG with a unique Photo_ name in the
 * app's external folder. It then asks the media scanner to index the file and shows it as decoded
 * back from disk. Failing to create or write the file shows a toast instead.
 */
package app.forest.photolabeffects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the composed picture in Utilitibit.composedPicture into the app's folder on external
 * storage, the one MyCreationActivity lists, and shows it.
 */
public class SaveImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        File dir = new File(Environment.getExternalStorageDirectory(), getString(R.string.directory));
        try {
            // If the folder can't be made, createTempFile throws an IOException and the toast path
            // runs.
            dir.mkdirs();
            // createTempFile puts a generated number between prefix and suffix and creates a new
            // file, so saves don't overwrite one another.
            File file = File.createTempFile("Photo_", ".jpg", dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Utilitibit.composedPicture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // The scan broadcast makes the saved picture visible to gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ((ImageView) findViewById(R.id.saved_image)).setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
        }
    }
}
