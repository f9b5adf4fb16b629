package tech.ralvevan.android.drawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Binding adapter that gives a view a shape background from its drawable attributes. The
 * attributes come in the order the binding passes them; the first group is the normal state:
 * shape, solid colour, stroke colour, stroke width, dash width, dash gap, corner radius, then the
 * top-left, top-right, bottom-left and bottom-right radii. A 0 or null attribute is unset.
 */
public class Drawables {

    private Drawables() {}

    public static void setViewBackground(View view, Object... attrs) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(asInt(attrs, 0));
        drawable.setColor(asInt(attrs, 1));
        float strokeWidth = asFloat(attrs, 3);
        if (strokeWidth > 0) {
            drawable.setStroke((int) strokeWidth, asInt(attrs, 2), asFloat(attrs, 4), asFloat(attrs, 5));
        }
        float radius = asFloat(attrs, 6);
        float topLeft = asFloat(attrs, 7), topRight = asFloat(attrs, 8);
        float bottomLeft = asFloat(attrs, 9), bottomRight = asFloat(attrs, 10);
        if (topLeft + topRight + bottomLeft + bottomRight > 0) {
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
        } else {
            drawable.setCornerRadius(radius);
        }
        view.setBackground(drawable);
    }

    private static int asInt(Object[] attrs, int index) {
        return index < attrs.length && attrs[index] instanceof Number ? ((Number) attrs[index]).intValue() : 0;
    }

    private static float asFloat(Object[] attrs, int index) {
        return index < attrs.length && attrs[index] instanceof Number ? ((Number) attrs[index]).floatValue() : 0f;
    }
}
