/*
 * Drives the page editor end to end under Robolectric with native graphics, so pixels drawn into
 * bitmaps are real and can be read back. openEditor writes a striped PNG, opens the preview on it,
 * presses its edit button and builds the editor from the intent the preview started. It keeps the
 * preview and that intent in fields, and saveToPreview needs both, so saveToPreview works only
 * after openEditor. The touch, pinch and stroke helpers feed motion events to the editor's views.
 * Each test then checks the saved page, the preview's record or the editor's label layer.
 */
package com.lorranix.pool.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Stands.build;
import static support.Stands.stored;
import static support.Stands.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.graphics.RotatedLabel;
import app.graphics.TextLabel;

import com.google.android.gms.internal.ads.AppFiles;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.set.seal.tools.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.Stands;

/** The page editor, opened from the preview's edit button; its result goes back to the preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPageJobsTest {
    /**
     * Set by openEditor and read later: the preview activity, the start-for-result that opened the
     * editor (its intent is what the editor's result is delivered under), and the page's path
     * before any edit.
     */
    private CompileActivity preview;
    private ShadowActivity.IntentForResult edit;
    private String pagePath;

    /**
     * The default page is 200 x 300, portrait; the mosaic test's coordinates depend on this size.
     */
    private CompileDetailActivity openEditor() throws Exception {
        return openEditor(200, 300);
    }

    /** A page of 1 px stripes, black on even columns, white on odd ones. */
    private CompileDetailActivity openEditor(int width, int height) throws Exception {
        Stands.up();
        // The page must be a real file, because the preview and the editor take it by path through
        // DetailPhotoInfo.
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page.png");
        Bitmap stripes = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stripes make any change visible: an untouched odd column is pure white, so a
        // different pixel on an odd column shows that the page under it was altered.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                stripes.setPixel(x, y, x % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        // PNG is lossless, so the stripes keep exact Color.BLACK and Color.WHITE values that the
        // tests compare against.
        try (FileOutputStream out = new FileOutputStream(page)) {
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pagePath = page.getAbsolutePath();
        DetailPhotoInfo photo = new DetailPhotoInfo();
        photo.setImagePath(pagePath);
        EntityPdfInfo info = new EntityPdfInfo();
        info.setPhotoInfoArrayList(new ArrayList<>(List.of(photo)));
        // The preview gets the one-page record under the "info" extra, and setup() takes it
        // through create, start and resume.
        preview = Robolectric.buildActivity(CompileActivity.class, new Intent().putExtra("info", info)).setup().get();
        preview.findViewById(R.id.go_edit).performClick();
        // receiveResult later looks the request code up by this intent, so the record is kept for
        // handing the editor's result back.
        edit = shadowOf(preview).getNextStartedActivityForResult();
        CompileDetailActivity editor = Robolectric.buildActivity(CompileDetailActivity.class, edit.intent).setup().get();
        // Gives work posted during setup a chance to run before the test touches the editor.
        Stands.settle(100);
        return editor;
    }

    /**
     * Sent through dispatchTouchEvent, so the view's own touch listeners and onTouchEvent see it
     * as a real touch; down time and event time are both now.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A two-finger event: the first finger at (x0, y0), the second at (x1, y1). */
    private static void pinch(View view, int action, float x0, float y0, float x1, float y1) {
        // The pointer ids are 0 (the default) and 1. For POINTER_DOWN and POINTER_UP the caller
        // must put the pointer index into the action, as the label test does with 1 <<
        // ACTION_POINTER_INDEX_SHIFT.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        long now = SystemClock.uptimeMillis();
        // The arguments after the coordinates are metaState and buttonState 0, x and y precision
        // 1, deviceId 0, edgeFlags 0, source 0 and flags 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * A straight stroke made of three events: down at the start, a single move to the end, and up
     * there; a view that samples moves sees only these two points.
     */
    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
    }

    /** Types the text into the add-text dialog and confirms it. */
    private static void addText(CompileDetailActivity editor, String text) {
        editor.findViewById(R.id.add_text).performClick();
        Stands.settle(100);
        // The dialog that the add_text click opened is the latest one ShadowDialog has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(text);
        // The sure button confirms; an empty text is refused on this click, as the empty-text test
        // shows.
        dialog.findViewById(R.id.sure).performClick();
    }

    /** Saves, hands the editor's result to the preview and returns the page the preview now has. */
    private Bitmap saveToPreview(CompileDetailActivity editor) {
        // go_rename acts as the editor's save, and by the assert below it also finishes the
        // editor.
        editor.findViewById(R.id.go_rename).performClick();
        Stands.settle(300);
        assertTrue(editor.isFinishing());
        // Robolectric does not route results between activities on its own, so the editor's result
        // code and intent are handed to the preview under the intent that started the editor.
        shadowOf(preview).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        String path = preview.pdfInfo.getPhotoInfoArrayList().get(0).getImagePath();
        // The saved page keeps the file name page.png but is placed in AppFiles.imageDir(), so its
        // path differs from pagePath.
        assertEquals(new File(AppFiles.imageDir(), "page.png").getAbsolutePath(), path);
        Bitmap saved = BitmapFactory.decodeFile(path);
        ImageView shown = (ImageView) preview.binding.viewPager.getChildAt(0);
        // A matching intrinsic width shows that the preview's pager redrew its first page from the
        // saved file.
        assertEquals(saved.getWidth(), shown.getDrawable().getIntrinsicWidth());
        return saved;
    }

    @Test
    public void aDrawnStrokeIsRedInTheSavedPageWhereItPassed() throws Exception {
        CompileDetailActivity editor = openEditor();
        // graffiti switches the editor to freehand drawing on customView, which then takes the
        // stroke.
        editor.findViewById(R.id.graffiti).performClick();
        stroke(editor.binding.customView, 10, 50, 150, 50);

        Bitmap saved = saveToPreview(editor);
        // x 81 is an odd column, white in the source, so red there comes from the stroke along y
        // 50; y 150 is off the stroke and must not be red.
        assertEquals(Color.RED, saved.getPixel(81, 50));
        assertNotEquals(Color.RED, saved.getPixel(81, 150));

        // The view's margins beside the fitted page are transparent in the saved page; the PDF's
        // page image has them white.
        assertEquals(0, Color.alpha(saved.getPixel(5, 175)));
        // The preview's next started intent is still the editor's start, and reading it takes it
        // off Robolectric's queue.
        assertEquals(edit.intent, shadowOf(preview).getNextStartedActivity());
        // build(preview) writes the PDF, and its record is looked up under the name the preview
        // shows in name_report.
        byte[] pdf = Files.readAllBytes(new File(stored(text(build(preview), R.id.name_report)).getPdfPath()).toPath());
        // ISO-8859-1 maps each byte to exactly one char, so indices in this string are byte
        // offsets into pdf.
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        // The page image is the first stream after a /DCTDecode filter; the 7 skips the "stream\n"
        // keyword line itself.
        int start = text.indexOf("stream\n", text.indexOf("/DCTDecode")) + 7;
        // The JPEG bytes run from start up to the newline before endstream.
        Bitmap page = BitmapFactory.decodeByteArray(pdf, start, text.indexOf("\nendstream", start) - start);
        // JPEG is lossy, so the white margin is checked as red above 240 rather than exactly 255.
        assertTrue(Color.red(page.getPixel(5, 175)) > 240);
    }

    @Test
    public void aMosaicStrokePixelatesThePageUnderIt() throws Exception {
        CompileDetailActivity editor = openEditor();
        // mosaic brings up maskView, which then takes the stroke.
        editor.findViewById(R.id.mosaic).performClick();
        Stands.settle(100);
        // The page is fitted into the 320 x 350 view at 7/6: view y 100 is page y 85.7.
        stroke(editor.binding.maskView, 60, 100, 260, 100);

        Bitmap saved = saveToPreview(editor);
        // The page is scaled by 7/6 to 233.3 wide, leaving a left margin of (320 - 233.3) / 2 =
        // 43.3, so view x 60 to 260 maps to page x 14.3 to 185.7. Page x 101 is an odd column,
        // white in the source, so black there shows the mosaic changed it; y 200 is far from the
        // stroke and stays white.
        assertEquals(Color.BLACK, saved.getPixel(101, 86));
        assertEquals(Color.WHITE, saved.getPixel(101, 200));
    }

    @Test
    public void aCropResultReplacesThePagePathAndTheShownPage() throws Exception {
        CompileDetailActivity editor = openEditor();
        editor.findViewById(R.id.resize).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // UCropActivity is built from the editor's crop intent and set up without any interaction,
        // and the result code and data it holds afterwards are passed back to the editor.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Stands.settle(100);

        String path = editor.pdfInfo.getPhotoInfoArrayList().get(0).getImagePath();
        assertEquals(new File(AppFiles.imageDir(), "page.png").getAbsolutePath(), path);
        // The 200 x 300 page comes back 200 high: the crop output is written as page.png in the
        // image dir, and that path replaces the record's path.
        assertEquals(200, BitmapFactory.decodeFile(path).getHeight());
        // customView's drawable is reloaded from the cropped file.
        assertEquals(200, editor.binding.customView.getDrawable().getIntrinsicHeight());
        // The text layer shows the cropped page too.
        assertEquals(editor.textMoveView.bitmap.getWidth(), editor.textMoveView.bitmap.getHeight());
    }

    @Test
    public void theAddedTextIsInTheSavedLandscapePage() throws Exception {
        // 300 x 100 is a landscape page, wider than it is high.
        CompileDetailActivity editor = openEditor(300, 100);
        addText(editor, "HI");
        // One confirmed text gives exactly one label.
        assertEquals(1, editor.textMoveView.items.size());

        Bitmap saved = saveToPreview(editor);
        // Only exactly yellow pixels are counted, so anti-aliased glyph edges add nothing; more
        // than 100 means the body of the text reached the saved page.
        int yellow = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                yellow += saved.getPixel(x, y) == Color.YELLOW ? 1 : 0;
            }
        }
        assertTrue(yellow > 100);
    }

    @Test
    public void anEmptyTextIsRefusedAndANewTextReplacesTheLast() throws Exception {
        CompileDetailActivity editor = openEditor();
        addText(editor, "");
        // An empty text is refused with this toast and adds no label.
        assertEquals("no text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textMoveView.items.isEmpty());

        // A second confirmed text adds no label: the layer keeps one label, holding the latest
        // text.
        addText(editor, "A");
        addText(editor, "B");
        assertEquals(1, editor.textMoveView.items.size());
        // items holds RotatedLabel objects, so the label is cast to TextLabel to read its text.
        assertEquals("B", ((TextLabel) editor.textMoveView.items.get(0)).text);
    }

    @Test
    public void aLabelIsDraggedScaledByItsCornerAndRemovedByItsOtherCorner() throws Exception {
        CompileDetailActivity editor = openEditor();
        addText(editor, "HI");
        View layer = editor.textMoveView;
        RotatedLabel label = editor.textMoveView.items.get(0);
        // label is the live object, so its fields show the later moves; the center is copied out
        // before the drag.
        int x = label.center.x;
        int y = label.center.y;

        // A drag that starts on the center moves the label by the finger's delta of (20, 10).
        stroke(layer, x, y, x + 20, y + 10);
        assertEquals(x + 20, label.center.x);
        assertEquals(y + 10, label.center.y);

        // A second finger ends the drag: the finger left after the pinch moves the label no more
        touch(layer, MotionEvent.ACTION_DOWN, x + 20, y + 10);
        // Index 1 in the action bits marks the second finger as the one going down here and up two
        // events later.
        pinch(layer, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x + 20, y + 10, x + 60, y + 10);
        pinch(layer, MotionEvent.ACTION_MOVE, x + 30, y + 15, x + 70, y + 15);
        pinch(layer, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x + 30, y + 15, x + 70, y + 15);
        // This move of (2, 1) by the finger that stayed would shift the label if the drag were
        // still active.
        touch(layer, MotionEvent.ACTION_MOVE, x + 32, y + 16);
        touch(layer, MotionEvent.ACTION_UP, x + 32, y + 16);
        assertEquals(x + 20, label.center.x);
        assertEquals(y + 10, label.center.y);

        // pointOnCircle at the label's angle gives the scaling corner, and dragging it outward by
        // (30, 30) grows scale past 1.2.
        PointF corner = label.pointOnCircle(label.angle);
        stroke(layer, corner.x, corner.y, corner.x + 30, corner.y + 30);
        assertTrue(label.scale > 1.2f);

        // The opposite corner, 180 degrees round, removes the label on touch-down alone, with no
        // move or up.
        PointF remove = label.pointOnCircle(label.angle - 180);
        touch(layer, MotionEvent.ACTION_DOWN, remove.x, remove.y);
        assertTrue(editor.textMoveView.items.isEmpty());
    }

    @Test
    public void leavingWithoutAResultChangesNoPage() throws Exception {
        CompileDetailActivity editor = openEditor();
        editor.findViewById(R.id.resize).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        // A cancelled crop with no data leaves the page path as it was.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals(pagePath, editor.pdfInfo.getPhotoInfoArrayList().get(0).getImagePath());

        // back finishes the editor, and whatever result it sets, the preview keeps the original
        // page path.
        editor.findViewById(R.id.back).performClick();
        assertTrue(editor.isFinishing());
        shadowOf(preview).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(pagePath, preview.pdfInfo.getPhotoInfoArrayList().get(0).getImagePath());
    }
}
