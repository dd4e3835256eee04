/*
 * Converts a family of message types (a map entry, Metadata, Segment, Bounds, Span, Quad, Frame,
 * Insets, Label, Annotation, Color2, Group and Matrix2) to and from a tagged binary form, using
 * one adapter class whose kind field picks the branch taken in encode, encodedSize and decode.
 * encode writes each non-null field under its tag and then appends the message's stored
 * unknown-field bytes, and encodedSize adds up the same terms so the two agree. decode reads tags
 * until nextTag returns -1, fills locals or a builder, and re-encodes any tag it does not
 * recognise into a Buffer whose bytes become the new message's unknown fields. Nested and repeated
 * fields call other types' ADAPTER instances, so a Group reaches its Segments, each Segment its
 * Frames, and each Frame its Annotation, Matrix2, Label, Insets or Quad.
 */
package app.wire;

import com.renratia.app.CommonUtils;

import collection.ProtoList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import model.Annotation;
import model.AnnotationBuilder;
import model.Bounds;
import model.Color2;
import model.Fill;
import model.Frame;
import model.FrameBuilder;
import model.FrameType;
import model.Group;
import model.Insets;
import model.Label;
import model.Matrix2;
import model.Metadata;
import model.Quad;
import model.Segment;
import model.Span;
import model.Stroke;

import okio.Buffer;
import okio.ByteString;

import app.parcel.CodedWriter;

import support.FloatReader;

/**
 * One adapter class for several message types; {@link #kind} selects which one.
 */
public final class MessageAdapter extends ProtoAdapter {
    /**
     * Picks the message branch: 0 map entry, 1 Metadata, 2 Segment, 3 Bounds, 4 Span, 5 Quad, 6
     * Frame, 7 Insets, 8 Label, 9 Annotation, 10 Color2, 11 Group, and any other value, negative
     * ones included, Matrix2. It is set once in the constructor, so an instance serves exactly one
     * type, and a value of any other type passed to encode or encodedSize fails on the cast with
     * ClassCastException.
     */
    public final int kind;

    /**
     * Writes value as tagged fields in the order each branch lists them, skipping every null
     * single field so an absent field costs no bytes, then copies unknownFields() after the known
     * fields. Nested messages are written by their own ADAPTER's encodeWithTag, so encoding a
     * Group recurses through Segment, Frame and the types below it.
     */
    @Override
    public final void encode(CodedWriter writer, Object value) {
        switch (this.kind) {
            case 0: {
                // Map entry branch: the key goes out as tag 1 through STRING and the value as tag
                // 2 through the adapter held in j. Neither half is null-checked, and no
                // unknown-field tail is written because a Map.Entry has no unknownFields().
                Map.Entry entry = (Map.Entry) value;
                Object key = entry.getKey();
                ProtoAdapter.STRING.encodeWithTag(writer, 1, key);
                Object entryValue = entry.getValue();
                ProtoAdapter.j.encodeWithTag(writer, 2, entryValue);
                return;
            }
            case 1: {
                Metadata metadata = (Metadata) value;
                String name = metadata.name;
                if (name != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, name);
                }
                Integer x = metadata.x;
                // One adapter reference, d, serves the four Integer fields at tags 2 to 5. Each is
                // written only when non-null, so a Metadata with just name and x set emits tag 1
                // and tag 2 and then its unknown-field bytes.
                ProtoAdapter intAdapter = ProtoAdapter.d;
                if (x != null) {
                    intAdapter.encodeWithTag(writer, 2, x);
                }
                Integer y = metadata.y;
                if (y != null) {
                    intAdapter.encodeWithTag(writer, 3, y);
                }
                Integer width = metadata.width;
                if (width != null) {
                    intAdapter.encodeWithTag(writer, 4, width);
                }
                Integer height = metadata.height;
                if (height != null) {
                    intAdapter.encodeWithTag(writer, 5, height);
                }
                // Written last and unconditionally. An empty ByteString adds nothing, and bytes
                // that decode kept for unrecognised tags are written back here unchanged.
                writer.writeBytes(metadata.unknownFields());
                return;
            }
            case 2: {
                Segment segment = (Segment) value;
                // Segment fields in tag order: opacity float at 1, nested Bounds at 2, nested
                // Matrix2 at 3, name string at 4 and the repeated frames at 5.
                Float opacity = segment.opacity;
                if (opacity != null) {
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 1, opacity);
                }
                Bounds bounds = segment.bounds;
                if (bounds != null) {
                    Bounds.ADAPTER.encodeWithTag(writer, 2, bounds);
                }
                Matrix2 matrix = segment.matrix;
                if (matrix != null) {
                    Matrix2.ADAPTER.encodeWithTag(writer, 3, matrix);
                }
                String name = segment.name;
                if (name != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, name);
                }
                // The frames list goes to the repeated adapter without the null check the single
                // fields get, and each element is encoded through Frame.ADAPTER under tag 5 in
                // list order.
                Frame.ADAPTER.asRepeated().encodeWithTag(writer, 5, segment.frames);
                writer.writeBytes(segment.unknownFields());
                return;
            }
            case 3: {
                Bounds bounds = (Bounds) value;
                Float left = bounds.left;
                // The four sides share the FLOAT adapter under tags 1 left, 2 top, 3 right and 4
                // bottom. These numbers must match the kind 3 branch of decode, or a written
                // Bounds reads back with its sides swapped or pushed into unknown fields.
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                if (left != null) {
                    floatAdapter.encodeWithTag(writer, 1, left);
                }
                Float top = bounds.top;
                if (top != null) {
                    floatAdapter.encodeWithTag(writer, 2, top);
                }
                Float right = bounds.right;
                if (right != null) {
                    floatAdapter.encodeWithTag(writer, 3, right);
                }
                Float bottom = bounds.bottom;
                if (bottom != null) {
                    floatAdapter.encodeWithTag(writer, 4, bottom);
                }
                writer.writeBytes(bounds.unknownFields());
                return;
            }
            case 4: {
                Span span = (Span) value;
                Float start = span.start;
                // Span mixes types: start and end at tags 1 and 2 go through FLOAT, while
                // startIndex and endIndex at tags 3 and 4 go through d, the same split that decode
                // follows with FloatReader.read and reader.i().
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                if (start != null) {
                    floatAdapter.encodeWithTag(writer, 1, start);
                }
                Float end = span.end;
                if (end != null) {
                    floatAdapter.encodeWithTag(writer, 2, end);
                }
                Integer startIndex = span.startIndex;
                ProtoAdapter intAdapter = ProtoAdapter.d;
                if (startIndex != null) {
                    intAdapter.encodeWithTag(writer, 3, startIndex);
                }
                Integer endIndex = span.endIndex;
                if (endIndex != null) {
                    intAdapter.encodeWithTag(writer, 4, endIndex);
                }
                writer.writeBytes(span.unknownFields());
                return;
            }
            case 5: {
                Quad quad = (Quad) value;
                Float x = quad.x;
                // Quad uses the same four-float layout as Bounds, with x, y, width and height at
                // tags 1 to 4.
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                if (x != null) {
                    floatAdapter.encodeWithTag(writer, 1, x);
                }
                Float y = quad.y;
                if (y != null) {
                    floatAdapter.encodeWithTag(writer, 2, y);
                }
                Float width = quad.width;
                if (width != null) {
                    floatAdapter.encodeWithTag(writer, 3, width);
                }
                Float height = quad.height;
                if (height != null) {
                    floatAdapter.encodeWithTag(writer, 4, height);
                }
                writer.writeBytes(quad.unknownFields());
                return;
            }
            case 6: {
                Frame frame = (Frame) value;
                // Fields go out in the order type (1), annotation (10), matrix (11), label (2),
                // insets (3), quad (4), which is not ascending tag order. decode dispatches on
                // each field's tag, so this order does not change what is read back, apart from
                // the label, insets and quad group below.
                FrameType type = frame.type;
                if (type != null) {
                    FrameType.ADAPTER.encodeWithTag(writer, 1, type);
                }
                Annotation annotation = frame.annotation;
                if (annotation != null) {
                    Annotation.ADAPTER.encodeWithTag(writer, 10, annotation);
                }
                Matrix2 matrix = frame.matrix;
                if (matrix != null) {
                    Matrix2.ADAPTER.encodeWithTag(writer, 11, matrix);
                }
                Label label = frame.label;
                // label, insets and quad are each checked on their own here. If more than one is
                // set, all of them are written, but decode keeps only the last of the three it
                // reads, which with this write order is quad, or else insets.
                if (label != null) {
                    Label.ADAPTER.encodeWithTag(writer, 2, label);
                }
                Insets insets = frame.insets;
                if (insets != null) {
                    Insets.ADAPTER.encodeWithTag(writer, 3, insets);
                }
                Quad quad = frame.quad;
                if (quad != null) {
                    Quad.ADAPTER.encodeWithTag(writer, 4, quad);
                }
                writer.writeBytes(frame.unknownFields());
                return;
            }
            case 7: {
                Insets insets = (Insets) value;
                Float left = insets.left;
                // Insets repeats the Bounds layout at tags 1 to 4 and adds a fifth float, radius,
                // at tag 5.
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                if (left != null) {
                    floatAdapter.encodeWithTag(writer, 1, left);
                }
                Float top = insets.top;
                if (top != null) {
                    floatAdapter.encodeWithTag(writer, 2, top);
                }
                Float right = insets.right;
                if (right != null) {
                    floatAdapter.encodeWithTag(writer, 3, right);
                }
                Float bottom = insets.bottom;
                if (bottom != null) {
                    floatAdapter.encodeWithTag(writer, 4, bottom);
                }
                Float radius = insets.radius;
                if (radius != null) {
                    floatAdapter.encodeWithTag(writer, 5, radius);
                }
                writer.writeBytes(insets.unknownFields());
                return;
            }
            case 8: {
                Label label = (Label) value;
                // Label's only known field is text at tag 1. A Label with null text writes just
                // its unknown-field bytes.
                String text = label.text;
                if (text != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, text);
                }
                writer.writeBytes(label.unknownFields());
                return;
            }
            case 9: {
                Annotation annotation = (Annotation) value;
                Color2 fillColor = annotation.fillColor;
                // fillColor and strokeColor are nested Color2 messages written at tags 1 and 2
                // through one shared adapter reference.
                ProtoAdapter colorAdapter = Color2.ADAPTER;
                if (fillColor != null) {
                    colorAdapter.encodeWithTag(writer, 1, fillColor);
                }
                Color2 strokeColor = annotation.strokeColor;
                if (strokeColor != null) {
                    colorAdapter.encodeWithTag(writer, 2, strokeColor);
                }
                Float strokeWidth = annotation.strokeWidth;
                // strokeWidth at tag 3 and the geometry x, y, width and height at tags 6 to 9
                // share this float adapter.
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                if (strokeWidth != null) {
                    floatAdapter.encodeWithTag(writer, 3, strokeWidth);
                }
                Fill fill = annotation.fill;
                // fill and stroke at tags 4 and 5 use their own ADAPTERs. When decoding these two,
                // the code catches EnumConstantNotFoundException and keeps numbers it cannot map
                // as unknown fields.
                if (fill != null) {
                    Fill.ADAPTER.encodeWithTag(writer, 4, fill);
                }
                Stroke stroke = annotation.stroke;
                if (stroke != null) {
                    Stroke.ADAPTER.encodeWithTag(writer, 5, stroke);
                }
                Float x = annotation.x;
                if (x != null) {
                    floatAdapter.encodeWithTag(writer, 6, x);
                }
                Float y = annotation.y;
                if (y != null) {
                    floatAdapter.encodeWithTag(writer, 7, y);
                }
                Float width = annotation.width;
                if (width != null) {
                    floatAdapter.encodeWithTag(writer, 8, width);
                }
                Float height = annotation.height;
                if (height != null) {
                    floatAdapter.encodeWithTag(writer, 9, height);
                }
                writer.writeBytes(annotation.unknownFields());
                return;
            }
            case 10: {
                Color2 color = (Color2) value;
                Float red = color.red;
                // Color2 is four optional floats, red, green, blue and alpha, at tags 1 to 4.
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                if (red != null) {
                    floatAdapter.encodeWithTag(writer, 1, red);
                }
                Float green = color.green;
                if (green != null) {
                    floatAdapter.encodeWithTag(writer, 2, green);
                }
                Float blue = color.blue;
                if (blue != null) {
                    floatAdapter.encodeWithTag(writer, 3, blue);
                }
                Float alpha = color.alpha;
                if (alpha != null) {
                    floatAdapter.encodeWithTag(writer, 4, alpha);
                }
                writer.writeBytes(color.unknownFields());
                return;
            }
            case 11: {
                Group group = (Group) value;
                String id = group.id;
                // id at tag 1 and name at tag 3 share the STRING adapter. The segments list is
                // written between them, so for Group the write order matches ascending tag order.
                ProtoAdapter stringAdapter = ProtoAdapter.STRING;
                if (id != null) {
                    stringAdapter.encodeWithTag(writer, 1, id);
                }
                // Each list element is encoded through Segment.ADAPTER under tag 2, which in turn
                // writes that segment's frames. As with Segment's frames, the list itself is not
                // null-checked.
                Segment.ADAPTER.asRepeated().encodeWithTag(writer, 2, group.segments);
                String name = group.name;
                if (name != null) {
                    stringAdapter.encodeWithTag(writer, 3, name);
                }
                writer.writeBytes(group.unknownFields());
                return;
            }
            default: {
                // Any kind not matched above treats value as a Matrix2: six floats at tags 1 to 6
                // in the order scaleX, skewY, skewX, scaleY, translateX, translateY. skewY comes
                // before skewX on the wire, and the default branch of decode uses the same
                // pairing.
                Matrix2 matrix = (Matrix2) value;
                Float scaleX = matrix.scaleX;
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                if (scaleX != null) {
                    floatAdapter.encodeWithTag(writer, 1, scaleX);
                }
                Float skewY = matrix.skewY;
                if (skewY != null) {
                    floatAdapter.encodeWithTag(writer, 2, skewY);
                }
                Float skewX = matrix.skewX;
                if (skewX != null) {
                    floatAdapter.encodeWithTag(writer, 3, skewX);
                }
                Float scaleY = matrix.scaleY;
                if (scaleY != null) {
                    floatAdapter.encodeWithTag(writer, 4, scaleY);
                }
                Float translateX = matrix.translateX;
                if (translateX != null) {
                    floatAdapter.encodeWithTag(writer, 5, translateX);
                }
                Float translateY = matrix.translateY;
                if (translateY != null) {
                    floatAdapter.encodeWithTag(writer, 6, translateY);
                }
                writer.writeBytes(matrix.unknownFields());
                return;
            }
        }
    }

    /**
     * fieldEncoding and type go unchanged to the superclass. kind alone decides which branch every
     * later encode, encodedSize and decode call takes, and it cannot change afterwards.
     */
    public MessageAdapter(int fieldEncoding, int kind, Class type) {
        super(type, fieldEncoding);
        this.kind = kind;
    }

    /**
     * Returns the number of bytes encode would write for the same value. Each branch adds
     * encodedSizeWithTag for every non-null field plus unknownFields().size(). Any field added to
     * or removed from an encode branch needs the same change here, with the same tag and null
     * check, or the size and the written bytes disagree.
     */
    @Override
    public final int encodedSize(Object value) {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) value;
                Object key = entry.getKey();
                // Map entry size is the key's tagged size at 1 plus the value's tagged size at 2.
                // Unlike the message branches, there is no unknown-field term.
                int keySize = ProtoAdapter.STRING.encodedSizeWithTag(1, key);
                Object entryValue = entry.getValue();
                return ProtoAdapter.j.encodedSizeWithTag(2, entryValue) + keySize;
            }
            case 1: {
                Metadata metadata = (Metadata) value;
                String name = metadata.name;
                // Each absent field contributes 0. For a Metadata with only name set, the result
                // is STRING's tag-1 size for that name plus unknownFields().size(), and with no
                // unknown fields that second term is 0.
                int size = name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, name) : 0;
                Integer x = metadata.x;
                ProtoAdapter intAdapter = ProtoAdapter.d;
                size += x != null ? intAdapter.encodedSizeWithTag(2, x) : 0;
                Integer y = metadata.y;
                size += y != null ? intAdapter.encodedSizeWithTag(3, y) : 0;
                Integer width = metadata.width;
                size += width != null ? intAdapter.encodedSizeWithTag(4, width) : 0;
                Integer height = metadata.height;
                size += height != null ? intAdapter.encodedSizeWithTag(5, height) : 0;
                return metadata.unknownFields().size() + size;
            }
            case 2: {
                Segment segment = (Segment) value;
                Float opacity = segment.opacity;
                // The single fields are summed first. The repeated frames are then added as one
                // term from the repeated adapter, which reaches each element through Frame.ADAPTER
                // at tag 5, matching encode.
                int size = opacity != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, opacity) : 0;
                Bounds bounds = segment.bounds;
                size += bounds != null ? Bounds.ADAPTER.encodedSizeWithTag(2, bounds) : 0;
                Matrix2 matrix = segment.matrix;
                size += matrix != null ? Matrix2.ADAPTER.encodedSizeWithTag(3, matrix) : 0;
                String name = segment.name;
                size += name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, name) : 0;
                size = Frame.ADAPTER.asRepeated().encodedSizeWithTag(5, segment.frames) + size;
                return segment.unknownFields().size() + size;
            }
            case 3: {
                Bounds bounds = (Bounds) value;
                Float left = bounds.left;
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                // For a Bounds with only left and bottom set, top and right add 0 and the result
                // is FLOAT's tag-1 size plus its tag-4 size plus the unknown-field length.
                int size = left != null ? floatAdapter.encodedSizeWithTag(1, left) : 0;
                Float top = bounds.top;
                size += top != null ? floatAdapter.encodedSizeWithTag(2, top) : 0;
                Float right = bounds.right;
                size += right != null ? floatAdapter.encodedSizeWithTag(3, right) : 0;
                Float bottom = bounds.bottom;
                size += bottom != null ? floatAdapter.encodedSizeWithTag(4, bottom) : 0;
                return bounds.unknownFields().size() + size;
            }
            case 4: {
                Span span = (Span) value;
                Float start = span.start;
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                // Float sizes for tags 1 and 2 and d's sizes for tags 3 and 4, the same
                // adapter-to-tag pairing that the Span branch of encode uses.
                int size = start != null ? floatAdapter.encodedSizeWithTag(1, start) : 0;
                Float end = span.end;
                size += end != null ? floatAdapter.encodedSizeWithTag(2, end) : 0;
                Integer startIndex = span.startIndex;
                ProtoAdapter intAdapter = ProtoAdapter.d;
                size += startIndex != null ? intAdapter.encodedSizeWithTag(3, startIndex) : 0;
                Integer endIndex = span.endIndex;
                size += endIndex != null ? intAdapter.encodedSizeWithTag(4, endIndex) : 0;
                return span.unknownFields().size() + size;
            }
            case 5: {
                Quad quad = (Quad) value;
                Float x = quad.x;
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                // Same four-float sum as Bounds, using the Quad field names.
                int size = x != null ? floatAdapter.encodedSizeWithTag(1, x) : 0;
                Float y = quad.y;
                size += y != null ? floatAdapter.encodedSizeWithTag(2, y) : 0;
                Float width = quad.width;
                size += width != null ? floatAdapter.encodedSizeWithTag(3, width) : 0;
                Float height = quad.height;
                size += height != null ? floatAdapter.encodedSizeWithTag(4, height) : 0;
                return quad.unknownFields().size() + size;
            }
            case 6: {
                Frame frame = (Frame) value;
                FrameType type = frame.type;
                // Tags 10 and 11 for annotation and matrix must match encode. Addition does not
                // depend on order, so the terms may be listed differently from the write order
                // without changing the total.
                int size = type != null ? FrameType.ADAPTER.encodedSizeWithTag(1, type) : 0;
                Annotation annotation = frame.annotation;
                size += annotation != null ? Annotation.ADAPTER.encodedSizeWithTag(10, annotation) : 0;
                Matrix2 matrix = frame.matrix;
                size += matrix != null ? Matrix2.ADAPTER.encodedSizeWithTag(11, matrix) : 0;
                Label label = frame.label;
                size += label != null ? Label.ADAPTER.encodedSizeWithTag(2, label) : 0;
                Insets insets = frame.insets;
                // All three members of the label, insets and quad group are counted when set, just
                // as encode writes all that are set.
                size += insets != null ? Insets.ADAPTER.encodedSizeWithTag(3, insets) : 0;
                Quad quad = frame.quad;
                size += quad != null ? Quad.ADAPTER.encodedSizeWithTag(4, quad) : 0;
                return frame.unknownFields().size() + size;
            }
            case 7: {
                Insets insets = (Insets) value;
                Float left = insets.left;
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                int size = left != null ? floatAdapter.encodedSizeWithTag(1, left) : 0;
                Float top = insets.top;
                size += top != null ? floatAdapter.encodedSizeWithTag(2, top) : 0;
                Float right = insets.right;
                size += right != null ? floatAdapter.encodedSizeWithTag(3, right) : 0;
                Float bottom = insets.bottom;
                size += bottom != null ? floatAdapter.encodedSizeWithTag(4, bottom) : 0;
                Float radius = insets.radius;
                // radius at tag 5 is the only term Insets adds beyond the Bounds-style sides.
                size += radius != null ? floatAdapter.encodedSizeWithTag(5, radius) : 0;
                return insets.unknownFields().size() + size;
            }
            case 8: {
                Label label = (Label) value;
                String text = label.text;
                // A null text gives 0, so a Label with no text and no unknown fields has size 0.
                int size = text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, text) : 0;
                return label.unknownFields().size() + size;
            }
            case 9: {
                Annotation annotation = (Annotation) value;
                Color2 fillColor = annotation.fillColor;
                ProtoAdapter colorAdapter = Color2.ADAPTER;
                // Both colors are sized through the same Color2 adapter reference. Their sizes
                // include their own nested fields, because that adapter's encodedSizeWithTag works
                // on the whole Color2 message.
                int size = fillColor != null ? colorAdapter.encodedSizeWithTag(1, fillColor) : 0;
                Color2 strokeColor = annotation.strokeColor;
                size += strokeColor != null ? colorAdapter.encodedSizeWithTag(2, strokeColor) : 0;
                Float strokeWidth = annotation.strokeWidth;
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                size += strokeWidth != null ? floatAdapter.encodedSizeWithTag(3, strokeWidth) : 0;
                Fill fill = annotation.fill;
                size += fill != null ? Fill.ADAPTER.encodedSizeWithTag(4, fill) : 0;
                Stroke stroke = annotation.stroke;
                size += stroke != null ? Stroke.ADAPTER.encodedSizeWithTag(5, stroke) : 0;
                Float x = annotation.x;
                size += x != null ? floatAdapter.encodedSizeWithTag(6, x) : 0;
                Float y = annotation.y;
                size += y != null ? floatAdapter.encodedSizeWithTag(7, y) : 0;
                Float width = annotation.width;
                size += width != null ? floatAdapter.encodedSizeWithTag(8, width) : 0;
                Float height = annotation.height;
                size += height != null ? floatAdapter.encodedSizeWithTag(9, height) : 0;
                return annotation.unknownFields().size() + size;
            }
            case 10: {
                Color2 color = (Color2) value;
                Float red = color.red;
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                // Four float terms at tags 1 to 4 plus the unknown-field length.
                int size = red != null ? floatAdapter.encodedSizeWithTag(1, red) : 0;
                Float green = color.green;
                size += green != null ? floatAdapter.encodedSizeWithTag(2, green) : 0;
                Float blue = color.blue;
                size += blue != null ? floatAdapter.encodedSizeWithTag(3, blue) : 0;
                Float alpha = color.alpha;
                size += alpha != null ? floatAdapter.encodedSizeWithTag(4, alpha) : 0;
                return color.unknownFields().size() + size;
            }
            case 11: {
                Group group = (Group) value;
                String id = group.id;
                ProtoAdapter stringAdapter = ProtoAdapter.STRING;
                int size = id != null ? stringAdapter.encodedSizeWithTag(1, id) : 0;
                // The segments list is sized in one call, between the id and name terms, matching
                // encode's tag order.
                size = Segment.ADAPTER.asRepeated().encodedSizeWithTag(2, group.segments) + size;
                String name = group.name;
                size += name != null ? stringAdapter.encodedSizeWithTag(3, name) : 0;
                return group.unknownFields().size() + size;
            }
            default: {
                Matrix2 matrix = (Matrix2) value;
                Float scaleX = matrix.scaleX;
                ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
                // Six float terms in the same skewY-before-skewX order as encode's default branch.
                int size = scaleX != null ? floatAdapter.encodedSizeWithTag(1, scaleX) : 0;
                Float skewY = matrix.skewY;
                size += skewY != null ? floatAdapter.encodedSizeWithTag(2, skewY) : 0;
                Float skewX = matrix.skewX;
                size += skewX != null ? floatAdapter.encodedSizeWithTag(3, skewX) : 0;
                Float scaleY = matrix.scaleY;
                size += scaleY != null ? floatAdapter.encodedSizeWithTag(4, scaleY) : 0;
                Float translateX = matrix.translateX;
                size += translateX != null ? floatAdapter.encodedSizeWithTag(5, translateX) : 0;
                Float translateY = matrix.translateY;
                size += translateY != null ? floatAdapter.encodedSizeWithTag(6, translateY) : 0;
                return matrix.unknownFields().size() + size;
            }
        }
    }

    /**
     * Reads one message of this kind's type from reader. Each message branch brackets its loop
     * with beginMessage and endMessage on the same token and stops when nextTag returns -1. For an
     * unrecognised tag, it decodes the value with the adapter that CommonUtils.getStatusEnum
     * returns for reader.h and keeps it as unknown-field bytes. Fields absent from the input stay
     * null. Repeated fields append, and a repeated single-field tag overwrites, so the last value
     * wins.
     */
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        switch (this.kind) {
            case 0:
                // A map entry cannot be decoded through this adapter. Any decode call with kind 0
                // throws UnsupportedOperationException before reading anything.
                throw new UnsupportedOperationException();
            case 1: {
                // unknownFields holds ByteString.EMPTY from here on. The only other assignment
                // also sets EMPTY, so the final bytes come from the buffer whenever one was
                // created.
                ByteString unknownFields = ByteString.EMPTY;
                // The token from beginMessage is handed back to endMessage after the loop. Nested
                // decodes for other types open and close their own tokens on the same reader in
                // between.
                long token = reader.beginMessage();
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                String name = null;
                Integer x = null;
                Integer y = null;
                Integer width = null;
                Integer height = null;
                while (true) {
                    // -1 ends this message's fields. Any other value is a field number to dispatch
                    // on.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    switch (tag) {
                        case 1:
                            name = (String) ProtoAdapter.STRING.decode(reader);
                            break;
                        case 2:
                            // Tags 2 to 5 are each read through reader.i(). If a tag appears
                            // twice, the later value replaces the earlier one.
                            x = reader.i();
                            break;
                        case 3:
                            y = reader.i();
                            break;
                        case 4:
                            width = reader.i();
                            break;
                        case 5:
                            height = reader.i();
                            break;
                        default: {
                            int wireType = reader.h;
                            // Decoding the value first moves the reader past the unrecognised
                            // field. The decoded value is then available to re-encode below.
                            Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                            // Unknown fields are copied into a buffer so they survive re-encoding.
                            if (buffer == null) {
                                // The buffer and writer are created only on the first unrecognised
                                // tag, so a message without one allocates neither and ends with
                                // EMPTY.
                                buffer = new Buffer();
                                unknownWriter = new CodedWriter(9, buffer);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // This seeds the new buffer with unknownFields, which is still
                                    // EMPTY on this path, and then resets the variable so the
                                    // result is taken only from the buffer.
                                    unknownWriter.writeBytes(unknownFields);
                                } catch (IOException e) {
                                    // The target is an in-memory Buffer. Any IOException while
                                    // writing to it is turned into an AssertionError instead of
                                    // being declared by decode.
                                    throw new AssertionError();
                                }
                                unknownFields = ByteString.EMPTY;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The field is re-encoded under its original tag number with the
                                // same adapter that read it. Later, encode writes these bytes back
                                // through writeBytes(unknownFields()).
                                CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Metadata.ADAPTER;
                // readByteString(buffer.size) drains the whole buffer into one ByteString. When no
                // unrecognised tag was seen, buffer is null and EMPTY is used instead.
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // Constructor order is name, x, y, width, height, then the unknown-field bytes.
                // Any field left null here was absent from the input.
                return new Metadata(name, x, y, width, height, fields);
            }
            case 2: {
                ByteString unknownFields = ByteString.EMPTY;
                List list = Collections.EMPTY_LIST;
                // A fresh list, never null, collects frames. Each tag-5 field appends one decoded
                // Frame, so two tag-5 fields yield two frames in wire order.
                ProtoList frames = new ProtoList();
                long token = reader.beginMessage();
                Float opacity = null;
                Bounds bounds = null;
                Matrix2 matrix = null;
                String name = null;
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    switch (tag) {
                        case 1:
                            // Floats come through FloatReader.read. Bounds and Matrix2 at tags 2
                            // and 3 recurse into their own adapters, which read a nested message
                            // from the same reader.
                            opacity = FloatReader.read(reader);
                            break;
                        case 2:
                            bounds = (Bounds) Bounds.ADAPTER.decode(reader);
                            break;
                        case 3:
                            matrix = (Matrix2) Matrix2.ADAPTER.decode(reader);
                            break;
                        case 4:
                            name = (String) ProtoAdapter.STRING.decode(reader);
                            break;
                        case 5:
                            // Unlike the single fields, a repeated tag 5 adds to the list instead
                            // of overwriting.
                            frames.add(Frame.ADAPTER.decode(reader));
                            break;
                        default: {
                            int wireType = reader.h;
                            Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                            // Same lazy capture as in the Metadata branch: the first unrecognised
                            // tag creates the buffer, and every unrecognised tag is re-encoded
                            // into it in the order it arrived.
                            if (buffer == null) {
                                buffer = new Buffer();
                                unknownWriter = new CodedWriter(9, buffer);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    unknownWriter.writeBytes(unknownFields);
                                } catch (IOException e) {
                                    throw new AssertionError();
                                }
                                unknownFields = ByteString.EMPTY;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Segment.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // The frames list built above becomes the Segment's frames.
                return new Segment(opacity, bounds, matrix, name, frames, fields);
            }
            case 3: {
                ByteString unknownFields = ByteString.EMPTY;
                long token = reader.beginMessage();
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                Float left = null;
                Float top = null;
                Float right = null;
                Float bottom = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    switch (tag) {
                        case 1:
                            // A repeated tag replaces the earlier value: input with tag 1 = 1.0
                            // and then tag 1 = 2.0 leaves left at 2.0.
                            left = FloatReader.read(reader);
                            break;
                        case 2:
                            top = FloatReader.read(reader);
                            break;
                        case 3:
                            right = FloatReader.read(reader);
                            break;
                        case 4:
                            bottom = FloatReader.read(reader);
                            break;
                        default: {
                            int wireType = reader.h;
                            Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                            if (buffer == null) {
                                buffer = new Buffer();
                                unknownWriter = new CodedWriter(9, buffer);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    unknownWriter.writeBytes(unknownFields);
                                } catch (IOException e) {
                                    throw new AssertionError();
                                }
                                unknownFields = ByteString.EMPTY;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Bounds.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // Constructor order left, top, right, bottom, then the unknown-field bytes,
                // matching tags 1 to 4.
                return new Bounds(left, top, right, bottom, fields);
            }
            case 4: {
                ByteString unknownFields = ByteString.EMPTY;
                long token = reader.beginMessage();
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                Float start = null;
                Float end = null;
                Integer startIndex = null;
                Integer endIndex = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    switch (tag) {
                        case 1:
                            // start and end use FloatReader.read, while the index tags 3 and 4
                            // below use reader.i(), the mirror of the Span branch of encode.
                            start = FloatReader.read(reader);
                            break;
                        case 2:
                            end = FloatReader.read(reader);
                            break;
                        case 3:
                            startIndex = reader.i();
                            break;
                        case 4:
                            endIndex = reader.i();
                            break;
                        default: {
                            int wireType = reader.h;
                            Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                            if (buffer == null) {
                                buffer = new Buffer();
                                unknownWriter = new CodedWriter(9, buffer);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    unknownWriter.writeBytes(unknownFields);
                                } catch (IOException e) {
                                    throw new AssertionError();
                                }
                                unknownFields = ByteString.EMPTY;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Span.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // A Span with no fields in the input comes out with all four values null and EMPTY
                // unknown fields.
                return new Span(start, end, startIndex, endIndex, fields);
            }
            case 5: {
                ByteString unknownFields = ByteString.EMPTY;
                long token = reader.beginMessage();
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                Float x = null;
                Float y = null;
                Float width = null;
                Float height = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    switch (tag) {
                        case 1:
                            // Same float-per-tag reading as Bounds, into the Quad's x, y, width
                            // and height.
                            x = FloatReader.read(reader);
                            break;
                        case 2:
                            y = FloatReader.read(reader);
                            break;
                        case 3:
                            width = FloatReader.read(reader);
                            break;
                        case 4:
                            height = FloatReader.read(reader);
                            break;
                        default: {
                            int wireType = reader.h;
                            Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                            if (buffer == null) {
                                buffer = new Buffer();
                                unknownWriter = new CodedWriter(9, buffer);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    unknownWriter.writeBytes(unknownFields);
                                } catch (IOException e) {
                                    throw new AssertionError();
                                }
                                unknownFields = ByteString.EMPTY;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Quad.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // Constructor order x, y, width, height, then the unknown-field bytes.
                return new Quad(x, y, width, height, fields);
            }
            case 6: {
                // Frame decoding collects values in a FrameBuilder instead of locals. The
                // builder's addUnknownField stores unrecognised tags and FrameType numbers that
                // fail to map.
                FrameBuilder builder = new FrameBuilder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    // Tag 1 (type) is handled in the else branch at the bottom so that an unmapped
                    // enum number can be caught there.
                    if (tag != 1) {
                        // Label, insets and quad are mutually exclusive.
                        if (tag == 2) {
                            // Worked case: input with tag 2 and then tag 4 first sets label, then
                            // sets quad and clears label, so the resulting Frame has only quad.
                            builder.label = (Label) Label.ADAPTER.decode(reader);
                            builder.insets = null;
                            builder.quad = null;
                        } else if (tag == 3) {
                            builder.insets = (Insets) Insets.ADAPTER.decode(reader);
                            builder.label = null;
                            builder.quad = null;
                        } else if (tag == 4) {
                            builder.quad = (Quad) Quad.ADAPTER.decode(reader);
                            builder.label = null;
                            builder.insets = null;
                        } else if (tag == 10) {
                            // annotation (10) and matrix (11) are outside that group and are kept
                            // alongside whichever of label, insets or quad is read last.
                            builder.annotation = (Annotation) Annotation.ADAPTER.decode(reader);
                        } else if (tag == 11) {
                            builder.matrix = (Matrix2) Matrix2.ADAPTER.decode(reader);
                        } else {
                            int wireType = reader.h;
                            // The value is decoded with the adapter for reader.h and passed to the
                            // builder together with its tag, and the builder keeps the
                            // unknown-field bytes.
                            builder.addUnknownField(tag, wireType, CommonUtils.getStatusEnum(wireType).decode(reader));
                        }
                    } else {
                        try {
                            // A number FrameType cannot map raises EnumConstantNotFoundException.
                            // Its raw value, widened to long, is stored as an unknown field under
                            // tag 1, with the literal 1 passed where other calls pass reader.h.
                            // builder.type keeps whatever it held before.
                            builder.type = (FrameType) FrameType.ADAPTER.decode(reader);
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, 1, (long) e.value);
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Frame.ADAPTER;
                // The known fields are copied out of the builder first. The unknown-field
                // conversion below touches only the builder's unknown-field members.
                FrameType type = builder.type;
                Annotation annotation = builder.annotation;
                Matrix2 matrix = builder.matrix;
                Label label = builder.label;
                Insets insets = builder.insets;
                Quad quad = builder.quad;
                Buffer buffer = builder.unknownFieldsBuffer;
                // If any unknown field was added, the buffer is drained into
                // unknownFieldsByteString and the buffer and writer are dropped, so the line below
                // reads the final bytes from one member either way.
                if (buffer != null) {
                    builder.unknownFieldsByteString = buffer.readByteString(buffer.size);
                    builder.unknownFieldsBuffer = null;
                    builder.unknownFieldsWriter = null;
                }
                ByteString fields = builder.unknownFieldsByteString;
                // Constructor order type, annotation, matrix, label, insets, quad, then the
                // unknown-field bytes. At most one of label, insets and quad is non-null.
                return new Frame(type, annotation, matrix, label, insets, quad, fields);
            }
            case 7: {
                ByteString unknownFields = ByteString.EMPTY;
                long token = reader.beginMessage();
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                Float left = null;
                Float top = null;
                Float right = null;
                Float bottom = null;
                // radius is the fifth float, read from tag 5, beyond the four sides that Bounds
                // also has.
                Float radius = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    switch (tag) {
                        case 1:
                            left = FloatReader.read(reader);
                            break;
                        case 2:
                            top = FloatReader.read(reader);
                            break;
                        case 3:
                            right = FloatReader.read(reader);
                            break;
                        case 4:
                            bottom = FloatReader.read(reader);
                            break;
                        case 5:
                            // As with the other floats, a second tag-5 field overwrites radius.
                            radius = FloatReader.read(reader);
                            break;
                        default: {
                            int wireType = reader.h;
                            Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                            if (buffer == null) {
                                buffer = new Buffer();
                                unknownWriter = new CodedWriter(9, buffer);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    unknownWriter.writeBytes(unknownFields);
                                } catch (IOException e) {
                                    throw new AssertionError();
                                }
                                unknownFields = ByteString.EMPTY;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Insets.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // Constructor order left, top, right, bottom, radius, then the unknown-field
                // bytes.
                return new Insets(left, top, right, bottom, radius, fields);
            }
            case 8: {
                ByteString unknownFields = ByteString.EMPTY;
                long token = reader.beginMessage();
                String text = null;
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    // With one known field, dispatch is a single test: every tag other than 1 goes
                    // down the unknown-field path.
                    if (tag != 1) {
                        int wireType = reader.h;
                        Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                        if (buffer == null) {
                            buffer = new Buffer();
                            unknownWriter = new CodedWriter(9, buffer);
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                unknownWriter.writeBytes(unknownFields);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            unknownFields = ByteString.EMPTY;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                    } else {
                        // A later tag-1 field replaces the earlier text.
                        text = (String) ProtoAdapter.STRING.decode(reader);
                    }
                }
                reader.endMessage(token);
                Object adapter = Label.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // Label's constructor takes the unknown-field bytes first and text second, unlike
                // every other constructor called here.
                return new Label(fields, text);
            }
            case 9: {
                // Annotation, like Frame, collects its values in a builder so that enum numbers
                // that fail to map in fill and stroke can be stored as unknown fields.
                AnnotationBuilder builder = new AnnotationBuilder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    MessageAdapter colorAdapter = Color2.ADAPTER;
                    if (tag == 1) {
                        // Both colors are nested Color2 messages read through Color2.ADAPTER, and
                        // a repeated tag replaces the earlier color.
                        builder.fillColor = (Color2) colorAdapter.decode(reader);
                    } else if (tag == 2) {
                        builder.strokeColor = (Color2) colorAdapter.decode(reader);
                    } else if (tag == 3) {
                        builder.strokeWidth = FloatReader.read(reader);
                    } else if (tag == 4) {
                        try {
                            // An unmapped fill number is stored under tag 4 as an unknown field,
                            // with 1 passed where other calls pass reader.h. builder.fill stays as
                            // it was.
                            builder.fill = (Fill) Fill.ADAPTER.decode(reader);
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, 1, (long) e.value);
                        }
                    } else if (tag == 5) {
                        try {
                            // Same handling for stroke under tag 5: the raw number is kept as an
                            // unknown field and builder.stroke is left unchanged.
                            builder.stroke = (Stroke) Stroke.ADAPTER.decode(reader);
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, 1, (long) e.value);
                        }
                    } else if (tag == 6) {
                        // Tags 6 to 9 fill x, y, width and height with FloatReader.read, matching
                        // the tags encode writes for them.
                        builder.x = FloatReader.read(reader);
                    } else if (tag == 7) {
                        builder.y = FloatReader.read(reader);
                    } else if (tag == 8) {
                        builder.width = FloatReader.read(reader);
                    } else if (tag == 9) {
                        builder.height = FloatReader.read(reader);
                    } else {
                        int wireType = reader.h;
                        // Any other tag is decoded with the adapter for reader.h and handed to the
                        // builder, which keeps it for re-encoding.
                        builder.addUnknownField(tag, wireType, CommonUtils.getStatusEnum(wireType).decode(reader));
                    }
                }
                reader.endMessage(token);
                Object adapter = Annotation.ADAPTER;
                Color2 fillColor = builder.fillColor;
                Color2 strokeColor = builder.strokeColor;
                Float strokeWidth = builder.strokeWidth;
                Fill fill = builder.fill;
                Stroke stroke = builder.stroke;
                Float x = builder.x;
                Float y = builder.y;
                Float width = builder.width;
                Float height = builder.height;
                // The same buffer-to-bytes step as for Frame: it drains the builder's buffer, if
                // one was created, into unknownFieldsByteString and drops the buffer and writer.
                Buffer buffer = builder.unknownFieldsBuffer;
                if (buffer != null) {
                    builder.unknownFieldsByteString = buffer.readByteString(buffer.size);
                    builder.unknownFieldsBuffer = null;
                    builder.unknownFieldsWriter = null;
                }
                ByteString fields = builder.unknownFieldsByteString;
                // Constructor order fillColor, strokeColor, strokeWidth, fill, stroke, x, y,
                // width, height, then the unknown-field bytes.
                return new Annotation(fillColor, strokeColor, strokeWidth, fill, stroke, x, y, width, height, fields);
            }
            case 10: {
                ByteString unknownFields = ByteString.EMPTY;
                long token = reader.beginMessage();
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                Float red = null;
                Float green = null;
                Float blue = null;
                Float alpha = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    switch (tag) {
                        case 1:
                            // Each channel is a float from FloatReader.read at tags 1 to 4. A
                            // channel missing from the input stays null rather than defaulting to
                            // a number.
                            red = FloatReader.read(reader);
                            break;
                        case 2:
                            green = FloatReader.read(reader);
                            break;
                        case 3:
                            blue = FloatReader.read(reader);
                            break;
                        case 4:
                            alpha = FloatReader.read(reader);
                            break;
                        default: {
                            int wireType = reader.h;
                            Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                            if (buffer == null) {
                                buffer = new Buffer();
                                unknownWriter = new CodedWriter(9, buffer);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    unknownWriter.writeBytes(unknownFields);
                                } catch (IOException e) {
                                    throw new AssertionError();
                                }
                                unknownFields = ByteString.EMPTY;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Color2.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // Constructor order red, green, blue, alpha, then the unknown-field bytes.
                return new Color2(red, green, blue, alpha, fields);
            }
            case 11: {
                ByteString unknownFields = ByteString.EMPTY;
                List list = Collections.EMPTY_LIST;
                // Segments accumulate in a fresh, never-null list, one element per tag-2 field in
                // wire order, and each element is fully decoded with its own frames before the
                // next tag is read.
                ProtoList segments = new ProtoList();
                long token = reader.beginMessage();
                String id = null;
                String name = null;
                Buffer buffer = null;
                CodedWriter unknownWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    // One STRING adapter reference serves both id at tag 1 and name at tag 3.
                    ProtoAdapter stringAdapter = ProtoAdapter.STRING;
                    if (tag == 1) {
                        id = (String) stringAdapter.decode(reader);
                    } else if (tag == 2) {
                        // Repeated tag 2 appends, while repeated tags 1 and 3 overwrite id and
                        // name.
                        segments.add(Segment.ADAPTER.decode(reader));
                    } else if (tag == 3) {
                        name = (String) stringAdapter.decode(reader);
                    } else {
                        int wireType = reader.h;
                        Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                        if (buffer == null) {
                            buffer = new Buffer();
                            unknownWriter = new CodedWriter(9, buffer);
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                unknownWriter.writeBytes(unknownFields);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            unknownFields = ByteString.EMPTY;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                        } catch (IOException e) {
                            throw new AssertionError();
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Group.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // Constructor order id, segments, name, then the unknown-field bytes.
                return new Group(id, segments, name, fields);
            }
            default: {
                // Any kind not matched above decodes a Matrix2, mirroring encode's default branch.
                ByteString unknownFields = ByteString.EMPTY;
                long token = reader.beginMessage();
                Buffer buffer = null;
                Float scaleX = null;
                Float skewY = null;
                Float skewX = null;
                Float scaleY = null;
                Float translateX = null;
                Float translateY = null;
                CodedWriter unknownWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    switch (tag) {
                        case 1:
                            // Tags 1 to 6 map to scaleX, skewY, skewX, scaleY, translateX and
                            // translateY, with skewY at 2 before skewX at 3, the same pairing that
                            // encode writes.
                            scaleX = FloatReader.read(reader);
                            break;
                        case 2:
                            skewY = FloatReader.read(reader);
                            break;
                        case 3:
                            skewX = FloatReader.read(reader);
                            break;
                        case 4:
                            scaleY = FloatReader.read(reader);
                            break;
                        case 5:
                            translateX = FloatReader.read(reader);
                            break;
                        case 6:
                            translateY = FloatReader.read(reader);
                            break;
                        default: {
                            int wireType = reader.h;
                            Object fieldValue = CommonUtils.getStatusEnum(wireType).decode(reader);
                            if (buffer == null) {
                                buffer = new Buffer();
                                unknownWriter = new CodedWriter(9, buffer);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    unknownWriter.writeBytes(unknownFields);
                                } catch (IOException e) {
                                    throw new AssertionError();
                                }
                                unknownFields = ByteString.EMPTY;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                CommonUtils.getStatusEnum(wireType).encodeWithTag(unknownWriter, tag, fieldValue);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                Object adapter = Matrix2.ADAPTER;
                ByteString fields = buffer != null ? buffer.readByteString(buffer.size) : unknownFields;
                // Arguments follow the tag order, so the skewY-before-skewX ordering is kept in
                // the constructor call as well.
                return new Matrix2(scaleX, skewY, skewX, scaleY, translateX, translateY, fields);
            }
        }
    }
}
