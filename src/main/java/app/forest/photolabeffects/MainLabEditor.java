/*
 * Builds a picture from a chosen photo placed under one of 100 lab overlay frames, then hands a
 * snapshot of the result to SaveImageActivity. onCreate decodes the photo, shrinks its longer side
 * to 750 px and starts loadLab, which loads the overlay and its text model on a background thread
 * and then sizes flEditor to the overlay. The photo can be dragged, pinch-zoomed and rotated
 * through a matrix. The overlay can be tinted from a colour strip or faded with a seek bar, and
 * draggable text and sticker views can be stacked inside flEditor. State is shared with other
 * screens through static Utilitibit fields such as pos, text, textMode, fontPicked, colorPosition
 * and composedPicture.
 */
package app.forest.photolabeffects;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import app.forest.photolabeffects.other.EmojiconEditText;
import app.forest.photolabeffects.other.EmojiconGridView;
import app.forest.photolabeffects.other.EmojiconsPopup;
import app.forest.photolabeffects.other.Util;
import app.forest.photolabeffects.satishemojilib.Emojicon;
import app.forest.photolabeffects.sticker.view.StickerView;
import app.forest.photolabeffects.text.view.DragTextView;
import app.forest.photolabeffects.text.view.TextManagerListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The activity's own onClick and onTouch do nothing. The TextManagerListener callbacks keep
 * selectview pointing at the text view the user last touched.
 */
@SuppressLint({"NewApi", "ClickableViewAccessibility"})
public class MainLabEditor extends Activity implements View.OnClickListener,OnTouchListener,TextManagerListener {

	// Request code for the sticker picker. onActivityResult has no case for it: after any
	// RESULT_OK, a non-empty Utilitibit.SelectedStickerName adds a sticker.
	final int RESULT_FROM_STICKER = 5656;
	LinearLayout root_view;
	View v1;
	GestureDetector gestureDetector;
	// Overlay drawables indexed by Utilitibit.pos in loadLab, so index 0 is lab1 and pos must lie
	// in 0..99.
	int[] imgarray = { R.drawable.lab1, R.drawable.lab2, R.drawable.lab3, R.drawable.lab4, R.drawable.lab5,
			R.drawable.lab6, R.drawable.lab7, R.drawable.lab8, R.drawable.lab9, R.drawable.lab10, R.drawable.lab11,
			R.drawable.lab12, R.drawable.lab13, R.drawable.lab14, R.drawable.lab15, R.drawable.lab16,
			R.drawable.lab17, R.drawable.lab18, R.drawable.lab19, R.drawable.lab20, R.drawable.lab21,
			R.drawable.lab22, R.drawable.lab23, R.drawable.lab24, R.drawable.lab25, R.drawable.lab26,
			R.drawable.lab27, R.drawable.lab28, R.drawable.lab29, R.drawable.lab30, R.drawable.lab31,
			R.drawable.lab32, R.drawable.lab33, R.drawable.lab34, R.drawable.lab35, R.drawable.lab36,
			R.drawable.lab37, R.drawable.lab38, R.drawable.lab39, R.drawable.lab40, R.drawable.lab41,
			R.drawable.lab42, R.drawable.lab43, R.drawable.lab44, R.drawable.lab45, R.drawable.lab46,
			R.drawable.lab47, R.drawable.lab48, R.drawable.lab49, R.drawable.lab50, R.drawable.lab51,
			R.drawable.lab52, R.drawable.lab53, R.drawable.lab54, R.drawable.lab55, R.drawable.lab56,
			R.drawable.lab57, R.drawable.lab58, R.drawable.lab59, R.drawable.lab60, R.drawable.lab61,
			R.drawable.lab62, R.drawable.lab63, R.drawable.lab64, R.drawable.lab65, R.drawable.lab66,
			R.drawable.lab67, R.drawable.lab68, R.drawable.lab69, R.drawable.lab70, R.drawable.lab71,
			R.drawable.lab72, R.drawable.lab73, R.drawable.lab74, R.drawable.lab75, R.drawable.lab76,
			R.drawable.lab77, R.drawable.lab78, R.drawable.lab79, R.drawable.lab80, R.drawable.lab81,
			R.drawable.lab82, R.drawable.lab83, R.drawable.lab84, R.drawable.lab85, R.drawable.lab86,
			R.drawable.lab87, R.drawable.lab88, R.drawable.lab89, R.drawable.lab90, R.drawable.lab91,
			R.drawable.lab92, R.drawable.lab93, R.drawable.lab94, R.drawable.lab95, R.drawable.lab96,
			R.drawable.lab97, R.drawable.lab98, R.drawable.lab99, R.drawable.lab100 };
	int selected;
	FrameLayout flEditor;
	ImageView labImage,back, next, selectlab, photoImage;
	ImageView selectopacity;
	// Current transform of the photo. The touch handler rebuilds it from savedMatrix on every move
	// and applies it with setImageMatrix.
	Matrix matrix = new Matrix();
	LinearLayout size_Slider;
	View slider_Sizeview;
	SeekBar opacityBar;
	Bitmap mainbitmap;
	Bitmap bmp;
	LinearLayout l;
	ActionBar.LayoutParams params;
	String font = Utilitibit.font;
	DisplayMetrics disp;
	public MainLabEditor act;
	My_Dimention_Model my_model;
	float width1, height1;
	// Screen size in pixels from the default display, read in onCreate and passed to
	// addTextManagerView on submit.
	int w, h;
	DisplayMetrics om;
	String s;
	int txt_W, txt_H, fl_W, fl_H, x, y;
	ImageView addsticker, addfont;
	private LayoutInflater inflater;
	LinearLayout ll;
	String s1;
	int red, green, blue;
	Uri selectedImageUri;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	// Static file the photo is read from when Utilitibit.selectedImageUri is null. It is temp.jpg
	// on external storage when that is mounted, otherwise temp.jpg in the app's files directory.
	public static File mFileTemp;
	int screenWidth, screenHeight;
	String path;
	public static final int FROM_CAMERA = 5;
	public static final int BACK_FROM_ACTIVITY = 98;
	public static final int RESULT_FROM_GALLERY = 6;
	// RESULT_FROM_GRID is the request code for LabListActivity. BACK_FROM_ACTIVITY is also handled
	// in onActivityResult.
	public static final int RESULT_FROM_GRID = 7;
	TextView tvTop;
	public int adcounter;
	int counter;
	// Stickers in the order they were added. onTop moves one to the end, and onDeleteClick removes
	// it.
	private ArrayList<View> mViews;
	ImageView btnfont;
	ImageView btnEdt;
	ImageView fontok;
	ImageView leftrotate, rightrotate;
	private InterstitialAd mInterstitialAd;
	ImageView color;
	ImageView clor;
	ImageView color_ok;
	RelativeLayout color_rlt;
	RelativeLayout rl1;
	HorizontalListView effect_scrolllist;
	PopupWindow p1;
	View color_view, mainbuttonview, effect_list,bokh_view;
	static int state;
	float dX, dY;
	static final int 
	// one finger moves the photo
	DRAG = 6, NONE = 5,
	// this is used in two finger touch
	ZOOM = 7;
	
	// create imagesticker
	Bitmap imagesticker;

	public void onClick(View arg0) {

	}

	// Rounds dp times the display density. For example, 28 dp at density 2.0 gives 56 px, which is
	// the handle size addText passes to DragTextView.
	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return Math.round(dp * displayMetrics.density);
	}
	ArrayList<String> data = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mainlabeditor);
		
		// Each call to showFullAd builds and loads a new interstitial, which is shown as soon as
		// it finishes loading.
		showFullAd();

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The screen stays on, and the status bar is hidden, while editing.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		colorbits = BitmapFactory.decodeResource(getResources(),R.drawable.nko_colormap);

		addfont = findViewById(R.id.add_font);
		
		addsticker = findViewById(R.id.add_sticker);
		selectopacity = findViewById(R.id.select_opacity);
		selectlab = findViewById(R.id.select_lab);
		next = findViewById(R.id.next);
		flEditor = findViewById(R.id.flEditor);
		size_Slider = findViewById(R.id.slider_2);
		
		path = getResources().getString(R.string.directory);

		back = findViewById(R.id.back);

		slider_Sizeview = findViewById(R.id.sliderview_scroll);
		opacityBar = findViewById(R.id.slider_bar1);
		// The listener sets the overlay's alpha to progress / 255.
		opacityBar.setOnSeekBarChangeListener(barOpacityOnSeekBarChangeListener);

		labImage = findViewById(R.id.effectimage);

		l = findViewById(R.id.ll_container);

		photoImage = findViewById(R.id.photo);

		ll = findViewById(R.id.ll);
		tvTop = findViewById(R.id.tvTopp);

		root_view = findViewById(R.id.root_view);

		mainbuttonview = findViewById(R.id.mainbuttonview);
		color_view = findViewById(R.id.color_view);

		color = findViewById(R.id.add_color);
		color_list = findViewById(R.id.color_list);
		// The adapter draws colorcodes. The item click handler stores the chosen index in
		// Utilitibit.colorPosition so the adapter can show it.
		adpt = new ColorAdapter(getApplicationContext(), colorcodes);
		color_list.setAdapter(adpt);
		// Static reference to this activity, so code outside it can reach the editor.
		Utilitibit.main = this;

		om = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(om);

		// Display density published for other classes through Utilitibit.
		Utilitibit.density = om.density;

		h = om.heightPixels;
		w = om.widthPixels;
		Typeface tff = Typeface.createFromAsset(getAssets(),"font/AvenirLTStd-Medium.otf");
		tvTop.setTypeface(tff);
		// flEditor starts as a w by w square. fl_W and fl_H are read from these params before
		// loadLab replaces them with the overlay's size, so fl_W stays the screen width.
		flEditor.setLayoutParams(new LinearLayout.LayoutParams(w, w));

		fl_W = flEditor.getLayoutParams().width;
		fl_H = flEditor.getLayoutParams().height;

		DisplayMetrics metrics = this.getApplicationContext().getResources().getDisplayMetrics();

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		mViews = new ArrayList<View>();

		isFromMain = getIntent().getBooleanExtra("isFromMain", false);
		// A photo URI left in Utilitibit takes precedence over temp.jpg. On IOException mainbitmap
		// stays null, and the null check below closes the editor.
		if (Utilitibit.selectedImageUri != null) {
			selectedImageUri = Utilitibit.selectedImageUri;
			try {
				mainbitmap = AdjustBitmap.getCorrectlyOrientedImage(
						getApplicationContext(), selectedImageUri, screenHeight);
				// ARGB_8888 mutable copy of the decoded photo.
				mainbitmap = mainbitmap.copy(Bitmap.Config.ARGB_8888, true);
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {

			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				mFileTemp = new File(Environment.getExternalStorageDirectory(),"temp.jpg");
			} else {
				mFileTemp = new File(getFilesDir(), "temp.jpg");
			}
			mainbitmap = AdjustBitmap.decodeFile(mFileTemp, screenHeight,screenWidth);
			mainbitmap = AdjustBitmap.adjustImageOrientation(mFileTemp,
					mainbitmap);
			// decodeFile can yield null, so the copy is made only for a decoded bitmap.
			if (mainbitmap != null)
				mainbitmap = mainbitmap.copy(Bitmap.Config.ARGB_8888, true);
		}
		// A photo that could not be read closes the editor with a message, back to the home screen.
		if (mainbitmap == null) {
			Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// Resizing comes after the null check because getResizedBitmap reads the bitmap's width
		// and height.
		mainbitmap = getResizedBitmap(mainbitmap, 750);

		// The photo is put into photoImage only in loadLab's onPostExecute, so nothing is shown
		// until the overlay has loaded.
		loadLab();

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showFullAd();
				onBackPressed();

			}
		});

		// A tap on the container leaves text mode, hides the selected text's border and closes the
		// keyboard.
		l.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Utilitibit.b1 = false;
				Utilitibit.b2 = false;
				Utilitibit.textMode = false;
				if (selectview != null) {

					DragTextView.HideBorderView();
				}
				hideKeyboard(v);

			}
		});
		gestureDetector = new GestureDetector(this, new GestureListener());

		Display display = getWindowManager().getDefaultDisplay();

		Point size = new Point();
		display.getSize(size);

		txt_W = size.x;
		txt_H = size.y;

		txt2_W = size.x;
		txt2_H = size.y;

		addfont.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				slider_Sizeview.setVisibility(View.GONE);
				// Text mode is switched on before the popup opens. The popup's watcher and submit
				// button both test it.
				Utilitibit.textMode = true;
				Utilitibit.b1 = false;
				Utilitibit.b2 = false;
				ShowActionPopup();
			}
		});

		final PopupWindow popup = new PopupWindow(this);
		popup.setBackgroundDrawable(new BitmapDrawable());

		addsticker.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showFullAd();
				
				// The sticker picker's answer arrives in onActivityResult through
				// Utilitibit.SelectedStickerName.
				Intent i = new Intent(getApplicationContext(),LabStickerActivity.class);
				startActivityForResult(i, RESULT_FROM_STICKER);
				popup.dismiss();

			}
		});

		// A tap on the root takes the current sticker out of edit mode and hides the text border.
		root_view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (sticker != null) {
					sticker.setInEdit(false);
				}

				if (selectview != null) {
					DragTextView.HideBorderView();
				}

			}
		});

		photoImage.setOnTouchListener(new OnTouchListener() {

			@SuppressLint({ "NewApi", "FloatMath" })
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Every touch position is published in Utilitibit.x and Utilitibit.y.
				Utilitibit.x = event.getX();
				Utilitibit.y = event.getY();

				ImageView view = (ImageView) v;
				// The photo view is forced to the overlay's intrinsic size, which loadLab stores
				// in Utilitibit.width and Utilitibit.height, on every event.
				view.getLayoutParams().height = Utilitibit.height;
				view.getLayoutParams().width = Utilitibit.width;
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					// setImageMatrix only moves the drawable in MATRIX scale mode.
					photoImage.setScaleType(ScaleType.MATRIX);
					// Moves are computed from this snapshot and the start point, not added onto
					// the last move, so the photo follows the finger exactly.
					savedMatrix.set(matrix);
					start.set(event.getX(), event.getY());
					mode = DRAG;
					lastEvent = null;
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					// A second finger records the starting spacing, the midpoint and the starting
					// angle d. Later moves scale and rotate relative to these values.
					oldDist = spacing(event);
					savedMatrix.set(matrix);
					midPoint(mid, event);
					mode = ZOOM;
					lastEvent = new float[4];
					lastEvent[0] = event.getX(0);
					lastEvent[1] = event.getX(1);
					lastEvent[2] = event.getY(0);
					lastEvent[3] = event.getY(1);
					d = rotation(event);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					// Lifting any finger ends the gesture with mode NONE, so nothing moves until a
					// new ACTION_DOWN.
					mode = NONE;
					lastEvent = null;
					break;
				case MotionEvent.ACTION_MOVE:
					// With three or more fingers the pointer count is not 2 and the mode is not
					// DRAG, so the move changes nothing. When the spacing is 10 px or less the
					// scale is skipped, but the rotation is still applied.
					if (mode == ZOOM && event.getPointerCount() == 2) {
						float newDist = spacing(event);
						matrix.set(savedMatrix);
						// Fingers closer than 10 px are skipped. The scale is the ratio of the finger
						// distances: fingers going from 100 px to 200 px apart give 200 / 100 = 2.
						if (newDist > 10f) {
							float scale = newDist / oldDist;
							matrix.postScale(scale, scale, mid.x, mid.y);
						}
						if (lastEvent != null) {
							// The rotation is the change in finger angle since the second finger
							// went down, around the view's centre. For example, fingers at 30
							// degrees then 45 degrees rotate the photo 15 degrees.
							newRot = rotation(event);
							matrix.postRotate((newRot - d),
									photoImage.getMeasuredWidth() / 2,
									photoImage.getMeasuredHeight() / 2);
							// This break skips the drag branch for a pinch move.
							break;
						}
					}
					// only a one-finger drag translates the photo; after a pinch (mode NONE) the
					// remaining finger leaves it in place
					if (mode == DRAG) {
						matrix.set(savedMatrix);
						matrix.postTranslate(event.getX() - start.x,
								event.getY() - start.y);
					}
					break;
				}
				// The matrix is reapplied after every event, including down and up.
				view.setImageMatrix(matrix);
				return true;
			}
		});

		// Next clears the text and sticker selection state before the capture, so the snapshot is
		// taken with borders hidden and stickers out of edit mode.
		next.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showFullAd();
				Utilitibit.b1 = false;
				Utilitibit.b2 = false;
				Utilitibit.textMode = false;
				if (selectview != null) {

					DragTextView.HideBorderView();
				}
				if (sticker != null) {
					sticker.setInEdit(false);
				}
				hideKeyboard(v);

				flEditor.setDrawingCacheEnabled(true);
				// Copying the drawing cache gives a bitmap of flEditor's current children: the
				// photo, the overlay, stickers and text containers.
				flEditor.buildDrawingCache();
				// The cache is copied into a new bitmap before destroyDrawingCache, and the copy
				// is what is handed to SaveImageActivity through Utilitibit.composedPicture.
				Utilitibit.composedPicture = Bitmap.createBitmap(flEditor.getDrawingCache());
				flEditor.destroyDrawingCache();

				startActivity(new Intent(MainLabEditor.this,SaveImageActivity.class));
				// Both positions are reset to 100 after the save screen is started. The back
				// dialog's save path sets the same value.
				Utilitibit.colorPosition = 100;
				Utilitibit.fontPosition = 100;
			}
		});


		selectlab.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showFullAd();
				slider_Sizeview.setVisibility(View.GONE);
				// The lab list's answer is handled in the RESULT_FROM_GRID case of
				// onActivityResult.
				startActivityForResult(new Intent(MainLabEditor.this,LabListActivity.class), RESULT_FROM_GRID);
				// The picker is started first. onResume is then called directly on this activity.
				onResume();
			}
		});
		color.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The colour strip and the opacity slider replace each other. Each button shows
				// its own control and hides the other.
				color_view.setVisibility(View.VISIBLE);
				slider_Sizeview.setVisibility(View.GONE);
			}
		});
		color_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				Utilitibit.colorPosition = position;
				adpt.notifyDataSetChanged();

				// MULTIPLY tints the overlay with the chosen colour. The selected index goes to
				// Utilitibit.colorPosition before the adapter refresh so the list can show the selection.
				labImage.setColorFilter(colorcodes[position],PorterDuff.Mode.MULTIPLY);

			}
		});
		selectopacity.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				slider_Sizeview.setVisibility(View.VISIBLE);
				color_view.setVisibility(View.GONE);
			}
		});

		showlist();

	}
	
	// Creates a new InterstitialAd on every call. The listener shows it from onAdLoaded, so each
	// call leads to at most one show once the load succeeds.
	private void showFullAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				showInterstitial();
			}
		});
	}
	

	private void showInterstitial() {
		// show is called only on a loaded ad, so an ad still loading or one that failed to load is
		// skipped.
		if (mInterstitialAd.isLoaded())
			mInterstitialAd.show();
	}
	

	// Scales the longer side to maxSize and keeps the aspect ratio. For example, 3000x2000 (ratio
	// 1.5) gives 750x500, and 2000x3000 gives 500x750. A square photo takes the else branch and
	// becomes 750x750. Smaller images are scaled up as well.
	public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
		int width = image.getWidth();
		int height = image.getHeight();

		float bitmapRatio = (float) width / (float) height;
		if (bitmapRatio > 1) {
			width = maxSize;
			height = (int) (width / bitmapRatio);
		} else {
			height = maxSize;
			width = (int) (height * bitmapRatio);
		}
		return Bitmap.createScaledBitmap(image, width, height, true);
	}

	// Creates a DragTextView in the newest flTextManager. It takes its text from Utilitibit.text
	// and its colour from EmojiconGridView's static red, green and blue. It uses tf1 once any font
	// has been picked, otherwise the model's font1, so my_model must already be set by loadLab.
	protected void addText() {
		tview = new DragTextView(this, "DOUBLE TAP TO EDIT TEXT HERE...");
		tview.initializeView(R.drawable.dragtextzoom_change,
				R.drawable.dragtextdelete_change,
				R.drawable.border_textview, dpToPx(28));
		flTextManager.addView(tview);
		tview.setBackgroundColor(Color.TRANSPARENT);
		if (Utilitibit.fontPicked == true) {
			tview.setTypeface(tf1);
		} else {
			Typeface tf = Typeface.createFromAsset(getAssets(),
					my_model.font1);
			tview.setTypeface(tf);
		}
		tview.SetTextColor(Color.rgb(EmojiconGridView.red, EmojiconGridView.green, EmojiconGridView.blue));
		DragTextView.ftvView.setBackgroundColor(Color.TRANSPARENT);
		tview.SetTextString(Utilitibit.text, "Add Text");
	}

	protected void addTextManagerView(int w, int h) {

		// Each new text gets its own container added on top of flEditor. flTextManager refers to
		// the newest one.
		flTextManager = new FrameLayout(getApplicationContext());
		flEditor.addView(flTextManager);
	}

	protected void hideKeyboard(View v) {
		// Closes the soft keyboard for the window that holds v.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/** The mode. */
	int mode = DRAG;

	/** The middle point. */
	PointF midPoint = new PointF();

	/** The start point. */
	PointF startPoint = new PointF();
	// for zooming
	/** The old dist. */
	private float oldDist = 1f;
	/** The saved matrix. */
	Matrix savedMatrix = new Matrix();

	// touch points of the current gesture
	/** The start. */
	PointF start = new PointF();
	/** The mid. */
	PointF mid = new PointF();
	// for rotating
	/** The new rot. */
	private float newRot = 0f;
	/** The previewing. */
	boolean previewing = false;
	/** The d. */
	float d = 0f;
	float e = 0f;
	/** The last event. */
	float[] lastEvent = null;
	long offset = -1;

	/**
	 * Determine the distance between the first two fingers.
	 *
	 * @param event the event
	 * @return the float
	 */
	@SuppressLint("FloatMath")
	private float spacing(MotionEvent event) {
		// Euclidean distance between pointers 0 and 1. For example, (0,0) and (30,40) give 50.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Calculate the mid point of the first two fingers.
	 *
	 * @param point the point
	 * @param event the event
	 */
	// Calculate the mid point between the first two fingers this function not
	// go in one finger touch
	// so, we can not get the one finger point of x and y
	private void midPoint(PointF point, MotionEvent event) {
		// Average of the two pointers. For example, (0,0) and (100,50) give (50,25).
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * Calculate the degree to be rotated by.
	 *
	 * @param event the event
	 * @return Degrees
	 */
	private float rotation(MotionEvent event) {

		// Angle of the line from pointer 1 to pointer 0, in degrees from -180 to 180. For example,
		// a delta of (10,10) gives 45.
		double delta_x = (event.getX(0) - event.getX(1));
		double delta_y = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);

	}

	// Factor that makes the text width match width1 * baseline / 720. For example, width1 1080 and
	// baseline 360 target 540 px, so text 270 px wide gives 2.0. Empty text has width 0, and the
	// float division then gives infinity or NaN.
	public float scaletxt(String txtt, Paint tPaint, int baseline) {
		Rect bounds = new Rect();
		tPaint.getTextBounds(txtt, 0, txtt.length(), bounds);
		int width = bounds.right - bounds.left;
		return (width1 * baseline / 720) / width;
	}

	Bitmap scaleDownLargeImageWithAspectRatio(Bitmap image) {
		Matrix m = new Matrix();
		// An image that already fits inside Utilitibit.w by Utilitibit.h is mapped onto its own
		// rectangle, so its size stays the same.
		if (image.getHeight() <= Utilitibit.h && image.getWidth() <= Utilitibit.w) {
			m.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
					new RectF(0, 0, image.getWidth(), image.getHeight()),
					Matrix.ScaleToFit.CENTER);
		} else {
			// A larger image is fitted, centred and aspect-preserving, into the width by the
			// height minus mar_pic. For example, 2000x1000 into a 1000x1500 area scales by 0.5 to
			// 1000x500.
			m.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
					new RectF(0, 0, Utilitibit.w, Utilitibit.h - (getResources().getDimension(R.dimen.mar_pic))),
					Matrix.ScaleToFit.CENTER);
		}
		image = Bitmap.createBitmap(image, 0, 0, image.getWidth(),image.getHeight(), m, true);
		return image;
	}
	
	float downx = 0, downy = 0, upx = 0, upy = 0;

	/**
	 * Drag.
	 *
	 * @param event the event
	 * @param img   the img
	 */
	public void drag(MotionEvent event, View img) {
		// set params of touched image to LayputParams of RelativeLayout type.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img
				.getLayoutParams();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			img.setLayoutParams(params);
			break;

		case MotionEvent.ACTION_UP:
			params.topMargin = (int) event.getRawY() - img.getHeight();
			params.leftMargin = (int) event.getRawX() - img.getWidth() / 2;
			img.setLayoutParams(params);
			break;

		case MotionEvent.ACTION_MOVE:
			params.topMargin = (int) event.getRawY() - img.getHeight();
			params.leftMargin = (int) event.getRawX() - img.getWidth() / 2;
			img.setLayoutParams(params);
			break;
		default:
			break;
		}

	}

	// The parameters are height first, then width. For example, a 400x200 source into 100x100
	// scales by max(0.25, 0.5) = 0.5 to 200x100 at left -50, so 50 px are cut from each side.
	public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();

		// Compute the scaling factors to fit the new height and width,
		// respectively.
		// To cover the final image, the final scaling will be the bigger
		// of these two.
		float xScale = (float) newWidth / sourceWidth;
		float yScale = (float) newHeight / sourceHeight;
		float scale = Math.max(xScale, yScale);

		// Now get the size of the source bitmap when scaled
		float scaledWidth = scale * sourceWidth;
		float scaledHeight = scale * sourceHeight;

		// Let's find out the upper left coordinates if the scaled bitmap
		// should be centered in the new size give by the parameters
		float left = (newWidth - scaledWidth) / 2;
		float top = (newHeight - scaledHeight) / 2;

		// The target rectangle for the new, scaled version of the source bitmap
		RectF targetRect = new RectF(left, top, left + scaledWidth, top
				+ scaledHeight);

		// Finally, we create a new bitmap of the specified size and draw our
		// new,
		// scaled bitmap onto it.
		Bitmap dest = Bitmap.createBitmap(newWidth, newHeight,
				source.getConfig());
		Canvas canvas = new Canvas(dest);
		canvas.drawBitmap(source, null, targetRect, null);

		return dest;
	}

	Drawable d1 = null;
	Bitmap bbbb;

	ColorAdapter adpt;
	HorizontalListView color_list;
	// Packed ARGB colour ints. The list position is the index used here and stored in
	// Utilitibit.colorPosition.
	int[] colorcodes = { -14606047, -14521120, -1092784, -1294214, -5552196, -12627531, -14575885, -10011977,
			-14273992, -8825528, -16611119, -16742021, -16757440, -13154481, -10453621, -16728876, -12434878,
			-10354454, -11922292, -6381922, -8825528, -2937041, -12756226, -12232092, -14983648, -37120, -10011977,
			-8708190, -16725933, -16540699, -720809, -769226, -16742021, -2818048, -16752540, -16728155 };
	float b = 5;
	Bitmap colorbits;
	OnSeekBarChangeListener barOpacityOnSeekBarChangeListener = new OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(SeekBar seekbar, int progress,
				boolean fromTouch) {
			// Alpha is progress divided by 255. For example, progress 128 gives about 0.5, and 255
			// gives full opacity.
			labImage.setAlpha(progress / 255.0f);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekbar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekbar) {

		}

	};

	// Fills data with the file names in the assets fonts folder, each cut at its first ".ttf" so
	// that "Title.ttf" becomes "Title". A name without ".ttf" is kept whole. Entries are appended,
	// so each call adds to what is already there.
	private void showlist() {
		String data1[] = null;
		try {
			data1 = getResources().getAssets().list("fonts");
		} catch (Exception e) {
		}

		for (int i = 0; i < data1.length; i++) {
			data.add(data1[i].split("\\.ttf")[0]);
		}
	}

	float c = -5;

	/**
	 * Loads the lab frame and its text model for Utilitibit.pos.
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings({ "unchecked" })
	private void loadLab() {
		
		// A non-cancellable progress dialog blocks the screen from before the decode until
		// onPostExecute dismisses it.
		new AsyncTask<Void, Void, Void>() {
			ProgressDialog pd;

			@Override
			protected void onPreExecute() {
				pd = new ProgressDialog(MainLabEditor.this);
				pd.setMessage("Loading...");
				pd.setCanceledOnTouchOutside(false);
				pd.setCancelable(false);
				pd.show();

			}

			@SuppressLint("Override")
			@Override
			protected Void doInBackground(Void... arg0) {
				try {
					// The overlay and the model both come from Utilitibit.pos. Any exception is
					// swallowed and leaves bmp and my_model as they were before.
					bmp = BitmapFactory.decodeResource(getResources(),imgarray[Utilitibit.pos]);
					// A TextDimensions instance is constructed before its static models list is
					// read.
					new TextDimensions();
					my_model = TextDimensions.models.get(Utilitibit.pos);

				} catch (Exception e) {
				}
				return null;
			}

			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			protected void onPostExecute(Void result) {
				labImage.setImageBitmap(bmp);
				photoImage.setImageBitmap(mainbitmap);
				// These intrinsic sizes are what the photo touch handler forces onto the photo
				// view, so they must be set before the user touches it.
				Utilitibit.width = labImage.getDrawable().getIntrinsicWidth();
				Utilitibit.height = labImage.getDrawable().getIntrinsicHeight();

				flEditor.setLayoutParams(new LinearLayout.LayoutParams(
						Utilitibit.width, Utilitibit.height));

				size = fl_W * my_model.textsize1 / 720;
				
				// This second assignment decides size. The value is an int expression, so it
				// truncates. For example, fl_W 1080 and textsize2 45 give 1080 * 45 / 720 = 67.
				size = fl_W * my_model.textsize2 / 720;

				pd.dismiss();
			}
		}.execute();
	}

	// Static text size written by loadLab from the model and the screen width.
	public static int size;
	Boolean isFromMain = false;

	int txt2_W, txt2_H;
	// A densityDpi of exactly 190 gives 150. Every other density gives 100.
	private int getImageSize() {
		int imageSize = 100;
		switch (getResources().getDisplayMetrics().densityDpi) {
			case 190:
				imageSize = 150;
				break;
		}
		return imageSize;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled. A RESULT_CANCELED, from a picker left without a pick, keeps
		// this editor as it was.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case RESULT_FROM_GRID:
					if (data != null) {
						// Only a lab chosen from the built-in assets reloads the overlay. A
						// dirPath answer only has "/file:" removed from a local string.
						if (!data.getBooleanExtra("fromAsset", false)) {
							String value = data.getStringExtra("dirPath");
							value = value.replace("/file:", "");
						} else {
							// loadLab reloads the overlay and text model for Utilitibit.pos
							// on a background thread.
							selected = data.getIntExtra("position1", 0);
							loadLab();
						}
					}
					break;
				// A muri extra other than the string "null" removes the overlay bitmap.
				case BACK_FROM_ACTIVITY:
					String abcd = data.getStringExtra("muri");
					if (!abcd.equals("null")) {
						labImage.setImageBitmap(null);
					}
					break;
			}
			// This runs after every OK result of any request. The bitmap is read from the sticker
			// asset folder, and null is passed on when the asset cannot be opened.
			if((Utilitibit.SelectedStickerName != null) && (Utilitibit.SelectedStickerName.length() > 0))
			{		
			imagesticker = getBitmapFromAsset(getApplicationContext(),"sticker/" + Utilitibit.SelectedStickerName);
			addStickerView();	
			}
			
		}

	}
	// Adds a full-size StickerView on top of flEditor, records it in mViews and makes it the one
	// in edit mode.
	private void addStickerView() {
		
		final StickerView stickerView = new StickerView(this);
		stickerView.setBitmap(imagesticker);
		stickerView.setOperationListener(new StickerView.OperationListener() {
			@Override
			public void onDeleteClick() {
				mViews.remove(stickerView);
				flEditor.removeView(stickerView);
			}

			@Override
			public void onEdit(StickerView stickerView) {
				// sticker is non-null at this point, because setCurrentEdit ran when the first
				// sticker was added.
				sticker.setInEdit(false);
				sticker = stickerView;
				sticker.setInEdit(true);
			}

			@Override
			public void onTop(StickerView stickerView) {
				// Moving a sticker to the end reorders only mViews. flEditor's child order is not
				// changed here. The last sticker returns early.
				int position = mViews.indexOf(stickerView);
				if (position == mViews.size() - 1) {
					return;
				}
				StickerView stickerTemp = (StickerView) mViews.remove(position);
				mViews.add(mViews.size(), stickerTemp);
			}
		});
		flEditor.addView(stickerView, new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		mViews.add(stickerView);
		setCurrentEdit(stickerView);
	}
	private StickerView sticker;
	

	// Keeps at most one sticker in edit mode by clearing the previous one before selecting the new
	// one.
	private void setCurrentEdit(StickerView stickerView) {
		if (sticker != null) {
			sticker.setInEdit(false);
		}
		sticker = stickerView;
		sticker.setInEdit(true);
	}
	
	public static Bitmap getBitmapFromAsset(Context context, String filePath) {

		Bitmap bitmap = null;
		// Try-with-resources closes the asset stream. An asset that cannot be opened returns null.
		try (InputStream in = context.getAssets().open(filePath)) {
		  bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
		}

		return bitmap;
	}
	
	@Override
	public void onBackPressed() {

		// Back never finishes the editor directly. It opens the save-or-leave dialog instead.
		showaddialog();
	}

	public void showaddialog() {

		LayoutInflater li = getLayoutInflater();
		View alertLayout = li.inflate(R.layout.ad_dialog22, null);
		Button saveButton = alertLayout.findViewById(R.id.btn_save11);
		Button leaveButton = alertLayout.findViewById(R.id.btn_can11);

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setView(alertLayout);
		alert.setCancelable(true);
		final AlertDialog dialog = alert.create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
		// Save captures flEditor the same way Next does and opens SaveImageActivity, without
		// loading an ad or closing the keyboard.
		saveButton.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

				Utilitibit.b1 = false;
				Utilitibit.b2 = false;
				Utilitibit.textMode = false;
				if (selectview != null) {

					DragTextView.HideBorderView();
				}
				if (sticker != null) {
					sticker.setInEdit(false);
				}

				flEditor.setDrawingCacheEnabled(true);
				flEditor.buildDrawingCache();
				Utilitibit.composedPicture = Bitmap.createBitmap(flEditor.getDrawingCache());
				flEditor.destroyDrawingCache();

				startActivity(new Intent(MainLabEditor.this,SaveImageActivity.class));
				Utilitibit.colorPosition = 100;
				Utilitibit.fontPosition = 100;
			}
		});

		leaveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(MainLabEditor.this, MainActivity.class);
				// CLEAR_TOP brings back an existing MainActivity in the task and finishes the
				// activities above it, including this editor.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}

	// Static text field and popup, replaced each time ShowActionPopup runs.
	public static EmojiconEditText emojiconEditText;
	public static PopupWindow popupEditText;
	public static String bdtxt;
	// Typeface of the last font chosen in the emoji popup. It is used in place of the model font
	// once Utilitibit.fontPicked is true.
	public Typeface tf1;

	@SuppressWarnings("deprecation")
	public void ShowActionPopup() {
		inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		final View inflatedView = inflater.inflate(R.layout.namephoto_addtext, null);

		emojiconEditText = inflatedView.findViewById(R.id.emojicon_edit_text);
		View rootView = findViewById(R.id.root_view);
		final ImageView emojiButton = inflatedView.findViewById(R.id.emoji_btn);
		ImageView submitButton = inflatedView.findViewById(R.id.submit_btn);
		ImageView color_btn = inflatedView.findViewById(R.id.color_btn);

		int height = getResources().getInteger(R.integer.text_popup_height);
		// The popup is focusable so its text field can take the soft keyboard. Its height is
		// text_popup_height px.
		popupEditText = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
		popupEditText.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// When editing a selected text, the field is pre-filled with that view's current string.
		if(Utilitibit.textMode == true && selectview!=null)
			emojiconEditText.setText(tview.getTextString().toString());

		popupEditText.setBackgroundDrawable(new BitmapDrawable());
		popupEditText.setContentView(inflatedView);
		popupEditText.setOutsideTouchable(true);
		popupEditText.setFocusable(true);

		final EmojiconsPopup popup = new EmojiconsPopup(rootView, this);

		popupEditText.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
		emojiconEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// Utilitibit.text always holds the field's latest content, which addText reads on
				// submit.
				Utilitibit.text = emojiconEditText.getText().toString();
				if(Utilitibit.textMode == true && selectview!=null)
				{
					tview.SetTextString(emojiconEditText.getText().toString(), "Add Text");
					if (Utilitibit.fontPicked == true) {
						tview.setTypeface(tf1);
					} else {
						Typeface tf = Typeface.createFromAsset(getAssets(),my_model.font1);
						tview.setTypeface(tf);

					}
					// The live edit copies the field's current text colour onto the text view.
					tview.SetTextColor(emojiconEditText.getCurrentTextColor());
				}

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
		emojiconEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus forces the keyboard up. Losing focus calls toggleSoftInput, which
				// flips the keyboard's visibility.
				if (hasFocus) {
					InputMethodManager mgr = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
					mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
					mgr.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
				} else {
					InputMethodManager mgr = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
					mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
					mgr.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED);
				}
			}
		});


		popup.setSizeForSoftKeyboard();
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				changeEmojiKeyboardIcon(emojiButton, R.drawable.font);
			}
		});

		popup.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
			@Override
			public void onKeyboardOpen(int keyBoardHeight) {
			}

			@Override
			public void onKeyboardClose() {
				// Closing the keyboard also closes the emoji panel.
				if (popup.isShowing())
					popup.dismiss();
			}
		});

		popup.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
			@Override
			public void onEmojiconClicked(Emojicon emojicon) {
				if (emojiconEditText == null || emojicon == null) {
					return;
				}

				int start = emojiconEditText.getSelectionStart();
				int end = emojiconEditText.getSelectionEnd();
				// A negative selection start means there is no cursor, so the emoji is appended.
				// Otherwise the selection is replaced, with its ends ordered. For example, a
				// selection from 5 back to 2 replaces characters 2 to 5.
				if (start < 0) {
					emojiconEditText.append(emojicon.getEmoji());
				} else {
					emojiconEditText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji(), 0, emojicon.getEmoji().length());
				}
			}

		});

		popup.setOnFontClickedListener(new EmojiconGridView.OnFontClickedListener() {
			@Override
			public void onFontClicked(String fonttype) {
				// fontPicked stays true once any font has been picked, so later text uses the picked
				// font instead of the model font.
				Utilitibit.fontPicked = true;
				tf1 = Typeface.createFromAsset(getAssets(), "fonts/" + fonttype);
				emojiconEditText.setTypeface(tf1);

				if(Utilitibit.textMode == true && selectview!=null)
					tview.setTypeface(tf1);
			}
		});
		popup.setonclick(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Toast.makeText(MainLabEditor.this, "hii", Toast.LENGTH_SHORT).show();

			}
		});

		popup.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
			@Override
			public void onEmojiconBackspaceClicked(View v) {
				// Backspace is sent as a DEL key-down, so the field deletes as it would for a
				// keyboard key.
				KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
				emojiconEditText.dispatchKeyEvent(event);
			}
		});

		emojiButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The emoji button closes a showing panel. With the keyboard open it shows the
				// panel at once. Otherwise it focuses the field, asks for the keyboard and leaves
				// the panel pending until the keyboard opens.
				if (popup.isShowing()) {
					popup.dismiss();
				} else {
					if (popup.isKeyBoardOpen()) {
						popup.showAtBottom();
						changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard);
					}

					else {

						emojiconEditText.setFocusableInTouchMode(true);
						emojiconEditText.requestFocus();
						popup.showAtBottomPending();
						final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.showSoftInput(emojiconEditText, InputMethodManager.SHOW_IMPLICIT);
						changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard);
					}
				}
			}

		});

		color_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (popup.isKeyBoardOpen()) {
					popup.showAtBottom();
					changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard);
				}

				else {
					// Util.color_img is made visible only on the path where the keyboard is
					// closed.
					Util.color_img.setVisibility(View.VISIBLE);
					emojiconEditText.setFocusableInTouchMode(true);
					emojiconEditText.requestFocus();
					popup.showAtBottomPending();
					final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.showSoftInput(emojiconEditText, InputMethodManager.SHOW_IMPLICIT);
					changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard);
				}

			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				popupEditText.dismiss();
				popup.dismiss();
				// A new text view is created only in text mode with nothing selected. Edits to a
				// selected text were already applied by the watcher.
				if(Utilitibit.textMode==true && selectview==null)
				{
					addTextManagerView(w, h);
					addText();
				}
			}

			public int dpToPx(int dp) {
				DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
				return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
			}

		});
	}

	private void changeEmojiKeyboardIcon(ImageView iconToBeChanged, int drawableResourceId) {
		iconToBeChanged.setImageResource(drawableResourceId);
	}

	@Override
	public void onAddViewListener(DragTextView v) {
		// Called when a DragTextView reports itself. Every later edit, border and delete action
		// works on this view.
		selectview = v;
	}

	@Override
	public void onTapListener(View v) {
	}

	@Override
	public void onSingleTapOnTextView() {
		// Shows the border on selectview, which must already have been reported through
		// onAddViewListener.
		selectview.ShowBorderView(R.drawable.border_textview);
	}

	@Override
	public void onDoubleTapOnTextView() {
		Utilitibit.b1 = false;
		Utilitibit.b2 = false;
		// A double tap enters text mode before the popup opens, so the popup pre-fills and edits
		// the selected view.
		Utilitibit.textMode = true;
		ShowActionPopup();
		if (selectview != null) {
			selectview.ShowBorderView(R.drawable.border_textview);
		}

	}

	@Override
	public void onTextDeleteTapListener() {
		if (selectview != null) {
			// The view is removed from the newest text container. Clearing selectview lets the
			// next submit create a new text.
			flTextManager.removeView(selectview);
			selectview = null;
		}
	}

	@Override
	public void onLayoutParamsTvModified(FrameLayout.LayoutParams layoutParams) {
		if (selectview != null) {
			selectview.setLayoutParamsExistView(layoutParams);
		}

	}

	@Override
	public boolean onSizeLessExceed(boolean flag) {

		// Always returns false.
		return false;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Returns false, so the touch event is not consumed here.
		return false;
	}
	
	// tview is the text view most recently created by addText. selectview is the one reported by
	// the callbacks, and null means no text is selected.
	DragTextView tview;
	DragTextView selectview = null;
	int alpha;
	View v;
	// flTextManager is the newest text container added by addTextManagerView.
	FrameLayout flTextManager,flTextManager2;
	EditText edtTxt;

}
