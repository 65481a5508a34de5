// Stand-in for APNG4Android's APNGDrawable (com.github.penfeizhou.android.animation, an AAR): plays
// an animated PNG. Each frame (fcTL + IDAT/fdAT) is rebuilt as a plain PNG, decoded, and composed
// with its blend and dispose ops; the drawable runs while visible.
package com.github.penfeizhou.animation.apng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public class APNGDrawable extends Drawable implements Animatable {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /**
     * Every composed frame is held as a full-canvas bitmap, all decoded on the caller's thread in
     * the constructor. APNG4Android decodes frames on a worker thread as they play.
     */
    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Long> delays = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Runnable nextFrame = this::nextFrame;
    private int width;
    private int height;
    private int index;
    private boolean running;

    public APNGDrawable(ResourceStreamLoader loader) {
        try (InputStream in = loader.getInputStream()) {
            decode(new DataInputStream(in));
        } catch (IOException e) {
            frames.clear();
        }
    }

    private void decode(DataInputStream in) throws IOException {
        in.readFully(new byte[8]);
        byte[] ihdr = null;
        List<byte[]> shared = new ArrayList<>();
        ByteArrayOutputStream data = null;
        int[] fctl = null;
        byte[] defaultImage = null;
        Bitmap canvasBitmap = null;
        while (true) {
            int length = in.readInt();
            byte[] typeBytes = new byte[4];
            in.readFully(typeBytes);
            String type = new String(typeBytes, StandardCharsets.US_ASCII);
            byte[] body = new byte[length];
            in.readFully(body);
            in.readInt();
            if (type.equals("IHDR")) {
                ihdr = body;
                ByteBuffer b = ByteBuffer.wrap(body);
                width = b.getInt();
                height = b.getInt();
                canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else if (type.equals("PLTE") || type.equals("tRNS")) {
                shared.add(chunk(type, body));
            } else if (type.equals("fcTL") || type.equals("IEND")) {
                if (fctl != null && fctl.length == 0) {
                    defaultImage = data.toByteArray();
                } else if (fctl != null) {
                    compose(canvasBitmap, fctl, png(ihdr, fctl[0], fctl[1], shared, data.toByteArray()));
                }
                if (type.equals("IEND")) {
                    if (frames.isEmpty() && defaultImage != null) {
                        compose(canvasBitmap, new int[]{width, height, 0, 0, 0, 0, 0, 0},
                                png(ihdr, width, height, shared, defaultImage));
                    }
                    break;
                }
                ByteBuffer b = ByteBuffer.wrap(body);
                b.getInt();
                fctl = new int[]{b.getInt(), b.getInt(), b.getInt(), b.getInt(), b.getShort() & 0xffff,
                        b.getShort() & 0xffff, b.get(), b.get()};
                data = new ByteArrayOutputStream();
            } else if (type.equals("IDAT")) {
                if (fctl == null) {
                    // A default image that is not part of the animation: shown only when no frame is.
                    fctl = new int[0];
                    data = new ByteArrayOutputStream();
                }
                data.write(body);
            } else if (type.equals("fdAT") && data != null) {
                data.write(body, 4, body.length - 4);
            }
        }
    }

    /** Draws one frame onto the canvas image, keeps a copy, then applies the frame's dispose op. */
    private void compose(Bitmap canvasBitmap, int[] fctl, byte[] png) {
        Bitmap frame = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (frame == null) {
            return;
        }
        int x = fctl[2];
        int y = fctl[3];
        Rect area = new Rect(x, y, x + fctl[0], y + fctl[1]);
        Bitmap previous = fctl[6] == 2 ? canvasBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
        Canvas canvas = new Canvas(canvasBitmap);
        if (fctl[7] == 0) {
            canvas.save();
            canvas.clipRect(area);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.restore();
        }
        canvas.drawBitmap(frame, x, y, null);
        frames.add(canvasBitmap.copy(Bitmap.Config.ARGB_8888, false));
        int den = fctl[5] == 0 ? 100 : fctl[5];
        delays.add(Math.max(10L, fctl[4] * 1000L / den));
        if (fctl[6] == 1) {
            canvas.save();
            canvas.clipRect(area);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.restore();
        } else if (previous != null) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(previous, 0, 0, null);
        }
    }

    private static byte[] png(byte[] ihdr, int w, int h, List<byte[]> shared, byte[] data) throws IOException {
        byte[] header = ihdr.clone();
        ByteBuffer.wrap(header).putInt(w).putInt(h);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SIGNATURE);
        out.write(chunk("IHDR", header));
        for (byte[] c : shared) {
            out.write(c);
        }
        out.write(chunk("IDAT", data));
        out.write(chunk("IEND", new byte[0]));
        return out.toByteArray();
    }

    private static byte[] chunk(String type, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(12 + body.length);
        b.putInt(body.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        b.put(typeBytes).put(body);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        b.putInt((int) crc.getValue());
        return b.array();
    }

    private void nextFrame() {
        if (!running || frames.isEmpty()) {
            return;
        }
        // Playback loops forever because the acTL play count is never read. APNG4Android stops
        // after the file's loop count.
        index = (index + 1) % frames.size();
        invalidateSelf();
        scheduleSelf(nextFrame, SystemClock.uptimeMillis() + delays.get(index));
    }

    @Override
    public void start() {
        if (running || frames.size() < 2) {
            return;
        }
        running = true;
        scheduleSelf(nextFrame, SystemClock.uptimeMillis() + delays.get(index));
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!frames.isEmpty()) {
            canvas.drawBitmap(frames.get(index), null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
