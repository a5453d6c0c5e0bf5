/*
 * The editor screen: the photo from the intent loads through ImageLoader, and stickers and
 * rendered text become OverlayItem views stacked in overlayContainer. originalBitmap holds the
 * unfiltered base that filters start from, while photoView shows the current image; applyResult
 * makes the shown image the new base. Saving and sharing render overlayContainer, photo and
 * overlays together, into one bitmap. A single EditorClickListener serves all toolbar buttons, and
 * the banner and interstitial are set up through BaseActivity.
 */
package com.app.tattto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.tattto.overlay.OverlayItem;
import com.app.tattto.utils.CommonUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.piercing.booth.app.photoeditor.lembark.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import views.HorizontalListView;

/** Lays stickers and styled text over a photo, filters and crops it, and saves or shares the result. */
public class EditorActivity extends BaseActivity {

    /**
     * Request code for TextActivity, which returns the path of a rendered text image under the
     * "image" extra.
     */
    static final int REQUEST_TEXT = 2;

    View stickerButton, textButton, filterButton, cropButton, changePhotoButton, saveButton, shareButton,
            myWorkButton, filterLayout;
    ImageView filterIcon, photoView;
    HorizontalListView stickerList;
    Uri imageUri;
    /**
     * Every overlay added, in order; each one is also a child of overlayContainer.
     */
    ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
    FrameLayout overlayContainer;
    /**
     * The overlay that edit-mode changes act on; clearSelection turns its edit mode off but keeps
     * it here.
     */
    OverlayItem selectedOverlay;
    LoadingView progress;
    ProgressDialog loadingDialog;
    InterstitialAd interstitialAd;
    ImageLoader imageLoader;
    /**
     * Base for filtering; it is replaced only through setImage with original set to true.
     */
    private Bitmap originalBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        stickerButton = findViewById(R.id.btn_sticker);
        textButton = findViewById(R.id.btn_text);
        filterButton = findViewById(R.id.btn_filter);
        cropButton = findViewById(R.id.btn_crop);
        changePhotoButton = findViewById(R.id.btn_change);
        saveButton = findViewById(R.id.btn_save);
        shareButton = findViewById(R.id.btn_share);
        myWorkButton = findViewById(R.id.btn_my_work);
        filterIcon = findViewById(R.id.img_filter);
        filterLayout = findViewById(R.id.filter_layout);
        overlayContainer = findViewById(R.id.overlay_container);
        photoView = findViewById(R.id.img_photo);
        progress = findViewById(R.id.progress);
        stickerList = findViewById(R.id.list_stickers);
        EditorClickListener clickListener = new EditorClickListener(this);
        for (View button : new View[]{stickerButton, textButton, filterButton, cropButton, changePhotoButton,
                saveButton, shareButton, myWorkButton}) {
            button.setOnClickListener(clickListener);
        }
        photoView.setOnTouchListener(new EditorTouchListener(this));

        ArrayList<String> filters = new ArrayList<String>();
        filters.add("Original");
        // Counts filters by probing drawables lookup0, lookup1 and on until one is missing; list
        // entry n is labelled "Filter n" and pairs with lookup(n-1). With lookup0 and lookup1
        // present the list is Original, Filter 1, Filter 2.
        while (getResources().getIdentifier("lookup" + (filters.size() - 1), "drawable", getPackageName()) != 0) {
            filters.add("Filter " + filters.size());
        }
        HorizontalListView filterList = findViewById(R.id.list_filters);
        filterList.setAdapter(new ArrayAdapter<String>(this, R.layout.item_label, filters));
        filterList.setOnItemClickListener(new FilterItemClickListener(this));

        ArrayList<Integer> stickers = new ArrayList<Integer>();
        // Same probing for sticker0, sticker1 and on: the list's size is the next index to try,
        // and the loop stops at the first gap, so a missing sticker2 also hides sticker3 and
        // later.
        for (int id; (id = getResources().getIdentifier("sticker" + stickers.size(), "drawable",
                getPackageName())) != 0; ) {
            stickers.add(id);
        }
        // Layout 0 is never inflated because getView builds a fresh ImageView for every row.
        stickerList.setAdapter(new ArrayAdapter<Integer>(this, 0, stickers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = new ImageView(getContext());
                view.setImageResource(getItem(position));
                return view;
            }
        });
        stickerList.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a sticker closes the panel before the sticker is added.
            stickerList.setVisibility(View.GONE);
            addOverlay(BitmapFactory.decodeResource(getResources(), stickers.get(position)));
        });

        loadingDialog = adDialog(new ProgressDialog(this));
        LinearLayout adLayout = findViewById(R.id.layout);
        loadBanner(adLayout, new AdViewListener(this, adLayout));
        interstitialAd = createInterstitial(new AdClosedListener(this));

        imageLoader = ImageLoader.getInstance();
        // onPhotoPicked calls toString on the uri, so the launching intent must carry a photo uri
        // as its data.
        onPhotoPicked(getIntent().getData());
    }

    /** Loads the photo at uri; ImageLoadListener hands it to setImage. */
    @Override
    void onPhotoPicked(Uri uri) {
        // Records the uri before the asynchronous load; the bitmap arrives later through
        // ImageLoadListener.
        imageUri = uri;
        imageLoader.loadImage(uri.toString(), new ImageLoadListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, so camera and gallery results still reach onPhotoPicked; here, a
        // result without an intent is dropped as well.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == 36556) {
            imageUri = data.getData();
            // The result's uri is read as a file path and decoded at once, becoming the new
            // original for filters.
            setImage(BitmapFactory.decodeFile(imageUri.getPath()), true);
        } else if (requestCode == REQUEST_TEXT) {
            // TextActivity hands back a file path rather than a bitmap, so the text image is
            // decoded from disk.
            addOverlay(BitmapFactory.decodeFile(data.getStringExtra("image")));
        }
    }

    /** Shows the bitmap; as the original, filters start from it. */
    void setImage(Bitmap bitmap, boolean original) {
        // With original false only the display changes, so a filter preview never becomes the base
        // for the next filter.
        if (original) originalBitmap = bitmap;
        showBitmap(bitmap);
    }

    void showBitmap(Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
    }

    Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    /** Adds the bitmap over the photo, at most half its size, centred and selected. */
    void addOverlay(Bitmap bitmap) {
        OverlayItem item = new OverlayItem(this, bitmap);
        EditorOverlayListener listener = new EditorOverlayListener(this, item);
        item.setOverlayListener(listener);
        // Caps the bitmap's longer side at half the container's shorter side and never enlarges: a
        // 1000x800 container and a 600x300 sticker give min(1, 400/600) ≈ 0.667, so the sticker
        // shows at 400x200.
        float scale = Math.min(1f, Math.min(overlayContainer.getWidth(), overlayContainer.getHeight()) / 2f
                / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        overlayItems.add(item);
        overlayContainer.addView(item, new FrameLayout.LayoutParams(Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), Gravity.CENTER));
        // The first overlay becomes selectedOverlay directly; for later ones, the new item is
        // passed to the listener's selectElement.
        if (selectedOverlay == null) selectedOverlay = item;
        listener.selectElement(item);
    }

    void showStickerPanel() {
        stickerList.setVisibility(stickerList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void showTextPanel() {
        startActivityForResult(new Intent(this, TextActivity.class), REQUEST_TEXT);
    }

    /** Takes the selected overlay out of edit mode; it stays the one that a new selection replaces. */
    void clearSelection() {
        if (selectedOverlay != null) selectedOverlay.setInEdit(false);
    }

    /** The photo as shown, with its overlays drawn on it; null before the photo is laid out. */
    Bitmap getResultBitmap() {
        // Needed because createBitmap rejects a zero width or height.
        if (overlayContainer.getWidth() == 0 || overlayContainer.getHeight() == 0) return null;
        Bitmap result = Bitmap.createBitmap(overlayContainer.getWidth(), overlayContainer.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Drawing the container renders the photo and overlays in their on-screen order, at the
        // view's size rather than the photo's pixel size.
        overlayContainer.draw(new Canvas(result));
        return result;
    }

    void saveResult() throws IOException {
        // Each save gets a timestamped name, and the media scan then registers the file so that it
        // shows up in galleries.
        String path = CommonUtils.saveBitmap(this, "work_" + System.currentTimeMillis() + ".png",
                getResultBitmap());
        ((MyApplication) getApplication()).scanFile(path);
        CommonUtils.showToast(this, "Saved to My Work");
    }

    /** Makes the photo as shown, filtered or not, the new original. */
    void applyResult() {
        // Takes the bitmap behind photoView's drawable, which must be a BitmapDrawable, as
        // setImageBitmap produces.
        setImage(((BitmapDrawable) photoView.getDrawable()).getBitmap(), true);
    }

    void shareResult() throws IOException {
        // One fixed name, so each share overwrites the last shared image.
        File file = new File(getExternalCacheDir(), "share.png");
        CommonUtils.writePng(file, getResultBitmap());
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    void showInterstitialAd() {
        // The dialog and ProgressDismissRunnable complete the delayed show that BaseActivity
        // schedules.
        showInterstitial(interstitialAd, loadingDialog, new ProgressDismissRunnable(this));
    }

    void requestNewInterstitial() {
        // Reloads the same interstitial so that a later showInterstitialAd finds a loaded ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
