/*
 * Collects unrelated helpers used by the payment code. It keeps a small persisted map of statistic
 * records (bizNo to hash) under one SettingsStore key: every load, append, remove and save is
 * synchronized on the class, so one read-modify-write cannot interleave with another. It also
 * applies an RC4 keystream with a fixed key in place, and derives density and font-scale info from
 * the configuration. It checks list index ranges, appends one element to a StringBuilder, and
 * computes an image scale ratio. Finally, it locates the emoji metadata table inside a
 * memory-mapped font file. The abstract font callbacks are left to subclasses; nothing here calls
 * them.
 */
package app.alipay;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.fragment.app.e0_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import crypto.Rc4State;

import emoji.MetadataTable;

import fontscale.FontScaleRegistry;
import fontscale.FontScaler;

import functions.Mapper;

import image.ScaleMode;

import app.util.CompatUtils;

import prefs.SettingsStore;

import compat.MultiTypeHolder;

import text.FloatReader;

import unit.FallbackFontScaler;
import unit.ScaleInfo;

public abstract class AppUtils {
    public abstract void onFontLoaded(Typeface typeface, boolean fromCache);

    public abstract void onFontLoadFailed(int reason);

    public static final ScaleInfo getScaleInfo(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        // The registry has no entry for some scales, so a fallback scaler built from the raw scale
        // keeps ScaleInfo's scaler non-null.
        FontScaler fontScaler = FontScaleRegistry.lookup(fontScale);
        if (fontScaler == null) {
            fontScaler = new FallbackFontScaler(fontScale);
        }
        return new ScaleInfo(context.getResources().getDisplayMetrics().density, fontScale, fontScaler);
    }

    /**
     * A missing or empty stored string and any parse failure both yield a fresh holder built with
     * 20, so callers never receive null; a corrupt stored value stays until the next save
     * overwrites it.
     */
    public static synchronized MultiTypeHolder loadStatRecords(Context context) {
        try {
            String recordJson = SettingsStore.getString(context, "alipay_cashier_statistic_record", null, null);
            if (TextUtils.isEmpty(recordJson)) {
                return new MultiTypeHolder(20);
            }
            return new MultiTypeHolder(recordJson);
        } catch (Throwable th) {
            CompatUtils.logStackTrace(th);
            return new MultiTypeHolder(20);
        }
    }

    /**
     * Removes every bizNo whose stored hash equals the given one. Keys are gathered first and
     * removed afterwards, because removing while iterating entrySet would throw
     * ConcurrentModificationException. On failure the whole store is reset to an empty holder, and
     * nothing is written when the map is already empty.
     */
    public static synchronized void removeStatRecord(Context context, String hash) {
        CompatUtils.reportMessage("RecordPref", "stat remove " + hash);
        if (context != null && !TextUtils.isEmpty(hash)) {
            MultiTypeHolder records = loadStatRecords(context);
            if (!((LinkedHashMap<?, ?>) records.value).isEmpty()) {
                try {
                    List<String> removes = new ArrayList<>();
                    for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>) records.value).entrySet()) {
                        if (hash.equals(entry.getValue())) {
                            removes.add((String) entry.getKey());
                        }
                    }
                    for (String remove : removes) {
                        ((LinkedHashMap<?, ?>) records.value).remove(remove);
                    }
                    saveStatRecords(context, records);
                    removes.size();
                } catch (Throwable th) {
                    CompatUtils.logStackTrace(th);
                    ((LinkedHashMap<?, ?>) records.value).size();
                    saveStatRecords(context, new MultiTypeHolder(20));
                }
            }
        }
    }

    /**
     * A missing bizNo is replaced by a random UUID, so the hash is still stored under a unique
     * key.
     */
    public static synchronized void appendStatRecord(Context context, String hash, String bizNo) {
        CompatUtils.reportMessage("RecordPref", "stat append " + bizNo + " , " + hash);
        if (context != null && !TextUtils.isEmpty(hash)) {
            if (TextUtils.isEmpty(bizNo)) {
                bizNo = UUID.randomUUID().toString();
            }
            MultiTypeHolder records = loadStatRecords(context);
            // The size is checked before the put, so the map can reach 21 entries. For example,
            // appending to 21 entries clears them and leaves just the new one.
            if (((LinkedHashMap<?, ?>) records.value).size() > 20) {
                ((LinkedHashMap<?, ?>) records.value).clear();
            }
            ((LinkedHashMap<String, String>) records.value).put(bizNo, hash);
            saveStatRecords(context, records);
        }
    }

    public static synchronized void saveStatRecords(Context context, MultiTypeHolder records) {
        try {
            SettingsStore.putString(context, "alipay_cashier_statistic_record", records.toJsonString(), null);
        } catch (Throwable th) {
            CompatUtils.logStackTrace(th);
        }
    }

    /**
     * Transforms data in place and returns the same array, so encrypting and decrypting are the
     * same call. A fresh state per call means the keystream always restarts; if key scheduling
     * throws, the result is null and data is left unchanged.
     */
    public static byte[] rc4Crypt(byte[] data) {
        Rc4State rc4State = new Rc4State();
        rc4State.state = new int[256];
        for (int i = 0; i < 256; i++) {
            ((int[]) rc4State.state)[i] = i;
        }
        rc4State.i = 0;
        rc4State.j = 0;
        // Key scheduling
        try {
            int keyIndex = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < 256; i3++) {
                char cCharAt = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"
                        .charAt(keyIndex);
                int[] iArr = (int[]) rc4State.state;
                int i4 = iArr[i3];
                // Key scheduling: j = (j + S[i] + key[i]) mod 256, followed by swapping S[i] and
                // S[j].
                i2 = (cCharAt + i4 + i2) % 256;
                iArr[i3] = iArr[i2];
                iArr[i2] = i4;
                keyIndex = (keyIndex + 1) % 256;
            }
        } catch (Exception e) {
            rc4State = null;
        }
        if (rc4State != null) {
            int i6 = rc4State.i;
            int i7 = rc4State.j;
            for (int i5 = 0; i5 < data.length; i5++) {
                // Keystream step: i advances by one and j by S[i], the two entries are swapped,
                // and the byte is XORed with S[(S[i] + S[j]) mod 256].
                i6 = (i6 + 1) % 256;
                int[] iArr2 = (int[]) rc4State.state;
                int i9 = iArr2[i6];
                i7 = (i7 + i9) % 256;
                iArr2[i6] = iArr2[i7];
                iArr2[i7] = i9;
                int i12 = (iArr2[i6] + i9) % 256;
                data[i5] = (byte) (iArr2[i12] ^ data[i5]);
            }
            rc4State.i = i6;
            rc4State.j = i7;
            return data;
        }
        return null;
    }

    /**
     * Valid indexes run from 0 to size − 1; for a list of 3, index 3 throws.
     */
    public static final void checkElementIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Order is checked first, so fromIndex 5 with toIndex 2 throws IllegalArgumentException even
     * if one of them is also out of range. A toIndex equal to the size is accepted as an exclusive
     * end.
     */
    public static final void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex
                    + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(FloatReader.concat(fromIndex, "fromIndex (", ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * A transform, when given, takes precedence over every type check. A null element is appended
     * through Appendable, which writes "null", and a Character goes in as a single char.
     */
    public static void appendElement(StringBuilder builder, Object element, Mapper transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null || element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    /**
     * Ordinal 0 takes the larger ratio and ordinal 1 the smaller; any other ordinal throws.
     * Example: source 200×100 to destination 100×100 gives ratios 0.5 and 1.0, so ordinal 0
     * returns 1.0 and ordinal 1 returns 0.5.
     */
    public static final double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight,
            ScaleMode scaleMode) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        int ordinal = scaleMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new e0_2();
            }
            return Math.min(widthPercent, heightPercent);
        }
        return Math.max(widthPercent, heightPercent);
    }

    public static MetadataTable readMetadata(MappedByteBuffer mappedBuffer) {
        try {
            // Working on a duplicate leaves the caller's buffer position and byte order untouched.
            ByteBuffer buffer = mappedBuffer.duplicate();
            buffer.order(ByteOrder.BIG_ENDIAN);
            // Skip the font version
            ((Buffer) buffer).position(buffer.position() + 4);
            // The count is read as unsigned, and more than 100 tables is rejected before the
            // directory is walked.
            int numTables = buffer.getShort() & 0xffff;
            if (numTables > 100) {
                throw new IOException("Cannot read metadata.");
            }
            // Skip searchRange, entrySelector and rangeShift
            ((Buffer) buffer).position(buffer.position() + 6);
            int tableIndex = 0;
            long metaOffset;
            while (true) {
                if (tableIndex >= numTables) {
                    metaOffset = -1L;
                    break;
                }
                // Each 16-byte directory record holds the tag, a skipped field, the table offset
                // and a skipped length.
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4);
                metaOffset = buffer.getInt() & 0xffffffffL;
                ((Buffer) buffer).position(buffer.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // Moving by the difference is the same as seeking to the absolute table offset;
                // the next 12 bytes come before the data-map count.
                int skip = (int) (metaOffset - buffer.position());
                ((Buffer) buffer).position(buffer.position() + skip);
                ((Buffer) buffer).position(buffer.position() + 12);
                long dataMapCount = buffer.getInt() & 0xffffffffL;
                int mapIndex = 0;
                while (mapIndex < dataMapCount) {
                    int tag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    // 'Emji' or 'emji' data map tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        mapIndex++;
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    MetadataTable table = new MetadataTable();
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // From here, reads use absolute little-endian indexes. The first int is the
                    // root offset, and the int at the root, subtracted from the root's position,
                    // locates the vtable, whose first short is its size.
                    int rootOffset = buffer.getInt(buffer.position());
                    int tablePosition = buffer.position() + rootOffset;
                    table.buffer = buffer;
                    table.position = tablePosition;
                    int vtableStart = table.vtableStart = tablePosition - buffer.getInt(tablePosition);
                    table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtableStart);
                    return table;
                }
            }
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            // Every failure, including the IOExceptions above and buffer underflows, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
