/*
 * Launch screen that starts a gallery pick or a camera capture. On a successful result it hands
 * the photo to MainLabEditor through Utilitibit.selectedImageUri: the picked URI for the gallery,
 * or null for the camera. The My Creation button opens MyCreationActivity directly.
 */
package app.forest.photolabeffects;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Home screen: pick a photo from the gallery or the camera for the editor, or open My Creation.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, MainLabEditor.RESULT_FROM_GALLERY);
            }
        });
        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor reads temp.jpg from here when no URI is set.
                File file = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        ? new File(Environment.getExternalStorageDirectory(), "temp.jpg")
                        : new File(getFilesDir(), "temp.jpg");
                // EXTRA_OUTPUT asks the camera app to write the full photo to that file rather
                // than return a thumbnail.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(intent, MainLabEditor.FROM_CAMERA);
            }
        });
        findViewById(R.id.my_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MyCreationActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or capture leaves the shared URI untouched and opens nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A gallery result without a data URI falls through to the final else and is ignored.
        if (requestCode == MainLabEditor.RESULT_FROM_GALLERY && data != null && data.getData() != null) {
            Utilitibit.selectedImageUri = data.getData();
        } else if (requestCode == MainLabEditor.FROM_CAMERA) {
            // A null URI makes the editor read the camera's temp.jpg instead.
            Utilitibit.selectedImageUri = null;
        } else {
            return;
        }
        // The isFromMain extra is set on both the gallery and the camera path.
        startActivity(new Intent(this, MainLabEditor.class).putExtra("isFromMain", true));
    }
}
