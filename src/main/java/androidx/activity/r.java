package androidx.activity;

import java.util.ArrayList;

public final class r {
    // Lock guarding b.
    public final Object a = new Object();
    public final ArrayList c = new ArrayList();
    // Whether fully drawn has been reported.
    public boolean b;

    public r(n_2 executor, d_2 callback) {
    }
}
