/*
 * Handles one problem from the "PROBLEM" extra in two layouts chosen by problemId, both driven by
 * ProblemDetailViewModel, which reports loaded categories back through onCategoryUpdated. For a
 * new report, the photo flow runs checkPermissions, then the camera-or-gallery dialog, then
 * onActivityResult. That step decodes and shrinks the image and stores it on the view model's
 * problem as Base64. newProblemBinding is non-null only in the new-report layout, and the category
 * and photo code check it before touching views. Every exit goes through finishWithResult, which
 * also flags the problem list for reloading when something changed.
 */
package hu.peltafen.onkormanyzatom.view.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ActivityProblemDetailBinding;
import hu.peltafen.onkormanyzatom.databinding.ActivitySolvedProblemDetailBinding;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.model.ProblemCategory;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A problem from the "PROBLEM" extra: a new report (problemId 0) gets the report form with photo
 * and category, an existing one the read-only detail with its status log and the join button.
 */
public class ProblemDetailActivity extends AppCompatActivity implements ProblemDetailViewModel.DataListener {

    /**
     * Distinct request codes let the permission, camera and gallery results be told apart.
     */
    private static final int REQUEST_PERMISSIONS = 20;
    private static final int REQUEST_CAMERA = 21;
    private static final int REQUEST_GALLERY = 22;
    /**
     * Longest side of the photo sent, in pixels.
     */
    private static final int MAX_IMAGE_SIZE = 1024;
    /**
     * Both permissions must be granted before the photo source dialog opens.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Built in onCreate for either layout. onCategoryUpdated and setPhoto write to its problem.
     */
    private ProblemDetailViewModel viewModel;
    /**
     * Stays null for an existing problem, which is how the category and photo callbacks tell the
     * two layouts apart.
     */
    private ActivityProblemDetailBinding newProblemBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parsed once here because the same colour also tints the toolbar of whichever layout is
        // chosen below.
        int color = Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }

        Problem problem = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            problem = (Problem) bundle.getSerializable("PROBLEM");
        }

        // The layout is set before the view model is built, because a new report starts loading
        // the categories in the view model's constructor.
        if (problem.realmGet$problemId() == 0) {
            newProblemBinding = DataBindingUtil.setContentView(this, R.layout.activity_problem_detail);
            newProblemBinding.toolbarLayout.setBackgroundColor(color);
            newProblemBinding.toolbarLayout.setContentScrimColor(color);
            viewModel = new ProblemDetailViewModel(this, problem, this);
            newProblemBinding.setViewModel(viewModel);
        } else {
            ActivitySolvedProblemDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_solved_problem_detail);
            binding.toolbar.setBackgroundColor(color);
            viewModel = new ProblemDetailViewModel(this, problem, this);
            binding.setViewModel(viewModel);
            // Status rows are added to the container only when the problem has a status log.
            if (problem.statusLog != null) {
                viewModel.createStatusItems(binding.statusContainer);
            }
        }
    }

    @Override
    public void onCategoryUpdated(ArrayList<ProblemCategory> categories) {
        // The call is ignored in the read-only layout, which has no spinner. It is also ignored
        // for an empty list, which would leave no first category to default to.
        if (newProblemBinding == null || categories == null || categories.isEmpty()) {
            return;
        }
        // The adapter holds ProblemCategory objects. CategoryAdapter describes how a name maps
        // back to a position.
        newProblemBinding.problemTypeSpinner.setAdapter(new CategoryAdapter(this, categories));
        // The first category is shown selected, so it is the problem's until another is picked.
        if (viewModel.problem.realmGet$title() == null) {
            viewModel.problem.setTitle(categories.get(0).name);
        }
    }

    /**
     * Asks for the camera and storage permissions when missing, then offers camera or gallery.
     */
    public void checkPermissions() {
        List<String> missing = new ArrayList<>();
        // Only the missing permissions are requested. For example, with the camera already
        // granted, only storage is asked for. When none are missing, the dialog opens directly.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            showImageSourceDialog();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored, and so is an empty result array, which comes from an
        // interrupted request.
        if (requestCode != REQUEST_PERMISSIONS || grantResults.length == 0) {
            return;
        }
        // A single denial ends the flow here without opening the dialog.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        showImageSourceDialog();
    }

    private void showImageSourceDialog() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"Fénykép készítése", "Kép választása a galériából"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        // Item 0 is the camera and item 1 the gallery, and the same index chooses
                        // the request code below.
                        if (which == 0) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        } else {
                            intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                        }
                        try {
                            startActivityForResult(intent, which == 0 ? REQUEST_CAMERA : REQUEST_GALLERY);
                        } catch (ActivityNotFoundException e) {
                            // With no app to handle the intent, the failure is only logged and no
                            // picker opens.
                            Log.d("ProblemDetailActivity", e.getLocalizedMessage());
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the current photo unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            // Without EXTRA_OUTPUT the camera returns a thumbnail in "data".
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            // Gallery results are content URIs, which decodeImage reads through the content
            // resolver.
            bitmap = decodeImage(data.getData());
        }
        if (bitmap != null) {
            setPhoto(bitmap);
        }
    }

    /**
     * Decodes the picked image with a sample size that keeps it near MAX_IMAGE_SIZE.
     */
    private Bitmap decodeImage(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            // The first pass reads only the dimensions and allocates no pixels, so the sample size
            // can be chosen before the real decode.
            BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            int sampleSize = 1;
            // The sample size doubles while halving once more would still leave a side at or above
            // MAX_IMAGE_SIZE. For example, with 4000×3000, 4000/2=2000 is at least 1024, so the
            // size becomes 2. Then 4000/4=1000 and 3000/4=750 are both below 1024, so it stops at
            // 2. The decode gives 2000×1500, which setPhoto scales to 1024×768. Zero dimensions
            // from an unreadable image leave the size at 1.
            while (options.outWidth / (sampleSize * 2) >= MAX_IMAGE_SIZE || options.outHeight / (sampleSize * 2) >= MAX_IMAGE_SIZE) {
                sampleSize *= 2;
            }
            // Fresh options are needed because the first pass set inJustDecodeBounds. A new stream
            // is opened because the first one was already consumed.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            return bitmap;
        } catch (IOException | SecurityException e) {
            Log.d("ProblemDetailActivity", "" + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Stores the photo on the problem as a Base64 JPEG (what sendProblem sends as image) and shows it.
     */
    private void setPhoto(Bitmap bitmap) {
        // Scales so the longest side becomes exactly MAX_IMAGE_SIZE while keeping the aspect
        // ratio. Smaller images, such as the camera thumbnail, are kept as they are. Math.max(1,
        // ...) stops a very thin image from rounding a side down to zero.
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_IMAGE_SIZE) {
            float scale = (float) MAX_IMAGE_SIZE / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is saved as a JPEG at quality 80. NO_WRAP keeps the Base64 text on one line,
        // with no line breaks inside the string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        viewModel.problem.image = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);

        // The image string is stored even without a preview view. Only showing the preview needs
        // the new-report layout.
        if (newProblemBinding != null) {
            newProblemBinding.takePhotoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            newProblemBinding.takePhotoImage.setImageBitmap(bitmap);
        }
    }

    /**
     * A change (report sent or joined) marks the problem list for reloading.
     */
    public void finishWithResult(boolean changed) {
        if (changed) {
            // The flag is set only on a change. A false result leaves any earlier flag as it was.
            PrefManager.getInstance().setIsProgmemChanged(true);
        }
        Intent data = new Intent();
        data.putExtra("IS_CHANGED", changed);
        // RESULT_OK comes only with a change, so a caller can rely on either the code or the
        // IS_CHANGED extra.
        setResult(changed ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back reports no change, so the list is not flagged for reloading.
        finishWithResult(false);
    }

    /**
     * Holds the categories themselves (the binding reads the selected one back as a
     * ProblemCategory) and finds a position by category name (the binding looks it up by name).
     */
    private static class CategoryAdapter extends ArrayAdapter<Object> {

        CategoryAdapter(Context context, List<ProblemCategory> categories) {
            // Copied into an Object list so the adapter's type parameter is Object. That makes the
            // getPosition override below accept a String name, not only a ProblemCategory.
            super(context, android.R.layout.simple_spinner_item, new ArrayList<Object>(categories));
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public int getPosition(Object item) {
            for (int i = 0; i < getCount(); i++) {
                // Each category's name is compared with the argument, so a String returns the
                // index of the matching category. Otherwise the default lookup by item equality
                // runs, and it returns -1 when nothing matches.
                if (item != null && item.equals(((ProblemCategory) getItem(i)).name)) {
                    return i;
                }
            }
            return super.getPosition(item);
        }
    }
}
