/*
 * Draws multi-line text into the inherited bitmap so RotatedLabel's geometry and hit tests apply
 * to it. The constructor sets size 85, black color and the center, then calls renderText, which
 * configures the shared paint, splits lines, sizes a transparent bitmap to the widest line and the
 * line count, draws each line and refreshes the bounds.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

public final class TextLabel extends RotatedLabel {
    public final int textSize;
    @Nullable
    public final String text;
    public int textColor;
    
    public final void renderText() {
        Paint paint = this.paint;
        paint.setAntiAlias(true);
        paint.setTextSize((float) textSize);
        Typeface tmptf = Typeface.DEFAULT;
        paint.setTypeface(tmptf);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        
        // Kotlin's split keeps trailing empty strings; e.g. "ab\n\n" gives [ab, "", ""], trimmed
        // below to [ab].
        List parts = new Regex("\n").split(text, 0);
        // Trailing empty lines are dropped
        List trimmed = EmptyList.INSTANCE;
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    // After previous(), nextIndex is the index just returned, so take keeps that
                    // line and all before it.
                    trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String lines[] = (String[]) trimmed.toArray(new String[0]);
        int maxWidth = 0;
        for (int i = 0; i < lines.length; i++) {
            int lineWidth = (int) paint.measureText(lines[i]);
            if (lineWidth > maxWidth)
                maxWidth = lineWidth;
        }
        // createBitmap rejects a zero width, which text with no non-empty lines would give.
        if( maxWidth < 1 )
            maxWidth = 1;
        
        if (bitmap != null)
            bitmap.recycle();
        // Height is textSize per line plus 8; e.g. two lines give 178 pixels.
        bitmap = Bitmap.createBitmap(maxWidth, textSize*lines.length+8, Bitmap.Config.ARGB_8888);

        if (bitmap != null){
            Canvas c = new Canvas(bitmap);

            c.drawARGB(0, 0, 0, 0);
            for (int i = 1; i <= lines.length; i++) {
                // Line i has its baseline at textSize*i, so the first line sits one text size
                // below the top.
                c.drawText(lines[i-1], 0, textSize*i, paint); 
            }
        }

        updateBounds();
    }

    public TextLabel(@Nullable String text, int pX, int pY) {
        super();
        this.textSize = 85;
        this.textColor = android.graphics.Color.BLACK;
        this.text = text;
        
        Point point = center;
        point.x = pX;
        point.y = pY;
        
        this.renderText();
    }
}
