/*
 * Two-argument callback: invoke takes two Objects and returns an Object.
 */
package af;

public interface e_2 extends ne.e_2 {
    Object invoke(Object arg1, Object arg2);
}
