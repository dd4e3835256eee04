/*
 * One-argument callback: invoke takes one Object and returns an Object.
 */
package af;

public interface c_2 extends ne.e_2 {
    Object invoke(Object arg1);
}
