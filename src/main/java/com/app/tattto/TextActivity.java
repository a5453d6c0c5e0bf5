/*
 * Text styling editor: the user sets a TextView's size, shadow, glow, alpha, font, style and
 * colors, then saves the rendered text as a PNG whose path goes back to the calling activity. The
 * controls are sliders, a horizontal font strip, style radio buttons and color-picker dialogs.
 * onCreate sets the layout, wires every control in initViews, loads the banner and interstitial
 * ads and records a screen view. The handlers are separate classes built with this activity, and
 * they reach back into its package-visible fields and final helpers. Multicolor text is drawn with
 * a vertical LinearGradient shader on the text paint.
 */
package com.app.tattto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.material.CheckBox;
import com.app.material.RadioButton;
import com.app.material.Slider;
import com.app.tattto.data.FontAdapter;
import com.app.tattto.data.FontItem;
import com.app.tattto.utils.AppLogger;
import com.app.tattto.utils.CommonUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.piercing.booth.app.photoeditor.lembark.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import views.HorizontalListView;
import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends BaseActivity {

	/**
	 * Package-visible so the handler classes can restyle it; its drawing cache becomes the saved
	 * image.
	 */
	TextView textView;
	private ImageView doneButton;
	private ImageView cancelButton;
	private Slider textSizeSlider;
	private Slider shadowSlider;
	private Slider glowSlider;
	private Slider alphaSlider;
	LinearLayout effectFrame, textColorFrame, sizeFrame,textStyleFrame;
	FrameLayout shadowColorFrame,color1Frame,color2Frame;
	private CheckBox multicolorCheck;
	ImageView textColorIcon;

	RadioButton normalRadio,italicRadio,boldRadio,boldItalicRadio;
	private HorizontalListView fontListView;
	private FontAdapter fontAdapter;
	ProgressDialog progressDialog;
	private AdView bannerAd;
	InterstitialAd interstitialAd;

	private LinearLayout editLayout;
	private LinearLayout textSizeLayout;
	private LinearLayout textStyleLayout;
	private LinearLayout textEffectLayout;
	private LinearLayout textColorLayout;
	
	ImageView textSizeIcon,textStyleIcon,textEffectIcon;

	/**
	 * Filled once by loadFonts, then handed to the font adapter.
	 */
	ArrayList<FontItem> fontItems = new ArrayList<FontItem>();

	float offsetX = 0, offsetY = 0;
	/**
	 * These hold the current colors. Each picker dialog opens on its field's value, so these
	 * defaults are what the user sees first.
	 */
	int textColor = Color.BLACK;
	int color1 = Color.BLACK;
	int color2 = Color.BLUE;

	Boolean multicolorEnabled = false;

	int fontSize = 18;
	String text = "";
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);
		initViews();
		loadAds();
		trackScreen(getLocalClassName(), null);
	}

	private void initViews() {

		// Built here but shown only from showInterstitialAd, as a wait screen before the delayed
		// ad display.
		progressDialog = new ProgressDialog(getContext());
		progressDialog.setTitle("Loading Ad");
		progressDialog.setMessage("Please wait while loading advt.");
	
		textView = (TextView) findViewById(R.id.txt_main);
		// Enabled at setup so that saveImage can read the rendered text back as a bitmap.
		textView.setDrawingCacheEnabled(true);
		doneButton = (ImageView) findViewById(R.id.img_done);
		cancelButton = (ImageView) findViewById(R.id.img_cancel);
		
		sizeFrame = (LinearLayout) findViewById(R.id.frame_size);
		effectFrame = (LinearLayout) findViewById(R.id.frame_effect);
		textColorFrame = (LinearLayout) findViewById(R.id.frame_textcolor);
		textStyleFrame = (LinearLayout) findViewById(R.id.frame_text_style);
		shadowColorFrame = (FrameLayout) findViewById(R.id.frame_shadow_color);
		color1Frame = (FrameLayout) findViewById(R.id.frame_color_1);
		color2Frame = (FrameLayout) findViewById(R.id.frame_color_2);
		multicolorCheck = (CheckBox) findViewById(R.id.chk_multicolor);
		
		normalRadio = (RadioButton) findViewById(R.id.radio_normal);
		italicRadio = (RadioButton) findViewById(R.id.radio_italic);
		boldRadio = (RadioButton) findViewById(R.id.radio_bold);
		boldItalicRadio = (RadioButton) findViewById(R.id.radio_bold_italic);

		editLayout = (LinearLayout) findViewById(R.id.lin_edit);
		textSizeLayout = (LinearLayout) findViewById(R.id.lin_textsize);
		textColorLayout = (LinearLayout) findViewById(R.id.lin_textcolor);
		textEffectLayout = (LinearLayout) findViewById(R.id.lin_textEffect);
		textStyleLayout = (LinearLayout) findViewById(R.id.lin_textStyle);
		
		textSizeIcon = (ImageView) findViewById(R.id.img_textsize);
		textColorIcon = (ImageView) findViewById(R.id.img_textcolor);
		textEffectIcon = (ImageView) findViewById(R.id.img_textEffect);
		textStyleIcon = (ImageView) findViewById(R.id.img_textStyle);
		
		// The text size tab starts marked as the selected tool.
		textSizeIcon.setSelected(true);
		
		textSizeSlider = (Slider) findViewById(R.id.slider_text_size);
		shadowSlider = (Slider) findViewById(R.id.slider_text_shadow);
		glowSlider = (Slider) findViewById(R.id.slider_text_glow);
		alphaSlider = (Slider) findViewById(R.id.slider_text_alpha);
		
		try{
			// The text starts at the slider's initial value; setTextSize takes sp, so a value of
			// 18 gives 18sp. A failure here is printed and setup continues.
			textSizeSlider.setValue(textSizeSlider.getValue(), true);
			textView.setTextSize(textSizeSlider.getValue());
		}catch(Exception e){
			e.printStackTrace();
		}
		
		textSizeSlider.setOnPositionChangeListener(new TextSizeChangeListener(this));
		shadowSlider.setOnPositionChangeListener(new ShadowChangeListener(this));
		glowSlider.setOnPositionChangeListener(new GlowChangeListener(this));
		
		try{
			// View alpha runs from 0 to 1 while the slider runs from 0 to 100, so a fully opaque
			// view puts the slider at 100.
			alphaSlider.setValue(textView.getAlpha() * 100, false);
			textView.setAlpha(textView.getAlpha());
		}catch(Exception e){
			e.printStackTrace();
		}
		
		alphaSlider.setOnPositionChangeListener(new AlphaChangeListener(this));

		editLayout.setOnClickListener(onClickListener);
		textSizeLayout.setOnClickListener(onClickListener);
		
		textColorLayout.setOnClickListener(onClickListener);
		textEffectLayout.setOnClickListener(onClickListener);
		textStyleLayout.setOnClickListener(onClickListener);
		
		doneButton.setOnClickListener(onClickListener);
		cancelButton.setOnClickListener(onClickListener);

		textColorLayout.setOnClickListener(onClickListener);
		shadowColorFrame.setOnClickListener(onClickListener);
		color1Frame.setOnClickListener(onClickListener);
		color2Frame.setOnClickListener(onClickListener);

		fontListView = (HorizontalListView) findViewById(R.id.listView);
		fontAdapter = new FontAdapter(getContext());
		fontListView.setAdapter(fontAdapter);

		loadFonts();
		// Each font, style and multicolor handler gets this activity so it can change textView and
		// the color fields directly.
		fontListView.setOnItemClickListener(new FontItemClickListener(this));
		multicolorCheck.setOnCheckedChangeListener(new MulticolorCheckListener(this));
		normalRadio.setOnClickListener(new NormalStyleListener(this));
		boldRadio.setOnClickListener(new BoldStyleListener(this));
		italicRadio.setOnClickListener(new ItalicStyleListener(this));
		boldItalicRadio.setOnClickListener(new BoldItalicStyleListener(this));
	}

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so this shared
	 * handler already exists when initViews attaches it to the tabs, buttons and color swatches.
	 */
	public View.OnClickListener onClickListener = new TextClickListener(this);

	/**
	 * Paints the text in the single color1 by using it at both gradient ends. While a shader is
	 * set, the shader and not the text color decides the fill.
	 */
	final void applyColor1Gradient() {

		int[] gradientColors = new int[] { color1, color1 };

		try {
			float[] gradientPositions = new float[] { 0, 1 };
			// The gradient spans from y 0 to the view's current height, which is 0 before the
			// first layout.
			LinearGradient gradient = new LinearGradient(0, 0, 0,
					textView.getHeight(), gradientColors, gradientPositions,
					Shader.TileMode.REPEAT);
			textView.getPaint().setShader(gradient);
			textView.invalidate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void applyTwoColorGradient() {
		try {
			// With the defaults, the text fades from black at the top to blue at the bottom.
			// REPEAT restarts the fade beyond the view's height.
			int[] gradientColors = new int[] { color1, color2 };
			float[] gradientPositions = new float[] { 0, 1 };
			LinearGradient gradient = new LinearGradient(0, 0, 0,
					textView.getHeight(), gradientColors, gradientPositions,
					Shader.TileMode.REPEAT);
			textView.getPaint().setShader(gradient);
			textView.invalidate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadFonts() {

		try {
			ArrayList<String> fontNames = new ArrayList<String>();
			fontNames.addAll(CommonUtils.getFontNames(getContext()));
			// Each font name becomes one FontItem paired with the fixed string "W", in the order
			// CommonUtils returns the names.
			for (int i = 0; i < fontNames.size(); i++) {

				FontItem fontItem = new FontItem(fontNames.get(i),
						"W");
				fontItems.add(fontItem);
			}

			// If an earlier step throws, the adapter is never given the list.
			fontAdapter.setItems(fontItems);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Captures the styled text as a PNG, reports the file through the activity result and
	 * finishes. Every path, including a failure, ends in finish().
	 */
	final void saveImage() {

		FileOutputStream outputStream = null;
		try {
			textView.setDrawingCacheEnabled(true);
			textView.buildDrawingCache();
			// The bitmap is the view as it is currently drawn.
			Bitmap bitmap = textView.getDrawingCache();
			File root = Environment.getExternalStorageDirectory();
			// The file always has the same name at the external storage root, so each save
			// overwrites the previous one.
			File file = new File(root, "temp.png");
			outputStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

			AppLogger.log("filename", "==>" + file.getAbsolutePath());

			// The caller gets RESULT_OK with the absolute path under the extra key "image" only
			// when the file exists and a bitmap was captured. Otherwise it gets RESULT_CANCELED.
			if (CommonUtils.fileExists(file.getAbsolutePath())) {
				if (bitmap != null) {
					Intent data = new Intent();
					data.putExtra("image", file.getAbsolutePath());
					setResult(RESULT_OK, data);
				} else {
					setResult(RESULT_CANCELED, new Intent());
				}
			} else {
				setResult(RESULT_CANCELED, new Intent());
			}

			outputStream.flush();
			outputStream.close();
			bitmap.recycle();

			// setResult comes before finish so that the result is delivered to the caller.
			finish();

		} catch (Exception e) {
			e.printStackTrace();
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException closeError) {
					closeError.printStackTrace();
				}
			}
			setResult(RESULT_CANCELED, new Intent());
			finish();
		}

	}

	/**
	 * Opens a color dialog seeded with textColor; TextColorPickedCallback receives the user's
	 * choice.
	 */
	final void showTextColorPicker() {

		try {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,
					textColor, new TextColorPickedCallback(this));
			colorPickerDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Works the same as showTextColorPicker, for color1, the top color of the gradient.
	 */
	final void showColor1Picker() {

		try {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,
					color1, new Color1PickedCallback(this));
			colorPickerDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Works the same again for color2, the bottom color of the two-color gradient.
	 */
	final void showColor2Picker() {

		try {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,
					color2, new Color2PickedCallback(this));
			colorPickerDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sets up a smart banner inside R.id.layout and an interstitial, and starts a load for each.
	 * Any exception is printed and leaves the ad setup after that point undone.
	 */
	private void loadAds() {

		try {

			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("30B54DE66B545A5231C86F1E4FB3FA0B")

					.build();

			LinearLayout adLayout = (LinearLayout) findViewById(R.id.layout);

			bannerAd = new AdView(this);
			bannerAd.setAdUnitId(getResources().getString(
					R.string.banner_ad_unit_id));
			bannerAd.setAdSize(AdSize.SMART_BANNER);
			bannerAd.loadAd(adRequest);

			adLayout.addView(bannerAd);
			// Stays hidden until the banner has loaded
			adLayout.setVisibility(View.GONE);

			bannerAd.setAdListener(new BannerAdListener(this, adLayout));

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.int_ad_unit_id));

			interstitialAd.setAdListener(new InterstitialAdListener(this));
			// loadAd returns before the ad arrives, so the isLoaded check that follows sees only
			// an ad already loaded by then.
			loadInterstitialAd();

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each call sends a new ad request to the existing interstitial, and the load result goes to
	 * its InterstitialAdListener.
	 */
	final void loadInterstitialAd() {

		try {

			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("521107ABF0804862140261694566FD06")
					.build();
			interstitialAd.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * adCounter lives in CommonUtils, so calls from every screen share one count. Only calls that
	 * pass the isLoaded() check advance it. new Handler() binds to the calling thread's looper, so this
	 * must run on a thread that has one.
	 */
	final void showInterstitialAd() {

		try {
			if (this.interstitialAd != null) {
				if (interstitialAd.isLoaded()) {
					// Only every fifth call actually shows the ad
					CommonUtils.adCounter++;
					// E.g. counts 1 to 4 pass silently, 5 shows the dialog and schedules the
					// display, and 10 does so again.
					if (CommonUtils.adCounter % 5 == 0 || CommonUtils.adCounter % 5 == 5) {
						progressDialog.show();
						Handler handler = new Handler();
						// DelayedShowRunnable runs on this thread's looper 500 ms later, after the
						// progress dialog has appeared.
						handler.postDelayed(new DelayedShowRunnable(this), 500);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		try {
			// bannerAd stays null if loadAds failed before creating it, which is why this method,
			// onPause and onResume all check it first.
			if (bannerAd != null) {
				bannerAd.destroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		try {
			if (bannerAd != null) {
				// The banner pauses before the activity's own onPause runs, and in onResume it
				// resumes after the activity's.
				bannerAd.pause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (bannerAd != null) {
				bannerAd.resume();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
