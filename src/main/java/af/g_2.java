/*
 * Four-argument callback: invoke takes four Objects and returns an Object.
 */
package af;

public interface g_2 extends ne.e_2 {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
