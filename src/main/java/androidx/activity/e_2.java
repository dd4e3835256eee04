/*
 * Implements saveState for three sources chosen by kind: an activity, an s0_2 instance, or a
 * v0.k_2 whose map of lists is copied key by key into a new Bundle. Kinds 0 and 1 delegate to
 * static helpers. Every other kind takes the map branch.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.s0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class e_2 implements l4.d_2 {
    public final Object b;
    public final int a;

    public e_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                return ComponentActivity.b((ComponentActivity) this.b);
            case 1:
                return s0_2.a((s0_2) this.b);
            default:
                // Copy every saved list into the bundle, reusing it when it already is an ArrayList.
                v0.k_2 savedStateRegistry = (v0.k_2) this.b;
                // The map is cast to LinkedHashMap, so entries are written in that map's iteration
                // order. A map of any other class would throw ClassCastException here.
                java.util.Map map = savedStateRegistry.d();
                android.os.Bundle bundle = new android.os.Bundle();
                java.util.Iterator itr = ((LinkedHashMap) map).entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry next = (Map.Entry) itr.next();
                    String assumedPackageId = (String) next.getKey();
                    List capabilities = (List) next.getValue();
                    // An ArrayList value is put into the bundle as the same object, not a copy.
                    // Any other List, such as a LinkedList, is first copied into a new ArrayList.
                    ArrayList arrayList = capabilities instanceof ArrayList ? (ArrayList) capabilities : new ArrayList(capabilities);
                    bundle.putParcelableArrayList(assumedPackageId, arrayList);
                }
                return bundle;
        }
    }
}
