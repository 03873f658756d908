/*
 * Covers student1's gallery: opening a named folder from the gallery grid, then its images or its
 * videos, and the image slideshow with its download. The grid helper waits for a grid's adapter,
 * lays it out at a fixed size and asserts how many cells it shows. The folder helper uses it to
 * find the folder by label and open the detail screen.
 */
package com.dalberex.maldives;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalberex.maldives.commonmethod.Constant;
import com.dalberex.maldives.viewimpl.activity.GalleryActivity;
import com.dalberex.maldives.viewimpl.activity.GalleryDetailActivity;
import com.dalberex.maldives.viewimpl.activity.ImagesActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class GalleryTest extends ServerTestBase {

    /** The grid's cells once its adapter is set. */
    private static GridView grid(View screen, int id, int count) throws Exception {
        GridView grid = screen.findViewById(id);
        waitFor(() -> grid.getAdapter() != null);
        // Exact width and unspecified height; a GridView creates its child cells only after
        // layout, and getChildCount counts only those laid-out cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 720, 4000);
        assertEquals(count, grid.getChildCount());
        return grid;
    }

    /** Signs in as student1, opens the gallery and the folder with this name. */
    private static GalleryDetailActivity folder(String name) throws Exception {
        GalleryActivity gallery = open(fromDashboard("student1", "student123", R.string.gallery), GalleryActivity.class);
        GridView folders = grid(gallery.getWindow().getDecorView(), R.id.simpleGridView, 2);
        // Every cell whose label equals the name gets its image clicked; the started intent is
        // read once afterwards.
        for (int i = 0; i < folders.getChildCount(); i++) {
            if (((TextView) folders.getChildAt(i).findViewById(R.id.txtImgItem)).getText().toString().equals(name)) {
                folders.getChildAt(i).findViewById(R.id.imgItem).performClick();
            }
        }
        return open(nextStarted(gallery), GalleryDetailActivity.class);
    }

    private static String snackbar(View root) throws Exception {
        waitFor(() -> root.findViewById(android.support.design.R.id.snackbar_text) != null);
        return ((TextView) root.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void folderOpensToItsImagesAndSaysWhenItHasNoVideos() throws Exception {
        GalleryDetailActivity detail = folder("Science fair");
        detail.findViewById(R.id.cardGallery).performClick();
        ImagesActivity images = open(nextStarted(detail), ImagesActivity.class);
        grid(images.getWindow().getDecorView(), R.id.imagesGridView, 1);

        // The videos card opens the same ImagesActivity; this folder has no videos, so it shows a
        // snackbar instead of cells.
        detail.findViewById(R.id.cardVideos).performClick();
        ImagesActivity videos = open(nextStarted(detail), ImagesActivity.class);
        assertEquals("No videos found.", snackbar(videos.getWindow().getDecorView()));
    }

    @Test
    public void slideshowShowsThePositionAndDownloadsTheImage() throws Exception {
        GalleryDetailActivity detail = folder("Sports day");
        detail.findViewById(R.id.cardGallery).performClick();
        ImagesActivity images = open(nextStarted(detail), ImagesActivity.class);
        GridView grid = grid(images.getWindow().getDecorView(), R.id.imagesGridView, 3);
        grid.getChildAt(0).findViewById(R.id.imgGallery).performClick();
        // The slideshow is a dialog fragment shown under the tag "slideshow" after the tap, so it
        // is waited for.
        waitFor(() -> images.getSupportFragmentManager().findFragmentByTag("slideshow") != null);
        DialogFragment slideshow = (DialogFragment) images.getSupportFragmentManager().findFragmentByTag("slideshow");
        View root = slideshow.getDialog().getWindow().getDecorView();
        // Tapping the first of the three cells opens the slideshow at position 1 of 3.
        assertEquals("1 of 3", ((TextView) root.findViewById(R.id.lbl_count)).getText().toString());

        root.findViewById(R.id.btnDownloadFullImg).performClick();
        assertEquals("Image saved in gallery.", snackbar(root));
        // The saved file must be byte for byte the one the stub server serves for image 101.
        assertArrayEquals(Files.readAllBytes(new File("stubs/files/esh/upload/images/gallery/101.png").toPath()),
                Files.readAllBytes(new File(Constant.PATH_IMAGES_DIRECTORY, "101.png").toPath()));
    }
}
