/*
 * Robolectric tests, run with native graphics so drawn pixels are real, of the sticker sources,
 * banner list, menu and sticker-grid adapters, item bitmap loading and RoundImageView shapes.
 * Tests share the StickerManager history through addHistory, and the counts assume it starts empty
 * in each test; getInstance builds a new manager whenever the application context differs. The
 * asset counts expect the emoji folder to hold one 64-pixel sticker, and the DIY counts depend on
 * files this test writes to external storage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import zone.collagemakerpicgrid.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static File writeImage(File file, int size) throws IOException {
        // Creating the parent folders lets callers write into nested paths such as nested/deeper;
        // the PNG is a blank size-by-size square.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private StickerItem addHistory() {
        // Position 0 of the emoji source is its only sticker; the same object goes into the
        // history so identity checks can follow it.
        StickerItem used = (StickerItem) new StickerSource(context, StickerCategory.EMOJI).getItem(0);
        StickerManager.getInstance(context).getHistory().add(used);
        return used;
    }

    private static List<StickerCategory> categories(BannerSource source) {
        List<StickerCategory> list = new ArrayList<>();
        for (int i = 0; i < source.getCount(); i++) {
            // Every banner entry is read as a MenuItem and reduced to its category so the order
            // can be checked.
            list.add(((MenuItem) source.getItem(i)).getCategory());
        }
        return list;
    }

    @Test
    public void stickerSourceListsAssetsDiyFilesAndHistory() throws Exception {
        StickerSource emoji = new StickerSource(context, StickerCategory.EMOJI);
        assertEquals(1, emoji.getCount());
        StickerItem sticker = (StickerItem) emoji.getItem(0);
        assertEquals("stickers/emoji/sticker_1.png", sticker.getPath());
        assertEquals(64, sticker.loadBitmap().getWidth());

        File diy = new File(Environment.getExternalStorageDirectory(), Constants.DIY_DIR);
        diy.mkdirs();
        // The freshly made DIY folder holds no image yet, so the source must list nothing.
        assertEquals(0, new StickerSource(context, StickerCategory.DIY).getCount());
        writeImage(new File(diy, "a.png"), 30);
        // A count of 2, with b.png two folders down, means the DIY listing descends into
        // subfolders.
        writeImage(new File(diy, "nested/deeper/b.png"), 30);
        StickerSource diySource = new StickerSource(context, StickerCategory.DIY);
        assertEquals(2, diySource.getCount());
        assertNotNull(((StickerItem) diySource.getItem(0)).loadBitmap());

        StickerItem used = addHistory();
        StickerSource history = new StickerSource(context, StickerCategory.HISTORY);
        assertEquals(1, history.getCount());
        assertSame(used, history.getItem(0));
    }

    @Test
    public void bannerSourcePutsHistoryThenDiyBeforeTheFixedBanners() {
        List<StickerCategory> plain = categories(new BannerSource(context, false, true));
        // With the first flag false and the history empty, the list holds 8 fixed banners, SNAP
        // first and PIXEL last.
        assertEquals(8, plain.size());
        assertEquals(StickerCategory.SNAP, plain.get(0));
        assertEquals(StickerCategory.PIXEL, plain.get(7));
        assertEquals(StickerCategory.DIY, categories(new BannerSource(context, true, true)).get(0));

        addHistory();
        BannerSource banners = new BannerSource(context, true, true);
        List<StickerCategory> all = categories(banners);
        // Ten entries: HISTORY, then DIY, then the 8 fixed banners.
        assertEquals(10, all.size());
        assertEquals(StickerCategory.HISTORY, all.get(0));
        assertEquals(StickerCategory.DIY, all.get(1));
        // With both flags false, neither HISTORY nor DIY leads, even though the history now holds
        // a sticker.
        assertEquals(StickerCategory.SNAP, categories(new BannerSource(context, false, false)).get(0));
        for (int i = 0; i < all.size(); i++) {
            // Every entry, HISTORY and DIY included, must supply a thumbnail.
            assertNotNull(((MenuItem) banners.getItem(i)).loadThumbnail());
        }
    }

    @Test
    public void menuAdapterMarksSnapThenFollowsClicks() {
        addHistory();
        MenuAdapter adapter = new MenuAdapter(context, true);
        // Ten menu entries as in the banner test, so position 2 is SNAP, the entry marked selected
        // at the start.
        assertEquals(10, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(context);
        // Two holders of view type 0 are bound to positions 0 and 2, so bindHolder alone decides
        // what each shows.
        MenuAdapter.MenuViewHolder first = adapter.createHolder(parent, 0);
        MenuAdapter.MenuViewHolder snap = adapter.createHolder(parent, 0);
        adapter.bindHolder(first, 0);
        adapter.bindHolder(snap, 2);
        assertEquals(View.INVISIBLE, first.itemView.findViewById(R.id.menu_item_selected).getVisibility());
        assertEquals(View.VISIBLE, snap.itemView.findViewById(R.id.menu_item_selected).getVisibility());
        assertNotNull(((ImageView) snap.itemView.findViewById(R.id.menu_item)).getDrawable());

        final int[] clicked = {-1};
        adapter.setClickListener((v, pos) -> clicked[0] = pos);
        // A click reports the holder's bound position to the listener and moves the mark; the
        // holders are bound again to read the new state.
        first.itemView.performClick();
        assertEquals(0, clicked[0]);
        adapter.bindHolder(first, 0);
        adapter.bindHolder(snap, 2);
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.menu_item_selected).getVisibility());
        assertEquals(View.INVISIBLE, snap.itemView.findViewById(R.id.menu_item_selected).getVisibility());
    }

    private static View child(View cell, int id) {
        return cell.findViewById(id);
    }

    @Test
    public void stickerGridKeepsSelectionPerCategoryAndUsesBigCellsForNewYear() {
        StickerGridAdapter adapter = new StickerGridAdapter(context, StickerCategory.EMOJI);
        assertEquals(1, adapter.getCount());
        View cell = adapter.getView(0, null, null);
        assertEquals(View.INVISIBLE, child(cell, R.id.item_selected).getVisibility());
        assertEquals(View.GONE, child(cell, R.id.item_delete).getVisibility());
        int small = child(cell, R.id.item_icon).getLayoutParams().width;

        // toggleSelection and reload both take a number first; a selection made under 3 must be
        // hidden under 4 and show again after returning to 3.
        adapter.toggleSelection(3, 0);
        assertEquals(View.VISIBLE, child(adapter.getView(0, null, null), R.id.item_selected).getVisibility());
        adapter.reload(4, StickerCategory.NEWYEAR);
        View big = adapter.getView(0, null, null);
        assertEquals(View.INVISIBLE, child(big, R.id.item_selected).getVisibility());
        // NEWYEAR cells come out exactly twice the width of emoji cells.
        assertEquals(2 * small, child(big, R.id.item_icon).getLayoutParams().width);
        adapter.reload(3, StickerCategory.EMOJI);
        assertEquals(View.VISIBLE, child(adapter.getView(0, null, null), R.id.item_selected).getVisibility());
    }

    @Test
    public void deleteModeTellsTheListenerAndClearsTheSelection() {
        StickerGridAdapter adapter = new StickerGridAdapter(context, StickerCategory.EMOJI);
        adapter.toggleSelection(0, 0);
        adapter.setDeleteMode(true);
        // The selection made before delete mode must still show after this second toggle in delete
        // mode, along with the delete button.
        adapter.toggleSelection(0, 0);
        View cell = adapter.getView(0, null, null);
        assertEquals(View.VISIBLE, child(cell, R.id.item_selected).getVisibility());
        assertEquals(View.VISIBLE, child(cell, R.id.item_delete).getVisibility());
        // A delete click with no listener set must leave the selection as it was and not throw.
        child(cell, R.id.item_delete).performClick();
        assertEquals(View.VISIBLE, child(adapter.getView(0, null, null), R.id.item_selected).getVisibility());

        final List<StickerItem> deleted = new ArrayList<>();
        adapter.setDeleteListener(deleted::add);
        cell = adapter.getView(0, null, null);
        child(cell, R.id.item_delete).performClick();
        // The listener receives the very sticker object at position 0.
        assertSame(adapter.getSticker(0), deleted.get(0));
        adapter.setDeleteMode(false);
        // Leaving delete mode clears the selection.
        assertEquals(View.INVISIBLE, child(adapter.getView(0, null, null), R.id.item_selected).getVisibility());
    }

    @Test
    public void itemsLoadFromAssetsFilesAndResources() throws Exception {
        File file = writeImage(new File(context.getFilesDir(), "cached.png"), 90);
        StickerItem cached = new StickerItem();
        cached.setContext(context);
        cached.setPath(file.getPath());
        cached.setImageType(Item.Source.CACHE);
        // A 90-pixel CACHE image comes back narrower than 90 pixels, while an ONLINE one keeps its
        // full size.
        assertTrue(cached.loadBitmap().getWidth() < 90);
        // The icon type is still unset, and the expected null matches AbstractItem.load, which
        // returns null for a null source.
        assertNull(cached.loadThumbnail());
        cached.setIconType(Item.Source.CACHE);
        assertTrue(cached.loadThumbnail().getWidth() < 90);

        StickerItem online = new StickerItem();
        online.setContext(context);
        online.setPath(file.getPath());
        online.setIconPath(file.getPath());
        online.setImageType(Item.Source.ONLINE);
        online.setIconType(Item.Source.ONLINE);
        assertEquals(90, online.loadBitmap().getWidth());
        assertEquals(90, online.loadThumbnail().getWidth());
        online.setIconType(Item.Source.RES);
        // For RES, AbstractItem.load decodes iconResId and ignores the path; the test sets that
        // protected field directly, which same-package access allows.
        online.iconResId = R.drawable.item_selected;
        assertNotNull(online.loadThumbnail());

        MenuItem banner = new MenuItem();
        banner.setContext(context);
        banner.setPath(file.getPath());
        banner.setImageType(Item.Source.CACHE);
        assertTrue(banner.loadBitmap().getWidth() < 90);
        banner.setImageType(Item.Source.ONLINE);
        assertEquals(90, banner.loadBitmap().getWidth());
        banner.setIconPath(file.getPath());
        banner.setIconType(Item.Source.CACHE);
        // Unlike StickerItem, a MenuItem's CACHE icon loads at the full 90 pixels.
        assertEquals(90, banner.loadThumbnail().getWidth());
    }

    private static Bitmap draw(RoundImageView view) {
        // Laying the view out at 100x100 gives it a size before it draws into a bitmap of the same
        // size.
        view.layout(0, 0, 100, 100);
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }

    private RoundImageView roundView(boolean circle, boolean fillet, int radius) {
        RoundImageView view = new RoundImageView(context);
        // FIT_XY stretches the 100x100 red bitmap over the whole view, so every pixel starts red
        // before shaping.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        view.setImageBitmap(red);
        view.setCircleState(circle);
        view.setFilletState(fillet);
        view.setRadius(radius);
        return view;
    }

    @Test
    public void roundImageViewDrawsPlainCircleRadiusOrFilletShapes() {
        Bitmap plain = draw(roundView(false, false, 0));
        assertEquals(Color.RED, plain.getPixel(1, 1));
        Bitmap circle = draw(roundView(true, false, 0));
        assertEquals(Color.RED, circle.getPixel(50, 50));
        // (20, 5) lies about 54 px from the centre (50, 50), outside the 50 px circle, so it must
        // be transparent.
        assertEquals(0, Color.alpha(circle.getPixel(20, 5)));
        Bitmap radius = draw(roundView(true, false, 30));
        // The expected pixels fit corners of radius 30: (20, 5) is about 27 px from (30, 30) and
        // kept, while (5, 5) is about 35 px away and cut.
        assertEquals(Color.RED, radius.getPixel(20, 5));
        assertEquals(0, Color.alpha(radius.getPixel(5, 5)));
        Bitmap fillet = draw(roundView(false, true, 30));
        assertEquals(Color.RED, fillet.getPixel(5, 5));
        // Fillet shaping keeps (5, 5) but clears (1, 1) at the very corner.
        assertEquals(0, Color.alpha(fillet.getPixel(1, 1)));
    }

    @Test
    public void roundImageViewDrawsBorderAndColourWithoutBitmap() {
        RoundImageView bordered = roundView(false, false, 0);
        bordered.setShowBorder(true);
        bordered.setBorderColor(Color.BLUE);
        bordered.setBorderWidth(6);
        Bitmap withBorder = draw(bordered);
        // A 6-pixel blue border covers the left edge at (0, 50) while the centre stays red.
        assertEquals(Color.BLUE, withBorder.getPixel(0, 50));
        assertEquals(Color.RED, withBorder.getPixel(50, 50));

        RoundImageView colour = new RoundImageView(context);
        colour.setCircleState(true);
        colour.setImageColor(Color.GREEN);
        // Without a bitmap, setImageColor fills the shape itself: green at the centre and
        // transparent at (2, 2), about 68 px from the centre.
        Bitmap dot = draw(colour);
        assertEquals(Color.GREEN, dot.getPixel(50, 50));
        assertEquals(0, Color.alpha(dot.getPixel(2, 2)));
        colour.setCircleState(false);
        colour.setFilletState(true);
        assertEquals(Color.GREEN, draw(colour).getPixel(5, 5));
        colour.setShowBorder(true);
        draw(colour);
        // Drawing twice with the border on checks that a repeated draw still fills the centre
        // green.
        assertEquals(Color.GREEN, draw(colour).getPixel(50, 50));
    }
}
