/*
 * Zero-argument callback: invoke takes nothing and returns an Object.
 */
package af;

public interface a_2 extends ne.e_2 {
    Object invoke();
}
