// Stands in for the android-snowfall view (not served): the flakes it moves.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public class SnowfallView extends View {
    public List<Snowflake> o;

    public SnowfallView(Context context) {
        super(context);
    }

    public static class Snowflake {
        public double positionX;
        public double positionY;
        public double speedX;
        public double speedY;
        public int size;
        public int alpha;
        public boolean firstReset = true;
        public Params params;
        private final Paint paint = new Paint();

        public void reset(Double positionY) {
            // Only positionY is set, with null giving 0; the library's reset also rerolls
            // position, speed, size and alpha.
            this.positionY = positionY == null ? 0 : positionY;
        }

        public Paint paint() {
            return paint;
        }
    }

    public static class Params {
        public int parentHeight;
        public boolean fadingEnabled;
    }
}
