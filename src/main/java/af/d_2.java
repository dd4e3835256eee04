/*
 * Declares no members of its own and only extends ne.e_2.
 */
package af;

public interface d_2 extends ne.e_2 {

}
