/*
 * Constant holder whose only member, _all, is zero.
 */
package es.valrotro;

public class BR {
  public static final int _all = 0;
}
