/*
 * Converts one animation frame into drawing data: opacity, size, an affine transform Matrix, an
 * optional clip path and a list of shape models. The frame can come from a protobuf FrameEntity or
 * from its JSON form. Both constructors apply the same defaults when fields are absent: alpha 0,
 * size 0×0, scale entries 1, other transform entries 0, and no clip path.
 */
package svga;

import android.graphics.Matrix;

import collections.CollectionSizes;
import collections.EmptyCollections;
import collections.ListConversions;

import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.Layout;
import com.opensource.svgaplayer.proto.ShapeEntity;
import com.opensource.svgaplayer.proto.Transform;

import common.Size;

import graphics.PathData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FrameModel {
    /**
     * This defaults to 0, not 1, when the source omits it.
     */
    public final double alpha;
    public PathData clipPath;
    public List<ConfigSource> shapes;
    /**
     * Stays 0×0 when the frame has no layout.
     */
    public Size size = new Size(0.0d, 0.0d);
    /**
     * Starts as the identity and stays so when the frame has no transform.
     */
    public final Matrix matrix = new Matrix();

    public FrameModel(FrameEntity frameEntity) {
        List<ShapeEntity> list;
        List<ConfigSource> shapeList;
        Float alphaValue = frameEntity.alpha;
        this.alpha = alphaValue != null ? alphaValue : 0.0f;
        Layout layout = frameEntity.layout;
        if (layout != null) {
            Float x = layout.x;
            if (x != null) {
                x.floatValue();
            }
            Float y = layout.y;
            if (y != null) {
                y.floatValue();
            }
            Float width = layout.width;
            double widthValue = width != null ? (double) width.floatValue() : 0.0d;
            Float height = layout.height;
            this.size = new Size(widthValue, (double) (height != null ? height.floatValue() : 0.0f));
        }
        Transform transform = frameEntity.transform;
        if (transform != null) {
            // Row-major 3x3 affine matrix
            float[] values = new float[9];
            Float a = transform.a;
            // Android's Matrix order is scaleX, skewX, transX, skewY, scaleY, transY, then
            // perspective, so a, c and tx fill the first row and b, d and ty the second. For
            // example, a=2, d=2, tx=5 maps point (1,1) to (7,2).
            values[0] = a != null ? a : 1.0f;
            Float b = transform.b;
            values[3] = b != null ? b : 0.0f;
            Float component = transform.c;
            values[1] = component != null ? component : 0.0f;
            component = transform.d;
            // A missing d, like a missing a, defaults to 1, so a partial transform keeps unit
            // scale.
            values[4] = component != null ? component : 1.0f;
            component = transform.tx;
            values[2] = component != null ? component : 0.0f;
            component = transform.ty;
            values[5] = component != null ? component : 0.0f;
            // A last row of 0, 0, 1 keeps the matrix affine.
            values[6] = 0.0f;
            values[7] = 0.0f;
            values[8] = 1.0f;
            this.matrix.setValues(values);
        }
        String clipPathValue = frameEntity.clipPath;
        // An empty string counts as no clip and leaves clipPath null.
        if (clipPathValue != null && (clipPathValue.length() > 0)) {
            this.clipPath = new PathData(clipPathValue);
        }
        list = frameEntity.shapes;
        shapeList = new ArrayList<>(CollectionSizes.sizeOrDefault((Iterable) list, 10));
        for (ShapeEntity shapeEntity : list) {
            shapeList.add(new ConfigSource(shapeEntity));
        }
        this.shapes = shapeList;
    }

    public FrameModel(JSONObject json) throws JSONException {
        // Starts empty, so a frame with no shapes array still has a non-null list.
        this.shapes = EmptyCollections.LIST;
        this.alpha = json.optDouble("alpha", 0.0);
        JSONObject section = json.optJSONObject("layout");
        if (section != null) {
            section.optDouble("x", 0.0);
            section.optDouble("y", 0.0);
            this.size = new Size(section.optDouble("width", 0.0), section.optDouble("height", 0.0));
        }
        section = json.optJSONObject("transform");
        if (section != null) {
            // Row-major 3x3 affine matrix
            float[] values = new float[9];
            // Uses the same index layout as the proto constructor, with JSON doubles narrowed to
            // float.
            values[0] = (float) section.optDouble("a", 1.0);
            values[3] = (float) section.optDouble("b", 0.0);
            values[1] = (float) section.optDouble("c", 0.0);
            values[4] = (float) section.optDouble("d", 1.0);
            values[2] = (float) section.optDouble("tx", 0.0);
            values[5] = (float) section.optDouble("ty", 0.0);
            values[6] = (float) 0.0d;
            values[7] = (float) 0.0d;
            values[8] = (float) 1.0d;
            this.matrix.setValues(values);
        }
        // optString returns an empty string for a missing key, so it is the length test that
        // leaves clipPath null.
        String clipPathValue = json.optString("clipPath");
        if (clipPathValue != null) {
            if (clipPathValue.length() > 0) {
                this.clipPath = new PathData(clipPathValue);
            }
        }
        JSONArray shapesArray = json.optJSONArray("shapes");
        if (shapesArray != null) {
            ArrayList<ConfigSource> shapeList = new ArrayList<>();
            int length = shapesArray.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not objects are skipped, so the shape list can be shorter than
                // the array.
                JSONObject shapeJson = shapesArray.optJSONObject(i);
                if (shapeJson != null) {
                    shapeList.add(new ConfigSource(shapeJson));
                }
            }
            this.shapes = ListConversions.toList(shapeList);
        }
    }
}
