/*
 * Holds one shared j_2 instance, built with argument 1 at class load.
 */
package ag;

import app.oaid.j_2;

public abstract class a_2 {
    public static final j_2 a = new j_2(1);
}
