/*
 * Tests MyCreationActivity, which lists the images saved in the Constants.folderName folder on
 * external storage, and Fullview_Activity, which shows one and shares it. Images are written as
 * real 40x30 PNG files with fixed modification times, and native graphics mode lets Bitmap
 * actually encode and decode their pixels. The two activities hand off through the static fields
 * Constants.sharedImagePath and Constants.sharedBitmap: tapping a gallery item sets both, and the
 * full view reads them on start, so the full-view tests set them directly. Being offline is
 * modelled by removing the active network from the ConnectivityManager shadow.
 */
package zone.collagemakerpicgrid.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.Constants;
import zone.collagemakerpicgrid.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationActivityTest {

    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), Constants.folderName);
    }

    /**
     * The parent folder is made first because the storage folder may not exist yet in a fresh
     * test.
     */
    private static File writeImage(String name, long modified) throws IOException {
        File file = new File(folder(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 40-pixel width is what the tap test later reads back from the decoded bitmap.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Modification times are fixed in milliseconds so the list order does not hang on write
        // timing: 2000000 sorts before 1000000.
        file.setLastModified(modified);
        return file;
    }

    private static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void listsSavedFilesNewestFirstSkippingFolders() throws Exception {
        File older = writeImage("older.png", 1000000);
        File newer = writeImage("newer.jpg", 2000000);
        // A subfolder sits beside the two files so the list must skip directories.
        new File(folder(), "sub").mkdirs();
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Newest first: newer.jpg, stamped 2000000, comes before older.png, stamped 1000000, and
        // both file name endings are listed.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), activity.imagePaths);
        assertEquals(2, activity.gallery.getAdapter().getCount());
        // With images present, the placeholder is hidden and the ad view shown; online is the
        // default, so the offline banner stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.img_mycreation).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adviewer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.offline_banner).getVisibility());
    }

    @Test
    public void emptyOrMissingFolderShowsPlaceholderAndOfflineBanner() {
        // No images are written in this test, and the connection is dropped before the screen
        // starts.
        goOffline();
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(0, activity.imagePaths.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_mycreation).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adviewer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.offline_banner).getVisibility());
    }

    @Test
    public void tappingAnImageHandsItOnToTheFullView() throws Exception {
        writeImage("older.png", 1000000);
        File newer = writeImage("newer.png", 2000000);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        Gallery gallery = activity.findViewById(R.id.grv_mycreation);
        // Position 0 is the newest file, so newer.png is the one handed on.
        gallery.performItemClick(null, 0, 0);
        assertEquals(newer.getAbsolutePath(), Constants.sharedImagePath);
        // A width of 40 shows sharedBitmap was decoded from the chosen file.
        assertEquals(40, Constants.sharedBitmap.getWidth());
        assertEquals(Fullview_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fullViewShowsTheImageAndSharesItsFile() throws Exception {
        File image = writeImage("shared.png", 1000000);
        Constants.sharedImagePath = image.getAbsolutePath();
        Constants.sharedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Fullview_Activity full = Robolectric.buildActivity(Fullview_Activity.class).setup().get();
        ImageView shown = full.findViewById(R.id.ivfull);
        // assertSame requires the very Bitmap object from Constants, not a copy.
        assertSame(Constants.sharedBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, full.findViewById(R.id.adviewer).getVisibility());

        full.findViewById(R.id.bshare).performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent, unpacked from EXTRA_INTENT
        // below.
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The stream is a file Uri built from sharedImagePath.
        assertEquals(Uri.fromFile(image), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void fullViewOfflineWithoutBitmapSaysSo() {
        goOffline();
        // Without a bitmap while offline, the full view shows a toast and hides its ad view.
        Constants.sharedBitmap = null;
        Fullview_Activity full = Robolectric.buildActivity(Fullview_Activity.class).setup().get();
        assertEquals("Image Not Loaded...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, full.findViewById(R.id.adviewer).getVisibility());
    }
}
