// Stand-in for me.nereo.multi_image_selector.MultiImageSelectorActivity (the multi-image-selector library, not served here).
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.garnorex.car.R;
import com.lcw.library.imagepicker.callback.MediaLoadCallback;
import com.lcw.library.imagepicker.manager.ImageSelector;
import com.lcw.library.imagepicker.model.ImageFolder;
import com.lcw.library.imagepicker.model.MediaFile;
import com.lcw.library.imagepicker.task.AllImagesLoadTask;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's images in a grid and returns the picked paths.
 * Extras in: show_camera (boolean), select_count_mode (0 single, 1 multi), max_select_count (int).
 * Result: RESULT_OK with the ArrayList&lt;String&gt; extra select_result.
 */
public class MultiImageSelectorActivity extends Activity {

    private static final String EXTRA_SHOW_CAMERA = "show_camera";
    private static final String EXTRA_SELECT_MODE = "select_count_mode";
    private static final String EXTRA_SELECT_COUNT = "max_select_count";
    private static final String EXTRA_RESULT = "select_result";

    private static final int MODE_SINGLE = 0;
    private static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;

    private boolean showCamera;
    private int mode;
    private int maxCount;

    private final ArrayList<String> images = new ArrayList<>();
    private ImageAdapter adapter;
    private Button commitButton;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mis_activity_image_selector);

        Intent intent = getIntent();
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);

        ImageSelector.getInstance().clearSelection();
        ImageSelector.getInstance().setMaxCount(mode == MODE_MULTI ? maxCount : 1);

        commitButton = (Button) findViewById(R.id.mis_commit);
        commitButton.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult(ImageSelector.getInstance().getSelectedList());
            }
        });
        updateCommitButton();

        GridView grid = (GridView) findViewById(R.id.mis_grid);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(position);
            }
        });

        new Thread(new AllImagesLoadTask(this, new MediaLoadCallback() {
            @Override
            public void onResult(final ArrayList<ImageFolder> folders) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        images.clear();
                        // the first folder holds every image
                        if (!folders.isEmpty()) {
                            for (MediaFile file : folders.get(0).getMediaFileList()) {
                                images.add(file.getPath());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        })).start();
    }

    private void onItemPicked(int position) {
        if (showCamera && position == 0) {
            openCamera();
            return;
        }
        String path = (String) adapter.getItem(position);
        if (mode == MODE_SINGLE) {
            ArrayList<String> result = new ArrayList<>();
            result.add(path);
            finishWithResult(result);
            return;
        }
        ImageSelector selector = ImageSelector.getInstance();
        if (!selector.isSelected(path) && !selector.canSelectMore()) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        selector.toggleSelection(path);
        adapter.notifyDataSetChanged();
        updateCommitButton();
    }

    private void updateCommitButton() {
        int count = ImageSelector.getInstance().getSelectedList().size();
        commitButton.setEnabled(count > 0);
        commitButton.setText(count > 0 ? "完成(" + count + "/" + maxCount + ")" : "完成");
    }

    private void openCamera() {
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraFile == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // the new photo is returned together with what was already picked
            ArrayList<String> result = new ArrayList<>();
            if (mode == MODE_MULTI) {
                result.addAll(ImageSelector.getInstance().getSelectedList());
            }
            result.add(cameraFile.getAbsolutePath());
            finishWithResult(result);
        } else {
            cameraFile.delete();
            cameraFile = null;
        }
    }

    private void finishWithResult(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(paths));
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return showCamera ? images.size() + 1 : images.size();
        }

        @Override
        public Object getItem(int position) {
            if (showCamera) {
                return position == 0 ? null : images.get(position - 1);
            }
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.mis_item_image, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.mis_image);
            CheckBox check = (CheckBox) convertView.findViewById(R.id.mis_check);
            Glide.with(MultiImageSelectorActivity.this).clear(image);
            if (showCamera && position == 0) {
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(android.R.drawable.ic_menu_camera);
                check.setVisibility(View.GONE);
                return convertView;
            }
            String path = (String) getItem(position);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).into(image);
            check.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
            check.setChecked(ImageSelector.getInstance().isSelected(path));
            return convertView;
        }
    }
}
