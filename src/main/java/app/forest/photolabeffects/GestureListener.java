package app.forest.photolabeffects;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

// for creation of double tap functionality
class GestureListener extends GestureDetector.SimpleOnGestureListener {

    MainLabEditor act=new MainLabEditor();
    @Override
    public boolean onDown(MotionEvent e) {
        // onDown must return true, or the detector drops the gesture and never reports the double
        // tap.
        return true;
    }

    // event when double tap occurs
    @Override
    public boolean onDoubleTap(MotionEvent e) {

        Toast.makeText(Utilitibit.main,"sedse",Toast.LENGTH_SHORT).show();

        return true;
    }
}
